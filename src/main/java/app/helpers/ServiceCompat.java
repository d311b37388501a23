package app.helpers;

import com.solralin.musicampofficial.services.PlayerForegroundService;

import java.util.concurrent.CompletableFuture;

public final class ServiceCompat {
    /**
     * Flag 1 is STOP_FOREGROUND_REMOVE, which also removes the notification; this overload needs
     * API 24.
     */
    public static void detachForeground(PlayerForegroundService service) {
        service.stopForeground(1);
    }

    public static void completeFuture(CompletableFuture result, Object obj) {
        result.complete(obj);
    }
}
