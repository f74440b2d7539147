/*
 * Drives the home screen's Scores tab under Robolectric. openScores launches HomeActivity and
 * waits until the score list holds three match rows plus the trailing ad row. The tests then read
 * rows through text and row, click them, and fire the refresh listener through pull. The shared
 * fields home and list are set only by openScores, so each test calls it first. The second test
 * swaps the fragment's presenter for a counting one to check that a pull during loading is
 * dropped.
 */
package com.telritec.livescore.activity.home.fragments.score;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telritec.livescore.R;
import com.telritec.livescore.StandIn;
import com.telritec.livescore.activity.home.HomeActivity;
import com.telritec.livescore.activity.home.fragments.score.presenter.ScoreContract;
import com.telritec.livescore.activity.matchdetail.MatchDetailActivity;
import com.telritec.livescore.activity.ranking.RankActivity;
import com.telritec.livescore.database.model.Match;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeScoreFragmentTest {

    /**
     * Set by openScores and read by the helpers; null until a test has opened the screen.
     */
    private HomeActivity home;
    private RecyclerView list;

    /**
     * Waits for an adapter count of 4, the three matches and the ad row, and for more than one
     * laid-out child, because text needs view holders that exist. The await result is asserted, so
     * a list that never fills within 20000 ms fails the test here.
     */
    private HomeScoreFragment openScores() throws Exception {
        StandIn.storeEndpoints();
        home = StandIn.launch(HomeActivity.class, null);
        list = home.findViewById(R.id.home_score_list_view);
        assertTrue(StandIn.await(() -> list.getAdapter().getItemCount() == 4 && list.getChildCount() > 1, 20000));
        return (HomeScoreFragment) home.getSupportFragmentManager().findFragmentById(R.id.home_container_view);
    }

    private String text(int position, int id) {
        // Scrolling and then idling the main looper lets the RecyclerView lay out that position.
        // Without this, findViewHolderForAdapterPosition gives null for an off-screen row and the
        // next line throws.
        list.scrollToPosition(position);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        TextView view = row.findViewById(id);
        // A hidden field reads as an empty string, so a row can be compared whether or not a field
        // is shown.
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "";
    }

    /** The pull-to-refresh listener as the fragment wires it on its SwipeRefreshLayout. */
    private static void pull(HomeScoreFragment fragment) throws Exception {
        // The private mListener field is read because no touch gesture is made. Invoking its
        // onRefresh runs the same code a pull runs, including the fragment's own guard against
        // loading twice.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(fragment.scoreSwipeView)).onRefresh();
    }

    @Test
    public void scoresShowStandInMatchesByStartTimeAndOpenDetailAndRanks() throws Exception {
        openScores();
        // Served as 101, 102, 103; shown by start time with the ad row last.
        assertEquals("ODI|Australia v India ODI Series|2nd ODI, Sample Park|England|232/5|(44.3 ov, target 232)"
                        + "|Pakistan|231||England won by 5 wickets|", row(0));
        // Eleven fields joined by "|". Here team two's score, team two's overs and the result are
        // all empty, so three empty fields sit between the team name and the break text.
        assertEquals("TEST|Australia v India ODI Series|1st Test, Sample Ground|Australia|180/3|(60.0 ov)"
                + "|England||||Break - Tea", row(1));
        assertEquals("ODI|Australia v India ODI Series|1st ODI, Sample Oval|India|250/4|(45.3 ov, target 288)"
                + "|Australia|287/8|(50.0 ov)||India need 38 runs in 27 balls", row(2));
        // The fourth position is the ad row, which has none of the match fields, so only its
        // big_ad_view text is read.
        assertEquals("Ad", text(3, R.id.big_ad_view));

        // Row 0 is brought back on screen before the click. It is the match served second, so the
        // detail intent carries that match's id and both of its team ids.
        list.scrollToPosition(0);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(MatchDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("102", detail.getStringExtra("match_id"));
        assertEquals(3, detail.getIntExtra("team_1_id", 0));
        assertEquals(4, detail.getIntExtra("team_2_id", 0));

        // The ranks button on the activity starts the ranking screen whatever the list holds.
        home.findViewById(R.id.fab_ranks).performClick();
        assertEquals(RankActivity.class.getName(),
                Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Joins the eleven field texts in the order of ids. A separator is added only once something
     * has been appended, so leading empty fields collapse: fields "", "A", "B" give "A|B", not
     * "|A|B".
     */
    private String row(int position) {
        int[] ids = {R.id.match_type, R.id.match_series_name, R.id.match_description, R.id.team_one_name,
                R.id.team_one_score, R.id.team_one_over, R.id.team_two_name, R.id.team_two_score,
                R.id.team_two_over, R.id.match_result_text, R.id.match_break};
        StringBuilder texts = new StringBuilder();
        for (int id : ids) {
            texts.append(texts.length() > 0 ? "|" : "").append(text(position, id));
        }
        return texts.toString();
    }

    @Test
    public void reloadsEveryFiveSecondsAndOnPullButNotWhileLoading() throws Exception {
        HomeScoreFragment fragment = openScores();
        // The reference is kept, not a copy, so the next await detects a list replaced by the
        // periodic reload.
        List<Match> first = fragment.adapter.items;
        assertTrue(StandIn.await(() -> fragment.adapter.items != first, 20000));
        // Only the first three entries are compared with the view model's scores, because the
        // adapter's count also includes the ad row.
        assertEquals(home.getViewModel().scores.getValue(), fragment.adapter.items.subList(0, 3));
        // The home presenter is released before the pull. The await below then needs both a new
        // list and the refresh indicator switched off.
        home.presenter.release();
        List<Match> shown = fragment.adapter.items;
        pull(fragment);
        assertTrue(StandIn.await(() -> fragment.adapter.items != shown && !fragment.scoreSwipeView.isRefreshing(), 20000));
        assertEquals(4, list.getAdapter().getItemCount());
        // After the reload the rows keep the start-time order checked in the first test.
        assertEquals("England", text(0, R.id.team_one_name));
        assertEquals("Australia", text(1, R.id.team_one_name));
        assertEquals("India", text(2, R.id.team_one_name));

        // A one-element array, so the anonymous presenter can count calls to load.
        int[] loads = new int[1];
        // The fragment's presenter field is replaced directly. release does nothing here, and load
        // only counts.
        fragment.presenter = new ScoreContract.ScorePresenterContract() {
            @Override
            public void load() {
                loads[0]++;
            }

            @Override
            public void release() {
            }
        };
        // While showLoading is in effect a pull must not call load. After hideLoading a single
        // pull calls it exactly once.
        fragment.showLoading();
        pull(fragment);
        assertEquals(0, loads[0]);
        fragment.hideLoading();
        pull(fragment);
        assertEquals(1, loads[0]);
    }
}
