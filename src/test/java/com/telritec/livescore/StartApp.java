/*
 * Walks the app end to end in Robolectric with native graphics. It launches the splash, waits for
 * home, then visits the home tabs, series screens, match detail tabs, a player profile and the
 * rankings, in that fixed order. After each step, show() saves a PNG and prints the visible texts.
 * Every step clicks views directly and uses StandIn.await to pump the main looper until the
 * expected rows appear. matchDetail stores the detail activity in a field that player then reads,
 * so the order of calls in start() matters.
 */
package com.telritec.livescore;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telritec.livescore.activity.splash.SplashActivity;
import com.telritec.livescore.database.model.ContentItem;
import com.telritec.livescore.database.model.Match;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start (README): runs the app in its host, Robolectric, against the stand-in API server, and
 * follows it from screen to screen as a user would, writing a PNG of each screen under target/screens/
 * and printing each screen's visible texts. Not part of `mvn test`; run with `mvn test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The endpoints are written before the splash launches, so the app's first loads already
        // reach the ApiServer.
        StandIn.storeEndpoints();
        Activity splash = StandIn.launch(SplashActivity.class, null);
        show(splash, "splash");
        Activity home = null;
        // Polls up to 100 times, each after a pump of about 100 ms, which gives the splash roughly
        // 10 s to start home; if it never does, home stays null and the next step throws.
        for (int i = 0; home == null && i < 100; i++) {
            StandIn.await(() -> false, 100);
            home = StandIn.follow(splash);
        }
        home(home);
        homeTabs(home);
        series(home);
        matchDetail(home);
        player(home);
        rankings(home);
    }

    /** The match detail screen that matchDetail opened, for the player step. */
    private Activity detail;

    /** The home screen with the stand-in's matches. */
    private void home(Activity home) throws Exception {
        RecyclerView list = home.findViewById(R.id.home_score_list_view);
        // Waits for at least four items in the adapter and at least three laid-out rows, because
        // layout lags the data. As with every await here, the result is ignored, so the screenshot
        // is taken even on timeout.
        StandIn.await(() -> list.getAdapter().getItemCount() >= 4 && list.getChildCount() >= 3, 20000);
        show(home, "home_scores");
    }

    /** Notifications, the Series and Settings tabs and the home dialogs. */
    private void homeTabs(Activity home) throws Exception {
        home.findViewById(R.id.menu_series).performClick();
        // More than one child in series_list_view marks the Series tab as filled.
        StandIn.await(() -> ((ViewGroup) home.findViewById(R.id.series_list_view)).getChildCount() > 1, 10000);
        show(home, "home_series");
        home.findViewById(R.id.menu_setting).performClick();
        // app_version_value only exists once the Settings tab is inflated, so its presence marks
        // the switch.
        StandIn.await(() -> home.findViewById(R.id.app_version_value) != null, 5000);
        show(home, "home_settings");
        // Back on home opens the exit dialog; clicking No afterwards keeps home alive for the
        // later steps.
        home.onBackPressed();
        homeTabsDialog(ShadowDialog.getLatestDialog(), "home_exit");
        ShadowDialog.getLatestDialog().findViewById(R.id.exit_dialog_no).performClick();
    }

    /** Prints the visible texts of a dialog of the home screen. */
    private static void homeTabsDialog(Dialog dialog, String name) {
        StringBuilder texts = new StringBuilder();
        collectTexts(dialog.getWindow().getDecorView(), texts);
        // isShowing is printed so the output shows whether the back press really produced a
        // visible dialog.
        System.out.println("== " + name + " (dialog, showing " + dialog.isShowing() + ")" + texts);
    }

    /** A series row of the Series tab opens its matches and points. */
    private void series(Activity home) throws Exception {
        home.findViewById(R.id.menu_series).performClick();
        // seriesRow waits until the row tagged with series 202 is laid out; the click then starts
        // the series activity that follow picks up.
        seriesRow(home, "202").performClick();
        Activity list = StandIn.follow(home);
        StandIn.await(() -> seriesRows(list, R.id.matches_list_view) > 1, 20000);
        show(list, "series_matches");
        // The points menu switches the same activity, so the second wait watches point_list_view
        // in list.
        list.findViewById(R.id.menu_points).performClick();
        StandIn.await(() -> seriesRows(list, R.id.point_list_view) > 1, 20000);
        show(list, "series_points");
    }

    /** The Series tab's row of the given series, once the rows are shown. */
    private static View seriesRow(Activity home, String seriesId) throws Exception {
        // A one-element array lets the lambda pass the found row out, since captured locals must
        // be effectively final.
        View[] row = new View[1];
        StandIn.await(() -> {
            ViewGroup rows = home.findViewById(R.id.series_list_view);
            for (int i = 0; rows != null && i < rows.getChildCount(); i++) {
                Object item = rows.getChildAt(i).getTag();
                // Every row tag is cast to ContentItem, so a row tagged with another type throws.
                // The loop does not break, so the last matching row wins.
                if (seriesId.equals(((ContentItem) item).objectId)) {
                    row[0] = rows.getChildAt(i);
                }
            }
            return row[0] != null;
        }, 20000);
        return row[0];
    }

    /** The rows shown by the series screen's list of the given id. */
    private static int seriesRows(Activity list, int id) {
        ViewGroup rows = list.findViewById(id);
        // Returns 0 while the list is not inflated, so callers keep waiting.
        return rows == null ? 0 : rows.getChildCount();
    }

    /** A match card opens the match detail and its tabs. */
    private void matchDetail(Activity home) throws Exception {
        // Scores is selected again first, because the series step left another tab in front.
        home.findViewById(R.id.menu_scores).performClick();
        StandIn.await(() -> matchDetailCard(home.findViewById(R.id.home_score_list_view)) != null, 20000);
        // The card is looked up again instead of being kept from the wait's condition.
        matchDetailCard(home.findViewById(R.id.home_score_list_view)).performClick();
        detail = StandIn.follow(home);
        TextView status = detail.findViewById(R.id.match_status);
        // A non-empty match status marks that the detail data has been bound.
        StandIn.await(() -> status.getText().length() > 0, 10000);
        String[] tabs = {"match_summary", "match_live", "match_scorecard", "match_commentary", "match_squad"};
        int[] items = {R.id.navigation_summary, R.id.navigation_live, R.id.navigation_scorecard,
                R.id.navigation_commentary, R.id.navigation_squad};
        // Each tab gets a fixed 1.5 s pump with no readiness check before its screenshot.
        for (int i = 0; i < tabs.length; i++) {
            detail.findViewById(items[i]).performClick();
            StandIn.await(() -> false, 1500);
            show(detail, tabs[i]);
        }
    }

    /** The Scores list's card of match 101, or null while it is not shown. */
    private static View matchDetailCard(RecyclerView scores) {
        // Rows tagged with anything other than a Match are skipped by the instanceof check.
        for (int i = 0; scores != null && i < scores.getChildCount(); i++) {
            Object match = scores.getChildAt(i).getTag();
            if (match instanceof Match && ((Match) match).objectId == 101) {
                return scores.getChildAt(i);
            }
        }
        return null;
    }

    /** A player of the scorecard or squad opens the profile. */
    private void player(Activity home) throws Exception {
        // The whole detail window is searched, since the player's row can sit in any innings
        // container.
        View card = detail.getWindow().getDecorView();
        detail.findViewById(R.id.navigation_scorecard).performClick();
        // This first wait only needs the row to exist (shown false), even inside a collapsed
        // innings.
        StandIn.await(() -> playerRow(card, "3001", false) != null, 10000);
        // open the innings that holds the player when it is collapsed
        int[] headers = {R.id.inning_1_header, R.id.inning_2_header, R.id.inning_3_header, R.id.inning_4_header};
        int[] lists = {R.id.inning_1_header_container, R.id.inning_2_header_container,
                R.id.inning_3_header_container, R.id.inning_4_header_container};
        // Example: if player 3001 sits in innings 2, round 0 finds nothing in container 1, round 1
        // finds the row and clicks inning_2_header, and the loop then stops because the row is
        // shown.
        for (int i = 0; i < headers.length && playerRow(card, "3001", true) == null; i++) {
            if (playerRow(detail.findViewById(lists[i]), "3001", false) != null) {
                detail.findViewById(headers[i]).performClick();
            }
        }
        // If no header click made the row visible, playerRow returns null and this line throws.
        playerRow(card, "3001", true).performClick();
        Activity player = StandIn.follow(detail);
        View root = player.getWindow().getDecorView();
        String[] names = {"player_bio", "player_batting", "player_bowling", "player_career"};
        int[] items = {R.id.menu_bio, R.id.menu_batting, R.id.menu_bowling, R.id.menu_carrier};
        for (int i = 0; i < items.length; i++) {
            player.findViewById(items[i]).performClick();
            // the tab shows once the database stream has delivered the player
            StandIn.await(() -> playerShown(root), 10000);
            show(player, names[i]);
        }
    }

    /** The player's row (a view tagged with the player's id, shown if asked) inside the given view, or null. */
    private static View playerRow(View view, String playerId, boolean shown) {
        // The tag is compared with equals, so it must be the String id. isShown also requires
        // every ancestor to be visible and attached.
        if (playerId.equals(view.getTag(R.id.player_id)) && (view.isShown() || !shown)) {
            return view;
        }
        // Depth-first search in child order; the first match found is returned.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View row = playerRow(((ViewGroup) view).getChildAt(i), playerId, shown);
            if (row != null) {
                return row;
            }
        }
        return null;
    }

    /** Whether the player tab shows its data: the bio's name or a list with rows. */
    private static boolean playerShown(View root) {
        // Any of the three lists with at least one child counts as shown, whichever tab is in
        // front.
        for (int id : new int[] {R.id.batting_history_list, R.id.bowling_history_list, R.id.player_carrier_list_view}) {
            View list = root.findViewById(id);
            if (list != null && ((ViewGroup) list).getChildCount() > 0) {
                return true;
            }
        }
        TextView name = root.findViewById(R.id.player_name);
        // An empty player_name means the bio is not bound yet.
        return name != null && name.length() > 0;
    }

    /** The rank button opens the rankings. */
    private void rankings(Activity home) throws Exception {
        // fab_ranks is looked up after Scores is selected, and the wait checks that it exists.
        home.findViewById(R.id.menu_scores).performClick();
        StandIn.await(() -> home.findViewById(R.id.fab_ranks) != null, 5000);
        home.findViewById(R.id.fab_ranks).performClick();
        Activity rank = StandIn.follow(home);
        ViewPager pager = rank.findViewById(R.id.rank_pager);
        StandIn.await(() -> rankingsRows(pager) > 0, 10000);
        String[] pages = {"allrounder", "batsman", "bowler", "team"};
        for (int i = 0; i < pages.length; i++) {
            // With smoothScroll false the pager jumps at once, so its scroll offset already
            // matches the new page when rankingsRows runs.
            pager.setCurrentItem(i, false);
            // page copies i because the lambda needs an effectively final value.
            int page = i;
            StandIn.await(() -> pager.getCurrentItem() == page && rankingsRows(pager) > 0, 5000);
            show(rank, "rank_" + pages[i]);
        }
        // Page 1 is the batsman page; the Test menu then switches the format, followed by a 300 ms
        // pump with no condition.
        pager.setCurrentItem(1, false);
        rank.findViewById(R.id.menu_rank_test).performClick();
        StandIn.await(() -> false, 300);
        show(rank, "rank_test_batsman");
    }

    /** Rows of the rankings list on the pager's current page. */
    private static int rankingsRows(ViewPager pager) {
        // The pager also keeps neighbouring pages as children, so the current page is the list
        // whose left edge equals the pager's scroll offset. Example: with page width 1080 and no
        // margin, page 2 gives scrollX 2160, which matches only the list laid out at left 2160.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (!(pager.getChildAt(i) instanceof RecyclerView)) {
                continue;
            }
            RecyclerView list = (RecyclerView) pager.getChildAt(i);
            if (list.getLeft() == pager.getScrollX() && list.getAdapter() != null) {
                return list.getAdapter().getItemCount();
            }
        }
        return 0;
    }

    /** Writes target/screens/NAME.png and prints the screen's visible texts. */
    static void show(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The decor view must already be laid out; a width or height of zero makes createBitmap
        // throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // target/screens is resolved against the working directory; the result of mkdirs is
        // ignored because the folder may already exist.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("== " + name + " (" + file + ")" + texts);
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // Invisible and gone views are skipped together with all their descendants, but clipped or
        // scrolled-off views are still listed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
