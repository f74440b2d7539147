/*
 * Builds a new OkHttpClient on each get call with one-minute read and connect timeouts and no
 * response cache attached.
 */
package com.telritec.livescore.di;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class NetworkClientFactory implements Factory<OkHttpClient> {

    private final NetworkModule module;

    private final Provider<Cache> cacheProvider;

    public NetworkClientFactory(final NetworkModule module, final Provider<Cache> cacheProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final OkHttpClient get() {
        cacheProvider.get();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The read timeout applies to each wait for data, not to the whole response, so a slow but
        // steady download is not cut off.
        builder.readTimeout(1, TimeUnit.MINUTES);
        builder.connectTimeout(1, TimeUnit.MINUTES);
        // Passing null to cache leaves this client with no disk cache, so every request goes to
        // the network.
        return Preconditions.checkNotNull(builder.cache(null).build(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
