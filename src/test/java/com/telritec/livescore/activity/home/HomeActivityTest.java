/*
 * Robolectric tests for the home screen: score notifications, the share and rate buttons, the exit
 * dialog, the update prompt and the rating dialog. Static helpers set up each case. home() opens
 * HomeActivity against the ApiServer and stops the presenter's reload. match() and matches() turn
 * JSON text into Match objects with the same Gson setup as ScoreRepository. config() exposes the
 * preferences the activity reads. The tests feed matches straight into showScores, then inspect
 * shadows of the notification manager, the started intents and the latest dialog.
 */
package com.telritec.livescore.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.telritec.livescore.R;
import com.telritec.livescore.StandIn;
import com.telritec.livescore.activity.home.fragments.score.presenter.ScoreRepository;
import com.telritec.livescore.activity.home.fragments.score.response.ScoreResponse;
import com.telritec.livescore.activity.splash.SplashActivity;
import com.telritec.livescore.api.adapter.EnumAdapter;
import com.telritec.livescore.commons.RatingDialog;
import com.telritec.livescore.database.model.Match;
import com.telritec.livescore.database.type.MatchFormat;
import com.telritec.livescore.dialog.ExitDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Same preferences file that storeEndpoints writes; the tests also put flags here such as
     * score_on_notification and current_build_number.
     */
    public static SharedPreferences config() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    /** Opens home as the splash does, with the 5 s reload stopped so only the test's matches are shown. */
    public static ActivityController<HomeActivity> home() throws Exception {
        StandIn.storeEndpoints();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        // setup() creates, starts and resumes the activity, so dialogs shown at start already
        // exist when it returns.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().denyNetworkDownloads(true);
        }
        // Because the reload is stopped, the tests place matches themselves through showScores.
        home.get().presenter.release();
        return home;
    }

    /** A match of series 202, India (250/4 in 40.0 overs) v Australia, read with the presenter's Gson setup. */
    public static String match(int id, String status, String live, String result) {
        // Written with single quotes. Example: match(901, "current", "Y", "0") gives a current,
        // live match with result 0; the tests vary status, live and result to include or exclude a
        // match from notification.
        return "{'object_id':" + id + ",'class':2,'result':'" + result + "','full_description':'India v Australia',"
                + "'live':{'status':'Australia need 251 runs','break':''},"
                + "'match':{'team1_id':1,'team2_id':2,'series_id':202,'match_status':'" + status + "','live_match':'" + live
                + "','start_datetime_local':'2019-01-12 09:00:00'},'innings':[{'batting_team_id':1,'runs':250,"
                + "'wickets':4,'overs':'40.0'},{'batting_team_id':2,'runs':0,'wickets':0,'overs':'0.0'}]}";
    }

    public static List<Match> matches(String... matches) {
        // Wraps the matches in one INTERNATIONAL group with teams 1 and 2 and series 202; the
        // India and Australia assertions depend on these names.
        String json = "{'matches':[{'INTERNATIONAL':{'data':[" + String.join(",", matches) + "],"
                + "'team':{'1':{'n':'India','f':'IND'},'2':{'n':'Australia','f':'AUS'}},'series':{'202':'Sample Series'}}}]}";
        // EnumAdapter is registered for MatchFormat so that class 2 is read as a format; the
        // notification test expects it to show as ODI.
        return ScoreRepository.createGson().registerTypeAdapter(MatchFormat.class, new EnumAdapter()).create()
                .fromJson(json, ScoreResponse.class).getAllMatches();
    }

    public static ShadowNotificationManager notifications(HomeActivity home) {
        return shadowOf((NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    public static void click(View view) throws Exception {
        view.performClick();
        // A condition that is already true makes await idle the main looper once and return, so
        // work posted by the click runs before the assertions.
        StandIn.await(() -> true, 0);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void liveMatchIsNotifiedUntilHomeIsLeft() throws Exception {
        ActivityController<HomeActivity> controller = home();
        // The flag is set after home has opened; the notification still appears, so showScores
        // reads it at call time.
        config().edit().putBoolean("score_on_notification", true).commit();
        HomeActivity home = controller.get();
        home.showScores(matches(match(101, "current", "Y", "0")));

        ShadowNotificationManager shown = notifications(home);
        assertEquals(1, shown.size());
        Notification notification = shown.getNotification(101);
        // The notification's channel id must name a channel that exists in the notification
        // manager.
        assertNotNull(home.getSystemService(NotificationManager.class).getNotificationChannel(notification.getChannelId()));
        assertEquals(R.layout.notification_home_score, notification.contentView.getLayoutId());
        // Applying the RemoteViews to a throwaway FrameLayout lets the card's texts be read like
        // ordinary views.
        View card = notification.contentView.apply(home, new FrameLayout(home));
        assertEquals("India", text(card, R.id.team_one_name));
        assertEquals("250/4", text(card, R.id.team_one_score));
        // The score is runs/wickets, so 250 and 4 give 250/4, and overs '40.0' are shown as '(40.0
        // ov)'.
        assertEquals("(40.0 ov)", text(card, R.id.team_one_over));
        assertEquals("Australia", text(card, R.id.team_two_name));
        assertEquals("ODI", text(card, R.id.match_type));
        // A tap reopens the splash, not home; the intent is read from the PendingIntent's shadow.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());

        controller.pause().stop().destroy();
        // The notification must be gone once home has been destroyed.
        assertEquals(0, shown.size());
    }

    @Test
    public void notifiesOnlyLiveUnfinishedMatchesWhileEnabled() throws Exception {
        HomeActivity home = home().get();
        // Only 901 is current, live 'Y' and result '0'; 902 is not live, 903 has a result and 904
        // is complete, so all three are left out.
        String[] scores = {match(901, "current", "Y", "0"), match(902, "current", "N", "0"),
                match(903, "current", "Y", "1"), match(904, "complete", "Y", "0")};
        home.showScores(matches(scores));
        // With the flag unset, nothing is notified, not even 901.
        assertEquals(0, notifications(home).size());

        config().edit().putBoolean("score_on_notification", true).commit();
        home.showScores(matches(scores));
        assertEquals(1, notifications(home).size());
        assertNotNull(notifications(home).getNotification(901));
    }

    @Test
    public void shareRateAndExitDialog() throws Exception {
        HomeActivity home = home().get();
        click(home.findViewById(R.id.ic_share_app));
        // Share goes through a chooser; rate opens the market URI for the app's package.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(home).getNextStartedActivity().getAction());
        click(home.findViewById(R.id.ic_rate_app));
        assertEquals("market://details?id=com.telritec.livescore",
                shadowOf(home).getNextStartedActivity().getDataString());

        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit instanceof ExitDialog && exit.isShowing());
        click(exit.findViewById(R.id.exit_dialog_no));
        // No must both close the dialog and leave the activity running.
        assertFalse(exit.isShowing() || home.isFinishing());
        home.onBackPressed();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.exit_dialog_yes));
        assertTrue(home.isFinishing());
    }

    @Test
    public void updatePromptOnlyAboveBuildSevenUntilDisabled() throws Exception {
        // current_build_number 7 gives no dialog while 8 gives one, so the prompt starts only
        // above 7. Each home() call builds a new activity that reads the current value.
        config().edit().putInt("current_build_number", 7).commit();
        home();
        assertNull(ShadowDialog.getLatestDialog());

        config().edit().putInt("current_build_number", 8).commit();
        HomeActivity home = home().get();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        click(prompt.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("market://details?id=com.telritec.livescore",
                shadowOf(home).getNextStartedActivity().getDataString());

        // A third launch shows the prompt again, because the positive button did not turn it off.
        home();
        prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        click(prompt.getButton(DialogInterface.BUTTON_NEUTRAL));
        // Neutral must write should_display_update false; the default of true makes a missing key
        // fail this assertion.
        assertFalse(config().getBoolean("should_display_update", true));
        home().get();
        // assertSame proves that no new dialog appeared: the latest is still the one dismissed
        // earlier.
        assertSame(prompt, ShadowDialog.getLatestDialog());
    }

    @Test
    public void ratingDialogOnTenthLaunchOpensStoreFromThreeStars() throws Exception {
        SharedPreferences launches = RuntimeEnvironment.getApplication().getSharedPreferences("rating_dialog", Context.MODE_PRIVATE);
        // A stored 8 becomes 9 on this launch, below the limit, so no dialog shows. Each loop
        // round stores 9, so that launch makes 10 and the dialog shows.
        launches.edit().putInt("launch_count", 8).commit();
        home();
        assertNull(ShadowDialog.getLatestDialog());
        for (float stars : new float[] {2f, 3f}) {
            launches.edit().putInt("launch_count", 9).commit();
            HomeActivity home = home().get();
            Dialog rating = ShadowDialog.getLatestDialog();
            assertTrue(rating instanceof RatingDialog && rating.isShowing());
            RatingBar bar = rating.findViewById(R.id.rating_dialog_bar);
            // The listener is called directly with fromUser true, as a user's tap would call it,
            // without any touch handling.
            bar.getOnRatingBarChangeListener().onRatingChanged(bar, stars, true);
            assertFalse(rating.isShowing());
            Intent store = shadowOf(home).getNextStartedActivity();
            // Two stars must start nothing and three stars must start the store, which places the
            // threshold at 3.
            assertEquals(stars >= 3f, store != null);
        }
    }
}
