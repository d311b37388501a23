package app.dashboard;

import android.content.Intent;
import android.net.Uri;

import com.solralin.musicampofficial.ui.DashboardActivity;

import th.Function0;
import uh.Lambda;

public final class OpenPlayStoreAction extends Lambda implements Function0 {
   public final DashboardActivity activity;
    public OpenPlayStoreAction(DashboardActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // With no app able to handle the market: scheme, startActivity throws
        // ActivityNotFoundException.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.solralin.musicampofficial"));
        activity.startActivity(intent);
        return gh.Unit.a;
    }
}
