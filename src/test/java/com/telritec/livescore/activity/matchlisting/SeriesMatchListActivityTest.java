package com.telritec.livescore.activity.matchlisting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telritec.livescore.R;
import com.telritec.livescore.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp")
public class SeriesMatchListActivityTest {

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Job 7: a series row opens the series' matches and, through the bottom bar, its standings. */
    @Test
    public void showsSeriesMatchesAndStandings() throws Exception {
        StandIn.storeEndpoints();
        Activity caller = StandIn.launch(Activity.class, null);
        SeriesMatchListActivity.start(caller, "202", true, "Sample Series");
        SeriesMatchListActivity activity = (SeriesMatchListActivity) StandIn.follow(caller);
        assertEquals("Sample Series", activity.getTitle().toString());

        RecyclerView matches = activity.findViewById(R.id.matches_list_view);
        assertTrue(StandIn.await(() -> matches.getChildCount() == 4, 20000));
        View first = matches.getChildAt(0);
        assertEquals("India", text(first, R.id.team_one_name));
        assertEquals("Australia", text(first, R.id.team_two_name));
        assertEquals("Sample Series", text(first, R.id.match_series_name));
        assertEquals("England", text(matches.getChildAt(1), R.id.team_one_name));
        assertEquals("Break - Tea", text(matches.getChildAt(2), R.id.match_break));
        assertTrue(StandIn.await(() -> !activity.refreshControl.isRefreshing(), 20000));

        first.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals("101", detail.getStringExtra("match_id"));
        assertEquals(1, detail.getIntExtra("team_1_id", 0));
        assertEquals(2, detail.getIntExtra("team_2_id", 0));

        assertEquals(View.VISIBLE, activity.bottomNavigationView.getVisibility());
        activity.findViewById(R.id.menu_points).performClick();
        assertTrue(StandIn.await(() -> activity.findViewById(R.id.point_list_view) != null
                && ((RecyclerView) activity.findViewById(R.id.point_list_view)).getChildCount() == 5, 20000));
        RecyclerView points = activity.findViewById(R.id.point_list_view);
        View ind = null;
        for (int i = 0; i < 4; i++) {
            if ("IND".equals(text(points.getChildAt(i), R.id.team_value))) ind = points.getChildAt(i);
        }
        assertEquals("2 2 0 0 0 4 +1.250", text(ind, R.id.match_value) + " " + text(ind, R.id.won_value) + " "
                + text(ind, R.id.loose_value) + " " + text(ind, R.id.tie_value) + " " + text(ind, R.id.no_result_value)
                + " " + text(ind, R.id.points_value) + " " + text(ind, R.id.net_run_rate_value));
    }
}
