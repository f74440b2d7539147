package com.telritec.livescore;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telritec.livescore.activity.splash.SplashActivity;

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
        home.findViewById(R.id.menu_series).performClick();
        seriesRow(home, "202").performClick();
        Activity list = StandIn.follow(home);
        StandIn.await(() -> seriesRows(list, R.id.matches_list_view) > 1, 20000);
        show(list, "series_matches");
        list.findViewById(R.id.menu_points).performClick();
        StandIn.await(() -> seriesRows(list, R.id.point_list_view) > 1, 20000);
        show(list, "series_points");
    }

    /** The Series tab's row of the given series, once the rows are shown. */
    private static View seriesRow(Activity home, String seriesId) throws Exception {
        View[] row = new View[1];
        StandIn.await(() -> {
            ViewGroup rows = home.findViewById(R.id.series_list_view);
            for (int i = 0; rows != null && i < rows.getChildCount(); i++) {
                Object item = rows.getChildAt(i).getTag();
                if (seriesId.equals(((com.telritec.livescore.database.model.ContentItem) item).objectId)) {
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
        return rows == null ? 0 : rows.getChildCount();
    }

    /** Jobs 8 to 13: a match card opens the match detail and its tabs. */
    private void matchDetail(Activity home) throws Exception {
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
