/*
 * Configures the global Universal Image Loader singleton and returns it: downloads go through the
 * injected OkHttpClient, disk and memory caches are capped, and one placeholder drawable stands in
 * for every missing image. Since ImageLoader.getInstance hands back a single shared instance, the
 * configuration built here applies to every caller of that instance.
 */
package com.telritec.livescore.di;

import android.content.Context;

import com.telritec.livescore.R;
import com.telritec.livescore.commons.OkHttpImageDownloader;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class ImageLoaderFactory implements Factory<ImageLoader> {

    private final ImageCacheModule module;

    private final Provider<Context> contextProvider;

    private final Provider<OkHttpClient> clientProvider;

    public ImageLoaderFactory(
            final ImageCacheModule module,
            final Provider<Context> contextProvider,
            final Provider<OkHttpClient> clientProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public final ImageLoader get() {
        Context context = contextProvider.get();
        OkHttpClient client = clientProvider.get();
        // The same drawable is shown while loading, for an empty URI and on failure, so these
        // three states look identical on screen.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_notification_status)
                .showImageForEmptyUri(R.drawable.ic_notification_status)
                .showImageOnFail(R.drawable.ic_notification_status).build();
        ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(context);
        // Priority 4 is one step below Thread.NORM_PRIORITY, which is 5, on Java's 1 to 10 scale.
        builder.threadPriority(4);
        // Keeps only one decoded size of each image in memory, so the same URL at a new size
        // replaces the earlier bitmap.
        builder.denyCacheImageMultipleSizesInMemory();
        // Disk file names are MD5 hashes of the URI, so URL characters never reach the file
        // system.
        builder.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        // 52428800 bytes is 50 MiB of disk cache, while the memory cache below gets 2097152 bytes,
        // which is 2 MiB.
        builder.diskCacheSize(52428800);
        builder.memoryCacheSize(2097152);
        // Last in, first out: the most recently requested image loads first, so while scrolling
        // the newest rows fill before older ones.
        builder.tasksProcessingOrder(QueueProcessingType.LIFO);
        builder.writeDebugLogs();
        builder.imageDownloader(new OkHttpImageDownloader(context, client));
        builder.defaultDisplayImageOptions(options);
        ImageLoader instance = ImageLoader.getInstance();
        // init has to run before any display call on this instance.
        instance.init(builder.build());
        return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    }
}
