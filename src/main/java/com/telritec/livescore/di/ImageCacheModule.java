/*
 * Empty class that ImageCacheNameProvider receives as its module.
 */
package com.telritec.livescore.di;

public final class ImageCacheModule {
}
