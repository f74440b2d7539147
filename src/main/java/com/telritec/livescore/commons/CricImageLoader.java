/*
 * Wraps the universal image loader to show images from a fixed image host in an ImageView,
 * printing and swallowing any exception.
 */
package com.telritec.livescore.commons;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

public final class CricImageLoader {

    public final ImageLoader imageLoader;

    public CricImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public final void loadImage(ImageView imageView, String image_name) {
        // No slash is inserted, so image_name must begin with one; loadImageFromPath adds it,
        // turning "a.png" into the host plus "/a.png".
        String img_url = "http://p.imgci.com" + image_name;
        try {
            imageLoader.displayImage(img_url, imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void loadImageFromPath(String path, ImageView imageView) {
        try {
            imageLoader.displayImage(String.format("http://p.imgci.com/%s", path), imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
