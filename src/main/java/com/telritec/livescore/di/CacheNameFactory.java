/*
 * Supplies the fixed cache directory name "OkHttpCacheTT"; the null check on a literal always
 * passes.
 */
package com.telritec.livescore.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheNameFactory implements Factory<String> {

    private final NetworkModule module;

    public CacheNameFactory(
            final NetworkModule module) {
        this.module = module;
    }

    @Override
    public final String get() {
        return Preconditions.checkNotNull("OkHttpCacheTT", "Cannot return null from a non-@Nullable @Provides method");
    }
}
