package app.helpers;

import adrequest.AdLoadError;

import adsupport.AdLoadListener;

import com.solralin.musicampofficial.ui.DashboardActivity.InterstitialAdCallback;

import interstitial.InterstitialAdUnit;

/**
 * Relays load results to the interstitial callback. A loaded object that is not an
 * InterstitialAdUnit throws ClassCastException.
 */
public final class ForwardingAdCallback extends AdLoadListener {
    public final AdLoadListener delegate;

    public ForwardingAdCallback(InterstitialAdCallback delegate) {
        super();

        this.delegate = delegate;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError error) {
        this.delegate.onAdFailedToLoad(error);
    }

    @Override
    public final void onAdLoaded(Object adObject) {
        InterstitialAdUnit ad = (InterstitialAdUnit) adObject;

        this.delegate.onAdLoaded(ad);
    }

}
