/*
 * Two static wrappers: one stops a foreground service using the int-flag overload, and the other
 * completes a CompletableFuture with a value.
 */
package app.helpers;

import android.app.Service;

import com.solralin.musicampofficial.services.PlayerForegroundService;

import java.util.concurrent.CompletableFuture;

public final class ServiceCompat {
    /**
     * STOP_FOREGROUND_REMOVE also removes the notification; this overload needs API 24.
     */
    public static void detachForeground(PlayerForegroundService service) {
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
    }

    public static void completeFuture(CompletableFuture future, Object value) {
        // Has no effect if the future is already done; the boolean result of complete is dropped.
        future.complete(value);
    }
}
