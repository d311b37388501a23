/*
 * Reacts to a finished remote-config task with a Boolean result. On success it calls
 * updateAdsScores and reads the update_dialog_config string from the activity's
 * FirebaseRemoteConfig. It then launches a CheckUpdateCoroutine with that string in the shared
 * view model's scope. A failed task does nothing.
 */
package app.dashboard;


import app.base.CheckUpdateCoroutine;
import com.solralin.musicampofficial.base.SharedViewModel;
import com.solralin.musicampofficial.ui.DashboardActivity;

import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DashboardUpdateListener implements OnCompleteListener<Boolean> {
    public final DashboardActivity activity;
    public DashboardUpdateListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        DashboardActivity dashboardActivity = this.activity;
        Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        // Remote config fetched: apply it and check the update dialog config
        if (task.isSuccessful()) {
            dashboardActivity.updateAdsScores();
            SharedViewModel sharedViewModel = dashboardActivity.getSharedViewModel();
            FirebaseRemoteConfig remoteConfig = dashboardActivity.remoteConfig;
            if (remoteConfig == null) {
                // remoteConfig is a late-initialised field, so reaching this point before it is
                // assigned throws UninitializedPropertyAccessException, and the throw null line is
                // never reached.
                Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                throw null;
            } else {
                String updateDialogConfig = remoteConfig.getValue("update_dialog_config").asString();
                Intrinsics.checkNotNullExpressionValue(updateDialogConfig, "asString(...)");
                CheckUpdateCoroutine checkUpdate = new CheckUpdateCoroutine(sharedViewModel, updateDialogConfig);
                // The coroutine runs in the view model scope, so its lifetime follows the view
                // model rather than this listener or the task.
                BuildersKt.launch(ViewModelKt.getViewModelScope(sharedViewModel), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, (scope, continuation) -> checkUpdate.invoke(continuation));
            }
        }
    }
}
