package app.dashboard;

import com.solralin.musicampofficial.ui.DashboardActivity;

import com.google.android.gms.ads.rewarded.RewardedAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowRewardedAdAction extends Lambda<Unit> implements Function0<Unit> {
    public final DashboardActivity activity;
    public ShowRewardedAdAction(DashboardActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        // Acts only when rewardedAd is set. It is handed the activity and rewardEarnedListener;
        // otherwise the call does nothing.
        DashboardActivity activity = this.activity;
        RewardedAd rewardedAd = activity.rewardedAd;
        if (rewardedAd != null) {
            rewardedAd.show(activity, activity.rewardEarnedListener);
        }

        return Unit.INSTANCE;
    }
}
