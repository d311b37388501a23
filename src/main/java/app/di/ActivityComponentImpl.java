/*
 * Builds and injects the per-activity objects: a media player, a media session, its connector and
 * a consent manager. Each one is built lazily through a numbered switching provider and then
 * cached by DoubleCheck. The constructor only wires the four cached providers.
 * injectDashboardActivity later pulls them together with app-wide objects from the singleton
 * component. Provider 0 reads the singleton downloader and provider 2 reads the cached session, so
 * these reads happen at get time, after construction. The component also hands out fragment
 * builders and the view model factory, and both are tied to the same singleton and retained
 * parents.
 */
package app.di;

import android.app.Activity;
import android.support.v4.media.session.MediaSessionCompat;

import app.download.MusicDownloader;

import com.solralin.musicampofficial.ui.DashboardActivity;

import consent.GoogleMobileAdsConsentManager;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityComponentImpl extends BaseActivityHost {
    /**
     * Alias of this, passed to each switching provider and fragment builder so they can read this
     * component's fields when get runs.
     */
    public final ActivityComponentImpl self = this;

    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl retainedComponent;

    /**
     * The player, session and consent manager are all built on this activity, so they belong to
     * this one activity component.
     */
    public final Activity activity;

    public Provider<ExoPlayer> playerProvider;

    public Provider<MediaSessionCompat> mediaSessionCompatProvider;

    public Provider<MediaSessionConnector> mediaSessionConnectorProvider;

    public Provider<GoogleMobileAdsConsentManager> consentManagerProvider;

    public ActivityComponentImpl(
            SingletonComponentImpl singletonComponent,
            ActivityRetainedComponentImpl retainedComponent,
            Activity activity) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
        this.activity = activity;

        // DoubleCheck makes every get after the first return the same object, so one activity
        // component yields one player, one session, one connector and one consent manager. The ids
        // 0 to 3 must match the cases in ActivitySwitchingProvider.get.
        this.playerProvider = DoubleCheck.provider(new ActivitySwitchingProvider<ExoPlayer>(singletonComponent, self, 0));
        this.mediaSessionCompatProvider = DoubleCheck.provider(new ActivitySwitchingProvider<MediaSessionCompat>(singletonComponent, self, 1));
        this.mediaSessionConnectorProvider = DoubleCheck.provider(new ActivitySwitchingProvider<MediaSessionConnector>(singletonComponent, self, 2));
        this.consentManagerProvider = DoubleCheck.provider(new ActivitySwitchingProvider<GoogleMobileAdsConsentManager>(singletonComponent, self, 3));
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Eight view model keys, given as fully qualified class names. Six are written directly
        // and the last two are copied into slots 6 and 7 (6 + 2 = 8). To add a key, grow the
        // array and the copy offset together.
        String[] remainingKeys = {"com.solralin.musicampofficial.base.SharedViewModel",
                "com.solralin.musicampofficial.ui.trends.viewmodel.TrendsFragmentViewModel"};
        String[] keys = new String[8];
        keys[0] = "com.solralin.musicampofficial.ui.detail.viewmodel.DetailFragmentViewModel";
        keys[1] = "com.solralin.musicampofficial.ui.dortafen.viewmodel.DortafenFragmentViewModel";
        keys[2] = "com.solralin.musicampofficial.ui.mybooks.viewmodel.MyBooksDetailFragmentViewModel";
        keys[3] = "com.solralin.musicampofficial.ui.mybooks.viewmodel.MyBooksFragmentViewModel";
        keys[4] = "com.solralin.musicampofficial.ui.search.viewmodel.SearchFragmentViewModel";
        keys[5] = "com.solralin.musicampofficial.ui.settings.viewmodel.SettingsFragmentViewModel";
        System.arraycopy(remainingKeys, 0, keys, 6, 2);
        // copyOf keeps the array order and drops duplicates, so a repeated name would quietly
        // leave fewer than eight keys.
        ImmutableSet<String> keySet = ImmutableSet.copyOf(keys);
        // A new builder is made on every call, so each factory returned here starts from a builder
        // with no saved state handle set.
        ViewModelComponentBuilderImpl builder = new ViewModelComponentBuilderImpl(singletonComponent, retainedComponent);
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keySet, builder);
    }

    @Override
    public void injectDashboardActivity(DashboardActivity activity) {
        SingletonComponentImpl component = singletonComponent;
        // The adapter, downloader, preferences and analytics come from the singleton component and
        // are shared app-wide. The player, session, connector and consent manager come from this
        // component.
        activity.descriptionAdapter = component.playerNotificationAdapterProvider.get();
        activity.exoPlayer = playerProvider.get();
        // The order of these gets does not matter. Provider 2 reads the same cached
        // mediaSessionCompatProvider, so the connector set next always wraps this very session.
        activity.mediaSessionCompat = mediaSessionCompatProvider.get();
        activity.mediaSessionConnector = mediaSessionConnectorProvider.get();
        activity.musicDownloader = component.musicDownloaderProvider.get();
        activity.googleMobileAdsConsentManager = consentManagerProvider.get();
        activity.defaultPreferences = component.appPreferencesProvider.get();
        activity.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
    }

    @Override
    public FragmentComponentBuilderImpl fragmentComponentBuilder() {
        // A new builder is made on every call. Fragments built from it read this component's
        // cached providers, so SettingsFragment gets the same consent manager that the activity
        // gets.
        return new FragmentComponentBuilderImpl(singletonComponent, retainedComponent, self);
    }

    /**
     * One provider class serves all four ids, and providerId picks the case. The unchecked cast is
     * right only when the id matches the type parameter given in the constructor.
     */
    public static final class ActivitySwitchingProvider<T> implements Provider<T> {
        public final SingletonComponentImpl singletonComponent;

        public final ActivityComponentImpl activityComponent;

        public final int providerId;

        public ActivitySwitchingProvider(
                SingletonComponentImpl singletonComponent,
                ActivityComponentImpl activityComponent,
                int providerId) {
            this.singletonComponent = singletonComponent;
            this.activityComponent = activityComponent;
            this.providerId = providerId;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            switch (providerId) {
                case 0: { // player
                    // The first fetch creates the app-wide downloader if nothing has created it
                    // yet. Later injections of musicDownloader receive this same instance.
                    MusicDownloader musicDownloader = singletonComponent.musicDownloaderProvider.get();
                    Activity context = activityComponent.activity;
                    // Both inputs are checked for null before the player builder is created.
                    Intrinsics.checkNotNullParameter(musicDownloader, "musicDownloader");
                    Intrinsics.checkNotNullParameter(context, "context");
                    ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(context);
                    // Media sources are built over musicDownloader.cacheDataSourceFactory.
                    DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(
                            musicDownloader.getCacheDataSourceFactory(), new DefaultExtractorsFactory());
                    playerBuilder.setMediaSourceFactory(mediaSourceFactory);
                    return (T) playerBuilder.build();
                }

                case 1: { // MediaSessionCompat
                    Activity context = activityComponent.activity;
                    Intrinsics.checkNotNullParameter(context, "context");
                    // The session is built on the activity itself, not on the application context.
                    return (T) new MediaSessionCompat(context, "solralin");
                }

                case 2: { // media session connector
                    // This reads the cached session, so the connector and the activity's
                    // mediaSessionCompat refer to one object.
                    MediaSessionCompat mediaSessionCompat = activityComponent.mediaSessionCompatProvider.get();
                    Intrinsics.checkNotNullParameter(mediaSessionCompat, "mediaSessionCompat");
                    return (T) new MediaSessionConnector(mediaSessionCompat);
                }

                case 3: { // GoogleMobileAdsConsentManager
                    Activity activity = activityComponent.activity;
                    Intrinsics.checkNotNullParameter(activity, "activity");
                    return (T) new GoogleMobileAdsConsentManager(activity);
                }

                // Any id outside 0 to 3 fails here. For example, an id of 4 throws an
                // AssertionError that carries 4.
                default: throw new AssertionError(providerId);
            }
        }
    }
}
