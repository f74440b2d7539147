/*
 * Robolectric UI tests for the series match list screen. Each test calls open(), which stores the
 * endpoints with StandIn and starts SeriesMatchListActivity for series "202" from a bare caller
 * activity, then waits for the RecyclerViews to fill. The tests check the bound match rows, the
 * detail intent that a row tap starts, and the bottom bar that switches to the standings list only
 * when points were requested. They also check that each list ends in exactly one ad row.
 * RecyclerView.getChildCount counts only rows that have been laid out, so every count checked here
 * depends on the tall screen that the class qualifier sets.
 */
package com.telritec.livescore.activity.matchlisting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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

    /**
     * Reads the text of a TextView inside a row; if the row has no view with that id, findViewById
     * returns null and this throws a NullPointerException.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** A series row opens the series' matches and, through the bottom bar, its standings. */
    @Test
    public void showsSeriesMatchesAndStandings() throws Exception {
        SeriesMatchListActivity activity = open(true);
        assertEquals("Sample Series", activity.getTitle().toString());

        RecyclerView matches = activity.findViewById(R.id.matches_list_view);
        // Four children means three match rows plus the trailing ad row; the third match (child 2)
        // is the one bound with a tea break.
        assertTrue(StandIn.await(() -> matches.getChildCount() == 4, 20000));
        View first = matches.getChildAt(0);
        assertEquals("India", text(first, R.id.team_one_name));
        assertEquals("Australia", text(first, R.id.team_two_name));
        assertEquals("Sample Series", text(first, R.id.match_series_name));
        assertEquals("England", text(matches.getChildAt(1), R.id.team_one_name));
        assertEquals("Break - Tea", text(matches.getChildAt(2), R.id.match_break));
        // Waiting for the refresh indicator to stop makes the row click below happen only after
        // loading has finished.
        assertTrue(StandIn.await(() -> !activity.refreshControl.isRefreshing(), 20000));

        first.performClick();
        // Robolectric records the started intent instead of launching it, so the extras can be
        // read directly: the match id is a String and the team ids are ints, with 0 marking a
        // missing extra.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals("101", detail.getStringExtra("match_id"));
        assertEquals(1, detail.getIntExtra("team_1_id", 0));
        assertEquals(2, detail.getIntExtra("team_2_id", 0));

        assertEquals(View.VISIBLE, activity.bottomNavigationView.getVisibility());
        activity.findViewById(R.id.menu_points).performClick();
        // Five children are four team rows plus the ad row; the loop below scans only the first
        // four, so the ad row is never read as a team.
        assertTrue(StandIn.await(() -> rows(activity, R.id.point_list_view) == 5, 20000));
        RecyclerView points = activity.findViewById(R.id.point_list_view);
        View ind = null;
        // The IND row is found by its abbreviation, not its position, so the test does not depend
        // on standings order; if no row matches, ind stays null and text() throws.
        for (int i = 0; i < 4; i++) {
            if ("IND".equals(text(points.getChildAt(i), R.id.team_value))) ind = points.getChildAt(i);
        }
        // Seven columns are joined in order (played, won, lost, tied, no result, points, net run
        // rate): two played and two won give 4 points, and the run rate is shown signed with three
        // decimals.
        assertEquals("2 2 0 0 0 4 +1.250", text(ind, R.id.match_value) + " " + text(ind, R.id.won_value) + " "
                + text(ind, R.id.loose_value) + " " + text(ind, R.id.tie_value) + " " + text(ind, R.id.no_result_value)
                + " " + text(ind, R.id.points_value) + " " + text(ind, R.id.net_run_rate_value));
    }

    /**
     * The flag given to start decides whether the points tab exists; StandIn.follow returns the
     * activity that the caller started.
     */
    private static SeriesMatchListActivity open(boolean showPoints) throws Exception {
        StandIn.storeEndpoints();
        Activity caller = StandIn.launch(Activity.class, null);
        SeriesMatchListActivity.start(caller, "202", showPoints, "Sample Series");
        return (SeriesMatchListActivity) StandIn.follow(caller);
    }

    @Test
    public void hidesThePointsTabWithoutPoints() throws Exception {
        SeriesMatchListActivity activity = open(false);
        RecyclerView matches = activity.findViewById(R.id.matches_list_view);
        assertTrue(StandIn.await(() -> matches.getChildCount() == 4, 20000));
        // With showPoints false the bar is GONE rather than INVISIBLE, so it takes no layout
        // space.
        assertEquals(View.GONE, activity.bottomNavigationView.getVisibility());
    }

    /** Each list ends in exactly one ad row, also after switching back to a tab. */
    @Test
    public void listsEndInOneAdRow() throws Exception {
        SeriesMatchListActivity activity = open(true);
        assertTrue(StandIn.await(() -> rows(activity, R.id.matches_list_view) == 4, 20000));
        assertOneAdRowLast(activity.findViewById(R.id.matches_list_view));
        activity.findViewById(R.id.menu_points).performClick();
        assertTrue(StandIn.await(() -> rows(activity, R.id.point_list_view) == 5, 20000));
        assertOneAdRowLast(activity.findViewById(R.id.point_list_view));
        activity.findViewById(R.id.menu_matches).performClick();
        // Waiting only for any rows and then asserting the exact count catches a second ad row
        // being appended when a tab is shown again (5 instead of 4, 6 instead of 5).
        assertTrue(StandIn.await(() -> rows(activity, R.id.matches_list_view) > 0, 20000));
        assertEquals(4, rows(activity, R.id.matches_list_view));
        activity.findViewById(R.id.menu_points).performClick();
        assertTrue(StandIn.await(() -> rows(activity, R.id.point_list_view) > 0, 20000));
        assertEquals(5, rows(activity, R.id.point_list_view));
    }

    /**
     * Needs at least two children: with one, getChildAt(-1) returns null and the second check
     * throws.
     */
    private static void assertOneAdRowLast(RecyclerView list) {
        int last = list.getChildCount() - 1;
        assertNotNull(list.getChildAt(last).findViewById(R.id.big_ad_view));
        assertNull(list.getChildAt(last - 1).findViewById(R.id.big_ad_view));
    }

    /**
     * Returns 0 while the list is not yet in the view hierarchy, so a wait can poll before the
     * tab's view has been created.
     */
    private static int rows(Activity activity, int id) {
        RecyclerView rows = activity.findViewById(id);
        return rows == null ? 0 : rows.getChildCount();
    }
}
