package app.di;

import android.content.Context;

import com.google.android.gms.internal.ads.se0;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.bind.DefaultDateTypeAdapter;
import com.solralin.musicampofficial.SolralinApp;
import com.solralin.musicampofficial.data.local.SolralinDatabase;

import app.config.InitConfigService;
import app.data.dao.AdsPreferences;
import app.data.dao.LocalDataSource;
import app.data.dao.PlaylistDao;
import app.data.dao.PlaylistDetailDao;
import app.download.AppPreferences;
import app.download.MusicDownloader;
import app.network.call.ApiCallAdapterFactory;
import app.player.PlayerNotificationAdapter;
import remote.BrowseParser;
import remote.ConsentCookieInterceptor;
import remote.PlaylistParser;
import remote.SearchParser;
import remote.YoutubeApi;
import remote.YoutubeService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

import jj.b0_2;

import ya.q0_2;
import ya.r0_2;
import ya.y_2;

import syritec.Y2mateService;

/**
 * Application-wide component. Each provider field is bound to a numbered case in
 * SingletonSwitchingProvider.get, and those cases pull their dependencies from these same fields
 * when get is called.
 */
public final class SingletonComponentImpl extends BaseFragmentHost {
    public final SingletonComponentImpl self = this;

    public final se0 applicationModule;

    public fh.a_2<PlayerNotificationAdapter> localStorageProvider;

    public fh.a_2<MusicDownloader> downloadServiceUtilProvider;

    public fh.a_2<AppPreferences> downloadManagerProvider;

    public fh.a_2<FirebaseAnalytics> firebaseAnalyticsProvider;

    public fh.a_2<String> youtubeBaseUrlProvider;

    public fh.a_2<zi.b_2> loggingInterceptorProvider;

    public fh.a_2<ConsentCookieInterceptor> consentHeaderInterceptorProvider;

    public fh.a_2<b0_2> youtubeRetrofitProvider;

    public fh.a_2<YoutubeApi> youtubeServiceProvider;

    public fh.a_2<PlaylistParser> youtubeRepositoryProvider;

    public fh.a_2<LocalDataSource> musicRepositoryProvider;

    public fh.a_2<String> getmBaseUrlProvider;

    public fh.a_2<b0_2> getmRetrofitProvider;

    public fh.a_2<YoutubeService> getmServiceProvider;

    public fh.a_2<String> y2mateBaseUrlProvider;

    public fh.a_2<b0_2> y2mateRetrofitProvider;

    public fh.a_2<Y2mateService> y2mateServiceProvider;

    public fh.a_2<Gson> gsonProvider;

    public fh.a_2<SearchParser> youtubeSearchRepositoryProvider;

    public fh.a_2<BrowseParser> youtubeDetailRepositoryProvider;

    public fh.a_2<b0_2> supabaseRetrofitProvider;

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
    public static ni.u_2 createOkHttpClient(SingletonComponentImpl component) {
        zi.b_2 loggingInterceptor = component.loggingInterceptorProvider.get();
        uh.j_2.f(loggingInterceptor, "loggingInterceptor");
        // Used by cases 12, 15 and 21. Unlike case 6, this client never gets a
        // ConsentCookieInterceptor.
        ni.u_2.a_2 clientBuilder = new ni.u_2.a_2();
        TimeUnit unit = TimeUnit.SECONDS;
        uh.j_2.f(unit, "unit");
        // Fields s and r get the same oi.b_2.b value in seconds here and in case 6. Change all
        // four together.
        clientBuilder.s = oi.b_2.b(unit);
        clientBuilder.r = oi.b_2.b(unit);
        clientBuilder.c.add(loggingInterceptor);
        return new ni.u_2(clientBuilder);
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
                    uh.j_2.e(instance, "getInstance(...)");
                    return (T) instance;
                }

                case 4: { // PlaylistParser
                    YoutubeApi youtubeService = singletonComponent.youtubeServiceProvider.get();
                    uh.j_2.f(youtubeService, "youtubeService");
                    return (T) new PlaylistParser(youtubeService);
                }

                case 5: { // YoutubeApi
                    b0_2 retrofit = singletonComponent.youtubeRetrofitProvider.get();
                    uh.j_2.f(retrofit, "retrofit");
                    Object service = retrofit.b(YoutubeApi.class);
                    uh.j_2.e(service, "create(...)");
                    return (T) service;
                }

                case 6: { // retrofit
                    // This is the only client built with ConsentCookieInterceptor, and it is added
                    // to the interceptor list ahead of logging. The other clients come from
                    // createOkHttpClient.
                    String baseUrl = singletonComponent.youtubeBaseUrlProvider.get();
                    SingletonComponentImpl component = singletonComponent;
                    zi.b_2 loggingInterceptor = component.loggingInterceptorProvider.get();
                    ConsentCookieInterceptor consentInterceptor = component.consentHeaderInterceptorProvider.get();
                    uh.j_2.f(loggingInterceptor, "loggingInterceptor");
                    uh.j_2.f(consentInterceptor, "consentHeaderInterceptor");
                    ni.u_2.a_2 clientBuilder = new ni.u_2.a_2();
                    TimeUnit unit = TimeUnit.SECONDS;
                    uh.j_2.f(unit, "unit");
                    clientBuilder.s = oi.b_2.b(unit);
                    clientBuilder.r = oi.b_2.b(unit);
                    clientBuilder.c.add(consentInterceptor);
                    clientBuilder.c.add(loggingInterceptor);
                    ni.u_2 client = new ni.u_2(clientBuilder);
                    uh.j_2.f(baseUrl, "baseUrl");
                    b0_2.b_2 retrofitBuilder = new b0_2.b_2();
                    // The base URL comes from case 7. Cases 6 and 12 register lj.c_2 and
                    // ApiCallAdapterFactory, while cases 15 and 21 register a Gson-backed
                    // converter and no call adapter.
                    retrofitBuilder.a(baseUrl);
                    retrofitBuilder.b = client;
                    lj.c_2 converterFactory = new lj.c_2();
                    retrofitBuilder.d.add(converterFactory);
                    ApiCallAdapterFactory callAdapterFactory = new ApiCallAdapterFactory();
                    retrofitBuilder.e.add(callAdapterFactory);
                    return (T) retrofitBuilder.b();
                }

                // Cases 7, 13 and 16 supply base URLs for cases 6, 12 and 15. Case 21 has no URL
                // provider and sets its URL inline.
                case 7: // java.lang.String
                    return (T) "https://www.youtube.com/";

                case 8: { // logging interceptor
                    zi.b_2 loggingInterceptor = new zi.b_2(0);
                    loggingInterceptor.c = 4;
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
                    b0_2 retrofit = singletonComponent.getmRetrofitProvider.get();
                    uh.j_2.f(retrofit, "retrofit");
                    Object service = retrofit.b(YoutubeService.class);
                    uh.j_2.e(service, "create(...)");
                    return (T) service;
                }

                case 12: { // retrofit
                    String baseUrl = singletonComponent.getmBaseUrlProvider.get();
                    ni.u_2 client = SingletonComponentImpl.createOkHttpClient(singletonComponent);
                    uh.j_2.f(baseUrl, "baseUrl");
                    b0_2.b_2 retrofitBuilder = new b0_2.b_2();
                    retrofitBuilder.a(baseUrl);
                    retrofitBuilder.b = client;
                    lj.c_2 converterFactory = new lj.c_2();
                    retrofitBuilder.d.add(converterFactory);
                    ApiCallAdapterFactory callAdapterFactory = new ApiCallAdapterFactory();
                    retrofitBuilder.e.add(callAdapterFactory);
                    return (T) retrofitBuilder.b();
                }

                case 13: // java.lang.String
                    return (T) "https://media-service.example/";

                case 14: { // Y2mateService
                    b0_2 retrofit = singletonComponent.y2mateRetrofitProvider.get();
                    uh.j_2.f(retrofit, "retrofit");
                    Object service = retrofit.b(Y2mateService.class);
                    uh.j_2.e(service, "create(...)");
                    return (T) service;
                }

                case 15: { // retrofit
                    String baseUrl = singletonComponent.y2mateBaseUrlProvider.get();
                    ni.u_2 client = SingletonComponentImpl.createOkHttpClient(singletonComponent);
                    uh.j_2.f(baseUrl, "baseUrl");
                    b0_2.b_2 retrofitBuilder = new b0_2.b_2();
                    retrofitBuilder.a(baseUrl);
                    retrofitBuilder.b = client;
                    // Builds its own Gson instead of using gsonProvider, so the settings from case
                    // 17 do not reach this converter. Case 21 does the same.
                    Gson gson = new Gson();
                    kj.a_2 converterFactory = new kj.a_2(gson);
                    retrofitBuilder.d.add(converterFactory);
                    return (T) retrofitBuilder.b();
                }

                case 16: // java.lang.String
                    return (T) "https://www.y2mate.com/";

                case 17: { // com.google.gson.Gson
                    // Rebuilds a Gson from every setting of a freshly constructed default one,
                    // including its factory lists.
                    Gson gson = new Gson();
                    Excluder defaultExcluder = Excluder.G;
                    HashMap instanceCreators = new HashMap<>();
                    ArrayList factories = new ArrayList<>();
                    ArrayList hierarchyFactories = new ArrayList<>();
                    LinkedList reflectionFilters = new LinkedList<>();
                    Excluder excluder = gson.f;
                    com.google.gson.c_2 fieldNamingStrategy = gson.g;
                    instanceCreators.putAll(gson.h);
                    boolean serializeNulls = gson.i;
                    boolean complexMapKeySerialization = gson.j;
                    boolean generateNonExecutableJson = gson.k;
                    boolean escapeHtmlChars = gson.l;
                    boolean prettyPrinting = gson.m;
                    boolean lenient = gson.n;
                    boolean serializeSpecialFloatingPointValues = gson.o;
                    com.google.gson.o_2 longSerializationPolicy = gson.t;
                    String datePattern = gson.q;
                    int dateStyle = gson.r;
                    int timeStyle = gson.s;
                    factories.addAll(gson.u);
                    hierarchyFactories.addAll(gson.v);
                    boolean useJdkUnsafe = gson.p;
                    com.google.gson.r_2 objectToNumberStrategy = gson.w;
                    com.google.gson.r_2 numberToNumberStrategy = gson.x;
                    reflectionFilters.addAll(gson.y);
                    int size = factories.size();
                    int totalSize = hierarchyFactories.size() + size;
                    // The extra capacity leaves room for up to three date adapters. For example,
                    // two factories and one hierarchy factory give 3 + 3 = 6.
                    ArrayList allFactories = new ArrayList<>(totalSize + 3);
                    allFactories.addAll(factories);
                    // Registered factories are added in reverse order, then the hierarchy
                    // factories, also reversed, so the last one registered comes first within each
                    // group.
                    Collections.reverse(allFactories);
                    ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
                    Collections.reverse(reversedHierarchyFactories);
                    allFactories.addAll(reversedHierarchyFactories);
                    boolean sqlTypesSupported = com.google.gson.internal.sql.a_2.a;
                    DefaultDateTypeAdapter.a_2 dateType = DefaultDateTypeAdapter.a_2.b;
                    dateAdapters: {
                        com.google.gson.s_2 dateAdapterFactory;
                        com.google.gson.s_2 timestampAdapterFactory;
                        com.google.gson.s_2 sqlDateAdapterFactory;
                        // A non-blank pattern takes precedence over the styles. With a null or
                        // blank pattern, a style equal to 2 on either side adds no date adapters
                        // at all.
                        if (datePattern != null && !datePattern.trim().isEmpty()) {
                            dateAdapterFactory = dateType.b(datePattern);
                            if (!sqlTypesSupported) {
                                timestampAdapterFactory = null;
                                sqlDateAdapterFactory = null;
                            } else {
                                timestampAdapterFactory = com.google.gson.internal.sql.a_2.c.b(datePattern);
                                sqlDateAdapterFactory = com.google.gson.internal.sql.a_2.b.b(datePattern);
                            }
                        } else {
                            if (dateStyle == 2 || timeStyle == 2) {
                                break dateAdapters;
                            }
                            dateAdapterFactory = dateType.a(dateStyle, timeStyle);
                            if (!sqlTypesSupported) {
                                timestampAdapterFactory = null;
                                sqlDateAdapterFactory = null;
                            } else {
                                timestampAdapterFactory = com.google.gson.internal.sql.a_2.c.a(dateStyle, timeStyle);
                                sqlDateAdapterFactory = com.google.gson.internal.sql.a_2.b.a(dateStyle, timeStyle);
                            }
                        }
                        allFactories.add(dateAdapterFactory);
                        // Timestamp and SQL date adapters are added only when sqlTypesSupported is
                        // true. Otherwise they stay null and are left out of the list.
                        if (sqlTypesSupported) {
                            allFactories.add(timestampAdapterFactory);
                            allFactories.add(sqlDateAdapterFactory);
                        }
                    }
                    // The constructor receives copies, so later changes to these local lists do
                    // not reach the built Gson.
                    HashMap instanceCreatorsCopy = new HashMap<>(instanceCreators);
                    ArrayList factoriesCopy = new ArrayList<>(factories);
                    ArrayList hierarchyFactoriesCopy = new ArrayList<>(hierarchyFactories);
                    ArrayList reflectionFiltersCopy = new ArrayList<>(reflectionFilters);
                    return (T) new Gson(excluder, fieldNamingStrategy, instanceCreatorsCopy, serializeNulls,
                            complexMapKeySerialization, generateNonExecutableJson, escapeHtmlChars, prettyPrinting,
                            lenient, serializeSpecialFloatingPointValues, useJdkUnsafe, longSerializationPolicy,
                            datePattern, dateStyle, timeStyle, factoriesCopy, hierarchyFactoriesCopy, allFactories,
                            objectToNumberStrategy, numberToNumberStrategy, reflectionFiltersCopy);
                }

                case 18: { // SearchParser
                    YoutubeApi youtubeService = singletonComponent.youtubeServiceProvider.get();
                    uh.j_2.f(youtubeService, "youtubeService");
                    return (T) new SearchParser(youtubeService);
                }

                case 19: { // BrowseParser
                    YoutubeApi youtubeService = singletonComponent.youtubeServiceProvider.get();
                    uh.j_2.f(youtubeService, "youtubeService");
                    return (T) new BrowseParser(youtubeService);
                }

                case 20: { // InitConfigService
                    b0_2 retrofit = singletonComponent.supabaseRetrofitProvider.get();
                    uh.j_2.f(retrofit, "retrofit");
                    Object service = retrofit.b(InitConfigService.class);
                    uh.j_2.e(service, "create(...)");
                    return (T) service;
                }

                case 21: { // retrofit
                    ni.u_2 client = SingletonComponentImpl.createOkHttpClient(singletonComponent);
                    b0_2.b_2 retrofitBuilder = new b0_2.b_2();
                    // This is the only retrofit with an inline base URL and no URL provider.
                    retrofitBuilder.a("https://backend.example/");
                    retrofitBuilder.b = client;
                    Gson gson = new Gson();
                    kj.a_2 converterFactory = new kj.a_2(gson);
                    retrofitBuilder.d.add(converterFactory);
                    return (T) retrofitBuilder.b();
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
