package app.di;

import android.app.Activity;
import android.support.v4.media.session.MediaSessionCompat;

import app.download.MusicDownloader;

import com.solralin.musicampofficial.ui.DashboardActivity;

import consent.ConsentManager;

import e5.j0;

import ya.y_2;

import yf.w_2;

public final class ActivityComponentImpl extends BaseActivityHost {
    /**
     * Field initializers run before the constructor body, so self is already set when the
     * providers below capture it.
     */
    public final ActivityComponentImpl self = this;

    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl retainedComponent;

    public final Activity activity;

    public fh.a_2<e5.s_2> playerProvider;

    public fh.a_2<MediaSessionCompat> mediaSessionCompatProvider;

    public fh.a_2<k5.a_2> mediaSessionHelperProvider;

    public fh.a_2<ConsentManager> notificationProvider;

    public ActivityComponentImpl(
            SingletonComponentImpl singletonComponent,
            ActivityRetainedComponentImpl retainedComponent,
            Activity activity) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
        this.activity = activity;

        // Ids 0 to 3 must match the cases in ActivitySwitchingProvider.get. Case 2 reads
        // mediaSessionCompatProvider from this component when get is called, so all four fields
        // must be set before any provider is used.
        this.playerProvider = xf.a_2.a(new ActivitySwitchingProvider<e5.s_2>(singletonComponent, self, 0));
        this.mediaSessionCompatProvider = xf.a_2.a(new ActivitySwitchingProvider<MediaSessionCompat>(singletonComponent, self, 1));
        this.mediaSessionHelperProvider = xf.a_2.a(new ActivitySwitchingProvider<k5.a_2>(singletonComponent, self, 2));
        this.notificationProvider = xf.a_2.a(new ActivitySwitchingProvider<ConsentManager>(singletonComponent, self, 3));
    }

    @Override
    public tf.a_2.c_2 getViewModelKeys() {
        // Eight view model keys, given as fully qualified class names. Six are written directly
        // and the last two are copied into slots 6 and 7 (6 + 2 = 8). To add a key, grow the
        // array, the count passed to y_2.v and the copy offset together.
        String[] remainingKeys = {"com.solralin.musicampofficial.base.SharedViewModel",
                "com.solralin.musicampofficial.ui.trends.viewmodel.TrendsFragmentViewModel"};
        int ignored = y_2.D;
        Object[] keys = new Object[8];
        keys[0] = "com.solralin.musicampofficial.ui.detail.viewmodel.DetailFragmentViewModel";
        keys[1] = "com.solralin.musicampofficial.ui.dortafen.viewmodel.DortafenFragmentViewModel";
        keys[2] = "com.solralin.musicampofficial.ui.mybooks.viewmodel.MyBooksDetailFragmentViewModel";
        keys[3] = "com.solralin.musicampofficial.ui.mybooks.viewmodel.MyBooksFragmentViewModel";
        keys[4] = "com.solralin.musicampofficial.ui.search.viewmodel.SearchFragmentViewModel";
        keys[5] = "com.solralin.musicampofficial.ui.settings.viewmodel.SettingsFragmentViewModel";
        System.arraycopy(remainingKeys, 0, keys, 6, 2);
        y_2 keySet = y_2.v(8, keys);
        ViewModelComponentBuilderImpl builder = new ViewModelComponentBuilderImpl(singletonComponent, retainedComponent);
        return new tf.a_2.c_2(keySet, builder);
    }

    @Override
    public void onActivityReady(DashboardActivity activity) {
        SingletonComponentImpl component = singletonComponent;
        // Go by the provider types, not their names: localStorageProvider yields a
        // PlayerNotificationAdapter, notificationProvider a ConsentManager, and
        // downloadManagerProvider an AppPreferences.
        activity.descriptionAdapter = component.localStorageProvider.get();
        activity.exoPlayer = playerProvider.get();
        activity.mediaSessionCompat = mediaSessionCompatProvider.get();
        activity.mediaSessionConnector = mediaSessionHelperProvider.get();
        activity.downloadServiceUtil = component.downloadServiceUtilProvider.get();
        activity.consentManager = notificationProvider.get();
        activity.defaultPreferences = component.downloadManagerProvider.get();
        activity.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
    }

    @Override
    public FragmentComponentImpl getFragmentComponentBuilder() {
        // Builds a new fragment component on every call, all sharing this activity component.
        return new FragmentComponentImpl(singletonComponent, retainedComponent, self);
    }

    public static final class ActivitySwitchingProvider<T> implements fh.a_2<T> {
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
            // Each case constructs a new object on every call. An id outside 0 to 3 fails here
            // with AssertionError, at get time, not when the provider is constructed.
            switch (providerId) {
                case 0: { // player
                    MusicDownloader downloadServiceUtil = singletonComponent.downloadServiceUtilProvider.get();
                    Activity context = activityComponent.activity;
                    uh.j_2.f(downloadServiceUtil, "downloadServiceUtil");
                    uh.j_2.f(context, "context");
                    e5.s_2.b_2 playerBuilder = new e5.s_2.b_2(context);
                    // Media sources are built over downloadServiceUtil.cacheDataSourceFactory.
                    j6.m_2 mediaSourceFactory = new j6.m_2(
                            (j7.c_2.a_2) downloadServiceUtil.cacheDataSourceFactory.getValue(), new l5.f_2());
                    // s is read while still false before each builder write and is set true only
                    // after the last one. Any further builder writes must go before s is set.
                    w_2.p(!playerBuilder.s);
                    playerBuilder.d = new e5.t_2(mediaSourceFactory);
                    w_2.p(!playerBuilder.s);
                    playerBuilder.s = true;
                    return (T) new j0(playerBuilder);
                }

                case 1: { // MediaSessionCompat
                    Activity context = activityComponent.activity;
                    uh.j_2.f(context, "context");
                    return (T) new MediaSessionCompat(context);
                }

                case 2: { // media session connector
                    // Wraps the session from this component's mediaSessionCompatProvider rather
                    // than creating a new one.
                    MediaSessionCompat mediaSessionCompat = activityComponent.mediaSessionCompatProvider.get();
                    uh.j_2.f(mediaSessionCompat, "mediaSessionCompat");
                    return (T) new k5.a_2(mediaSessionCompat);
                }

                case 3: { // ConsentManager
                    Activity activity = activityComponent.activity;
                    uh.j_2.f(activity, "activity");
                    return (T) new ConsentManager(activity);
                }

                default: throw new AssertionError(providerId);
            }
        }
    }
}
