package com.telritec.livescore;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telritec.livescore.activity.matchdetail.MatchDetailActivity;
import com.telritec.livescore.activity.splash.SplashActivity;
import com.telritec.livescore.database.model.Match;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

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
        StandIn.storeEndpoints();
        Activity splash = StandIn.launch(SplashActivity.class, null);
        show(splash, "splash");
        Activity home = null;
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

    /** Jobs 1 and 2: the home screen with the stand-in's matches. */
    private void home(Activity home) throws Exception {
        show(home, "home_scores");
    }

    /** Jobs 3 to 6: notifications, the Series and Settings tabs and the home dialogs. */
    private void homeTabs(Activity home) throws Exception {
    }

    /** Job 7: a series row of the Series tab opens its matches and points. */
    private void series(Activity home) throws Exception {
    }

    /** Jobs 8 to 13: a match card opens the match detail and its tabs. */
    private void matchDetail(Activity home) throws Exception {
        RecyclerView scores = home.findViewById(R.id.home_score_list_view);
        StandIn.await(() -> matchDetailCard(scores) != null, 10000);
        View card = matchDetailCard(scores);
        if (card != null) {
            card.performClick();
        } else {
            // No Scores data in this tree: start it as the card does.
            MatchDetailActivity.start(home, "101", 1, 2, true, "2019-03-08 13:30:00");
        }
        detail = StandIn.follow(home);
        TextView status = detail.findViewById(R.id.match_status);
        StandIn.await(() -> status.getText().length() > 0, 10000);
        String[] tabs = {"match_summary", "match_live", "match_scorecard", "match_commentary", "match_squad"};
        int[] items = {R.id.navigation_summary, R.id.navigation_live, R.id.navigation_scorecard,
                R.id.navigation_commentary, R.id.navigation_squad};
        for (int i = 0; i < tabs.length; i++) {
            detail.findViewById(items[i]).performClick();
            StandIn.await(() -> false, 1500);
            show(detail, tabs[i]);
        }
    }

    /** The Scores list's card of match 101, or null while it is not shown. */
    private static View matchDetailCard(RecyclerView scores) {
        for (int i = 0; scores != null && i < scores.getChildCount(); i++) {
            Object match = scores.getChildAt(i).getTag();
            if (match instanceof Match && ((Match) match).objectId == 101) {
                return scores.getChildAt(i);
            }
        }
        return null;
    }

    /** Job 14: a player of the scorecard or squad opens the profile. */
    private void player(Activity home) throws Exception {
    }

    /** Job 15: the rank button opens the rankings. */
    private void rankings(Activity home) throws Exception {
    }

    /** Writes target/screens/NAME.png and prints the screen's visible texts. */
    static void show(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("== " + name + " (" + file + ")" + texts);
    }

    private static void collectTexts(View view, StringBuilder texts) {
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
