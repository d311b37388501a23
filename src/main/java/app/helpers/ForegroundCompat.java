package app.helpers;

import android.os.Build;

import com.solralin.musicampofficial.services.PlayerForegroundService;

public final class ForegroundCompat {
    public static final void stopForegroundCompat(PlayerForegroundService serviceCompat) {
        // Both branches leave foreground and remove the notification; the int-flag form exists
        // only from API 24.
        if (Build.VERSION.SDK_INT >= 24) {
            ServiceCompat.detachForeground(serviceCompat);
        } else {
            serviceCompat.stopForeground(true);
        }
    }

}
