/*
 * Robolectric tests for the player profile screen, which PlayerInfoActivity.start opens from a
 * caller activity. One test loads the profile and averages from stored endpoints, walks the
 * batting, bowling and career tabs, and then reopens the screen with unreachable endpoints to show
 * that the data is read back from the database. Another test checks that start refuses to open
 * when offline. A third test feeds averages straight into the view model to show how each record's
 * format name picks its Tests, ODIs or T20Is column. Rows are read by binding adapter holders
 * directly, so off-screen rows can be inspected too.
 */
package com.telritec.livescore.activity.playerinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.telritec.livescore.R;
import com.telritec.livescore.StandIn;
import com.telritec.livescore.database.model.PlayerHistory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlayerInfoActivityTest {

    /** A player tap (scorecard, squad, rankings) starts the profile from its activity. */
    private static PlayerInfoActivity open(String playerId, String playerName) throws Exception {
        // A bare, fully set-up Activity serves as the caller; StandIn.follow returns the
        // PlayerInfoActivity that start launched from it.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PlayerInfoActivity.start(caller, playerId, playerName);
        return (PlayerInfoActivity) StandIn.follow(caller);
    }

    /**
     * Clicks a bottom-bar item and waits until the list exists and its adapter reports the
     * expected row count. The wait's result is not asserted here, so callers check the count
     * themselves.
     */
    private static RecyclerView tab(PlayerInfoActivity activity, int item, int list, int rows) throws Exception {
        activity.findViewById(item).performClick();
        StandIn.await(() -> activity.findViewById(list) != null
                && ((RecyclerView) activity.findViewById(list)).getAdapter().getItemCount() == rows, 10000);
        return activity.findViewById(list);
    }

    /** Binds the given row of the list through its adapter: "name|Tests|ODIs|T20Is". */
    private static String row(RecyclerView list, int position) {
        // A fresh holder of view type 0 is created and bound for the position, so any row can be
        // read without scrolling or layout.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return text(holder.itemView, R.id.display_name) + "|" + text(holder.itemView, R.id.test_value) + "|"
                + text(holder.itemView, R.id.odi_value) + "|" + text(holder.itemView, R.id.t20_value);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void profileAndAveragesReachEveryTabThroughTheDatabase() throws Exception {
        String base = StandIn.storeEndpoints();
        PlayerInfoActivity activity = open("3001", "Virat Sample");
        assertEquals("Virat Sample", activity.getTitle().toString());
        // A non-empty player name marks the profile as bound; the fields below are read only after
        // that.
        assertTrue(StandIn.await(() -> text(activity.getWindow().getDecorView(), R.id.player_name).length() > 0, 10000));
        assertEquals("India", text(activity.getWindow().getDecorView(), R.id.country_name));
        // The teams are shown one per line, joined with a newline.
        assertEquals("India\nDelhi", text(activity.getWindow().getDecorView(), R.id.teams_value));
        assertEquals("A batter who scores runs in every format.", text(activity.getWindow().getDecorView(), R.id.profile_value).trim());
        // The batting tab has 14 stat rows, the bowling tab 13 and the career tab 3.
        RecyclerView batting = tab(activity, R.id.menu_batting, R.id.batting_history_list, 14);
        assertEquals(14, batting.getAdapter().getItemCount());
        // Columns read Tests|ODIs|T20Is: here 110, 290 and 125 matches.
        assertEquals("Matches|110|290|125", row(batting, 0));
        assertEquals("100s|29|50|1", row(batting, 13));
        RecyclerView bowling = tab(activity, R.id.menu_bowling, R.id.bowling_history_list, 13);
        assertEquals(13, bowling.getAdapter().getItemCount());
        assertEquals("Wickets|0|5|4", row(bowling, 4));
        RecyclerView career = tab(activity, R.id.menu_carrier, R.id.player_carrier_list_view, 3);
        assertEquals(3, career.getAdapter().getItemCount());
        activity.finish();

        // Without the stand-in the screen opens again from what the database holds.
        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                .putString("player_profile", "http://127.0.0.1:1/%s").putString("player_average", "http://127.0.0.1:1/%s").commit();
        // With both endpoints pointing at a loopback port where fetching fails, anything shown
        // must come from what the first open saved.
        PlayerInfoActivity again = open("3001", "Virat Sample");
        assertTrue(StandIn.await(() -> text(again.getWindow().getDecorView(), R.id.player_name).length() > 0, 10000));
        assertEquals("Virat Sample", text(again.getWindow().getDecorView(), R.id.player_name));
        RecyclerView stored = tab(again, R.id.menu_batting, R.id.batting_history_list, 14);
        // The Runs row (position 2) comes back with the values saved from the first load.
        assertEquals("Runs|8600|13800|4180", row(stored, 2));
    }

    @Test
    public void offlineStartShowsToastAndOpensNothing() throws Exception {
        StandIn.storeEndpoints();
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network makes the connectivity check report offline.
        Shadows.shadowOf(manager).setActiveNetworkInfo(null);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PlayerInfoActivity.start(caller, "3001", "Virat Sample");
        // The toast and the absence of any started intent show that start checks connectivity
        // before launching anything.
        assertEquals(caller.getString(R.string.err_internet), ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(caller).getNextStartedActivity());
    }

    @Test
    public void battingAndBowlingRowsPutEachFormatInItsColumn() throws Exception {
        StandIn.storeEndpoints();
        PlayerInfoActivity activity = open("3009", "Nobody");
        // Setting averageData directly replaces whatever was fetched for "3009". The records are
        // named "ODIs", lower-case "tests" and "Other", which shows that format matching ignores
        // case and that unknown formats fill no column.
        activity.getViewModel().averageData.setValue(new Gson().fromJson("{\"averages\": {\"battingRecords\": ["
                + "{\"records_class_medium_name\": \"ODIs\", \"matches\": \"5\", \"high_score\": \"90\", \"balls_faced\": \"70\"},"
                + "{\"records_class_medium_name\": \"tests\", \"matches\": \"2\", \"stumped\": \"1\"},"
                + "{\"records_class_medium_name\": \"Other\", \"matches\": \"9\"}], \"bowlingRecords\": ["
                + "{\"records_class_medium_name\": \"T20Is\", \"innings_bowled\": \"3\", \"conceded\": \"80\","
                + " \"four_wickets\": \"2\", \"five_wickets\": \"1\","
                + " \"bbi\": \"3/20\", \"bbm\": \"3/21\", \"economy_rate\": \"6.6\"}]}}", PlayerHistory.class));
        RecyclerView batting = tab(activity, R.id.menu_batting, R.id.batting_history_list, 14);
        StringBuilder labels = new StringBuilder();
        for (int i = 0; i < 14; i++) {
            labels.append(row(batting, i).split("\\|")[0]).append(",");
        }
        assertEquals("Matches,Innings,Runs,Balls,Highest,Average,SR,Not Out,Fours,Sixes,Caught,Stumped,50s,100s,", labels.toString());
        // Tests 2 and ODIs 5 fill their columns, T20Is has no batting record and shows "--", and
        // the 9 matches of "Other" appear nowhere.
        assertEquals("Matches|2|5|--", row(batting, 0));
        assertEquals("Balls|--|70|--", row(batting, 3));
        assertEquals("Highest|--|90|--", row(batting, 4));
        // stumped maps to the Stumped row (position 11), in the Tests column only.
        assertEquals("Stumped|1|--|--", row(batting, 11));
        RecyclerView bowling = tab(activity, R.id.menu_bowling, R.id.bowling_history_list, 13);
        labels.setLength(0);
        for (int i = 0; i < 13; i++) {
            labels.append(row(bowling, i).split("\\|")[0]).append(",");
        }
        assertEquals("Matches,Innings,Balls,Runs,Wickets,Average,Econ.,SR,BBI,BBM,4w,5w,10w,", labels.toString());
        // The single T20Is bowling record fills only the last column: innings_bowled goes to
        // Innings, conceded to Runs, and four_wickets and five_wickets to 4w and 5w.
        assertEquals("Innings|--|--|3", row(bowling, 1));
        assertEquals("Runs|--|--|80", row(bowling, 3));
        assertEquals("Econ.|--|--|6.6", row(bowling, 6));
        assertEquals("BBI|--|--|3/20", row(bowling, 8));
        assertEquals("BBM|--|--|3/21", row(bowling, 9));
        assertEquals("4w|--|--|2", row(bowling, 10));
        assertEquals("5w|--|--|1", row(bowling, 11));
    }
}
