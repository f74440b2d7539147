/*
 * Robolectric tests for the rankings screen. RankActivity shows one fragment per ViewPager page,
 * and the bottom bar switches the format for all pages. open() starts the screen the way the home
 * screen does, optionally with a cached rankings document and a rank endpoint. page() selects a
 * page, idles the main looper and flattens the page's visible texts into one string, which is what
 * most assertions compare. The tests also cover a failed fetch that keeps the cache, a fresh fetch
 * that rewrites it, and ThumbnailAdapter's choice of player image when the cache is parsed.
 */
package com.telritec.livescore.activity.ranking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.GsonBuilder;
import com.telritec.livescore.R;
import com.telritec.livescore.StandIn;
import com.telritec.livescore.activity.playerinfo.PlayerInfoActivity;
import com.telritec.livescore.activity.ranking.data.RankResponse;
import com.telritec.livescore.api.adapter.ThumbnailAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class RankActivityTest {

    /**
     * A cached document with a single ODI batsman at rank 9; open() stores it under
     * "icc_rank_json" only when a rank URL is given.
     */
    private static final String CACHED = "{\"odi\":{\"batsman\":[{\"player\":\"Cached Sample\",\"country_name\":\"India\",\"rank\":\"9\","
            + "\"ratings\":\"777\",\"player_object_id\":3009,\"player_image\":[{\"alt_id\":\"square\",\"path\":\"c.png\"}]}]}}";

    @Test
    public void showsTheRankingsOfEachPageAndFormat() throws Exception {
        RankActivity rank = open(null);
        // Page 0 is checked with contains because it may hold more rows than the two asserted; the
        // other pages are compared whole.
        assertTrue(StandIn.await(() -> page(rank, 0).contains("Ben Sample England #1 Rating - 399"), 10000));
        assertTrue(page(rank, 0).contains("Virat Sample India #2 Rating - 299"));
        assertEquals("Virat Sample India #1 Rating - 899 Joe Sample England #2 Rating - 849", page(rank, 1));
        assertEquals("Pat Sample Australia #1 Rating - 879 Shaheen Sample Pakistan #2 Rating - 819", page(rank, 2));
        assertEquals("India Points - 2999 #1 Rating - 119 Australia Points - 2899 #2 Rating - 114", page(rank, 3));
        page(rank, 1);
        // The pager's first child holds the page titles: the title at index 1 reads "Batsman", and
        // clicking the title at index 2 moves the pager to item 2.
        ViewGroup titles = (ViewGroup) rank.rankPager.getChildAt(0);
        assertEquals("Batsman", ((TextView) titles.getChildAt(1)).getText().toString());
        titles.getChildAt(2).performClick();
        assertEquals(2, rank.rankPager.getCurrentItem());

        rank.findViewById(R.id.menu_rank_test).performClick();
        // The condition is never true, so this only lets 200 ms pass for the format switch to
        // rebind the pages.
        StandIn.await(() -> false, 200);
        assertEquals("Virat Sample India #3 Rating - 897 Joe Sample England #4 Rating - 847", page(rank, 1));

        ViewGroup batsmen = (ViewGroup) fragment(rank, 1).getView();
        // Tapping the first batsman row starts PlayerInfoActivity with that player's id and name
        // as extras.
        batsmen.getChildAt(0).performClick();
        Intent next = Shadows.shadowOf(rank).getNextStartedActivity();
        assertEquals(PlayerInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3001", next.getStringExtra("player_id"));
        assertEquals("Virat Sample", next.getStringExtra("player_name"));

        ViewGroup toolbar = rank.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The toolbar's ImageButton is its navigation button, and clicking it finishes the
            // activity.
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(rank.isFinishing());
    }

    @Test
    public void showsTheCachedRankingsUntilNewOnesAreFetchedAndCachesThem() throws Exception {
        // The fetch fails (404): the cached rankings stay shown and cached.
        RankActivity rank = open(StandIn.storeEndpoints() + "/missing.json");
        assertTrue(StandIn.await(() -> page(rank, 1).equals("Cached Sample India #9 Rating - 777"), 10000));
        // Waiting a further second shows that the failed fetch neither clears the shown rows nor
        // later replaces them.
        StandIn.await(() -> false, 1000);
        assertEquals("Cached Sample India #9 Rating - 777", page(rank, 1));
        assertEquals(CACHED, preferences().getString("icc_rank_json", null));

        // open(null) writes nothing new, so the endpoint set by StandIn is used and the fetched
        // rankings replace the cache.
        RankActivity fetched = open(null);
        assertTrue(StandIn.await(() -> page(fetched, 1).startsWith("Virat Sample India #1"), 10000));
        assertTrue(StandIn.await(() -> !CACHED.equals(preferences().getString("icc_rank_json", null)), 5000));
        RankResponse cache = read(preferences().getString("icc_rank_json", null));
        // The cache is parsed back through ThumbnailAdapter, and the image path it holds is the
        // one chosen from the fetched player_image.
        assertEquals("db/PICTURES/icon/3001.png", cache.odi.batsmen.get(0).playerImage.url);
    }

    @Test
    public void choosesTheFirstSquareOrIconImage() {
        String main = "{\"alt_id\":\"main\",\"path\":\"m.jpg\"}";
        // The first entry whose alt_id is "icon" or "square" in any letter case wins, so "i.png"
        // is chosen before the later "s.png", and "main" is always skipped.
        assertEquals("i.png", image("[" + main + ",{\"alt_id\":\"ICON\",\"path\":\"i.png\"},"
                + "{\"alt_id\":\"square\",\"path\":\"s.png\"}]"));
        assertEquals("s.png", image("[" + main + ",{\"alt_id\":\"Square\",\"path\":\"s.png\"}]"));
        assertNull(image("[" + main + "]"));
        // A player_image that is an object rather than an array yields no url.
        assertNull(image("{\"url\":\"o.png\"}"));
    }

    @Test
    public void theBottomBarPicksTheFormatOfEveryPage() throws Exception {
        RankActivity rank = open(null);
        assertTrue(StandIn.await(() -> page(rank, 1).contains("#1"), 10000));
        rank.findViewById(R.id.menu_rank_t20).performClick();
        StandIn.await(() -> false, 200);
        assertTrue(page(rank, 0).startsWith("Ben Sample England #5 Rating - 395"));
        assertTrue(page(rank, 1).startsWith("Virat Sample India #5 Rating - 895"));
        assertTrue(page(rank, 3).startsWith("India Points - 2995 #5"));
        rank.findViewById(R.id.menu_rank_odi).performClick();
        StandIn.await(() -> false, 200);
        assertTrue(page(rank, 2).startsWith("Pat Sample Australia #1 Rating - 879"));
        assertTrue(page(rank, 3).startsWith("India Points - 2999 #1"));
    }

    /** Starts the rankings as the rank buttons do from the home screen, with the cache and endpoint given. */
    private static RankActivity open(String rankUrl) throws Exception {
        // Without a rank URL, only the endpoints from StandIn are in place, and the commit still
        // runs on an empty edit.
        StandIn.storeEndpoints();
        SharedPreferences.Editor editor = preferences().edit();
        if (rankUrl != null) {
            editor.putString("player_rank", rankUrl).putString("icc_rank_json", CACHED);
        }
        editor.commit();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        RankActivity.start(caller);
        // start only records the intent on the caller; StandIn.launch then builds RankActivity
        // from that same intent.
        Intent intent = Shadows.shadowOf(caller).getNextStartedActivity();
        return StandIn.launch(RankActivity.class, intent);
    }

    private static SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    /** Shows the page at the position and returns its visible texts. */
    private static String page(RankActivity rank, int position) {
        // Switching without smooth scrolling and idling the main looper lets the page's fragment
        // be created and bound before it is read.
        rank.rankPager.setCurrentItem(position, false);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        Fragment fragment = fragment(rank, position);
        StringBuilder texts = new StringBuilder();
        if (fragment != null && fragment.getView() != null) {
            collect(fragment.getView(), texts);
        }
        return texts.toString().trim();
    }

    private static Fragment fragment(RankActivity rank, int position) {
        // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>"; this
        // returns null for a page that has not been created.
        return rank.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.rank_pager + ":" + position);
    }

    /**
     * Walks the views depth-first and appends each non-empty TextView's text after a space, so
     * texts appear in layout order and page() trims the leading space.
     */
    private static void collect(View view, StringBuilder texts) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(' ').append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static RankResponse read(String json) {
        // Parses JSON the way the cache is parsed, with ThumbnailAdapter turning a player_image
        // array into one PlayerImage.
        return new GsonBuilder().registerTypeAdapter(RankResponse.PlayerImage.class, new ThumbnailAdapter())
                .create().fromJson(json, RankResponse.class);
    }

    private static String image(String playerImage) {
        // Wraps the given player_image in a minimal document with one ODI batsman and returns the
        // url it resolves to.
        return read("{\"odi\":{\"batsman\":[{\"player_image\":" + playerImage + "}]}}").odi.batsmen.get(0).playerImage.url;
    }
}
