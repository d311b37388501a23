package app.helpers;

import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;



/**
 * Relays load results to the interstitial callback. A loaded object that is not an
 * InterstitialAd throws ClassCastException.
 */
public final class ForwardingAdCallback extends InterstitialAdLoadCallback {
    public final InterstitialAdLoadCallback delegate;

    public ForwardingAdCallback(InterstitialAdLoadCallback delegate) {
        super();

        this.delegate = delegate;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        this.delegate.onAdFailedToLoad(error);
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {

        this.delegate.onAdLoaded(ad);
    }

}
