package app.helpers;

import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;


import kotlin.jvm.internal.Intrinsics;

/**
 * Relays load results to the rewarded callback. A non-RewardedAd object fails at the cast, and
 * a null ad fails the check before reaching the delegate.
 */
public final class ForwardingRewardCallback extends RewardedAdLoadCallback {
    public final RewardedAdLoadCallback delegate;

    public ForwardingRewardCallback(RewardedAdLoadCallback delegate) {
        super();

        this.delegate = delegate;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        this.delegate.onAdFailedToLoad(error);
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        Intrinsics.checkNotNullParameter(rewardedAd, "rewardedAd");
        this.delegate.onAdLoaded(rewardedAd);
    }
}
