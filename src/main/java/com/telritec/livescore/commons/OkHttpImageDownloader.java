/*
 * Image downloader for the universal image loader that fetches network images through the given
 * OkHttp client and returns the body as a length-aware stream.
 */
package com.telritec.livescore.commons;

import android.content.Context;

import com.nostra13.universalimageloader.core.assist.ContentLengthInputStream;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class OkHttpImageDownloader extends BaseImageDownloader {

    private OkHttpClient client;

    public OkHttpImageDownloader(Context ctx, OkHttpClient client) {
        super(ctx);
        this.client = client;
    }

    @Override
    public final InputStream getStreamFromNetwork(String url, Object extras)
            throws IOException {
        Request request = new Request.Builder().url(url).build();
        // execute() is synchronous, so this blocks the calling thread until the response arrives.
        ResponseBody body = client.newCall(request).execute().body();
        InputStream input = body.source().inputStream();
        // OkHttp reports -1 when the length is unknown, and that value passes through the cast;
        // the wrapper stream exposes the length to the loader.
        int contentLength = (int) body.contentLength();
        return new ContentLengthInputStream(input, contentLength);
    }
}
