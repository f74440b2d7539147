/*
 * Shared helpers for the Robolectric tests and the StartApp walk-through. storeEndpoints must be
 * called first. It re-enables ButterKnife clicks, starts one ApiServer per JVM with a default
 * proxy selector routed to it, and writes the config preferences that hold the endpoint URLs.
 * launch builds activities and blocks image downloads. await drives the main looper while it polls
 * a condition. follow launches whatever activity another activity started.
 */
package com.telritec.livescore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.nostra13.universalimageloader.core.ImageLoader;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.ApiServer;

/**
 * Test and start support: the stand-in API server on 127.0.0.1, the endpoint settings pointing at it,
 * and the waits that let the app's background loads reach the main looper.
 */
public final class StandIn {

    /**
     * Static, so the server outlives each test and is shared by every later test in the same JVM.
     */
    private static ApiServer server;

    private StandIn() {
    }

    /** Starts the stand-in server once and stores all nine endpoint settings pointing at it. */
    public static String storeEndpoints() throws Exception {
        // ButterKnife lets one click through until its main-looper post re-enables clicks; a post left
        // pending by an earlier test in this sandbox would keep every click of this one dropped.
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        // The field is static, so setting it on null changes it for every listener at once.
        clicks.setBoolean(null, true);
        // The server and the proxy selector are created only once; later calls only reset the
        // click flag and rewrite the endpoints.
        if (server == null) {
            server = new ApiServer();
            // The app's OkHttp clients take the default selector when built: every host but 127.0.0.1
            // (the image hosts the app names) goes to the stand-in, which answers 404.
            Proxy standIn = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", URI.create(server.baseUrl()).getPort()));
            // This replaces the JVM-wide default selector, so it affects every client created
            // afterwards in this process.
            ProxySelector.setDefault(new ProxySelector() {
                @Override
                public List<Proxy> select(URI uri) {
                    return List.of("127.0.0.1".equals(uri.getHost()) ? Proxy.NO_PROXY : standIn);
                }

                // Failures are ignored; nothing is retried or recorded.
                @Override
                public void connectFailed(URI uri, SocketAddress address, IOException e) {
                }
            });
        }
        String base = server.baseUrl();
        Context context = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the URLs are in place before the caller builds any
        // activity.
        context.getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                .putString("home_score", base + "/home_score.json")
                .putString("match_detail", base + "/match_detail/%s.json")
                .putString("commentary_url", base + "/commentary/%s.json")
                .putString("series_listing", base + "/series_listing.json")
                .putString("series_match_listing", base + "/series_matches/%s.json")
                .putString("point_table", base + "/point_table/%s.json")
                .putString("player_rank", base + "/player_rank.json")
                .putString("player_profile", base + "/player_profile/%s.json")
                .putString("player_average", base + "/player_average/%s.json")
                .commit();
        return base;
    }

    /** Creates, starts and resumes an activity, and keeps image downloads from leaving the machine. */
    public static <A extends Activity> A launch(Class<A> type, Intent intent) {
        A activity = Robolectric.buildActivity(type, intent).setup().get();
        // The denial is only applied if the loader has already been initialised; this call does
        // not initialise it.
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().denyNetworkDownloads(true);
        }
        return activity;
    }

    /** Runs the main looper until the condition holds, for at most the given time; returns the condition. */
    public static boolean await(BooleanSupplier condition, long millis) throws InterruptedException {
        // Example: await(() -> false, 100) idles, sleeps 50 ms and repeats until more than 100 ms
        // have passed, then returns false. Callers use this as a timed looper pump. With millis 0
        // there is still one idle and one check.
        long end = System.currentTimeMillis() + millis;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            // The deadline is tested after the condition, so a condition that turns true during
            // the last idle is still reported as true.
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(50);
        }
    }

    /** The activity the given one started last, launched; null when it started none. */
    public static Activity follow(Activity from) throws Exception {
        // getNextStartedActivity removes the intent it returns, so a second call gives the next
        // started activity or null.
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        // The intent must be explicit; its component's class name is loaded by reflection and
        // launched with the same intent.
        return launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }
}
