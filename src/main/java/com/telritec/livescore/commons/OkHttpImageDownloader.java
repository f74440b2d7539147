package com.telritec.livescore.commons;

import android.content.Context;

import com.nostra13.universalimageloader.core.assist.ContentLengthInputStream;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.ac;
import okhttp3.w;
import okhttp3.y;
import okhttp3.z;

/**
 * Fetches image streams through the given client instead of the default connection code.
 */
public final class OkHttpImageDownloader extends BaseImageDownloader {

    private w client;

    public OkHttpImageDownloader(Context ctx, w client) {
        super(ctx);
        this.client = client;
    }

    @Override
    public final InputStream getStreamFromNetwork(String url, Object extras)
            throws IOException {
        z request = new z.a_2().a(url).a();
        ac body = y.a(client, request, false).a().g;
        // The stream is wrapped together with the length so the image loader can read the expected
        // size.
        InputStream input = body.c().d();
        // The cast to int truncates lengths above Integer.MAX_VALUE.
        int contentLength = (int) body.b();
        return new ContentLengthInputStream(input, contentLength);
    }
}
