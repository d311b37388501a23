package app.dashboard;

import com.solralin.musicampofficial.ui.DashboardActivity;

import th.Function0;
import uh.Lambda;

public final class ShowConsentAction extends Lambda implements Function0 {
    public final DashboardActivity activity;
    public ShowConsentAction(DashboardActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Acts only when interstitialAd is set. It is handed the activity and adLoadAction;
        // otherwise the call does nothing.
        DashboardActivity activity = this.activity;
        e8.b_2 interstitialAd = activity.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.d(activity, activity.adLoadAction);
        }

        return gh.Unit.a;
    }
}
