package com.telritec.livescore.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.Cache;
import okhttp3.w;

/**
 * Builds a client from the injected cache, using a fresh builder on every get() call.
 */
public final class OkHttpClientFactory implements Factory<w> {

    private final ImageCacheModule module;

    private final Provider<Cache> cacheProvider;

    public OkHttpClientFactory(final ImageCacheModule module, final Provider<Cache> cacheProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final w get() {
        Cache cache = cacheProvider.get();
        return Preconditions.checkNotNull(new w.a_2().a(cache).a(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
