/*
 * Builds a new OkHttpClient on each get call with the provided disk cache attached, so responses
 * can be served from that cache.
 */
package com.telritec.livescore.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {

    private final ImageCacheModule module;

    private final Provider<Cache> cacheProvider;

    public OkHttpClientFactory(final ImageCacheModule module, final Provider<Cache> cacheProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final OkHttpClient get() {
        Cache cache = cacheProvider.get();
        // The client uses OkHttp's default timeouts, since only the cache is set here.
        return Preconditions.checkNotNull(new OkHttpClient.Builder().cache(cache).build(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
