package app.di;

import com.solralin.musicampofficial.services.MusicDownloadService;

public final class ServiceInjectorImpl extends BaseServiceHost {
    public final SingletonComponentImpl singletonComponent;

    public ServiceInjectorImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public void injectMusicDownloadService(MusicDownloadService service) {
        // Uses the same singleton provider as the activity and fragments for musicDownloader.
        service.musicDownloader = singletonComponent.musicDownloaderProvider.get();
    }
}
