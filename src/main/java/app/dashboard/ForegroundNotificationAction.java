package app.dashboard;

import android.app.Notification;
import android.os.Build;

import com.solralin.musicampofficial.SolralinApp;
import com.solralin.musicampofficial.services.PlayerForegroundService;
import com.solralin.musicampofficial.services.PlayerWorker;
import com.solralin.musicampofficial.ui.DashboardActivity;

import g2.a0_2;

import java.util.Collections;

import th.Function2;
import uh.Intrinsics;
import uh.Lambda;

/**
 * Receives a notification id and a Notification. It records both on DashboardActivity, then either
 * puts playerService in the foreground or enqueues PlayerWorker.
 */
public final class ForegroundNotificationAction extends Lambda implements Function2 {
    public final DashboardActivity activity;
    public ForegroundNotificationAction(DashboardActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        int intValue = ((Number) o).intValue();
        final Notification notification = (Notification) o2;

        Intrinsics.f(notification, "notification");
        // These are stored before branching, so the latest id and notification are kept even when
        // nothing is started.
        DashboardActivity.foregroundId = intValue;
        DashboardActivity.lastNotification = notification;
        DashboardActivity activity = this.activity;
        activity.getClass();
        if (SolralinApp.useForegroundService) {
            PlayerForegroundService playerService = activity.playerService;
            // If the service is not set, nothing is started and the notification lives only in the
            // static fields.
            if (playerService != null) {
                if (Build.VERSION.SDK_INT >= 31) {
                    android.support.v4.media.session.e_2.g(
                            playerService, intValue, notification);
                } else {
                    playerService.startForeground(intValue, notification);
                }
            }
        } else {
            // Enqueue a one-time PlayerWorker instead of using the service
            f2.m_2 workRequest = new f2.m_2.a_2(PlayerWorker.class).a();
            a0_2 workManager = a0_2.c(activity);
            workManager.getClass();
            workManager.a(Collections.singletonList(workRequest));
        }
        return gh.Unit.a;
    }
}
