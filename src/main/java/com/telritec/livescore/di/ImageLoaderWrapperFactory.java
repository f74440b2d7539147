/*
 * Wraps the ImageLoader from the provider in a new CricImageLoader on every get call, so each
 * caller receives its own wrapper object, while the underlying loader comes from wherever the
 * provider gets it.
 */
package com.telritec.livescore.di;

import com.telritec.livescore.commons.CricImageLoader;
import com.nostra13.universalimageloader.core.ImageLoader;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageLoaderWrapperFactory implements Factory<CricImageLoader> {

    private final ImageCacheModule module;

    private final Provider<ImageLoader> imageLoaderProvider;

    public ImageLoaderWrapperFactory(
            final ImageCacheModule module,
            final Provider<ImageLoader> imageLoaderProvider) {
        this.module = module;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public final CricImageLoader get() {
        ImageLoader loader = imageLoaderProvider.get();
        return Preconditions.checkNotNull(new CricImageLoader(loader),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
