package ads;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;

import kotlin.jvm.internal.Ref;

/**
 * Receives the native ads the playlist detail screen requests for its list, with the list and the
 * row position an ad would take. The detail list has no native-ad row, so a loaded ad is not
 * placed in it but released at once.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final Fragment fragment;
    public final Ref.IntRef adPosition;
    public final List<?> items;

    public NativeAdLoadedListener(Fragment fragment, Ref.IntRef adPosition, List<?> items) {
        this.fragment = fragment;
        this.adPosition = adPosition;
        this.items = items;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        nativeAd.destroy();
    }
}
