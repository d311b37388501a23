/*
 * Runs the app's downloads on the ExoPlayer download service with no notification and no
 * scheduler, taking its DownloadManager from an injected MusicDownloader. onCreate goes through
 * inject, which fills the fields through a lazily built Hilt service component. Only after that
 * does it let the base service start, because starting reads getDownloadManager and so needs
 * musicDownloader in place.
 */
package com.solralin.musicampofficial.services;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import android.app.Notification;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.scheduler.Scheduler;

import java.util.List;

import app.download.MusicDownloader;

import dagger.hilt.internal.GeneratedComponentManager;


public final class MusicDownloadService extends DownloadService implements GeneratedComponentManager<Object> {

    public MusicDownloader musicDownloader;
    /**
     * Built on first use by generatedComponent; volatile lets the unlocked check see a fully
     * constructed manager.
     */
    public volatile ServiceComponentManager componentManager = null;
    public final Object lock = new Object();
    /**
     * Set before injecting, so a second inject call skips injection but still reaches
     * super.onCreate.
     */
    public boolean injected = false;

    // Downloads run without a foreground notification of their own.
    public MusicDownloadService() {
        super(FOREGROUND_NOTIFICATION_ID_NONE);
    }

    // Injects the dependencies only once, before the service is created.
    public final void inject() {
        if (!injected) {
            injected = true;
            ((MusicDownloadServiceInjector) generatedComponent())
                    .injectMusicDownloadService(this);
        }
        // Runs on every call and after injection, so the base service already sees
        // musicDownloader set.
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                // Checked again under the lock so that two threads racing past the first check
                // create only one manager.
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        inject();
    }

    @Override
    protected DownloadManager getDownloadManager() {
        return musicDownloader.getDownloadManager();
    }

    @Override
    protected Scheduler getScheduler() {
        // No Scheduler is given, so the base service has none to use for restarting downloads.
        return null;
    }

    @Override
    protected Notification getForegroundNotification(List<Download> downloads, int notMetRequirements) {
        throw new UnsupportedOperationException("downloads run without a foreground notification");
    }
}
