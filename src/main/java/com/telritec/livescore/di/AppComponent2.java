package com.telritec.livescore.di;

import android.content.Context;

import com.telritec.livescore.BaseApplication;
import com.telritec.livescore.activity.home.HomeActivity;
import com.telritec.livescore.activity.home.di.HomeModule;
import com.telritec.livescore.activity.home.di.HomePresenterFactory;
import com.telritec.livescore.activity.home.di.HomeRepositoryFactory;
import com.telritec.livescore.activity.home.fragments.score.HomeScoreFragment;
import com.telritec.livescore.activity.home.fragments.score.adapter.HomeScoreAdapter;
import com.telritec.livescore.activity.home.fragments.score.di.HomeScoreAdapterFactory;
import com.telritec.livescore.activity.home.fragments.score.di.HomeScoreModule;
import com.telritec.livescore.activity.home.fragments.score.di.HomeScorePresenterFactory;
import com.telritec.livescore.activity.home.fragments.score.di.HomeScoreRepositoryFactory;
import com.telritec.livescore.activity.home.fragments.score.presenter.ScoreContract;
import com.telritec.livescore.activity.home.fragments.score.presenter.ScoreRepository;
import com.telritec.livescore.activity.home.fragments.series.SeriesListFragment;
import com.telritec.livescore.activity.home.fragments.series.adapter.SeriesAdapter;
import com.telritec.livescore.activity.home.fragments.series.di.SeriesAdapterFactory;
import com.telritec.livescore.activity.home.fragments.series.di.SeriesModule;
import com.telritec.livescore.activity.home.fragments.series.di.SeriesPresenterFactory;
import com.telritec.livescore.activity.home.fragments.series.di.SeriesRepositoryFactory;
import com.telritec.livescore.activity.home.fragments.series.listing.SeriesListContract;
import com.telritec.livescore.activity.home.fragments.series.listing.SeriesListRepository;
import com.telritec.livescore.activity.matchdetail.MatchDetailActivity;
import com.telritec.livescore.activity.matchdetail.di.MatchDetailInteractorFactory;
import com.telritec.livescore.activity.matchdetail.di.MatchDetailModule;
import com.telritec.livescore.activity.matchdetail.di.MatchDetailRepositoryFactory;
import com.telritec.livescore.activity.matchdetail.di.MatchDetailViewModelFactory;
import com.telritec.livescore.activity.matchdetail.fragments.commentary.MatchCommentaryFragment;
import com.telritec.livescore.activity.matchdetail.fragments.commentary.factory.CommentaryAdapterFactory;
import com.telritec.livescore.activity.matchdetail.fragments.commentary.factory.CommentaryModule;
import com.telritec.livescore.activity.matchdetail.fragments.commentary.factory.CommentaryViewModelFactoryProvider;
import com.telritec.livescore.activity.matchdetail.fragments.commentary.factory.CommentaryViewModelProvider;
import com.telritec.livescore.activity.matchdetail.presenter.MatchDetailApi;
import com.telritec.livescore.activity.matchdetail.presenter.MatchDetailContract;
import com.telritec.livescore.activity.matchdetail.viewmodel.MatchDetailViewModel;
import com.telritec.livescore.activity.matchlisting.SeriesMatchListActivity;
import com.telritec.livescore.activity.matchlisting.di.MatchListModule;
import com.telritec.livescore.activity.matchlisting.di.PresenterFactory;
import com.telritec.livescore.activity.matchlisting.di.RepositoryFactory;
import com.telritec.livescore.activity.matchlisting.fragment.SeriesMatchesFragment;
import com.telritec.livescore.activity.matchlisting.fragment.di.ScoreModule;
import com.telritec.livescore.activity.matchlisting.fragment.di.SeriesMatchesAdapterFactory;
import com.telritec.livescore.activity.matchlisting.presenter.MatchListContract;
import com.telritec.livescore.activity.matchlisting.presenter.SeriesRepository;
import com.telritec.livescore.activity.playerinfo.PlayerInfoActivity;
import com.telritec.livescore.activity.playerinfo.di.PlayerInfoModule;
import com.telritec.livescore.activity.playerinfo.di.PlayerPresenterFactory;
import com.telritec.livescore.activity.playerinfo.di.PlayerRepositoryFactory;
import com.telritec.livescore.activity.playerinfo.presenter.PlayerInfoContract;
import com.telritec.livescore.activity.playerinfo.presenter.PlayerRepository;
import com.telritec.livescore.activity.ranking.RankActivity;
import com.telritec.livescore.activity.ranking.di.RankingModule;
import com.telritec.livescore.activity.ranking.di.RankingPresenterFactory;
import com.telritec.livescore.activity.ranking.di.RankingRepositoryFactory;
import com.telritec.livescore.activity.ranking.presenter.RankContract;
import com.telritec.livescore.activity.ranking.presenter.RankRepository;
import com.telritec.livescore.activity.splash.SplashActivity;
import com.telritec.livescore.activity.splash.di.SplashComponent;
import com.telritec.livescore.activity.splash.di.SplashPresenterFactory;
import com.telritec.livescore.api.CricketApi;
import com.telritec.livescore.commons.CricImageLoader;
import com.telritec.livescore.database.AppDatabase;
import com.telritec.livescore.database.AppPreferences;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Collections;
import java.util.Map;

/**
 * Root component: builds the app-wide object graph once, then hands out a fresh per-screen builder
 * for each activity or fragment injected. It can only be created through
 * AppComponentBuilder.build().
 */
public final class AppComponent2 implements AppComponent {

    /**
     * Despite its name, this field holds the AppPreferences provider. Every subcomponent below
     * that takes "database" receives preferences, not the Room database.
     */
    javax.a.a_2<AppPreferences> database;
    /**
     * Despite its name, this field holds the CricketApi provider, built from apiService.
     */
    javax.a.a_2<CricketApi> preferences;
    private CacheNameFactory networkModule;
    private javax.a.a_2<okhttp3.c_2> httpCache;
    private javax.a.a_2<okhttp3.w> okHttpClient;
    private javax.a.a_2<d.f.a_2> retrofit;
    private javax.a.a_2<d.s> apiService;
    private ImageCacheNameProvider imageModule;
    private javax.a.a_2<okhttp3.c_2> imageCache;
    private javax.a.a_2<okhttp3.w> imageHttpClient;
    /**
     * Holds the CricImageLoader provider. Screens that receive an imageLoader or image-loading
     * adapter are given this one.
     */
    javax.a.a_2<CricImageLoader> scoreFormatter;
    /**
     * The AppDatabase provider. It is built last in initialize() because it depends on cdnUrl.
     */
    javax.a.a_2<AppDatabase> roomDatabase;
    private javax.a.a_2<Context> context;
    private javax.a.a_2<BaseApplication> application;
    private javax.a.a_2<Integer> cacheSizeProvider;
    private javax.a.a_2<String> baseUrl;
    private javax.a.a_2<Integer> imageCacheSize;
    private javax.a.a_2<ImageLoader> imageLoader;
    private javax.a.a_2<String> cdnUrl;

    /**
     * Private, so build() is the only way in; it guarantees every module in the builder is
     * non-null before initialize() reads them.
     */
    private AppComponent2(AppComponentBuilder builder) {
        initialize(builder);
    }

    /**
     * Assignment order matters: each factory is handed the provider fields as they are at that
     * moment, so a field read before it is assigned is passed as null. Every provider below is set
     * before any line that passes it on.
     */
    private void initialize(final AppComponentBuilder builder) {
        // Set first because context is built from it.
        this.application = a.b.d_2.a(builder.application);

        // Must be set before the preference store and both cache factories, which all take
        // context.
        this.context = a.b.b_2.a(new ApplicationContextProvider(builder.contextModule, application));

        // Needs context only, so it can come straight after it.
        this.database = a.b.b_2.a(new PreferenceStoreFactory(builder.appModule, context));

        // The network chain runs cache name and size first, then cache, then client. Reordering
        // these lines would hand NetworkCacheFactory or NetworkClientFactory a null provider.
        this.networkModule = new CacheNameFactory(builder.networkModule);

        this.cacheSizeProvider = a.b.b_2.a(new NetworkCacheSizeFactory(builder.networkModule));

        // This cache belongs to the API client. The image client further down gets its own cache
        // from imageCacheModule.
        this.httpCache = a.b.b_2.a(
                        new NetworkCacheFactory(
                                        builder.networkModule, context, networkModule, cacheSizeProvider));

        this.okHttpClient =
                a.b.b_2.a(new NetworkClientFactory(builder.networkModule, httpCache));

        // Both this and baseUrl have to exist before RetrofitFactory below, which takes
        // okHttpClient, retrofit and baseUrl together.
        this.retrofit = a.b.b_2.a(new ApiServiceProvider(builder.apiModule));

        this.baseUrl = a.b.b_2.a(new BaseUrlProvider(builder.stringConstantsModule));

        // Combines the API client, the retrofit provider and the base URL. It must come after all
        // three.
        this.apiService = a.b.b_2.a(new RetrofitFactory(builder.appModule, okHttpClient, retrofit, baseUrl));

        // Fills the "preferences" field (the CricketApi provider). apiService has to be assigned
        // before this line.
        this.preferences = a.b.b_2.a(new ApiServiceFactory(builder.appModule, apiService));

        // The image chain mirrors the network one: name and size, then cache, client, loader and
        // wrapper. Each step takes the previous one, so the order is fixed.
        this.imageModule = new ImageCacheNameProvider(builder.imageCacheModule);

        this.imageCacheSize = a.b.b_2.a(new AppCacheSizeFactory(builder.imageCacheModule));

        this.imageCache = a.b.b_2.a(
                        new AppCacheFactory(
                                        builder.imageCacheModule, context, imageModule, imageCacheSize));

        this.imageHttpClient =
                a.b.b_2.a(new OkHttpClientFactory(builder.imageCacheModule, imageCache));

        this.imageLoader =
                a.b.b_2.a(new ImageLoaderFactory(builder.imageCacheModule, context, imageHttpClient));

        // The wrapper stored here is what every screen receives as its image loader.
        this.scoreFormatter =
                a.b.b_2.a(new ImageLoaderWrapperFactory(builder.imageCacheModule, imageLoader));

        // Must precede DatabaseFactory, which takes it together with context.
        this.cdnUrl = a.b.b_2.a(new DatabaseNameProvider(builder.stringConstantsModule));

        this.roomDatabase =
                a.b.b_2.a(new DatabaseFactory(builder.appModule, context, cdnUrl));
    }

    /**
     * Each a() returns a new builder, so each injection starts with empty seed and module fields.
     * The same pattern holds for the nine factories below.
     */
    private javax.a.a_2<SplashActivityInjector.Builder.BaseBuilder> splashFactory =
            new javax.a.a_2<SplashActivityInjector.Builder.BaseBuilder>() {

                @Override
                public final SplashActivityInjector.Builder.BaseBuilder a() {
                    return new SplashSubcomponentBuilder();
                }
            };

    private javax.a.a_2<HomeActivityModule.HomeActivitySubcomponent.HomeActivitySubcomponentBuilder> homeFactory =
            new javax.a.a_2<HomeActivityModule.HomeActivitySubcomponent.HomeActivitySubcomponentBuilder>() {

                @Override
                public final HomeActivityModule.HomeActivitySubcomponent.HomeActivitySubcomponentBuilder a() {
                    return new HomeSubcomponentBuilder();
                }
            };

    private javax.a.a_2<HomeScoreFragmentInjector.Builder.BaseBuilder> homeScoreFactory =
            new javax.a.a_2<HomeScoreFragmentInjector.Builder.BaseBuilder>() {

                @Override
                public final HomeScoreFragmentInjector.Builder.BaseBuilder a() {
                    return new HomeScoreSubcomponentBuilder();
                }
            };

    private javax.a.a_2<SeriesListFragmentInjector.Builder.BaseBuilder> seriesListFactory =
            new javax.a.a_2<SeriesListFragmentInjector.Builder.BaseBuilder>() {

                @Override
                public final SeriesListFragmentInjector.Builder.BaseBuilder a() {
                    return new SeriesListSubcomponentBuilder();
                }
            };

    private javax.a.a_2<SeriesMatchListActivityInjector.Builder.BaseBuilder> seriesMatchListFactory =
            new javax.a.a_2<SeriesMatchListActivityInjector.Builder.BaseBuilder>() {

                @Override
                public final SeriesMatchListActivityInjector.Builder.BaseBuilder a() {
                    return new SeriesMatchListSubcomponentBuilder();
                }
            };

    private javax.a.a_2<SeriesMatchesFragmentInjector.Builder.BaseBuilder> seriesMatchesFactory =
            new javax.a.a_2<SeriesMatchesFragmentInjector.Builder.BaseBuilder>() {

                @Override
                public final SeriesMatchesFragmentInjector.Builder.BaseBuilder a() {
                    return new SeriesMatchesSubcomponentBuilder();
                }
            };

    private javax.a.a_2<MatchDetailActivityInjector.Builder.BaseBuilder> matchDetailFactory =
            new javax.a.a_2<MatchDetailActivityInjector.Builder.BaseBuilder>() {

                @Override
                public final MatchDetailActivityInjector.Builder.BaseBuilder a() {
                    return new MatchDetailSubcomponentBuilder();
                }
            };

    private javax.a.a_2<MatchCommentaryFragmentInjector.Builder.BaseBuilder>
            matchCommentaryFactory =
            new javax.a.a_2<MatchCommentaryFragmentInjector.Builder.BaseBuilder>() {

                @Override
                public final MatchCommentaryFragmentInjector.Builder.BaseBuilder a() {
                    return new MatchCommentarySubcomponentBuilder();
                }
            };

    private javax.a.a_2<RankActivityInjector.Builder.BaseBuilder> rankFactory =
            new javax.a.a_2<RankActivityInjector.Builder.BaseBuilder>() {

                @Override
                public final RankActivityInjector.Builder.BaseBuilder a() {
                    return new RankSubcomponentBuilder();
                }
            };

    private javax.a.a_2<PlayerInfoActivityInjector.Builder.BaseBuilder> playerInfoFactory =
            new javax.a.a_2<PlayerInfoActivityInjector.Builder.BaseBuilder>() {

                @Override
                public final PlayerInfoActivityInjector.Builder.BaseBuilder a() {
                    return new PlayerInfoSubcomponentBuilder();
                }
            };

    /**
     * Builds a new ten-entry map on every call, keyed by activity and fragment classes alike.
     * Adding a screen means adding its factory field and an entry here.
     */
    private Map<Class<?>, javax.a.a_2<a.a.a_2.b_2<?>>> getActivityInjectorMap() {
        a.b.e mapBuilder = new a.b.e<>()
                .a(SplashActivity.class, splashFactory)
                .a(HomeActivity.class, homeFactory)
                .a(HomeScoreFragment.class, homeScoreFactory)
                .a(SeriesListFragment.class, seriesListFactory)
                .a(SeriesMatchListActivity.class, seriesMatchListFactory)
                .a(SeriesMatchesFragment.class, seriesMatchesFactory)
                .a(MatchDetailActivity.class, matchDetailFactory)
                .a(MatchCommentaryFragment.class, matchCommentaryFactory)
                .a(RankActivity.class, rankFactory)
                .a(PlayerInfoActivity.class, playerInfoFactory);
        // an empty builder yields the shared empty map instead of a wrapped one
        if (mapBuilder.a_6.size() != 0) {
            return Collections.unmodifiableMap(mapBuilder.a_6);
        }
        return Collections.emptyMap();
    }

    /**
     * All three dispatching injectors get their own copy of the same map. So the fragment and
     * service injectors also list the activity classes, and the activity injector lists the
     * fragments.
     */
    @Override
    public void inject(BaseApplication baseApp) {
        injectDispatchingAndroidInjectorOfActivity(baseApp);
        injectDispatchingAndroidInjectorOfFragment(baseApp);
        injectDispatchingAndroidInjectorOfService(baseApp);
    }

    private BaseApplication injectDispatchingAndroidInjectorOfActivity(BaseApplication instance) {
        // The second argument is always an empty map, so only the classes in
        // getActivityInjectorMap() can be injected.
        instance.activityInjector =
                a.a.c_2.a(getActivityInjectorMap(), Collections.<Class<?>, javax.a.a_2<a.a.a_2.b_2<?>>>emptyMap());
        return instance;
    }

    private BaseApplication injectDispatchingAndroidInjectorOfFragment(BaseApplication instance) {
        instance.fragmentInjector =
                a.a.c_2.a(getActivityInjectorMap(), Collections.<Class<?>, javax.a.a_2<a.a.a_2.b_2<?>>>emptyMap());
        return instance;
    }

    private BaseApplication injectDispatchingAndroidInjectorOfService(BaseApplication instance) {
        instance.serviceInjector =
                a.a.c_2.a(getActivityInjectorMap(), Collections.<Class<?>, javax.a.a_2<a.a.a_2.b_2<?>>>emptyMap());
        return instance;
    }

    /**
     * Splash scope: holds the seed activity and the module taken from the builder.
     */
    final class SplashSubcomponentImpl implements SplashActivityInjector.Builder {
        private SplashActivity splashActivity;

        private SplashComponent module;

        private SplashSubcomponentImpl(SplashSubcomponentBuilder builder) {
            this.splashActivity = builder.seedInstance;
            this.module = builder.module;
        }

        /**
         * The cast throws ClassCastException for anything other than a SplashActivity.
         */
        @Override
        public void a(Object instance) {
            injectSplashActivity((SplashActivity) instance);
        }

        /**
         * The presenter is built around the seed activity, not the instance argument. Inject only
         * the activity that seeded the builder, or the presenter will point at a different one.
         */
        private SplashActivity injectSplashActivity(SplashActivity instance) {
            instance.database = database.a();
            instance.presenter = SplashPresenterFactory.providePresenter(splashActivity, database.a());
            return instance;
        }
    }

    final class SplashSubcomponentBuilder extends SplashActivityInjector.Builder.BaseBuilder {
        SplashComponent module;

        SplashActivity seedInstance;

        /**
         * The constructor reads seedInstance, so a(Object) must have been called first. An unset
         * module is replaced by a fresh default.
         */
        @Override
        public a.a.a_2 a() {
            if (module == null) {
                this.module = new SplashComponent();
            }
            a.b.g.a(seedInstance, SplashActivity.class);
            return new SplashSubcomponentImpl(this);
        }

        @Override
        public void a(Object instance) {
            this.seedInstance = a.b.g.a((SplashActivity) instance);
        }
    }

    /**
     * Home scope: like Splash, it keeps the seed activity and builds a new presenter on every
     * injection.
     */
    final class HomeSubcomponentImpl implements HomeActivityModule.HomeActivitySubcomponent {
        private HomeModule module;

        private HomeActivity homeActivity;

        private HomeSubcomponentImpl(HomeSubcomponentBuilder builder) {
            this.module = builder.module;
            this.homeActivity = builder.seedInstance;
        }

        @Override
        public void a(Object instance) {
            injectHomeActivity((HomeActivity) instance);
        }

        /**
         * A new repository and presenter are made on each call, both using the seed homeActivity
         * and the CricketApi and AppPreferences providers.
         */
        private HomeActivity injectHomeActivity(HomeActivity instance) {
            instance.presenter =
                    HomePresenterFactory.createPresenter(
                            HomeRepositoryFactory.createRepository(preferences.a(), database.a()),
                            homeActivity);
            instance.database = database.a();
            return instance;
        }
    }

    final class HomeSubcomponentBuilder extends HomeActivityModule.HomeActivitySubcomponent.HomeActivitySubcomponentBuilder {
        HomeModule module;

        HomeActivity seedInstance;

        @Override
        public a.a.a_2 a() {
            if (module == null) {
                this.module = new HomeModule();
            }
            a.b.g.a(seedInstance, HomeActivity.class);
            return new HomeSubcomponentImpl(this);
        }

        @Override
        public void a(Object instance) {
            this.seedInstance = a.b.g.a((HomeActivity) instance);
        }
    }

    /**
     * Home score fragment scope: the fragment provider is set first, then the repository,
     * presenter and adapter that capture it.
     */
    final class HomeScoreSubcomponentImpl implements HomeScoreFragmentInjector.Builder {
        private javax.a.a_2<ScoreRepository> repositoryProvider;

        private javax.a.a_2<ScoreContract.ScorePresenterContract> presenterProvider;

        private javax.a.a_2<HomeScoreFragment> fragmentProvider;

        private javax.a.a_2<HomeScoreAdapter> adapterProvider;

        /**
         * The fragment provider is wrapped from the seed and must be set before the three lines
         * after it. Moving it down would give those factories a null provider.
         */
        private HomeScoreSubcomponentImpl(HomeScoreSubcomponentBuilder builder) {
            this.fragmentProvider = a.b.d_2.a(builder.seedInstance);
            this.repositoryProvider =
                    a.b.b_2.a(new HomeScoreRepositoryFactory(builder.module, preferences, database));
            // Needs repositoryProvider, which is why the repository is built on the line above.
            this.presenterProvider =
                    a.b.b_2.a(new HomeScorePresenterFactory(builder.module, (javax.a.a_2) fragmentProvider, repositoryProvider));
            // Receives the fragment provider twice, once typed and once raw, along with the
            // CricImageLoader provider.
            this.adapterProvider =
                    a.b.b_2.a(
                            new HomeScoreAdapterFactory(builder.module, fragmentProvider, scoreFormatter, (javax.a.a_2) fragmentProvider));
        }

        @Override
        public void a(Object instance) {
            injectHomeScoreFragment((HomeScoreFragment) instance);
        }

        /**
         * The presenter and adapter come from the providers built in the constructor. Which
         * instance each injection gets is decided by those providers, not here.
         */
        private HomeScoreFragment injectHomeScoreFragment(HomeScoreFragment instance) {
            instance.presenter = presenterProvider.a();
            instance.adapter = adapterProvider.a();
            return instance;
        }
    }

    final class HomeScoreSubcomponentBuilder extends HomeScoreFragmentInjector.Builder.BaseBuilder {
        HomeScoreModule module;

        HomeScoreFragment seedInstance;

        @Override
        public a.a.a_2 a() {
            if (module == null) {
                this.module = new HomeScoreModule();
            }
            a.b.g.a(seedInstance, HomeScoreFragment.class);
            return new HomeScoreSubcomponentImpl(this);
        }

        @Override
        public void a(Object instance) {
            this.seedInstance = a.b.g.a((HomeScoreFragment) instance);
        }
    }

    /**
     * Series list scope: the adapter, repository and presenter are all built from the seed
     * fragment.
     */
    final class SeriesListSubcomponentImpl implements SeriesListFragmentInjector.Builder {
        private javax.a.a_2<SeriesAdapter> adapterProvider;

        private javax.a.a_2<SeriesListRepository> repositoryProvider;

        private javax.a.a_2<SeriesListContract.Presenter> presenterProvider;

        private javax.a.a_2<SeriesListFragment> fragmentProvider;

        private SeriesListSubcomponentImpl(SeriesListSubcomponentBuilder builder) {
            this.fragmentProvider = a.b.d_2.a(builder.seedInstance);
            this.adapterProvider =
                    a.b.b_2.a(new SeriesAdapterFactory(builder.module, scoreFormatter, (javax.a.a_2) fragmentProvider));
            this.repositoryProvider =
                    a.b.b_2.a(new SeriesRepositoryFactory(builder.module, preferences, database));
            // Takes the Room database provider as well as the repository, so both must be assigned
            // above.
            this.presenterProvider =
                    a.b.b_2.a(
                            new SeriesPresenterFactory(
                                    builder.module, (javax.a.a_2) fragmentProvider, repositoryProvider, roomDatabase));
        }

        @Override
        public void a(Object instance) {
            injectSeriesListFragment((SeriesListFragment) instance);
        }

        private SeriesListFragment injectSeriesListFragment(SeriesListFragment instance) {
            instance.adapter = adapterProvider.a();
            instance.presenter = presenterProvider.a();
            return instance;
        }
    }

    final class SeriesListSubcomponentBuilder extends SeriesListFragmentInjector.Builder.BaseBuilder {
        SeriesModule module;

        SeriesListFragment seedInstance;

        @Override
        public a.a.a_2 a() {
            if (module == null) {
                this.module = new SeriesModule();
            }
            a.b.g.a(seedInstance, SeriesListFragment.class);
            return new SeriesListSubcomponentImpl(this);
        }

        @Override
        public void a(Object instance) {
            this.seedInstance = a.b.g.a((SeriesListFragment) instance);
        }
    }

    /**
     * Series match list scope: the repository comes first because the presenter factory takes it.
     */
    final class SeriesMatchListSubcomponentImpl implements SeriesMatchListActivityInjector.Builder {
        private javax.a.a_2<SeriesRepository> repositoryProvider;

        private javax.a.a_2<MatchListContract.MatchListPresenter> presenterProvider;

        private javax.a.a_2<SeriesMatchListActivity> activityProvider;

        private SeriesMatchListSubcomponentImpl(SeriesMatchListSubcomponentBuilder builder) {
            this.activityProvider = a.b.d_2.a(builder.seedInstance);
            this.repositoryProvider =
                    a.b.b_2.a(new RepositoryFactory(builder.module, preferences, database));
            this.presenterProvider =
                    a.b.b_2.a(new PresenterFactory(builder.module, (javax.a.a_2) activityProvider, repositoryProvider));
        }

        @Override
        public void a(Object instance) {
            injectSeriesMatchListActivity((SeriesMatchListActivity) instance);
        }

        /**
         * Only the presenter is injected; the activity receives no image loader from this scope.
         */
        private SeriesMatchListActivity injectSeriesMatchListActivity(SeriesMatchListActivity instance) {
            instance.presenter = presenterProvider.a();
            return instance;
        }
    }

    final class SeriesMatchListSubcomponentBuilder
            extends SeriesMatchListActivityInjector.Builder.BaseBuilder {
        MatchListModule module;

        SeriesMatchListActivity seedInstance;

        @Override
        public a.a.a_2 a() {
            if (module == null) {
                this.module = new MatchListModule();
            }
            a.b.g.a(seedInstance, SeriesMatchListActivity.class);
            return new SeriesMatchListSubcomponentImpl(this);
        }

        @Override
        public void a(Object instance) {
            this.seedInstance = a.b.g.a((SeriesMatchListActivity) instance);
        }
    }

    /**
     * Series matches scope: it reuses the HomeScoreAdapter type, built by
     * SeriesMatchesAdapterFactory.
     */
    final class SeriesMatchesSubcomponentImpl implements SeriesMatchesFragmentInjector.Builder {
        private javax.a.a_2<HomeScoreAdapter> adapterProvider;

        private javax.a.a_2<SeriesMatchesFragment> fragmentProvider;

        private SeriesMatchesSubcomponentImpl(SeriesMatchesSubcomponentBuilder builder) {
            this.fragmentProvider = a.b.d_2.a(builder.seedInstance);
            this.adapterProvider =
                    a.b.b_2.a(
                            new SeriesMatchesAdapterFactory(builder.module, fragmentProvider, scoreFormatter, (javax.a.a_2) fragmentProvider));
        }

        @Override
        public void a(Object instance) {
            injectSeriesMatchesFragment((SeriesMatchesFragment) instance);
        }

        private SeriesMatchesFragment injectSeriesMatchesFragment(SeriesMatchesFragment instance) {
            instance.adapter = adapterProvider.a();
            return instance;
        }
    }

    final class SeriesMatchesSubcomponentBuilder
            extends SeriesMatchesFragmentInjector.Builder.BaseBuilder {
        ScoreModule module;

        SeriesMatchesFragment seedInstance;

        @Override
        public a.a.a_2 a() {
            if (module == null) {
                this.module = new ScoreModule();
            }
            a.b.g.a(seedInstance, SeriesMatchesFragment.class);
            return new SeriesMatchesSubcomponentImpl(this);
        }

        @Override
        public void a(Object instance) {
            this.seedInstance = a.b.g.a((SeriesMatchesFragment) instance);
        }
    }

    /**
     * Match detail scope: the activity provider is set first, then the interactor, then the view
     * field that needs both plus roomDatabase, and finally the view model.
     */
    final class MatchDetailSubcomponentImpl implements MatchDetailActivityInjector.Builder {
        private javax.a.a_2<MatchDetailApi> interactorProvider;

        /**
         * Typed as MatchDetailContract.MatchDetailView, and filled by
         * MatchDetailRepositoryFactory. It is what the activity gets as its presenter.
         */
        private javax.a.a_2<MatchDetailContract.MatchDetailView> presenterProvider;

        private javax.a.a_2<MatchDetailActivity> activityProvider;

        private javax.a.a_2<MatchDetailViewModel> viewModelProvider;

        private MatchDetailSubcomponentImpl(MatchDetailSubcomponentBuilder builder) {
            this.activityProvider = a.b.d_2.a(builder.seedInstance);
            this.interactorProvider =
                    a.b.b_2.a(new MatchDetailInteractorFactory(builder.module, preferences, database));
            // Must follow interactorProvider, and roomDatabase has to have been set by
            // initialize().
            this.presenterProvider =
                    a.b.b_2.a(new MatchDetailRepositoryFactory(builder.module, (javax.a.a_2) activityProvider, interactorProvider, roomDatabase));
            this.viewModelProvider =
                    a.b.b_2.a(new MatchDetailViewModelFactory(builder.module, activityProvider));
        }

        @Override
        public void a(Object instance) {
            injectMatchDetailActivity((MatchDetailActivity) instance);
        }

        /**
         * imageLoader is the shared CricImageLoader from the root graph, not a per-screen
         * instance.
         */
        private MatchDetailActivity injectMatchDetailActivity(MatchDetailActivity instance) {
            instance.presenter = presenterProvider.a();
            instance.imageLoader = scoreFormatter.a();
            instance.viewModel = this.viewModelProvider.a();
            return instance;
        }
    }

    final class MatchDetailSubcomponentBuilder extends MatchDetailActivityInjector.Builder.BaseBuilder {
        MatchDetailModule module;

        MatchDetailActivity seedInstance;

        @Override
        public a.a.a_2 a() {
            if (module == null) {
                this.module = new MatchDetailModule();
            }
            a.b.g.a(seedInstance, MatchDetailActivity.class);
            return new MatchDetailSubcomponentImpl(this);
        }

        @Override
        public void a(Object instance) {
            this.seedInstance = a.b.g.a((MatchDetailActivity) instance);
        }
    }

    /**
     * Commentary scope: nothing is cached, and the seed fragment is not kept.
     */
    final class MatchCommentarySubcomponentImpl implements MatchCommentaryFragmentInjector.Builder {
        private CommentaryModule module;

        private MatchCommentarySubcomponentImpl(MatchCommentarySubcomponentBuilder builder) {
            this.module = builder.module;
        }

        @Override
        public void a(Object instance) {
            injectMatchCommentaryFragment((MatchCommentaryFragment) instance);
        }

        /**
         * Each call creates a new view model, wraps it in a new factory, and makes a new adapter.
         * Injecting twice gives two separate sets.
         */
        private MatchCommentaryFragment injectMatchCommentaryFragment(
                MatchCommentaryFragment instance) {
            instance.viewModel =
                    CommentaryViewModelFactoryProvider.provideViewModelFactory(
                            CommentaryViewModelProvider.provideViewModel(roomDatabase.a()));
            instance.adapter = CommentaryAdapterFactory.provideAdapter();
            return instance;
        }
    }

    /**
     * Unlike the other builders, seedInstance here is private. It is only set through a(Object)
     * and read by a().
     */
    final class MatchCommentarySubcomponentBuilder
            extends MatchCommentaryFragmentInjector.Builder.BaseBuilder {
        CommentaryModule module;

        private MatchCommentaryFragment seedInstance;

        @Override
        public a.a.a_2 a() {
            if (module == null) {
                this.module = new CommentaryModule();
            }
            a.b.g.a(seedInstance, MatchCommentaryFragment.class);
            return new MatchCommentarySubcomponentImpl(this);
        }

        @Override
        public void a(Object instance) {
            this.seedInstance = a.b.g.a((MatchCommentaryFragment) instance);
        }
    }

    /**
     * Ranking scope: the repository comes before the presenter that takes it.
     */
    final class RankSubcomponentImpl implements RankActivityInjector.Builder {
        private javax.a.a_2<RankRepository> repositoryProvider;

        private javax.a.a_2<RankContract.Presenter> presenterProvider;

        private javax.a.a_2<RankActivity> activityProvider;

        private RankSubcomponentImpl(RankSubcomponentBuilder builder) {
            this.activityProvider = a.b.d_2.a(builder.seedInstance);
            this.repositoryProvider =
                    a.b.b_2.a(new RankingRepositoryFactory(builder.module, preferences, database));
            this.presenterProvider =
                    a.b.b_2.a(
                            new RankingPresenterFactory(
                                    builder.module, (javax.a.a_2) activityProvider, repositoryProvider));
        }

        @Override
        public void a(Object instance) {
            injectRankActivity((RankActivity) instance);
        }

        /**
         * Gets the shared CricImageLoader along with the presenter.
         */
        private RankActivity injectRankActivity(RankActivity instance) {
            instance.presenter = presenterProvider.a();
            instance.imageLoader = scoreFormatter.a();
            return instance;
        }
    }

    final class RankSubcomponentBuilder extends RankActivityInjector.Builder.BaseBuilder {
        RankingModule module;

        RankActivity seedInstance;

        @Override
        public a.a.a_2 a() {
            if (module == null) {
                this.module = new RankingModule();
            }
            a.b.g.a(seedInstance, RankActivity.class);
            return new RankSubcomponentImpl(this);
        }

        @Override
        public void a(Object instance) {
            this.seedInstance = a.b.g.a((RankActivity) instance);
        }
    }

    /**
     * Player info scope: the presenter factory takes roomDatabase and the repository, so both must
     * already be set.
     */
    final class PlayerInfoSubcomponentImpl implements PlayerInfoActivityInjector.Builder {
        private javax.a.a_2<PlayerRepository> repositoryProvider;

        private javax.a.a_2<PlayerInfoContract.PlayerPresenter> presenterProvider;

        private javax.a.a_2<PlayerInfoActivity> activityProvider;

        private PlayerInfoSubcomponentImpl(PlayerInfoSubcomponentBuilder builder) {
            this.activityProvider = a.b.d_2.a(builder.seedInstance);
            this.repositoryProvider =
                    a.b.b_2.a(new PlayerRepositoryFactory(builder.module, preferences, database));
            this.presenterProvider =
                    a.b.b_2.a(
                            new PlayerPresenterFactory(
                                    builder.module, (javax.a.a_2) activityProvider, roomDatabase, repositoryProvider));
        }

        @Override
        public void a(Object instance) {
            injectPlayerInfoActivity((PlayerInfoActivity) instance);
        }

        /**
         * Gets the shared CricImageLoader along with the presenter.
         */
        private PlayerInfoActivity injectPlayerInfoActivity(PlayerInfoActivity instance) {
            instance.presenter = presenterProvider.a();
            instance.imageLoader = scoreFormatter.a();
            return instance;
        }
    }

    final class PlayerInfoSubcomponentBuilder extends PlayerInfoActivityInjector.Builder.BaseBuilder {
        PlayerInfoModule module;

        PlayerInfoActivity seedInstance;

        @Override
        public a.a.a_2 a() {
            if (module == null) {
                this.module = new PlayerInfoModule();
            }
            a.b.g.a(seedInstance, PlayerInfoActivity.class);
            return new PlayerInfoSubcomponentImpl(this);
        }

        @Override
        public void a(Object instance) {
            this.seedInstance = a.b.g.a((PlayerInfoActivity) instance);
        }
    }

    /**
     * Collects the six modules and the application. build() fills any missing module with a
     * default, but the application must be supplied.
     */
    public static final class AppComponentBuilder implements Builder {
        AppModule appModule;

        ContextModule contextModule;

        NetworkModule networkModule;

        ApiModule apiModule;

        StringConstantsModule stringConstantsModule;

        ImageCacheModule imageCacheModule;

        BaseApplication application;

        private AppComponentBuilder() {}

        /**
         * The no-arg constructor is private, so outside callers use this one. The byte value is
         * ignored.
         */
        public AppComponentBuilder(byte ignored) {
            this();
        }

        /**
         * Must be called before build(), which passes the application to a.b.g.a along with
         * BaseApplication.class.
         */
        @Override
        public AppComponentBuilder application(BaseApplication app) {
            this.application = a.b.g.a(app);
            return this;
        }

        /**
         * Every module left unset gets a new default instance here, so initialize() never reads a
         * null module field.
         */
        @Override
        public AppComponent build() {
            if (appModule == null) {
                this.appModule = new AppModule();
            }
            if (contextModule == null) {
                this.contextModule = new ContextModule();
            }
            if (networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            if (apiModule == null) {
                this.apiModule = new ApiModule();
            }
            if (stringConstantsModule == null) {
                this.stringConstantsModule = new StringConstantsModule();
            }
            if (imageCacheModule == null) {
                this.imageCacheModule = new ImageCacheModule();
            }
            a.b.g.a(application, BaseApplication.class);
            return new AppComponent2(this);
        }
    }
}
