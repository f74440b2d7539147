/*
 * Dagger factory whose get always returns the same fixed image cache name string, passed through a
 * non-null check.
 */
package com.telritec.livescore.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageCacheNameProvider implements Factory {
    private final ImageCacheModule module;

    public ImageCacheNameProvider(final ImageCacheModule module) {

        this.module = module;
    }

    @Override
    public final Object get() {
        return Preconditions.checkNotNull(
                "OkHttpCacheImageLoader",
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
