package com.telritec.livescore.di;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

/**
 * Assembles the Retrofit instance from the injected client, factory and base URL.
 */
public final class RetrofitFactory implements Factory<Retrofit> {

    private final AppModule module;

    private final Provider<OkHttpClient> clientProvider;

    private final Provider<Converter.Factory> converterFactoryProvider;

    private final Provider<String> baseUrlProvider;

    public RetrofitFactory(
            final AppModule module,
            final Provider<OkHttpClient> clientProvider,
            final Provider<Converter.Factory> converterFactoryProvider,
            final Provider<String> baseUrlProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.converterFactoryProvider = converterFactoryProvider;
        this.baseUrlProvider = baseUrlProvider;
    }

    @Override
    public final Retrofit get() {
        OkHttpClient client = clientProvider.get();
        Converter.Factory factory = converterFactoryProvider.get();
        String baseUrl = baseUrlProvider.get();
        Retrofit.Builder builder = new Retrofit.Builder();
        // The last path segment must be empty, meaning the URL must end in '/'. A base ending in
        // "/api/" passes, while one ending in "/api" throws, because relative paths would replace
        // its last segment.
        builder.baseUrl(baseUrl);
        Retrofit.Builder configured = builder.addConverterFactory(factory);
        Scheduler scheduler = Schedulers.io();
        // A null scheduler fails here rather than later when calls are adapted.
        RxJava2CallAdapterFactory rxFactory = RxJava2CallAdapterFactory.createWithScheduler(scheduler);
        configured.addCallAdapterFactory(rxFactory);
        configured.client(client);
        // Factories added on the builder come first, followed by the platform ones.
        // This entry goes first, ahead of the builder-added and platform converters; the order is
        // kept as listed.
        // Both lists are new copies wrapped unmodifiable, so later changes to the builder do not
        // reach this instance.
        return Preconditions.checkNotNull(configured.build(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
