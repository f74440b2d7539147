/*
 * Builds the app's object graph by hand, in the style Dagger generates. initialize wires a chain
 * of memoizing providers: preferences, the API HTTP cache and client, Retrofit and CricketApi,
 * then the image cache, client and loader, and last the Room database. Each provider is handed the
 * providers built before it. For each screen class, a Provider returns a fresh subcomponent
 * builder. The builder takes the Activity or Fragment as its seed, fills in a default module, and
 * builds an impl whose inject writes presenters, adapters, view models and image loaders into that
 * screen's fields. inject(BaseApplication) installs dispatching injectors that find these builders
 * by class. AppComponentBuilder needs an application before build, or build throws.
 */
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

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

/**
 * The root component. Its constructor is private, so an instance comes only from
 * AppComponentBuilder.build. Application-wide objects sit in DoubleCheck providers, so each is
 * created on its first get() and then reused for the life of this component. Subcomponent impls
 * read these fields directly.
 */
public final class AppComponent2 implements AppComponent {

    /**
     * The AppPreferences provider. Every subcomponent below that takes "database" receives
     * preferences, not the Room database.
     */
    Provider<AppPreferences> preferences;
    /**
     * The CricketApi provider, built from retrofit.
     */
    Provider<CricketApi> cricketApi;
    /**
     * Holds the CacheNameFactory, not a module. It is passed to NetworkCacheFactory as the
     * cache-name source without a DoubleCheck wrapper, unlike the providers around it.
     */
    private CacheNameFactory networkModule;
    /**
     * The cache behind okHttpClient. It is memoized, so every API call made through that client
     * shares one Cache object.
     */
    private Provider<okhttp3.Cache> httpCache;
    /**
     * Built from httpCache only. Retrofit picks it up through retrofit, so CricketApi traffic uses
     * this client.
     */
    private Provider<okhttp3.OkHttpClient> okHttpClient;
    private Provider<retrofit2.Converter.Factory> converterFactory;
    private Provider<retrofit2.Retrofit> retrofit;
    /**
     * The image-side counterpart of networkModule. It is built from imageCacheModule and gives
     * imageCache its name source, unwrapped.
     */
    private ImageCacheNameProvider imageModule;
    /**
     * A separate Cache from httpCache, with its own name and size providers, so image downloads
     * and API responses do not share cache storage.
     */
    private Provider<okhttp3.Cache> imageCache;
    /**
     * The client used by imageLoader. It sits on imageCache, not on httpCache.
     */
    private Provider<okhttp3.OkHttpClient> imageHttpClient;
    /**
     * The wrapped image loader handed to the MatchDetail, Rank and PlayerInfo activities and to
     * the HomeScore, SeriesList and SeriesMatches adapter factories. Because it is memoized, all
     * of them share one instance.
     */
    Provider<CricImageLoader> cricImageLoader;
    /**
     * The AppDatabase provider. It is built last in initialize() as it depends on databaseName.
     */
    Provider<AppDatabase> roomDatabase;
    /**
     * Derived from application through ContextModule. Preferences, both caches, the image loader
     * and the database all take this provider.
     */
    private Provider<Context> context;
    /**
     * Wraps the application instance given to the builder. It needs no DoubleCheck, since it
     * already holds a single object.
     */
    private Provider<BaseApplication> application;
    /**
     * Size for httpCache. It is read when NetworkCacheFactory first builds the cache.
     */
    private Provider<Integer> cacheSizeProvider;
    private Provider<String> baseUrl;
    /**
     * Size for imageCache, taken from imageCacheModule rather than networkModule.
     */
    private Provider<Integer> imageCacheSize;
    /**
     * The library ImageLoader built from context and imageHttpClient. It is used here only as the
     * input to cricImageLoader.
     */
    private Provider<ImageLoader> imageLoader;
    /**
     * Name passed to DatabaseFactory. It comes from the same StringConstantsModule as baseUrl.
     */
    private Provider<String> databaseName;

    /**
     * Private, so only AppComponentBuilder.build can call it. All wiring is done in initialize.
     */
    private AppComponent2(AppComponentBuilder builder) {
        initialize(builder);
    }

    /**
     * Order matters here. Each factory captures the provider fields as they stand when it is
     * constructed, so a field read before its assignment would be passed in as null. No object is
     * created in this method. DoubleCheck defers creation to the first get() and returns the same
     * object on later calls.
     */
    private void initialize(final AppComponentBuilder builder) {
        // InstanceFactory wraps the seeded application. Context is derived from it on the next
        // step, so it must come first.
        this.application = InstanceFactory.create(builder.application);

        // Every later provider that needs a Context takes this memoized one, so
        // ApplicationContextProvider runs at most once.
        this.context = DoubleCheck.provider(new ApplicationContextProvider(builder.contextModule, application));

        // Depends only on context. It is therefore ready before any network or database provider.
        this.preferences = DoubleCheck.provider(new PreferenceStoreFactory(builder.appModule, context));

        // Must be assigned before NetworkCacheFactory below, which takes it as the cache-name
        // argument.
        this.networkModule = new CacheNameFactory(builder.networkModule);

        // Also needed before httpCache. The first httpCache.get() reads it together with context
        // and the cache name.
        this.cacheSizeProvider = DoubleCheck.provider(new NetworkCacheSizeFactory(builder.networkModule));

        // Traced: the first httpCache.get() makes NetworkCacheFactory call context, the name
        // source and cacheSizeProvider, then build one Cache. A second get() returns that same
        // Cache without calling them again.
        this.httpCache = DoubleCheck.provider(
                        new NetworkCacheFactory(
                                        builder.networkModule, context, networkModule, cacheSizeProvider));

        // Takes httpCache, so it must follow it. retrofit below takes this client.
        this.okHttpClient =
                DoubleCheck.provider(new NetworkClientFactory(builder.networkModule, httpCache));

        // Both this and baseUrl have to exist before RetrofitFactory below, which takes
        // okHttpClient, converterFactory and baseUrl together.
        this.converterFactory = DoubleCheck.provider(new ApiServiceProvider(builder.apiModule));

        // Its source is StringConstantsModule, not NetworkModule or ApiModule.
        this.baseUrl = DoubleCheck.provider(new BaseUrlProvider(builder.stringConstantsModule));

        // Combines the API client, the converter factory and the base URL. It must come after all
        // three.
        this.retrofit = DoubleCheck.provider(new RetrofitFactory(builder.appModule, okHttpClient, converterFactory, baseUrl));

        // Builds the CricketApi from retrofit, which has to be assigned
        // before this line.
        this.cricketApi = DoubleCheck.provider(new ApiServiceFactory(builder.appModule, retrofit));

        // The image chain mirrors the network one: name and size, then imageCache, then
        // imageHttpClient, then imageLoader, then cricImageLoader. Each step takes the provider
        // assigned just before it.
        this.imageModule = new ImageCacheNameProvider(builder.imageCacheModule);

        this.imageCacheSize = DoubleCheck.provider(new AppCacheSizeFactory(builder.imageCacheModule));

        // Uses the same memoized context as httpCache, but imageModule and imageCacheSize give it
        // its own name and size.
        this.imageCache = DoubleCheck.provider(
                        new AppCacheFactory(
                                        builder.imageCacheModule, context, imageModule, imageCacheSize));

        this.imageHttpClient =
                DoubleCheck.provider(new OkHttpClientFactory(builder.imageCacheModule, imageCache));

        // ImageLoaderFactory also takes context, which was assigned at the start of initialize.
        this.imageLoader =
                DoubleCheck.provider(new ImageLoaderFactory(builder.imageCacheModule, context, imageHttpClient));

        // The last image step. Subcomponents receive this wrapper, never imageLoader itself.
        this.cricImageLoader =
                DoubleCheck.provider(new ImageLoaderWrapperFactory(builder.imageCacheModule, imageLoader));

        // Assigned right before roomDatabase, which is its only reader here.
        this.databaseName = DoubleCheck.provider(new DatabaseNameProvider(builder.stringConstantsModule));

        this.roomDatabase =
                DoubleCheck.provider(new DatabaseFactory(builder.appModule, context, databaseName));
    }

    /**
     * These provider fields are instance initializers, so they are assigned before the constructor
     * body runs initialize. Each get() returns a new builder, so seed and module state never
     * carries over from one injection to the next.
     */
    private Provider<SplashActivityInjector.Builder.BaseBuilder> splashFactory =
            new Provider<SplashActivityInjector.Builder.BaseBuilder>() {

                @Override
                public final SplashActivityInjector.Builder.BaseBuilder get() {
                    return new SplashSubcomponentBuilder();
                }
            };

    /**
     * Home is the only entry whose builder type is
     * HomeActivityModule.HomeActivitySubcomponent.HomeActivitySubcomponentBuilder rather than a
     * nested BaseBuilder. It still returns a new builder per call.
     */
    private Provider<HomeActivityModule.HomeActivitySubcomponent.HomeActivitySubcomponentBuilder> homeFactory =
            new Provider<HomeActivityModule.HomeActivitySubcomponent.HomeActivitySubcomponentBuilder>() {

                @Override
                public final HomeActivityModule.HomeActivitySubcomponent.HomeActivitySubcomponentBuilder get() {
                    return new HomeSubcomponentBuilder();
                }
            };

    /**
     * Fragment builders are produced the same way as activity builders and go into the same
     * class-keyed map.
     */
    private Provider<HomeScoreFragmentInjector.Builder.BaseBuilder> homeScoreFactory =
            new Provider<HomeScoreFragmentInjector.Builder.BaseBuilder>() {

                @Override
                public final HomeScoreFragmentInjector.Builder.BaseBuilder get() {
                    return new HomeScoreSubcomponentBuilder();
                }
            };

    private Provider<SeriesListFragmentInjector.Builder.BaseBuilder> seriesListFactory =
            new Provider<SeriesListFragmentInjector.Builder.BaseBuilder>() {

                @Override
                public final SeriesListFragmentInjector.Builder.BaseBuilder get() {
                    return new SeriesListSubcomponentBuilder();
                }
            };

    private Provider<SeriesMatchListActivityInjector.Builder.BaseBuilder> seriesMatchListFactory =
            new Provider<SeriesMatchListActivityInjector.Builder.BaseBuilder>() {

                @Override
                public final SeriesMatchListActivityInjector.Builder.BaseBuilder get() {
                    return new SeriesMatchListSubcomponentBuilder();
                }
            };

    private Provider<SeriesMatchesFragmentInjector.Builder.BaseBuilder> seriesMatchesFactory =
            new Provider<SeriesMatchesFragmentInjector.Builder.BaseBuilder>() {

                @Override
                public final SeriesMatchesFragmentInjector.Builder.BaseBuilder get() {
                    return new SeriesMatchesSubcomponentBuilder();
                }
            };

    private Provider<MatchDetailActivityInjector.Builder.BaseBuilder> matchDetailFactory =
            new Provider<MatchDetailActivityInjector.Builder.BaseBuilder>() {

                @Override
                public final MatchDetailActivityInjector.Builder.BaseBuilder get() {
                    return new MatchDetailSubcomponentBuilder();
                }
            };

    private Provider<MatchCommentaryFragmentInjector.Builder.BaseBuilder>
            matchCommentaryFactory =
            new Provider<MatchCommentaryFragmentInjector.Builder.BaseBuilder>() {

                @Override
                public final MatchCommentaryFragmentInjector.Builder.BaseBuilder get() {
                    return new MatchCommentarySubcomponentBuilder();
                }
            };

    private Provider<RankActivityInjector.Builder.BaseBuilder> rankFactory =
            new Provider<RankActivityInjector.Builder.BaseBuilder>() {

                @Override
                public final RankActivityInjector.Builder.BaseBuilder get() {
                    return new RankSubcomponentBuilder();
                }
            };

    private Provider<PlayerInfoActivityInjector.Builder.BaseBuilder> playerInfoFactory =
            new Provider<PlayerInfoActivityInjector.Builder.BaseBuilder>() {

                @Override
                public final PlayerInfoActivityInjector.Builder.BaseBuilder get() {
                    return new PlayerInfoSubcomponentBuilder();
                }
            };

    /**
     * Builds a new map on each call, mapping ten Activity and Fragment classes to their builder
     * providers. The 10 passed to newMapBuilder matches the ten put calls. To add a screen, add a
     * put and raise that number. The MapBuilder result is unmodifiable.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getActivityInjectorMap() {
        MapBuilder mapBuilder = MapBuilder.newMapBuilder(10)
                .put(SplashActivity.class, splashFactory)
                .put(HomeActivity.class, homeFactory)
                .put(HomeScoreFragment.class, homeScoreFactory)
                .put(SeriesListFragment.class, seriesListFactory)
                .put(SeriesMatchListActivity.class, seriesMatchListFactory)
                .put(SeriesMatchesFragment.class, seriesMatchesFactory)
                .put(MatchDetailActivity.class, matchDetailFactory)
                .put(MatchCommentaryFragment.class, matchCommentaryFactory)
                .put(RankActivity.class, rankFactory)
                .put(PlayerInfoActivity.class, playerInfoFactory);
        // an empty builder yields the shared empty map instead of a wrapped one
        return mapBuilder.build();
    }

    /**
     * Sets three injector fields on the application. Each step calls getActivityInjectorMap again,
     * so each injector gets its own map holding the same ten entries.
     */
    @Override
    public void inject(BaseApplication baseApp) {
        injectDispatchingAndroidInjectorOfActivity(baseApp);
        injectDispatchingAndroidInjectorOfFragment(baseApp);
        injectDispatchingAndroidInjectorOfService(baseApp);
    }

    /**
     * The dispatching injector picks a builder provider by the runtime class of the object being
     * injected. The string-keyed map is empty, so only the class keys apply.
     */
    private BaseApplication injectDispatchingAndroidInjectorOfActivity(BaseApplication instance) {
        instance.activityInjector =
                DispatchingAndroidInjector_Factory.newInstance(getActivityInjectorMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
        return instance;
    }

    /**
     * Gets a fresh copy of the same class-keyed map, which includes the fragment classes
     * registered above.
     */
    private BaseApplication injectDispatchingAndroidInjectorOfFragment(BaseApplication instance) {
        instance.fragmentInjector =
                DispatchingAndroidInjector_Factory.newInstance(getActivityInjectorMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
        return instance;
    }

    /**
     * Also built from getActivityInjectorMap. None of the ten keys is a Service class.
     */
    private BaseApplication injectDispatchingAndroidInjectorOfService(BaseApplication instance) {
        instance.serviceInjector =
                DispatchingAndroidInjector_Factory.newInstance(getActivityInjectorMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
        return instance;
    }

    /**
     * Copies the seeded activity and the module from the builder. inject then works from those
     * copies.
     */
    final class SplashSubcomponentImpl implements SplashActivityInjector.Builder {
        private SplashActivity splashActivity;

        private SplashComponent module;

        private SplashSubcomponentImpl(SplashSubcomponentBuilder builder) {
            this.splashActivity = builder.seedInstance;
            this.module = builder.module;
        }

        @Override
        public void inject(SplashActivity instance) {
            injectSplashActivity((SplashActivity) instance);
        }

        /**
         * No memoized providers at this level. Each call builds a new presenter through the static
         * SplashPresenterFactory, while preferences.get() returns the shared singleton. The
         * presenter receives the seeded activity, and the fields are set on the argument. These
         * are the same object when the builder was seeded with the activity being injected.
         */
        private SplashActivity injectSplashActivity(SplashActivity instance) {
            instance.database = preferences.get();
            instance.presenter = SplashPresenterFactory.providePresenter(splashActivity, preferences.get());
            return instance;
        }
    }

    /**
     * build fills in a default SplashComponent when none is set. It then requires seedInstance:
     * Preconditions.checkBuilderRequirement throws IllegalStateException if seedInstance was never
     * called.
     */
    final class SplashSubcomponentBuilder extends SplashActivityInjector.Builder.BaseBuilder {
        SplashComponent module;

        SplashActivity seedInstance;

        @Override
        public AndroidInjector build() {
            if (module == null) {
                this.module = new SplashComponent();
            }
            Preconditions.checkBuilderRequirement(seedInstance, SplashActivity.class);
            return new SplashSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SplashActivity instance) {
            // checkNotNull throws NullPointerException on null, so a stored seed is never null.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Keeps only the module and the seeded activity. It holds no providers, so every object is
     * built inside inject.
     */
    final class HomeSubcomponentImpl implements HomeActivityModule.HomeActivitySubcomponent {
        private HomeModule module;

        private HomeActivity homeActivity;

        private HomeSubcomponentImpl(HomeSubcomponentBuilder builder) {
            this.module = builder.module;
            this.homeActivity = builder.seedInstance;
        }

        @Override
        public void inject(HomeActivity instance) {
            injectHomeActivity((HomeActivity) instance);
        }

        /**
         * The repository is built inline from the shared cricketApi and preferences, then handed
         * to the presenter together with the seeded activity. Each inject call therefore creates a
         * new repository and a new presenter. The database field gets the preferences singleton.
         */
        private HomeActivity injectHomeActivity(HomeActivity instance) {
            instance.presenter =
                    HomePresenterFactory.providePresenter(
                            HomeRepositoryFactory.provideScoreRepository(cricketApi.get(), preferences.get()),
                            homeActivity);
            instance.database = preferences.get();
            return instance;
        }
    }

    /**
     * Same contract as the other builders: a default HomeModule if none is set, and a non-null
     * seed required before build.
     */
    final class HomeSubcomponentBuilder extends HomeActivityModule.HomeActivitySubcomponent.HomeActivitySubcomponentBuilder {
        HomeModule module;

        HomeActivity seedInstance;

        @Override
        public AndroidInjector build() {
            if (module == null) {
                this.module = new HomeModule();
            }
            Preconditions.checkBuilderRequirement(seedInstance, HomeActivity.class);
            return new HomeSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(HomeActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Holds per-subcomponent providers. Within one impl, the presenter, repository and adapter are
     * each created once and reused by repeated inject calls. A new impl from a new builder gets
     * fresh ones.
     */
    final class HomeScoreSubcomponentImpl implements HomeScoreFragmentInjector.Builder {
        private Provider<ScoreRepository> repositoryProvider;

        private Provider<ScoreContract.ScorePresenterContract> presenterProvider;

        private Provider<HomeScoreFragment> fragmentProvider;

        private Provider<HomeScoreAdapter> adapterProvider;

        /**
         * fragmentProvider is assigned first because both the presenter and adapter factories
         * capture it. The repository must precede the presenter for the same reason.
         */
        private HomeScoreSubcomponentImpl(HomeScoreSubcomponentBuilder builder) {
            this.fragmentProvider = InstanceFactory.create(builder.seedInstance);
            this.repositoryProvider =
                    DoubleCheck.provider(new HomeScoreRepositoryFactory(builder.module, cricketApi, preferences));
            // The raw (Provider) cast passes the fragment provider where the factory's parameter
            // has another generic type. The compiler does not check that the fragment actually
            // matches that type.
            this.presenterProvider =
                    DoubleCheck.provider(new HomeScorePresenterFactory(builder.module, (Provider) fragmentProvider, repositoryProvider));
            // Takes the application-wide cricImageLoader, so every adapter built here shares one
            // image loader. The fragment provider is passed twice: once typed, once as a raw
            // Provider.
            this.adapterProvider =
                    DoubleCheck.provider(
                            new HomeScoreAdapterFactory(builder.module, fragmentProvider, cricImageLoader, (Provider) fragmentProvider));
        }

        @Override
        public void inject(HomeScoreFragment instance) {
            injectHomeScoreFragment((HomeScoreFragment) instance);
        }

        /**
         * The presenter is resolved before the adapter. Both come from DoubleCheck providers, so a
         * second inject on the same impl reuses both objects.
         */
        private HomeScoreFragment injectHomeScoreFragment(HomeScoreFragment instance) {
            instance.presenter = presenterProvider.get();
            instance.adapter = adapterProvider.get();
            return instance;
        }
    }

    /**
     * A default HomeScoreModule is created when none was supplied. A missing seed makes build
     * throw.
     */
    final class HomeScoreSubcomponentBuilder extends HomeScoreFragmentInjector.Builder.BaseBuilder {
        HomeScoreModule module;

        HomeScoreFragment seedInstance;

        @Override
        public AndroidInjector build() {
            if (module == null) {
                this.module = new HomeScoreModule();
            }
            Preconditions.checkBuilderRequirement(seedInstance, HomeScoreFragment.class);
            return new HomeScoreSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(HomeScoreFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Four per-impl providers. The adapter and repository do not depend on each other, but the
     * presenter needs both the repository and the Room database.
     */
    final class SeriesListSubcomponentImpl implements SeriesListFragmentInjector.Builder {
        private Provider<SeriesAdapter> adapterProvider;

        private Provider<SeriesListRepository> repositoryProvider;

        private Provider<SeriesListContract.Presenter> presenterProvider;

        private Provider<SeriesListFragment> fragmentProvider;

        private SeriesListSubcomponentImpl(SeriesListSubcomponentBuilder builder) {
            this.fragmentProvider = InstanceFactory.create(builder.seedInstance);
            // The adapter is built from the shared cricImageLoader and the seeded fragment only.
            // It does not touch the repository or the presenter.
            this.adapterProvider =
                    DoubleCheck.provider(new SeriesAdapterFactory(builder.module, cricImageLoader, (Provider) fragmentProvider));
            // The repository takes cricketApi and preferences, not the Room database.
            this.repositoryProvider =
                    DoubleCheck.provider(new SeriesRepositoryFactory(builder.module, cricketApi, preferences));
            // Assigned last because it captures repositoryProvider. It also reads the
            // application-wide roomDatabase, which is first opened on the presenter's first get().
            this.presenterProvider =
                    DoubleCheck.provider(
                            new SeriesPresenterFactory(
                                    builder.module, (Provider) fragmentProvider, repositoryProvider, roomDatabase));
        }

        @Override
        public void inject(SeriesListFragment instance) {
            injectSeriesListFragment((SeriesListFragment) instance);
        }

        /**
         * Sets the adapter first, then the presenter. Each is memoized per impl.
         */
        private SeriesListFragment injectSeriesListFragment(SeriesListFragment instance) {
            instance.adapter = adapterProvider.get();
            instance.presenter = presenterProvider.get();
            return instance;
        }
    }

    /**
     * Same pattern: a default SeriesModule, and build throws if no fragment was seeded.
     */
    final class SeriesListSubcomponentBuilder extends SeriesListFragmentInjector.Builder.BaseBuilder {
        SeriesModule module;

        SeriesListFragment seedInstance;

        @Override
        public AndroidInjector build() {
            if (module == null) {
                this.module = new SeriesModule();
            }
            Preconditions.checkBuilderRequirement(seedInstance, SeriesListFragment.class);
            return new SeriesListSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SeriesListFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * The list activity gets a repository built from cricketApi and preferences, and a presenter
     * that wraps it together with the activity.
     */
    final class SeriesMatchListSubcomponentImpl implements SeriesMatchListActivityInjector.Builder {
        private Provider<SeriesRepository> repositoryProvider;

        private Provider<MatchListContract.MatchListPresenter> presenterProvider;

        private Provider<SeriesMatchListActivity> activityProvider;

        /**
         * activityProvider, then the repository, then the presenter: each factory captures the
         * providers assigned before it.
         */
        private SeriesMatchListSubcomponentImpl(SeriesMatchListSubcomponentBuilder builder) {
            this.activityProvider = InstanceFactory.create(builder.seedInstance);
            this.repositoryProvider =
                    DoubleCheck.provider(new RepositoryFactory(builder.module, cricketApi, preferences));
            this.presenterProvider =
                    DoubleCheck.provider(new PresenterFactory(builder.module, (Provider) activityProvider, repositoryProvider));
        }

        @Override
        public void inject(SeriesMatchListActivity instance) {
            injectSeriesMatchListActivity((SeriesMatchListActivity) instance);
        }

        /**
         * Only the presenter is injected. The repository reaches the activity solely through it.
         */
        private SeriesMatchListActivity injectSeriesMatchListActivity(SeriesMatchListActivity instance) {
            instance.presenter = presenterProvider.get();
            return instance;
        }
    }

    /**
     * The module type here is MatchListModule, defaulted when unset. A seed is required.
     */
    final class SeriesMatchListSubcomponentBuilder
            extends SeriesMatchListActivityInjector.Builder.BaseBuilder {
        MatchListModule module;

        SeriesMatchListActivity seedInstance;

        @Override
        public AndroidInjector build() {
            if (module == null) {
                this.module = new MatchListModule();
            }
            Preconditions.checkBuilderRequirement(seedInstance, SeriesMatchListActivity.class);
            return new SeriesMatchListSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SeriesMatchListActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Its adapter type is HomeScoreAdapter, the same class HomeScoreFragment receives, but it is
     * built by SeriesMatchesAdapterFactory.
     */
    final class SeriesMatchesSubcomponentImpl implements SeriesMatchesFragmentInjector.Builder {
        private Provider<HomeScoreAdapter> adapterProvider;

        private Provider<SeriesMatchesFragment> fragmentProvider;

        /**
         * The adapter factory takes the fragment provider twice, once typed and once raw, plus the
         * shared cricImageLoader.
         */
        private SeriesMatchesSubcomponentImpl(SeriesMatchesSubcomponentBuilder builder) {
            this.fragmentProvider = InstanceFactory.create(builder.seedInstance);
            this.adapterProvider =
                    DoubleCheck.provider(
                            new SeriesMatchesAdapterFactory(builder.module, fragmentProvider, cricImageLoader, (Provider) fragmentProvider));
        }

        @Override
        public void inject(SeriesMatchesFragment instance) {
            injectSeriesMatchesFragment((SeriesMatchesFragment) instance);
        }

        /**
         * The adapter is the only field this fragment receives.
         */
        private SeriesMatchesFragment injectSeriesMatchesFragment(SeriesMatchesFragment instance) {
            instance.adapter = adapterProvider.get();
            return instance;
        }
    }

    /**
     * Defaults to a new ScoreModule and requires the fragment seed.
     */
    final class SeriesMatchesSubcomponentBuilder
            extends SeriesMatchesFragmentInjector.Builder.BaseBuilder {
        ScoreModule module;

        SeriesMatchesFragment seedInstance;

        @Override
        public AndroidInjector build() {
            if (module == null) {
                this.module = new ScoreModule();
            }
            Preconditions.checkBuilderRequirement(seedInstance, SeriesMatchesFragment.class);
            return new SeriesMatchesSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SeriesMatchesFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Holds four per-impl providers: the activity, an interactor typed MatchDetailApi, the
     * presenter built from it, and a view model.
     */
    final class MatchDetailSubcomponentImpl implements MatchDetailActivityInjector.Builder {
        private Provider<MatchDetailApi> interactorProvider;

        /**
         * Typed as MatchDetailContract.MatchDetailPresenter, and filled by
         * MatchDetailRepositoryFactory. It is what the activity gets as its presenter.
         */
        private Provider<MatchDetailContract.MatchDetailPresenter> presenterProvider;

        private Provider<MatchDetailActivity> activityProvider;

        private Provider<MatchDetailViewModel> viewModelProvider;

        /**
         * The interactor must be assigned before the presenter provider captures it. The view
         * model depends only on the activity, so its position has no effect on the others.
         */
        private MatchDetailSubcomponentImpl(MatchDetailSubcomponentBuilder builder) {
            this.activityProvider = InstanceFactory.create(builder.seedInstance);
            // Built from the shared cricketApi and preferences.
            this.interactorProvider =
                    DoubleCheck.provider(new MatchDetailInteractorFactory(builder.module, cricketApi, preferences));
            // Receives the activity, the interactor and the Room database. It also opens
            // roomDatabase on its first get() if nothing has done so yet.
            this.presenterProvider =
                    DoubleCheck.provider(new MatchDetailRepositoryFactory(builder.module, (Provider) activityProvider, interactorProvider, roomDatabase));
            this.viewModelProvider =
                    DoubleCheck.provider(new MatchDetailViewModelFactory(builder.module, activityProvider));
        }

        @Override
        public void inject(MatchDetailActivity instance) {
            injectMatchDetailActivity((MatchDetailActivity) instance);
        }

        /**
         * The image loader is the application-wide instance. The presenter and view model are per
         * impl, so a second inject on the same impl returns the same objects.
         */
        private MatchDetailActivity injectMatchDetailActivity(MatchDetailActivity instance) {
            instance.presenter = presenterProvider.get();
            instance.imageLoader = cricImageLoader.get();
            instance.viewModel = this.viewModelProvider.get();
            return instance;
        }
    }

    /**
     * A default MatchDetailModule and a required activity seed, as in the other builders.
     */
    final class MatchDetailSubcomponentBuilder extends MatchDetailActivityInjector.Builder.BaseBuilder {
        MatchDetailModule module;

        MatchDetailActivity seedInstance;

        @Override
        public AndroidInjector build() {
            if (module == null) {
                this.module = new MatchDetailModule();
            }
            Preconditions.checkBuilderRequirement(seedInstance, MatchDetailActivity.class);
            return new MatchDetailSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MatchDetailActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Keeps only the module and holds no providers. Every value it injects is recreated on each
     * inject call.
     */
    final class MatchCommentarySubcomponentImpl implements MatchCommentaryFragmentInjector.Builder {
        private CommentaryModule module;

        private MatchCommentarySubcomponentImpl(MatchCommentarySubcomponentBuilder builder) {
            this.module = builder.module;
        }

        @Override
        public void inject(MatchCommentaryFragment instance) {
            injectMatchCommentaryFragment((MatchCommentaryFragment) instance);
        }

        /**
         * Each call builds a view model over the shared roomDatabase, then passes it to
         * CommentaryViewModelFactoryProvider. The result of that call is what goes into the
         * viewModel field.
         */
        private MatchCommentaryFragment injectMatchCommentaryFragment(
                MatchCommentaryFragment instance) {
            instance.viewModel =
                    CommentaryViewModelFactoryProvider.provideViewModelFactory(
                            CommentaryViewModelProvider.provideViewModel(roomDatabase.get()));
            // A new adapter is made on every inject. It needs no inputs from the graph.
            instance.adapter = CommentaryAdapterFactory.provideAdapter();
            return instance;
        }
    }

    /**
     * Defaults to a new CommentaryModule. build still checks that a fragment was seeded.
     */
    final class MatchCommentarySubcomponentBuilder
            extends MatchCommentaryFragmentInjector.Builder.BaseBuilder {
        CommentaryModule module;

        private MatchCommentaryFragment seedInstance;

        @Override
        public AndroidInjector build() {
            if (module == null) {
                this.module = new CommentaryModule();
            }
            Preconditions.checkBuilderRequirement(seedInstance, MatchCommentaryFragment.class);
            return new MatchCommentarySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MatchCommentaryFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * The ranking screen gets a repository from cricketApi and preferences, plus a presenter built
     * from it together with the activity.
     */
    final class RankSubcomponentImpl implements RankActivityInjector.Builder {
        private Provider<RankRepository> repositoryProvider;

        private Provider<RankContract.Presenter> presenterProvider;

        private Provider<RankActivity> activityProvider;

        /**
         * The activity provider first, then the repository, then the presenter that captures both.
         */
        private RankSubcomponentImpl(RankSubcomponentBuilder builder) {
            this.activityProvider = InstanceFactory.create(builder.seedInstance);
            this.repositoryProvider =
                    DoubleCheck.provider(new RankingRepositoryFactory(builder.module, cricketApi, preferences));
            this.presenterProvider =
                    DoubleCheck.provider(
                            new RankingPresenterFactory(
                                    builder.module, (Provider) activityProvider, repositoryProvider));
        }

        @Override
        public void inject(RankActivity instance) {
            injectRankActivity((RankActivity) instance);
        }

        /**
         * The presenter is memoized per impl. The image loader is the shared application-wide one.
         */
        private RankActivity injectRankActivity(RankActivity instance) {
            instance.presenter = presenterProvider.get();
            instance.imageLoader = cricImageLoader.get();
            return instance;
        }
    }

    /**
     * A default RankingModule when unset, and a required seed.
     */
    final class RankSubcomponentBuilder extends RankActivityInjector.Builder.BaseBuilder {
        RankingModule module;

        RankActivity seedInstance;

        @Override
        public AndroidInjector build() {
            if (module == null) {
                this.module = new RankingModule();
            }
            Preconditions.checkBuilderRequirement(seedInstance, RankActivity.class);
            return new RankSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(RankActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * The same shape as Rank, except that the presenter also depends on the Room database.
     */
    final class PlayerInfoSubcomponentImpl implements PlayerInfoActivityInjector.Builder {
        private Provider<PlayerRepository> repositoryProvider;

        private Provider<PlayerInfoContract.PlayerPresenter> presenterProvider;

        private Provider<PlayerInfoActivity> activityProvider;

        /**
         * The repository must be assigned before the presenter factory, which captures
         * repositoryProvider after roomDatabase.
         */
        private PlayerInfoSubcomponentImpl(PlayerInfoSubcomponentBuilder builder) {
            this.activityProvider = InstanceFactory.create(builder.seedInstance);
            this.repositoryProvider =
                    DoubleCheck.provider(new PlayerRepositoryFactory(builder.module, cricketApi, preferences));
            this.presenterProvider =
                    DoubleCheck.provider(
                            new PlayerPresenterFactory(
                                    builder.module, (Provider) activityProvider, roomDatabase, repositoryProvider));
        }

        @Override
        public void inject(PlayerInfoActivity instance) {
            injectPlayerInfoActivity((PlayerInfoActivity) instance);
        }

        /**
         * Sets the presenter and the shared image loader. The repository reaches the activity only
         * through the presenter.
         */
        private PlayerInfoActivity injectPlayerInfoActivity(PlayerInfoActivity instance) {
            instance.presenter = presenterProvider.get();
            instance.imageLoader = cricImageLoader.get();
            return instance;
        }
    }

    /**
     * A default PlayerInfoModule when unset, and a required activity seed.
     */
    final class PlayerInfoSubcomponentBuilder extends PlayerInfoActivityInjector.Builder.BaseBuilder {
        PlayerInfoModule module;

        PlayerInfoActivity seedInstance;

        @Override
        public AndroidInjector build() {
            if (module == null) {
                this.module = new PlayerInfoModule();
            }
            Preconditions.checkBuilderRequirement(seedInstance, PlayerInfoActivity.class);
            return new PlayerInfoSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PlayerInfoActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Collects the six modules and the application. Only application is mandatory: build creates
     * any module left null.
     */
    public static final class AppComponentBuilder implements AppComponent.AppComponentBuilder {
        AppModule appModule;

        ContextModule contextModule;

        NetworkModule networkModule;

        ApiModule apiModule;

        StringConstantsModule stringConstantsModule;

        ImageCacheModule imageCacheModule;

        BaseApplication application;

        /**
         * Private, so outside callers obtain a builder only through the public constructor below.
         */
        private AppComponentBuilder() {}

        /**
         * The byte argument is ignored. This constructor simply delegates to the private no-arg
         * one.
         */
        public AppComponentBuilder(byte ignored) {
            this();
        }

        @Override
        public AppComponentBuilder application(BaseApplication app) {
            // Rejects null with NullPointerException and returns this, so calls can be chained
            // into build().
            this.application = Preconditions.checkNotNull(app);
            return this;
        }

        /**
         * Defaults every null module to a fresh instance, then requires application, throwing
         * IllegalStateException if it was never set. The new component runs initialize at once,
         * but the providers it wires create nothing until their first get().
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
            Preconditions.checkBuilderRequirement(application, BaseApplication.class);
            return new AppComponent2(this);
        }
    }
}
