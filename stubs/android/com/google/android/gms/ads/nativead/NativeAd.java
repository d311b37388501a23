// Stand-in for com.google.android.gms.ads.nativead.NativeAd (Google Mobile Ads SDK). Native loads
// always fail in these stand-ins, so no instance is ever produced here.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract void destroy();
}
