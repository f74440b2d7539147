/*
 * Robolectric tests for the launch screen. With endpoints stored through StandIn and a working
 * connection, SplashActivity starts HomeActivity, finishes itself and leaves the stored endpoints
 * unchanged. With no active network it shows the connection toast, starts nothing and stays open.
 */
package com.telritec.livescore.activity.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.telritec.livescore.StandIn;
import com.telritec.livescore.activity.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launchRoutesToHomeAndKeepsStoredEndpoints() throws Exception {
        // base is the prefix that StandIn wrote into the stored endpoints; the last check compares
        // the home_score entry against it.
        String base = StandIn.storeEndpoints();
        SplashActivity splash = StandIn.launch(SplashActivity.class, null);
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the intent it polled, since a lambda cannot
        // assign a local variable.
        assertTrue(StandIn.await(() -> (next[0] = Shadows.shadowOf(splash).getNextStartedActivity()) != null, 15000));
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The Remote Config fetch fails here and must leave the stored endpoints alone.
        assertEquals(base + "/home_score.json", splash.database.preferences.getString("home_score", ""));
    }

    @Test
    public void noConnectionShowsToastAndSplashStays() throws Exception {
        StandIn.storeEndpoints();
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the connectivity check report offline.
        Shadows.shadowOf(manager).setActiveNetworkInfo(null);
        SplashActivity splash = StandIn.launch(SplashActivity.class, null);
        assertTrue(StandIn.await(() -> ShadowToast.getTextOfLatestToast() != null, 15000));
        // Only the latest toast is compared, so this text must be the last toast shown during the
        // launch.
        assertEquals("Please check your internet connection then try again.", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(splash).getNextStartedActivity());
        // Not finishing keeps the splash open, so the user can retry from it.
        assertFalse(splash.isFinishing());
    }
}
