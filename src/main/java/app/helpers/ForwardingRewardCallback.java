package app.helpers;

import adrequest.AdLoadError;

import adsupport.AdLoadListener;
import adsupport.RewardedAdUnit;

import com.solralin.musicampofficial.ui.DashboardActivity.RewardedAdCallback;

import runtime.NullChecks;

/**
 * Relays load results to the rewarded callback. A non-RewardedAdUnit object fails at the cast, and
 * a null ad fails the check before reaching the delegate.
 */
public final class ForwardingRewardCallback extends AdLoadListener {
    public final AdLoadListener delegate;

    public ForwardingRewardCallback(RewardedAdCallback delegate) {
        super();

        this.delegate = delegate;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError error) {
        this.delegate.onAdFailedToLoad(error);
    }

    @Override
    public final void onAdLoaded(Object adObject) {
        RewardedAdUnit rewardedAd = (RewardedAdUnit) adObject;
        NullChecks.checkParameterNotNull(rewardedAd, "rewardedAd");
        this.delegate.onAdLoaded(rewardedAd);
    }
}
