/*
 * Runs MatchDetailActivity the way a match card opens it, then checks its header, its five
 * bottom-bar tabs and the rules behind them. setUp routes RxJava's computation scheduler to the
 * clock field, so the screen's polling runs only when a test advances or triggers that clock. open
 * builds the activity from the intent that MatchDetailActivity.start produced on a plain Activity,
 * then waits for the header. Rule tests feed edited copies of the match JSON through variant and
 * showMatchDetail. View checks walk the decor view with visibleTexts and findText, and one test
 * reads the commentary DAO directly through balls.
 */
package com.telritec.livescore.activity.matchdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.paging.DataSource;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.paging.LimitOffsetDataSource;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.telritec.livescore.R;
import com.telritec.livescore.StandIn;
import com.telritec.livescore.activity.matchdetail.fragments.commentary.CommentaryAdapter;
import com.telritec.livescore.activity.matchdetail.fragments.commentary.MatchCommentaryFragment;
import com.telritec.livescore.activity.matchdetail.fragments.commentary.viewmodel.CommentaryViewModel;
import com.telritec.livescore.activity.matchdetail.fragments.summary.MatchSummaryFragment;
import com.telritec.livescore.activity.matchdetail.presenter.MatchDetailApi;
import com.telritec.livescore.activity.matchdetail.viewmodel.MatchDetailResponse;
import com.telritec.livescore.activity.playerinfo.PlayerInfoActivity;
import com.telritec.livescore.api.adapter.EnumAdapter;
import com.telritec.livescore.database.commentary.BallRecordDao;
import com.telritec.livescore.database.model.BallRecord;
import com.telritec.livescore.database.type.MatchFormat;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * The match detail screen started as a match card starts it, and its tabs. The
 * polling clock (RxJava's computation scheduler) is a test clock, moved on by hand.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class MatchDetailActivityTest {

    /**
     * A start time already past, used by every test except the countdown one, which needs a start
     * still ahead.
     */
    private static final String PAST = "2019-03-08 13:30:00";

    /**
     * Shared by setUp, await and the polling test. Time moves only through advanceTimeBy, and
     * triggerActions runs only what is already due.
     */
    private final TestScheduler clock = new TestScheduler();
    /**
     * Serves only as the caller passed to MatchDetailActivity.start; the intent it starts is taken
     * back from its shadow.
     */
    private Activity card;
    /**
     * Kept so the polling test can pause, stop and destroy the same activity instance that open
     * set up.
     */
    private ActivityController<MatchDetailActivity> controller;
    private MatchDetailActivity detail;

    @Before
    public void setUp() throws Exception {
        // Installed before any activity is built, so every computation-scheduler timer the screen
        // creates runs on the test clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        StandIn.storeEndpoints();
        card = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Restores RxJava's default schedulers, so later tests in the same process are not tied to
        // this clock.
        RxJavaPlugins.reset();
    }

    /** Starts the screen as the card of match id does and waits for its header. */
    private MatchDetailActivity open(String id, int team1, int team2, String time) throws Exception {
        // The intent is built by start on card and handed unchanged to buildActivity, so the
        // extras are exactly those a card sends.
        MatchDetailActivity.start(card, id, team1, team2, true, time);
        Intent intent = Shadows.shadowOf(card).getNextStartedActivity();
        controller = Robolectric.buildActivity(MatchDetailActivity.class, intent).setup();
        // Stops ImageLoader from fetching images over the network during the test.
        ImageLoader.getInstance().denyNetworkDownloads(true);
        detail = controller.get();
        // The header counts as loaded once match_status has any text.
        assertTrue(await(() -> text(R.id.match_status).length() > 0));
        return detail;
    }

    private boolean await(BooleanSupplier condition) throws InterruptedException {
        return StandIn.await(() -> {
            // Each poll first runs tasks due at the current test time without moving it. That way
            // a poll the test has advanced to actually runs inside the wait. The overall limit is
            // 15000 ms.
            clock.triggerActions();
            return condition.getAsBoolean();
        }, 15000);
    }

    private String text(int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    private void tab(int item) throws InterruptedException {
        // Goes through click, so the main looper runs after the tap and the tab switch takes
        // effect.
        click(detail.findViewById(item));
    }

    /** Clicks as a user does: one tap, then the main looper runs (ButterKnife lets one tap through per turn). */
    private static void click(View view) {
        view.performClick();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Waits until the screen shows all the texts. */
    private void assertShows(String... texts) throws InterruptedException {
        // All texts must be visible in the same poll. On failure, the message lists every text
        // visible at that moment.
        boolean all = await(() -> java.util.Arrays.stream(texts).allMatch(this::shows));
        assertTrue(visibleTexts(detail.getWindow().getDecorView(), new ArrayList<>()).toString(), all);
    }

    private boolean shows(String text) {
        return visibleTexts(detail.getWindow().getDecorView(), new ArrayList<>()).contains(text);
    }

    private static List<String> visibleTexts(View view, List<String> texts) {
        // A view that is not VISIBLE ends the walk, so text inside a GONE or INVISIBLE parent is
        // never collected, even where the child itself is visible.
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) {
                texts.add(((TextView) view).getText().toString());
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                visibleTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
        return texts;
    }

    /** Clicks the row of the list whose text is name, and returns the player screen it started. */
    private Intent clickPlayer(String name) {
        // findText returns the first match in depth-first order, regardless of visibility. If no
        // view has the text it returns null, and the click throws.
        click(findText(detail.getWindow().getDecorView(), name));
        return Shadows.shadowOf(detail).getNextStartedActivity();
    }

    private static View findText(View view, String text) {
        // Matching is on the whole text, so a row whose text only contains the name is not found.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private boolean visible(Menu menu, int id) {
        return menu.findItem(id).isVisible();
    }

    /** The stand-in's document for the match, changed by edit, as the presenter parses it. */
    private static MatchDetailResponse variant(String id, java.util.function.Consumer<JsonObject> edit) throws Exception {
        // Read from stubs/standin/data/match_detail relative to the working directory, so the test
        // depends on being run from the module directory.
        JsonObject document = new JsonParser().parse(new String(Files.readAllBytes(
                Paths.get("stubs/standin/data/match_detail/" + id + ".json")), "UTF-8")).getAsJsonObject();
        // Only the summary object is edited. Each call rereads the file, so edits never carry over
        // from one variant to the next.
        edit.accept(document.getAsJsonObject("summary"));
        // Parsed with MatchDetailApi's Gson plus EnumAdapter for MatchFormat, so showMatchDetail
        // receives the same shape the request would produce.
        return MatchDetailApi.createGson().registerTypeAdapter(MatchFormat.class, new EnumAdapter()).create()
                .fromJson(document, MatchDetailResponse.class);
    }

    /**
     * Picks an innings by its index in the summary's innings array; the file holds two, at 0 and
     * 1.
     */
    private static JsonObject innings(JsonObject summary, int index) {
        return summary.getAsJsonArray("innings").get(index).getAsJsonObject();
    }

    // Header, tabs, stored commentary, and the 8 s polling that release stops.
    @Test
    public void headerLoadsAndPollsUntilReleased() throws Exception {
        open("101", 1, 2, PAST);
        List<MatchDetailResponse> loads = new ArrayList<>();
        // observeForever on LiveData delivers the current value at once, so the opening load
        // counts as 1 even though the observer is added after open.
        detail.viewModel.matchDetail.observeForever(loads::add);
        assertEquals("ODI", text(R.id.match_type));
        assertEquals("IND", text(R.id.team_one_name));
        assertEquals("171/1", text(R.id.team_one_score));
        assertEquals("(33.4 ov, target 231)", text(R.id.team_one_over));
        assertEquals("AUS", text(R.id.team_two_name));
        assertEquals("230/4", text(R.id.team_two_score));
        assertEquals("India need 60 runs from 98 balls", text(R.id.match_status));
        Menu menu = ((BottomNavigationView) detail.findViewById(R.id.match_detail_nav_bar)).getMenu();
        for (int id : new int[] {R.id.navigation_summary, R.id.navigation_live, R.id.navigation_scorecard,
                R.id.navigation_commentary, R.id.navigation_squad}) {
            assertTrue(visible(menu, id));
        }
        assertEquals(1, loads.size());

        // The first poll comes 5 s after the opening load and then every 8 s. After 5 s there are
        // 2 loads, and after 13 s in total there are 3.
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        assertTrue(await(() -> loads.size() == 2));
        clock.advanceTimeBy(8, TimeUnit.SECONDS);
        assertTrue(await(() -> loads.size() == 3));
        // After destroy, 24 s, three 8 s periods, must add nothing. The one-second await below,
        // its result ignored, only gives any late load time to arrive.
        controller.pause().stop().destroy();
        clock.advanceTimeBy(24, TimeUnit.SECONDS);
        StandIn.await(() -> false, 1000);
        assertEquals(3, loads.size());
    }

    // The Summary tab's rows, its ad row and the countdown to a start still ahead.
    @Test
    public void summaryShowsRowsAndCountdown() throws Exception {
        // The start is set 2 × 86400000 + 60000 ms ahead, two days and one minute, in the format
        // the summary prints. The countdown therefore reads 2 days, 00 hours and a minute figure
        // beginning with 0.
        String later = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US)
                .format(new java.util.Date(System.currentTimeMillis() + 2 * 86400000L + 60000L));
        open("101", 1, 2, later);
        tab(R.id.navigation_summary);
        assertShows("Ground", "Melbourne Cricket Ground", "Series", "Sample Trophy 2019", "Toss",
                "India won the toss and chose to field", "Starting Hours", later);
        RecyclerView rows = detail.findViewById(R.id.summary_list_view);
        // The last row of the summary list has view type 1, the ad row.
        assertEquals(1, rows.getAdapter().getItemViewType(rows.getAdapter().getItemCount() - 1));
        TextView countdown = detail.findViewById(R.id.countdownView);
        assertEquals(View.VISIBLE, countdown.getVisibility());
        assertTrue(countdown.getText().toString().startsWith("2d 00h 0"));
        // A pause and resume must leave the countdown showing.
        controller.pause().resume();
        assertEquals(View.VISIBLE, countdown.getVisibility());
    }

    // The Scorecard tab, its headers that expand and collapse, and a tap on a player.
    @Test
    public void scorecardExpandsAndOpensPlayer() throws Exception {
        open("101", 1, 2, PAST);
        tab(R.id.navigation_scorecard);
        assertShows("India  inning", "Australia  inning", "b Pat Sample", "171/1 (33.4 ov)",
                "70/1 (12.4 ov.) Rohit Sample ");
        // The second innings, the latest, starts expanded and the first collapsed. Tapping a
        // header toggles only its own container.
        View first = detail.findViewById(R.id.inning_1_header_container);
        View second = detail.findViewById(R.id.inning_2_header_container);
        assertEquals(View.GONE, first.getVisibility());
        assertEquals(View.VISIBLE, second.getVisibility());
        click(detail.findViewById(R.id.inning_1_header));
        assertEquals(View.VISIBLE, first.getVisibility());
        click(detail.findViewById(R.id.inning_2_header));
        assertEquals(View.GONE, second.getVisibility());
        // With the first innings now expanded, its batting rows, dismissal text and extras are
        // visible.
        assertShows("120", "David Sample", "c Rohit Sample b Jasprit Sample", "7 (1b 2lb 4w )");

        // Tapping a batter's row starts PlayerInfoActivity with that player's id and display name
        // as extras.
        Intent player = clickPlayer("David Sample");
        assertEquals(PlayerInfoActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("3005", player.getStringExtra("player_id"));
        assertEquals("David Sample", player.getStringExtra("player_name"));
    }

    // The Squad tab, switched by the two team buttons with their highlight.
    @Test
    public void squadSwitchesTeamsAndOpensPlayer() throws Exception {
        open("101", 1, 2, PAST);
        tab(R.id.navigation_squad);
        assertShows("Virat Sample", "Rohit Sample", "BATSMAN");
        // The two buttons show the short team names. The first team is selected on opening, so
        // only its players are listed and its button has the bg_color_selected background.
        TextView india = detail.findViewById(R.id.team_1_squad);
        TextView australia = detail.findViewById(R.id.team_2_squad);
        assertEquals("IND", india.getText().toString());
        assertEquals("AUS", australia.getText().toString());
        assertFalse(shows("Pat Sample"));
        int selected = ContextCompat.getColor(detail, R.color.bg_color_selected);
        // The background is read as a ColorDrawable, so the highlight must be a plain colour for
        // this cast to hold.
        assertEquals(selected, ((ColorDrawable) india.getBackground()).getColor());

        // Tapping the second team swaps the list and the highlight: the second button is now
        // selected and the first returns to bg_color_default.
        click(australia);
        assertShows("Pat Sample", "BOWLER");
        assertFalse(shows("Virat Sample"));
        assertEquals(selected, ((ColorDrawable) australia.getBackground()).getColor());
        assertEquals(ContextCompat.getColor(detail, R.color.bg_color_default),
                ((ColorDrawable) india.getBackground()).getColor());
        Intent player = clickPlayer("Pat Sample");
        assertEquals(PlayerInfoActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("3002", player.getStringExtra("player_id"));
    }

    // The Live tab, which a live match's card opens first.
    @Test
    public void liveShowsCurrentPlayersAndInnings() throws Exception {
        open("101", 1, 2, PAST);
        // No tab is tapped, so these texts come from the tab the screen opened on. The check
        // covers current batters and bowlers, the partnership, a rate and the line of recent
        // balls.
        assertShows("Virat Sample", "Jasprit Sample", "Pat Sample", "Steve Sample", "Partnership", "101 (21.0 ov)",
                "5.08", "Rohit Sample", "70/1 (12.4 ov.) Rohit Sample ", "1 4 . W 6 1");
        Intent player = clickPlayer("Virat Sample");
        assertEquals(PlayerInfoActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("3001", player.getStringExtra("player_id"));
    }

    // The Commentary tab, paged from Room for the innings and type chosen.
    @Test
    public void commentaryShowsBallsByInningsAndType() throws Exception {
        open("101", 1, 2, PAST);
        tab(R.id.navigation_commentary);
        MatchCommentaryFragment fragment = (MatchCommentaryFragment) detail.getSupportFragmentManager()
                .findFragmentById(R.id.match_detail_container);
        // The fragment's paged adapter. Its 7 items are the ball records of the second innings,
        // the innings shown by default, matching the DAO count in commentaryFiltersReadRoom.
        CommentaryAdapter adapter = fragment.adapter;
        assertTrue(await(() -> adapter.getItemCount() == 7));
        assertShows("IND inning", "All", "13.1", "Pat Sample to Jasprit Sample, 1 run, pushed to mid-on",
                "END OF OVER: 13 | 12 Runs 1 Wkts | TOTAL : 78/1");

        ((Spinner) detail.findViewById(R.id.commentary_type)).setSelection(2);
        // commentary_type index 2 leaves one record, the innings' only wicket. get(0) is checked
        // for null because a paged list can hold null placeholders until the item loads.
        assertTrue(await(() -> adapter.getItemCount() == 1 && adapter.getCurrentList().get(0) != null));
        assertEquals("3003", adapter.getCurrentList().get(0).outPlayerId);
        assertShows("W", "Pat Sample to Rohit Sample, OUT, bowled him");

        ((Spinner) detail.findViewById(R.id.inning_spinner)).setSelection(0);
        ((Spinner) detail.findViewById(R.id.commentary_type)).setSelection(1);
        // inning_spinner 0 together with commentary_type 1 shows the first innings' two
        // boundaries, the same two that getBoundariesByInnings returns for innings "1".
        assertTrue(await(() -> adapter.getItemCount() == 2));
        assertShows("AUS inning", "Boundaries", "Jasprit Sample to Steve Sample, SIX, lofted over long-on");
    }

    // Rules: which tabs showMatchDetails shows, the move off a live tab that ended, the alert.
    @Test
    public void tabVisibilityFollowsSummary() throws Exception {
        // Match 102 opens with live and commentary hidden and the Summary fragment in the
        // container. Its first team's overs text is empty.
        open("102", 3, 4, PAST);
        Menu menu = ((BottomNavigationView) detail.findViewById(R.id.match_detail_nav_bar)).getMenu();
        assertFalse(visible(menu, R.id.navigation_live));
        assertFalse(visible(menu, R.id.navigation_commentary));
        assertTrue(visible(menu, R.id.navigation_scorecard) && visible(menu, R.id.navigation_squad));
        assertTrue(await(() -> detail.getSupportFragmentManager()
                .findFragmentById(R.id.match_detail_container) instanceof MatchSummaryFragment));
        assertShows("Player Of The Match", "Joe Sample");
        assertEquals("ENG", text(R.id.team_one_name));
        assertEquals("250", text(R.id.team_one_score));
        assertEquals("", text(R.id.team_one_over));

        // showMatchDetail is called directly and the clock is not moved, so no poll replaces this
        // result. A live_innings_number of "0" with a break text hides scorecard, live and
        // commentary, keeps squad, and shows the break in text_color_light_red.
        detail.showMatchDetail(variant("101", summary -> {
            summary.getAsJsonObject("match").addProperty("live_innings_number", "0");
            summary.getAsJsonObject("live").addProperty("break", "Rain stops play");
        }));
        assertFalse(visible(menu, R.id.navigation_scorecard) || visible(menu, R.id.navigation_live)
                || visible(menu, R.id.navigation_commentary));
        assertTrue(visible(menu, R.id.navigation_squad));
        assertEquals("Rain stops play", text(R.id.match_status));
        assertEquals(ContextCompat.getColor(detail, R.color.text_color_light_red),
                ((TextView) detail.findViewById(R.id.match_status)).getCurrentTextColor());

        // With no innings and an empty player array for the first team, scorecard and squad are
        // both hidden.
        detail.showMatchDetail(variant("101", summary -> {
            summary.add("innings", new JsonArray());
            summary.getAsJsonArray("team").get(0).getAsJsonObject().add("player", new JsonArray());
        }));
        assertFalse(visible(menu, R.id.navigation_scorecard) || visible(menu, R.id.navigation_squad));

        // Starting again from the file, commentary "0" hides only the commentary tab. Live and
        // scorecard show again and the status colour returns to text_color_dark_black.
        detail.showMatchDetail(variant("101", summary -> summary.getAsJsonObject("match").addProperty("commentary", "0")));
        assertTrue(visible(menu, R.id.navigation_live) && visible(menu, R.id.navigation_scorecard));
        assertFalse(visible(menu, R.id.navigation_commentary));
        assertEquals(ContextCompat.getColor(detail, R.color.text_color_dark_black),
                ((TextView) detail.findViewById(R.id.match_status)).getCurrentTextColor());
    }

    // Rules: a player id missing from the summary's players leaves that name blank; the figures stay.
    @Test
    public void unknownPlayerIdsLeaveNamesBlank() throws Exception {
        open("101", 1, 2, PAST);
        // The id 9999 matches none of the summary's players. It is set on the second innings'
        // second batter, first bowler and first fall of wicket.
        detail.showMatchDetail(variant("101", summary -> {
            JsonObject innings = innings(summary, 1);
            innings.getAsJsonArray("batting").get(1).getAsJsonObject().addProperty("player_id", 9999);
            innings.getAsJsonArray("bowling").get(0).getAsJsonObject().addProperty("player_id", 9999);
            innings.getAsJsonArray("fow").get(0).getAsJsonObject().addProperty("out_player_id", 9999);
        }));
        // The runs and overs figures stay. The fall-of-wicket text keeps its separator around the
        // now empty name, so it ends in two spaces.
        assertShows("75", "8.4", "70/1 (12.4 ov.)  ");
        assertFalse(shows("Virat Sample") || shows("Pat Sample"));
        // The scorecard shows the same figures, and another batter's dismissal text, which still
        // names its bowler, is unaffected.
        tab(R.id.navigation_scorecard);
        assertShows("75", "8.4", "b Pat Sample", "70/1 (12.4 ov.)  ");
        assertFalse(shows("Virat Sample"));
    }

    // Rules: the Live tab takes batters and bowlers from the last innings with batted 1 only.
    @Test
    public void liveTakesCurrentPlayersOfLastBattedInnings() throws Exception {
        open("101", 1, 2, PAST);
        assertShows("Virat Sample", "Steve Sample");
        assertFalse(shows("David Sample") || shows("40"));
        // Appends a copy of the first innings with batted 0 and a striker marked, and clears the
        // second innings' second bowler's live_current_name. Live still reads the second innings,
        // the last one with batted 1, so the new innings adds no one and the cleared bowler drops
        // out.
        detail.showMatchDetail(variant("101", summary -> {
            JsonObject next = innings(summary, 0).deepCopy();
            next.addProperty("batted", 0);
            next.getAsJsonArray("batting").get(0).getAsJsonObject().addProperty("live_current_name", "striker");
            summary.getAsJsonArray("innings").add(next);
            innings(summary, 1).getAsJsonArray("bowling").get(1).getAsJsonObject()
                    .addProperty("live_current_name", "");
        }));
        assertTrue(await(() -> !shows("Steve Sample")));
        assertShows("Virat Sample", "Jasprit Sample", "Pat Sample");
        assertFalse(shows("David Sample") || shows("40"));
        RecyclerView batting = detail.findViewById(R.id.batting_list_view);
        // Two current batters remain, and one bowler once the cleared one has dropped out.
        assertEquals(2, batting.getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.bowling_list_view)).getAdapter().getItemCount());
    }

    // Rules: the commentary reads of Room filter by match, innings, wickets and boundaries.
    @Test
    public void commentaryFiltersReadRoom() throws Exception {
        open("101", 1, 2, PAST);
        tab(R.id.navigation_commentary);
        MatchCommentaryFragment fragment = (MatchCommentaryFragment) detail.getSupportFragmentManager()
                .findFragmentById(R.id.match_detail_container);
        assertTrue(await(() -> fragment.adapter.getItemCount() == 7));
        // The DAO is reached through the view model's database, so these queries read the same
        // Room rows the tab has just loaded.
        BallRecordDao dao = fragment.viewModel.create(CommentaryViewModel.class).database.getMatchDao();
        // Innings "1" of match 101 holds 6 records and innings "2" holds 7, while match 102 has
        // none stored for innings 2.
        assertEquals(6, balls(dao.getBallRecordsByInnings("101", "1")).size());
        List<BallRecord> second = balls(dao.getBallRecordsByInnings("101", "2"));
        assertEquals(7, second.size());
        assertEquals("1012131", second.get(0).ballId);
        assertEquals("101", second.get(0).matchId);
        // The second record of innings 2 ends an over, and its oversActual of 12.6 is compared
        // with a 0.001 tolerance because it is a float.
        assertEquals(1, second.get(1).endOfOver);
        assertEquals(12.6f, second.get(1).oversActual, 0.001f);
        assertEquals(0, balls(dao.getBallRecordsByInnings("102", "2")).size());

        assertEquals(0, balls(dao.getWicketsByInnings("101", "1")).size());
        List<BallRecord> wickets = balls(dao.getWicketsByInnings("101", "2"));
        assertEquals(1, wickets.size());
        assertEquals("3003", wickets.get(0).outPlayerId);

        // The boundaries of innings 1 come back six first, then four, so this order is part of the
        // query result the test relies on.
        List<BallRecord> boundaries = balls(dao.getBoundariesByInnings("101", "1"));
        assertEquals(2, boundaries.size());
        assertEquals("6", boundaries.get(0).batsmanRuns);
        assertEquals("4", boundaries.get(1).batsmanRuns);
        assertEquals(2, balls(dao.getBoundariesByInnings("101", "2")).size());
    }

    /**
     * Room's paging factory creates a LimitOffsetDataSource, whose loadRange reads rows directly.
     * A limit of 50 exceeds every innings count used here.
     */
    private static List<BallRecord> balls(DataSource.Factory<Integer, BallRecord> factory) {
        return ((LimitOffsetDataSource<BallRecord>) factory.create()).loadRange(0, 50);
    }

    // Rules: the scorecard opens the slot whose number is the count of batted innings.
    @Test
    public void scorecardOpensSlotOfInningsCount() throws Exception {
        open("101", 1, 2, PAST);
        // Marking the second innings batted 0 leaves one batted innings, so slot 1 opens and the
        // slot 2 header is hidden.
        detail.showMatchDetail(variant("101", summary -> innings(summary, 1).addProperty("batted", 0)));
        tab(R.id.navigation_scorecard);
        assertShows("Australia  inning");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.inning_1_header_container).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.inning_2_header).getVisibility());

        // A fresh variant without the batted edit. international_class_id 1 plus copies of both
        // innings numbered "2" gives four batted innings, so slot 4 opens while slots 2 and 3 stay
        // collapsed, and the header labels carry the innings number.
        detail.showMatchDetail(variant("101", summary -> {
            summary.getAsJsonObject("match").addProperty("international_class_id", 1);
            JsonArray innings = summary.getAsJsonArray("innings");
            for (int i = 0; i < 2; i++) {
                JsonObject again = innings.get(i).getAsJsonObject().deepCopy();
                again.addProperty("innings_numth", "2");
                innings.add(again);
            }
        }));
        assertShows("India 2 inning", "Australia 1 inning", "India 1 inning", "Australia 2 inning");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.inning_4_header_container).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.inning_3_header_container).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.inning_2_header_container).getVisibility());
    }
}
