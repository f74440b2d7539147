/*
 * Exercises the home screen's Series tab. seriesTab taps the bottom-bar item and waits for rows,
 * and rows reads the series_name text of each laid-out child. The tests then check the names
 * shown, the intent a row starts, the ranks button, a pull to refresh, and how a listing served
 * from a temporary directory is filtered. The second test points the series_listing config entry
 * at its own ApiServer before opening the tab, so the tab loads that file. The helpers home,
 * config and click come from HomeActivityTest.
 */
package com.telritec.livescore.activity.home.fragments.series;

import static com.telritec.livescore.activity.home.HomeActivityTest.click;
import static com.telritec.livescore.activity.home.HomeActivityTest.config;
import static com.telritec.livescore.activity.home.HomeActivityTest.home;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telritec.livescore.R;
import com.telritec.livescore.StandIn;
import com.telritec.livescore.activity.home.HomeActivity;
import com.telritec.livescore.activity.matchlisting.SeriesMatchListActivity;
import com.telritec.livescore.activity.ranking.RankActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class SeriesListFragmentTest {

    /** Opens the Series tab from the bottom bar and waits for its rows. */
    static HomeActivity seriesTab(HomeActivity home) throws Exception {
        click(home.findViewById(R.id.menu_series));
        // The await result is not checked here. Callers compare the rows afterwards, so a tab that
        // never fills fails at their assertion.
        StandIn.await(() -> rows(home).size() > 1, 10000);
        return home;
    }

    /**
     * Only children attached to the RecyclerView are read, so rows outside the laid-out area are
     * left out. When the list view is absent the result is an empty list rather than an exception.
     */
    static List<String> rows(HomeActivity home) {
        List<String> rows = new ArrayList<>();
        RecyclerView list = home.findViewById(R.id.series_list_view);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.series_name)).getText().toString());
        }
        return rows;
    }

    @Test
    public void seriesTabListsSeriesAndOpensThem() throws Exception {
        HomeActivity home = seriesTab(home().get());
        List<String> expected = Arrays.asList("Cricket World Cup 2019", "Australia v India ODI Series 2018/19", "IPL 2019", "PSL 2019");
        assertEquals(expected, rows(home));

        // Taps the second row. Its intent carries series id "202", a points flag of true, and the
        // series name without the season that the row text appends.
        click(((RecyclerView) home.findViewById(R.id.series_list_view)).getChildAt(1));
        Intent series = shadowOf(home).getNextStartedActivity();
        assertEquals(SeriesMatchListActivity.class.getName(), series.getComponent().getClassName());
        assertEquals("202", series.getStringExtra("series_id"));
        assertTrue(series.getBooleanExtra("points", false));
        assertEquals("Australia v India ODI Series", series.getStringExtra("series_name"));
        click(home.findViewById(R.id.fab_ranks));
        assertEquals(RankActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // Pull to refresh, through the listener the fragment gave the refresh layout.
        SwipeRefreshLayout refresh = home.findViewById(R.id.series_refresh_control);
        // Same reflective call on mListener as in the score tests. Refreshing is on right after
        // onRefresh and turns off once the reload ends, leaving the same four rows.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        assertTrue(refresh.isRefreshing());
        assertTrue(StandIn.await(() -> !refresh.isRefreshing(), 10000));
        assertEquals(expected, rows(home));
    }

    @Test
    public void filterKeepsInternationalIplPslAndPinsWorldCupOnlyWhenAbsent() throws Exception {
        // Writes a four-entry listing into a fresh temporary directory. Single quotes are turned
        // into double quotes so the file is valid JSON.
        Path dir = Files.createTempDirectory("series");
        Files.write(dir.resolve("series_listing.json"), ("["
                + "{'object_id':'301','series':{'class_id':'2','class_type':'INT','season':'','series_name':'Asia Cup'}},"
                + "{'object_id':'1144415','series':{'class_id':'2','class_type':'int','season':'2019','series_name':'ICC World Cup'}},"
                + "{'object_id':'302','series':{'class_id':'6','class_type':'dom','season':'2020','series_name':'ipl'}},"
                + "{'object_id':'303','series':{'class_id':'0','class_type':'int','season':'2019','series_name':'Tour match'}}"
                + "]").replace('\'', '"').getBytes());
        // The server is stopped in the finally block, so it also stops when an assertion fails.
        ApiServer server = new ApiServer(dir);
        try {
            HomeActivity home = home().get();
            // commit writes the preference synchronously, before seriesTab triggers the load that
            // reads this URL.
            config().edit().putString("series_listing", server.baseUrl() + "/series_listing.json").commit();
            seriesTab(home);
            // Only the two entries with class_id 2 remain, in listing order, whether class_type is
            // upper or lower case. An empty season leaves the name bare, and a non-empty season is
            // appended after a space. No extra row appears at the top, unlike the default listing
            // in the first test.
            assertEquals(Arrays.asList("Asia Cup", "ICC World Cup 2019"), rows(home));
        } finally {
            server.stop();
        }
    }
}
