package app.dashboard;

import android.app.Notification;

import app.base.CheckUpdateCoroutine;
import com.solralin.musicampofficial.base.SharedViewModel;
import com.solralin.musicampofficial.ui.DashboardActivity;

import m9.OnCompleteListener;
import m9.Task;
import uh.Intrinsics;
import yf.w_2;

/**
 * Completion listener for the remote config fetch. On success it applies ad scores, then starts
 * CheckUpdateCoroutine with the "update_dialog_config" string. A failed task does nothing.
 */
public final class DashboardUpdateListener implements OnCompleteListener {
    public final DashboardActivity activity;
    public DashboardUpdateListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        Notification notification = DashboardActivity.lastNotification;
        DashboardActivity dashboardActivity = this.activity;
        Intrinsics.f(dashboardActivity, "this$0");
        Intrinsics.f(task, "task");
        // Remote config fetched: apply it and check the update dialog config
        if (task.n()) {
            dashboardActivity.applyAdScores();
            SharedViewModel sharedViewModel = dashboardActivity.getSharedViewModel();
            hd.e_2 remoteConfig = dashboardActivity.remoteConfig;
            // If remoteConfig is still null here, this throws instead of starting the update
            // check.
            if (remoteConfig == null) {
                Intrinsics.m("remoteConfig");
                throw null;
            } else {
                String updateDialogConfig = com.google.android.gms.internal.ads.n_2.m(remoteConfig, "update_dialog_config").b();
                Intrinsics.e(updateDialogConfig, "asString(...)");
                b3.e_2.x(w_2.u(sharedViewModel), null, new CheckUpdateCoroutine(sharedViewModel, updateDialogConfig, null), 3);
            }
        }
    }
}
