package com.telritec.livescore.di;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.Cache;
import okhttp3.w;

/**
 * Builds a new client on each call, with two timeout fields set in minutes.
 */
public final class NetworkClientFactory implements Factory<w> {

    private final NetworkModule module;

    private final Provider<Cache> cacheProvider;

    public NetworkClientFactory(final NetworkModule module, final Provider<Cache> cacheProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final w get() {
        cacheProvider.get();
        w.a_2 builder = new w.a_2();
        builder.z = okhttp3.internal.c_2.a("timeout", TimeUnit.MINUTES);
        builder.y = okhttp3.internal.c_2.a("timeout", TimeUnit.MINUTES);
        return Preconditions.checkNotNull(builder.a(null).a(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
