/*
 * Receives a notification id and a notification and records both in static fields on
 * DashboardActivity. When SolralinApp enables the foreground service, it promotes the activity's
 * player service to the foreground; otherwise it enqueues a PlayerWorker through WorkManager.
 */
package app.dashboard;

import android.app.Notification;
import android.os.Build;

import com.solralin.musicampofficial.SolralinApp;
import com.solralin.musicampofficial.services.PlayerForegroundService;
import com.solralin.musicampofficial.services.PlayerWorker;
import com.solralin.musicampofficial.ui.DashboardActivity;

import android.content.pm.ServiceInfo;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ForegroundNotificationAction extends Lambda<Unit> implements Function2<Integer, Notification, Unit> {
    public final DashboardActivity activity;
    public ForegroundNotificationAction(DashboardActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Integer id, Notification notification) {
        // Unboxing throws NullPointerException if a null id is passed.
        int notificationId = id;

        Intrinsics.checkNotNullParameter(notification, "notification");
        // The statics are written before either path runs, so they hold the latest values even
        // when the service is null and nothing is started.
        DashboardActivity.notificationId = notificationId;
        DashboardActivity.notification = notification;
        DashboardActivity activity = this.activity;
        if (SolralinApp.useForegroundService) {
            PlayerForegroundService playerService = activity.playerService;
            // A null service means the notification is only stored: nothing is started and no
            // worker is enqueued.
            if (playerService != null) {
                // From API 31 (S) upward, the typed overload declares media playback; older
                // versions use the untyped call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    playerService.startForeground(notificationId, notification,
                            ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
                } else {
                    playerService.startForeground(notificationId, notification);
                }
            }
        } else {
            // Enqueue a one-time PlayerWorker instead of using the service
            OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(PlayerWorker.class).build();
            WorkManager workManager = WorkManager.getInstance(activity);
            workManager.enqueue(Collections.singletonList(workRequest));
        }
        return Unit.INSTANCE;
    }
}
