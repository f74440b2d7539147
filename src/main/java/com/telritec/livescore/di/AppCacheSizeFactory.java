/*
 * Always supplies 52428800 bytes, which is 50 × 1024 × 1024, or 50 MiB.
 */
package com.telritec.livescore.di;

import dagger.internal.Factory;

public final class AppCacheSizeFactory implements Factory<Integer> {

    private final ImageCacheModule module;

    public AppCacheSizeFactory(
            final ImageCacheModule module) {
        this.module = module;
    }

    @Override
    public final Integer get() {
        return 52428800;
    }
}
