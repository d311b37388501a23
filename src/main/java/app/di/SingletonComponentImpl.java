package app.di;

import android.content.Context;

import com.google.android.gms.internal.ads.se0;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.solralin.musicampofficial.SolralinApp;
import com.solralin.musicampofficial.data.local.SolralinDatabase;

import app.config.InitConfigService;
import app.data.dao.AdsPreferences;
import app.data.dao.LocalDataSource;
import app.data.dao.PlaylistDao;
import app.data.dao.PlaylistDetailDao;
import app.download.AppPreferences;
import app.download.MusicDownloader;
import app.player.PlayerNotificationAdapter;
import remote.BrowseParser;
import remote.ConsentCookieInterceptor;
import remote.PlaylistParser;
import remote.SearchParser;
import remote.YoutubeApi;
import remote.YoutubeService;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import ya.q0_2;
import ya.r0_2;
import ya.y_2;

import syritec.SyriTecApiService;

/**
 * Application-wide component. Each provider field is bound to a numbered case in
 * SingletonSwitchingProvider.get, and those cases pull their dependencies from these same fields
 * when get is called.
 */
public final class SingletonComponentImpl extends BaseFragmentHost {
    public final SingletonComponentImpl self = this;

    /** The read and write timeout of every HTTP client. */
    public static final long TIMEOUT_SECONDS = 30;

    public final se0 applicationModule;

    public fh.a_2<PlayerNotificationAdapter> localStorageProvider;

    public fh.a_2<MusicDownloader> downloadServiceUtilProvider;

    public fh.a_2<AppPreferences> downloadManagerProvider;

    public fh.a_2<FirebaseAnalytics> firebaseAnalyticsProvider;

    public fh.a_2<String> youtubeBaseUrlProvider;

    public fh.a_2<HttpLoggingInterceptor> loggingInterceptorProvider;

    public fh.a_2<ConsentCookieInterceptor> consentHeaderInterceptorProvider;

    public fh.a_2<Retrofit> youtubeRetrofitProvider;

    public fh.a_2<YoutubeApi> youtubeServiceProvider;

    public fh.a_2<PlaylistParser> youtubeRepositoryProvider;

    public fh.a_2<LocalDataSource> musicRepositoryProvider;

    public fh.a_2<String> getmBaseUrlProvider;

    public fh.a_2<Retrofit> getmRetrofitProvider;

    public fh.a_2<YoutubeService> getmServiceProvider;

    public fh.a_2<String> y2mateBaseUrlProvider;

    public fh.a_2<Retrofit> y2mateRetrofitProvider;

    public fh.a_2<SyriTecApiService> y2mateServiceProvider;

    public fh.a_2<Gson> gsonProvider;

    public fh.a_2<SearchParser> youtubeSearchRepositoryProvider;

    public fh.a_2<BrowseParser> youtubeDetailRepositoryProvider;

    public fh.a_2<Retrofit> supabaseRetrofitProvider;

    public fh.a_2<InitConfigService> supabaseServiceProvider;

    public fh.a_2<AdsPreferences> preferencesProvider;

    public SingletonComponentImpl(se0 applicationModule) {

        this.applicationModule = applicationModule;
        // Ids follow the switch, not the field order. For example, youtubeRepositoryProvider is 4
        // (PlaylistParser), youtubeServiceProvider is 5 and youtubeRetrofitProvider is 6. Every
        // field must be set before any get, because the cases read each other's fields.
        this.localStorageProvider = c3.a_2.e(self ,0);
        this.downloadServiceUtilProvider = c3.a_2.e(self ,1);
        this.downloadManagerProvider = c3.a_2.e(self ,2);
        this.firebaseAnalyticsProvider = c3.a_2.e(self ,3);
        this.youtubeBaseUrlProvider = c3.a_2.e(self ,7);
        this.loggingInterceptorProvider = c3.a_2.e(self ,8);
        this.consentHeaderInterceptorProvider = c3.a_2.e(self ,9);
        this.youtubeRetrofitProvider = c3.a_2.e(self ,6);
        this.youtubeServiceProvider = c3.a_2.e(self ,5);
        this.youtubeRepositoryProvider = c3.a_2.e(self ,4);
        this.musicRepositoryProvider = c3.a_2.e(self ,10);
        this.getmBaseUrlProvider = c3.a_2.e(self ,13);
        this.getmRetrofitProvider = c3.a_2.e(self ,12);
        this.getmServiceProvider = c3.a_2.e(self ,11);
        this.y2mateBaseUrlProvider = c3.a_2.e(self ,16);
        this.y2mateRetrofitProvider = c3.a_2.e(self ,15);
        this.y2mateServiceProvider = c3.a_2.e(self ,14);
        this.gsonProvider = c3.a_2.e(self ,17);
        this.youtubeSearchRepositoryProvider = c3.a_2.e(self ,18);
        this.youtubeDetailRepositoryProvider = c3.a_2.e(self ,19);
        this.supabaseRetrofitProvider = c3.a_2.e(self ,21);
        this.supabaseServiceProvider = c3.a_2.e(self ,20);
        this.preferencesProvider = c3.a_2.e(self ,22);
    }

    /** Builds an HTTP client with the shared timeouts and the logging interceptor. */
    public static OkHttpClient createOkHttpClient(SingletonComponentImpl component) {
        HttpLoggingInterceptor loggingInterceptor = component.loggingInterceptorProvider.get();
        Intrinsics.checkNotNullParameter(loggingInterceptor, "loggingInterceptor");
        // Used by cases 12, 15 and 21. Unlike case 6, this client never gets a
        // ConsentCookieInterceptor.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(unit, "unit");
        // The read and write timeouts get the same number of seconds here and in case 6. Change
        // all four together.
        clientBuilder.readTimeout(TIMEOUT_SECONDS, unit);
        clientBuilder.writeTimeout(TIMEOUT_SECONDS, unit);
        clientBuilder.addInterceptor(loggingInterceptor);
        return clientBuilder.build();
    }

    @Override
    public ViewModelScopeBuilder getViewModelComponentBuilder() {
        return new ViewModelScopeBuilder(self);
    }

    @Override
    public void injectApp(SolralinApp app) {
        q0_2 workerFactories = q0_2.H;
        app.workerFactory = new f1.a_2(workerFactories);
    }

    @Override
    public r0_2 getWorkerConfiguration() {
        int ignored = y_2.D;
        return r0_2.K;
    }

    @Override
    public ServiceComponentBuilder getServiceComponentBuilder() {
        return new ServiceComponentBuilder(self);
    }

    public static final class SingletonSwitchingProvider<T> implements fh.a_2<T> {
        public final SingletonComponentImpl singletonComponent;

        public final int providerId;

        public SingletonSwitchingProvider(SingletonComponentImpl singletonComponent, int providerId) {
            this.singletonComponent = singletonComponent;
            this.providerId = providerId;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public T get() {
            // Each case constructs a new object on every call. An id outside 0 to 22 throws
            // AssertionError.
            switch (providerId) {
                case 0: { // PlayerNotificationAdapter
                    // Every context-based case takes applicationModule.B and never an activity
                    // from a lower component.
                    Context context = singletonComponent.applicationModule.B;
                    u8.a_2.C(context);
                    return (T) new PlayerNotificationAdapter(context);
                }

                case 1: { // MusicDownloader
                    Object companion = MusicDownloader.Companion;
                    Context context = singletonComponent.applicationModule.B;
                    u8.a_2.C(context);
                    return (T) new MusicDownloader(context);
                }

                case 2: { // AppPreferences
                    Context context = singletonComponent.applicationModule.B;
                    u8.a_2.C(context);
                    return (T) new AppPreferences(context);
                }

                case 3: { // FirebaseAnalytics
                    Context context = singletonComponent.applicationModule.B;
                    u8.a_2.C(context);
                    FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                    Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
                    return (T) instance;
                }

                case 4: { // PlaylistParser
                    YoutubeApi youtubeService = singletonComponent.youtubeServiceProvider.get();
                    Intrinsics.checkNotNullParameter(youtubeService, "youtubeService");
                    return (T) new PlaylistParser(youtubeService);
                }

                case 5: { // YoutubeApi
                    Retrofit retrofit = singletonComponent.youtubeRetrofitProvider.get();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object service = retrofit.create(YoutubeApi.class);
                    Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                    return (T) service;
                }

                case 6: { // retrofit
                    // This is the only client built with ConsentCookieInterceptor, and it is added
                    // to the interceptor list ahead of logging. The other clients come from
                    // createOkHttpClient.
                    String baseUrl = singletonComponent.youtubeBaseUrlProvider.get();
                    SingletonComponentImpl component = singletonComponent;
                    HttpLoggingInterceptor loggingInterceptor = component.loggingInterceptorProvider.get();
                    ConsentCookieInterceptor consentInterceptor = component.consentHeaderInterceptorProvider.get();
                    Intrinsics.checkNotNullParameter(loggingInterceptor, "loggingInterceptor");
                    Intrinsics.checkNotNullParameter(consentInterceptor, "consentHeaderInterceptor");
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    TimeUnit unit = TimeUnit.SECONDS;
                    Intrinsics.checkNotNullParameter(unit, "unit");
                    clientBuilder.readTimeout(TIMEOUT_SECONDS, unit);
                    clientBuilder.writeTimeout(TIMEOUT_SECONDS, unit);
                    clientBuilder.addInterceptor(consentInterceptor);
                    clientBuilder.addInterceptor(loggingInterceptor);
                    OkHttpClient client = clientBuilder.build();
                    Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
                    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                    // The base URL comes from case 7. Cases 6 and 12 register the scalars
                    // converter and the coroutine call adapter, while cases 15 and 21 register a
                    // Gson-backed converter and no call adapter.
                    retrofitBuilder.baseUrl(baseUrl);
                    retrofitBuilder.client(client);
                    ScalarsConverterFactory converterFactory = ScalarsConverterFactory.create();
                    retrofitBuilder.addConverterFactory(converterFactory);
                    CoroutineCallAdapterFactory callAdapterFactory = CoroutineCallAdapterFactory.create();
                    retrofitBuilder.addCallAdapterFactory(callAdapterFactory);
                    return (T) retrofitBuilder.build();
                }

                // Cases 7, 13 and 16 supply base URLs for cases 6, 12 and 15. Case 21 has no URL
                // provider and sets its URL inline.
                case 7: // java.lang.String
                    return (T) System.getProperty("solralin.youtubeUrl", "https://www.youtube.com/");

                case 8: { // logging interceptor
                    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                    return (T) loggingInterceptor;
                }

                case 9: // ConsentCookieInterceptor
                    return (T) new ConsentCookieInterceptor();

                case 10: { // LocalDataSource
                    Context context = singletonComponent.applicationModule.B;
                    u8.a_2.C(context);
                    // Each DAO comes from its own builder with the same database name and the same
                    // flags. Keep the two names equal, or the DAOs read different database files.
                    t1.v_2.a_2 databaseBuilder = androidx.activity.o_2.w(context, SolralinDatabase.class, "solralin_db");
                    databaseBuilder.l = false;
                    databaseBuilder.m_3 = true;
                    PlaylistDao playlistDao = ((SolralinDatabase) databaseBuilder.b()).playListDao();
                    u8.a_2.C(playlistDao);
                    Context detailContext = singletonComponent.applicationModule.B;
                    u8.a_2.C(detailContext);
                    t1.v_2.a_2 detailDatabaseBuilder = androidx.activity.o_2.w(detailContext, SolralinDatabase.class, "solralin_db");
                    detailDatabaseBuilder.l = false;
                    detailDatabaseBuilder.m_3 = true;
                    PlaylistDetailDao playlistDetailDao = ((SolralinDatabase) detailDatabaseBuilder.b()).playListDetailDao();
                    u8.a_2.C(playlistDetailDao);
                    return (T) new LocalDataSource(playlistDao, playlistDetailDao);
                }

                case 11: { // YoutubeService
                    Retrofit retrofit = singletonComponent.getmRetrofitProvider.get();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object service = retrofit.create(YoutubeService.class);
                    Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                    return (T) service;
                }

                case 12: { // retrofit
                    String baseUrl = singletonComponent.getmBaseUrlProvider.get();
                    OkHttpClient client = SingletonComponentImpl.createOkHttpClient(singletonComponent);
                    Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
                    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                    retrofitBuilder.baseUrl(baseUrl);
                    retrofitBuilder.client(client);
                    ScalarsConverterFactory converterFactory = ScalarsConverterFactory.create();
                    retrofitBuilder.addConverterFactory(converterFactory);
                    CoroutineCallAdapterFactory callAdapterFactory = CoroutineCallAdapterFactory.create();
                    retrofitBuilder.addCallAdapterFactory(callAdapterFactory);
                    return (T) retrofitBuilder.build();
                }

                case 13: // java.lang.String
                    return (T) System.getProperty("solralin.mediaUrl", "https://media-service.example/");

                case 14: { // SyriTecApiService
                    Retrofit retrofit = singletonComponent.y2mateRetrofitProvider.get();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object service = retrofit.create(SyriTecApiService.class);
                    Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                    return (T) service;
                }

                case 15: { // retrofit
                    String baseUrl = singletonComponent.y2mateBaseUrlProvider.get();
                    OkHttpClient client = SingletonComponentImpl.createOkHttpClient(singletonComponent);
                    Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
                    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                    retrofitBuilder.baseUrl(baseUrl);
                    retrofitBuilder.client(client);
                    // Builds its own Gson instead of using gsonProvider, so the settings from case
                    // 17 do not reach this converter. Case 21 does the same.
                    Gson gson = new Gson();
                    GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
                    retrofitBuilder.addConverterFactory(converterFactory);
                    return (T) retrofitBuilder.build();
                }

                case 16: // java.lang.String
                    return (T) System.getProperty("solralin.y2mateUrl", "https://www.y2mate.com/");

                case 17: { // com.google.gson.Gson
                    // A Gson with every setting of a freshly constructed default one.
                    Gson gson = new Gson();
                    return (T) gson.newBuilder().create();
                }

                case 18: { // SearchParser
                    YoutubeApi youtubeService = singletonComponent.youtubeServiceProvider.get();
                    Intrinsics.checkNotNullParameter(youtubeService, "youtubeService");
                    return (T) new SearchParser(youtubeService);
                }

                case 19: { // BrowseParser
                    YoutubeApi youtubeService = singletonComponent.youtubeServiceProvider.get();
                    Intrinsics.checkNotNullParameter(youtubeService, "youtubeService");
                    return (T) new BrowseParser(youtubeService);
                }

                case 20: { // InitConfigService
                    Retrofit retrofit = singletonComponent.supabaseRetrofitProvider.get();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object service = retrofit.create(InitConfigService.class);
                    Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                    return (T) service;
                }

                case 21: { // retrofit
                    OkHttpClient client = SingletonComponentImpl.createOkHttpClient(singletonComponent);
                    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                    // This is the only retrofit with an inline base URL and no URL provider.
                    retrofitBuilder.baseUrl(System.getProperty("solralin.backendUrl", "https://backend.example/"));
                    retrofitBuilder.client(client);
                    Gson gson = new Gson();
                    GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
                    retrofitBuilder.addConverterFactory(converterFactory);
                    return (T) retrofitBuilder.build();
                }

                case 22: { // AdsPreferences
                    Context context = singletonComponent.applicationModule.B;
                    u8.a_2.C(context);
                    return (T) new AdsPreferences(context);
                }

                default: throw new AssertionError(providerId);
            }
        }
    }
}
