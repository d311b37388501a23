package com.solralin.musicampofficial.services;

/**
 * MusicDownloadService casts its component to this type, so the service component implements it.
 */
public interface MusicDownloadServiceInjector {
    void injectMusicDownloadService(MusicDownloadService service);
}
