// Stand-in for com.google.android.gms.ads.AdListener (Google Mobile Ads SDK): receives the
// banner (AdView) and native (AdLoader) load results.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
