package com.telritec.livescore.di;

import android.content.Context;

import java.io.File;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.Cache;

/**
 * Builds an OkHttp disk cache whose directory and size come from injected providers; every get
 * call creates a new Cache object over that directory.
 */
public final class AppCacheFactory implements Factory<Cache> {

    private final ImageCacheModule module;

    private final Provider<Context> contextProvider;

    private final Provider<String> nameProvider;

    private final Provider<Integer> sizeProvider;

    public AppCacheFactory(
            final ImageCacheModule module,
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
        // maximum cache size in bytes.
        int size = sizeProvider.get().intValue();
        // The directory sits under getFilesDir rather than getCacheDir, so the system does not
        // clear it when storage runs low.
        return Preconditions.checkNotNull(new Cache(new File(context.getFilesDir(), name), size),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
