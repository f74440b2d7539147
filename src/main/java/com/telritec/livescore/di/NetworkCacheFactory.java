/*
 * Builds an OkHttp disk cache from an injected directory name and byte size under the app's files
 * directory; every get call constructs a new Cache object over that location.
 */
package com.telritec.livescore.di;

import android.content.Context;

import java.io.File;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.Cache;

public final class NetworkCacheFactory implements Factory<Cache> {

    private final NetworkModule module;

    private final Provider<Context> contextProvider;

    private final Provider<String> nameProvider;

    private final Provider<Integer> sizeProvider;

    public NetworkCacheFactory(
            final NetworkModule module,
            final Provider<Context> contextProvider,
            final Provider<String> nameProvider,
            final Provider<Integer> sizeProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.nameProvider = nameProvider;
        this.sizeProvider = sizeProvider;
    }

    @Override
    public final Cache get() {
        Context context = contextProvider.get();
        String name = nameProvider.get();
        // Unboxing throws NullPointerException if the provider yields null; the value is the
        // maximum size in bytes.
        int size = sizeProvider.get().intValue();
        // Placing it under getFilesDir rather than getCacheDir keeps the system from clearing it
        // when storage runs low.
        return Preconditions.checkNotNull(new Cache(new File(context.getFilesDir(), name), size),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
