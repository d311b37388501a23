/*
 * Builds the app-wide objects: media helpers, preferences, analytics, a local database source,
 * four Retrofit clients with their service interfaces, and parsers that wrap one of those
 * services. Each field holds a DoubleCheck-wrapped SingletonSwitchingProvider whose id picks a
 * case in one switch. Nothing is built until the first get, and later gets return the cached
 * object. Cases pull their inputs through other fields, so one request can build a whole chain.
 * For example, searchParserProvider needs youtubeApiProvider, which needs youtubeRetrofitProvider,
 * which in turn needs the base URL, logging and consent interceptor providers. Child builders for
 * retained and service components are created here, and they all share these objects.
 */
package app.di;

import android.content.Context;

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

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.work.WorkerFactory;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

import syritec.SyriTecApiService;

public final class SingletonComponentImpl extends BaseSingletonHost {
    /**
     * Alias of this, passed to every switching provider and every child builder.
     */
    public final SingletonComponentImpl self = this;

    /** The read and write timeout of every HTTP client. */
    public static final long TIMEOUT_SECONDS = 30;

    /**
     * Supplies the application context to every case that needs one, here and in the fragment
     * injector.
     */
    public final ApplicationContextModule applicationModule;

    public Provider<PlayerNotificationAdapter> playerNotificationAdapterProvider;

    public Provider<MusicDownloader> musicDownloaderProvider;

    public Provider<AppPreferences> appPreferencesProvider;

    public Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

    /**
     * Id 7. The string is read from a system property with a fallback, and the cached provider
     * keeps it after the first read.
     */
    public Provider<String> youtubeBaseUrlProvider;

    /**
     * Id 8. This single logging interceptor is shared by all four HTTP clients.
     */
    public Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    /**
     * Id 9. Only the client behind youtubeRetrofitProvider adds this interceptor.
     */
    public Provider<ConsentCookieInterceptor> consentHeaderInterceptorProvider;

    /**
     * Id 6. This is the one client that carries the consent interceptor.
     */
    public Provider<Retrofit> youtubeRetrofitProvider;

    public Provider<YoutubeApi> youtubeApiProvider;

    public Provider<PlaylistParser> playlistParserProvider;

    /**
     * Id 10. Its first get builds the Room database and both DAOs.
     */
    public Provider<LocalDataSource> localDataSourceProvider;

    /**
     * Ids 13, 12 and 11 form a chain: the URL feeds the client, and the client feeds
     * YoutubeService.
     */
    public Provider<String> getmBaseUrlProvider;

    public Provider<Retrofit> getmRetrofitProvider;

    public Provider<YoutubeService> getmServiceProvider;

    /**
     * Ids 16, 15 and 14 form a chain in the same way, ending in SyriTecApiService.
     */
    public Provider<String> y2mateBaseUrlProvider;

    public Provider<Retrofit> y2mateRetrofitProvider;

    public Provider<SyriTecApiService> y2mateServiceProvider;

    /**
     * Id 17. The Gson converters in cases 15 and 21 do not use it, because each of them makes its
     * own Gson.
     */
    public Provider<Gson> gsonProvider;

    public Provider<SearchParser> searchParserProvider;

    public Provider<BrowseParser> browseParserProvider;

    /**
     * Id 21 builds this client and id 20 builds InitConfigService on it. No URL provider sits in
     * front, because case 21 reads the URL itself.
     */
    public Provider<Retrofit> supabaseRetrofitProvider;

    public Provider<InitConfigService> supabaseServiceProvider;

    /**
     * Id 22, built on the application context.
     */
    public Provider<AdsPreferences> adsPreferencesProvider;

    public SingletonComponentImpl(ApplicationContextModule applicationModule) {

        this.applicationModule = applicationModule;
        // Ids follow the switch, not the field order. For example, playlistParserProvider is 4,
        // youtubeApiProvider is 5 and youtubeRetrofitProvider is 6. Every
        // field must be set before any get, because the cases read each other's fields.
        this.playerNotificationAdapterProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(self, 0));
        this.musicDownloaderProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(self, 1));
        this.appPreferencesProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(self, 2));
        this.firebaseAnalyticsProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(self, 3));
        this.youtubeBaseUrlProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(self, 7));
        this.loggingInterceptorProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(self, 8));
        this.consentHeaderInterceptorProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(self, 9));
        this.youtubeRetrofitProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(self, 6));
        this.youtubeApiProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(self, 5));
        this.playlistParserProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(self, 4));
        this.localDataSourceProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(self, 10));
        this.getmBaseUrlProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(self, 13));
        this.getmRetrofitProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(self, 12));
        this.getmServiceProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(self, 11));
        this.y2mateBaseUrlProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(self, 16));
        this.y2mateRetrofitProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(self, 15));
        this.y2mateServiceProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(self, 14));
        this.gsonProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(self, 17));
        this.searchParserProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(self, 18));
        this.browseParserProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(self, 19));
        this.supabaseRetrofitProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(self, 21));
        this.supabaseServiceProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(self, 20));
        this.adsPreferencesProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(self, 22));
    }

    /** Builds an HTTP client with the shared timeouts and the logging interceptor. */
    public static OkHttpClient createOkHttpClient(SingletonComponentImpl component) {
        // Each call returns a new client, so cases 12, 15 and 21 get three separate clients that
        // share only the cached logging interceptor.
        HttpLoggingInterceptor loggingInterceptor = component.loggingInterceptorProvider.get();
        Intrinsics.checkNotNullParameter(loggingInterceptor, "loggingInterceptor");
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(unit, "unit");
        // The read and write timeouts get the same number of seconds here and in case 6. Change
        // all four together.
        clientBuilder.readTimeout(TIMEOUT_SECONDS, unit);
        clientBuilder.writeTimeout(TIMEOUT_SECONDS, unit);
        // No consent interceptor is added here, so of the four clients only the one built in case
        // 6 runs it.
        clientBuilder.addInterceptor(loggingInterceptor);
        return clientBuilder.build();
    }

    @Override
    public ActivityRetainedComponentBuilderImpl retainedComponentBuilder() {
        // A new builder is made on every call, and every retained component built from it shares
        // this singleton component.
        return new ActivityRetainedComponentBuilderImpl(self);
    }

    @Override
    public void injectApp(SolralinApp app) {
        // No worker is injected, so WorkManager's default factory makes PlayerWorker.
        app.workerFactory = WorkerFactory.getDefaultWorkerFactory();
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // An empty set contributes no value for this flag.
        return Collections.emptySet();
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        // A new builder is made on every call. The service it injects reads the same cached
        // downloader.
        return new ServiceComponentBuilder(self);
    }

    /**
     * One provider class serves the 23 ids from 0 to 22, and the id given in the constructor picks
     * the case. The unchecked cast is right only when that id builds the field's declared type.
     * For example, id 4 must sit on playlistParserProvider, because case 4 returns a
     * PlaylistParser.
     */
    public static final class SingletonSwitchingProvider<T> implements Provider<T> {
        public final SingletonComponentImpl singletonComponent;

        public final int providerId;

        public SingletonSwitchingProvider(SingletonComponentImpl singletonComponent, int providerId) {
            this.singletonComponent = singletonComponent;
            this.providerId = providerId;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public T get() {
            switch (providerId) {
                case 0: { // PlayerNotificationAdapter
                    // Every context-based case takes the application module's context and never an activity
                    // from a lower component.
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule);
                    Preconditions.checkNotNullFromProvides(context);
                    return (T) new PlayerNotificationAdapter(context);
                }

                case 1: { // MusicDownloader
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule);
                    Preconditions.checkNotNullFromProvides(context);
                    // One downloader serves the whole app. The activity, the fragments and the
                    // service all receive this instance, and each player reads media through its
                    // cache data source factory.
                    return (T) new MusicDownloader(context);
                }

                case 2: { // AppPreferences
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule);
                    Preconditions.checkNotNullFromProvides(context);
                    return (T) new AppPreferences(context);
                }

                case 3: { // FirebaseAnalytics
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule);
                    Preconditions.checkNotNullFromProvides(context);
                    // getInstance returns the library's shared instance for the process, and the
                    // cached provider then holds that same object.
                    FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                    Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
                    return (T) instance;
                }

                case 4: { // PlaylistParser
                    // On the first call this triggers id 5, then id 6, then ids 7, 8 and 9. Cases
                    // 18 and 19 later reuse the cached YoutubeApi.
                    YoutubeApi youtubeApi = singletonComponent.youtubeApiProvider.get();
                    Intrinsics.checkNotNullParameter(youtubeApi, "youtubeApi");
                    return (T) new PlaylistParser(youtubeApi);
                }

                case 5: { // YoutubeApi
                    Retrofit retrofit = singletonComponent.youtubeRetrofitProvider.get();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    // create returns a proxy that implements the interface by making calls over
                    // this Retrofit client.
                    Object service = retrofit.create(YoutubeApi.class);
                    Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                    return (T) service;
                }

                case 6: { // retrofit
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
                    // OkHttp runs application interceptors in the order they were added. The
                    // consent interceptor therefore handles each request first, and the logging
                    // interceptor sees the request after that step.
                    clientBuilder.addInterceptor(consentInterceptor);
                    clientBuilder.addInterceptor(loggingInterceptor);
                    // This client is built inline rather than through createOkHttpClient because
                    // it needs the extra interceptor.
                    OkHttpClient client = clientBuilder.build();
                    Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
                    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                    // The base URL comes from case 7. Cases 6 and 12 register the scalars
                    // converter and the coroutine call adapter, while cases 15 and 21 register a
                    // Gson-backed converter and no call adapter.
                    retrofitBuilder.baseUrl(baseUrl);
                    retrofitBuilder.client(client);
                    // The scalars converter handles String, primitive and boxed bodies, so
                    // services on this client exchange raw text.
                    retrofitBuilder.addConverterFactory(ScalarsConverterFactory.create());
                    retrofitBuilder.addCallAdapterFactory(CoroutineCallAdapterFactory.create());
                    return (T) retrofitBuilder.build();
                }

                case 7: // java.lang.String
                    // A system property with this name overrides the fallback. If the override has
                    // a path, that path must end in a slash, because Retrofit's baseUrl rejects
                    // one that does not. The value is read once, because the cached provider never
                    // runs this case again.
                    return (T) System.getProperty("solralin.youtubeUrl", "https://www.youtube.com/");

                case 8: { // logging interceptor
                    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                    // The BODY level logs the headers and full bodies of every request and
                    // response on all four clients, since each client includes this interceptor.
                    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                    return (T) loggingInterceptor;
                }

                case 9: // ConsentCookieInterceptor
                    return (T) new ConsentCookieInterceptor();

                case 10: { // LocalDataSource
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule);
                    Preconditions.checkNotNullFromProvides(context);
                    // Both DAOs come from one database, so each sees the other's writes.
                    RoomDatabase.Builder<SolralinDatabase> databaseBuilder = Room.databaseBuilder(context, SolralinDatabase.class, "solralin_db");
                    // When the schema version changes and no migration is given, Room drops and
                    // recreates the tables, so stored rows are lost on such an upgrade.
                    databaseBuilder.fallbackToDestructiveMigration();
                    // The database is built only on the first get, because the resulting
                    // LocalDataSource is cached.
                    SolralinDatabase database = databaseBuilder.build();
                    PlaylistDao playlistDao = database.playListDao();
                    Preconditions.checkNotNullFromProvides(playlistDao);
                    PlaylistDetailDao playlistDetailDao = database.playListDetailDao();
                    Preconditions.checkNotNullFromProvides(playlistDetailDao);
                    return (T) new LocalDataSource(playlistDao, playlistDetailDao);
                }

                case 11: { // YoutubeService
                    // The first call builds ids 13 and 12. The client comes from
                    // createOkHttpClient, so it has no consent interceptor.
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
                    retrofitBuilder.addConverterFactory(ScalarsConverterFactory.create());
                    retrofitBuilder.addCallAdapterFactory(CoroutineCallAdapterFactory.create());
                    return (T) retrofitBuilder.build();
                }

                case 13: // java.lang.String
                    // The same override rule as case 7 applies, under its own property name.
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
                    // This is a new client, separate from the ones in cases 12 and 21.
                    OkHttpClient client = SingletonComponentImpl.createOkHttpClient(singletonComponent);
                    Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
                    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                    retrofitBuilder.baseUrl(baseUrl);
                    retrofitBuilder.client(client);
                    // The converter gets a new default Gson instead of the instance from
                    // gsonProvider, so changing case 17 does not change how responses are parsed
                    // here.
                    retrofitBuilder.addConverterFactory(GsonConverterFactory.create(new Gson()));
                    return (T) retrofitBuilder.build();
                }

                case 16: // java.lang.String
                    // The same override rule as case 7 applies, under its own property name.
                    return (T) System.getProperty("solralin.y2mateUrl", "https://www.y2mate.com/");

                case 17: { // com.google.gson.Gson
                    // A Gson with every setting of a freshly constructed default one.
                    return (T) new Gson().newBuilder().create();
                }

                case 18: { // SearchParser
                    // Shares the cached YoutubeApi with cases 4 and 19. If either of them ran
                    // first, only the parser is built here.
                    YoutubeApi youtubeApi = singletonComponent.youtubeApiProvider.get();
                    Intrinsics.checkNotNullParameter(youtubeApi, "youtubeApi");
                    return (T) new SearchParser(youtubeApi);
                }

                case 19: { // BrowseParser
                    YoutubeApi youtubeApi = singletonComponent.youtubeApiProvider.get();
                    Intrinsics.checkNotNullParameter(youtubeApi, "youtubeApi");
                    return (T) new BrowseParser(youtubeApi);
                }

                case 20: { // InitConfigService
                    // Pulls id 21. The service is asked for first, and the client behind it is
                    // built on demand.
                    Retrofit retrofit = singletonComponent.supabaseRetrofitProvider.get();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object service = retrofit.create(InitConfigService.class);
                    Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                    return (T) service;
                }

                case 21: { // retrofit
                    OkHttpClient client = SingletonComponentImpl.createOkHttpClient(singletonComponent);
                    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                    // The URL is read inline with the same override rule as case 7. It is still
                    // read only once, since this case runs once under its cached provider.
                    retrofitBuilder.baseUrl(System.getProperty("solralin.backendUrl", "https://backend.example/"));
                    retrofitBuilder.client(client);
                    retrofitBuilder.addConverterFactory(GsonConverterFactory.create(new Gson()));
                    return (T) retrofitBuilder.build();
                }

                case 22: { // AdsPreferences
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule);
                    Preconditions.checkNotNullFromProvides(context);
                    return (T) new AdsPreferences(context);
                }

                // Any id outside 0 to 22 reaches here. For example, an id of 23 throws an
                // AssertionError that carries 23.
                default: throw new AssertionError(providerId);
            }
        }
    }
}
