/*
 * Hosts a player for bound clients: each bind returns a new PlayerBinder for this service, starts
 * are not sticky, and destruction forwards onDestroy to the player when one is set.
 */
package com.solralin.musicampofficial.services;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;


public final class PlayerForegroundService extends Service {

    public ForegroundPlayer player;

    @Override
    public final void onTaskRemoved(Intent rootIntent) {
        // On API 26 and up the service leaves the foreground and drops its notification; below
        // that it stops outright.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stopForeground(true);
        } else {
            stopSelf();
        }
        super.onTaskRemoved(rootIntent);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return new PlayerBinder(this);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public final void onDestroy() {
        ForegroundPlayer player = this.player;
        if (player != null) {
            player.onDestroy();
        }
        super.onDestroy();
    }
}
