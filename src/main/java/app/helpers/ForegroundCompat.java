/*
 * Takes the player service out of the foreground. It picks the API by platform level: the int-flag
 * call on API 24 and up, and the boolean overload below that.
 */
package app.helpers;

import android.os.Build;

import com.solralin.musicampofficial.services.PlayerForegroundService;

public final class ForegroundCompat {
    public static final void stopForegroundCompat(PlayerForegroundService service) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ServiceCompat.detachForeground(service);
        } else {
            // true also removes the notification, as the flag does on newer versions.
            service.stopForeground(true);
        }
    }

}
