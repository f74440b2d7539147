/*
 * Hosts the home screen: a bottom navigation bar swaps the scores, series and settings fragments
 * into one container. Scores arrive from the presenter through showScores. Each one is published
 * to a shared HomeViewModel, and live matches also get their own notification. setupViews runs in
 * an order that matters: it first gets the notification service and creates the channel, then
 * shows the scores tab, and only then asks the presenter to refresh, so the first results can
 * already be notified. Depending on values in AppPreferences it then shows either an update prompt
 * or the rating dialog.
 */
package com.telritec.livescore.activity.home;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.RemoteViews;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.telritec.livescore.R;
import com.telritec.livescore.activity.home.contract.HomeContract;
import com.telritec.livescore.activity.home.fragments.score.HomeScoreFragment;
import com.telritec.livescore.activity.home.fragments.series.SeriesListFragment;
import com.telritec.livescore.activity.home.fragments.settings.SettingsFragment;
import com.telritec.livescore.activity.home.viewmodel.HomeViewModel;
import com.telritec.livescore.activity.splash.SplashActivity;
import com.telritec.livescore.commons.AppStoreUtils;
import com.telritec.livescore.commons.BaseActivity;
import com.telritec.livescore.commons.BaseFragment;
import com.telritec.livescore.commons.RatingDialog;
import com.telritec.livescore.commons.Releasable;
import com.telritec.livescore.database.AppPreferences;
import com.telritec.livescore.database.model.Match;
import com.telritec.livescore.dialog.ExitDialog;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

public class HomeActivity extends BaseActivity implements HomeContract.HomeView {

    /**
     * Used as both the channel id and its visible name; the builder in showScores must use the
     * same id so its notifications land in the channel created in setupViews.
     */
    private final String channelId = "home_scores_notification";

    int notificationId;
    /**
     * Null until setupViews assigns it, which is why showScores and onDestroy check it before use.
     */
    private NotificationManager notificationManager;

    public HomeContract.HomePresenter presenter;
    @BindView(R.id.home_bottom_nav)
    BottomNavigationView matchDetailBottomMenu;
    public AppPreferences database;

    /**
     * Returns null if called before setupViews has run on that activity.
     */
    public static NotificationManager getNotificationManager(HomeActivity activity) {
        return activity.notificationManager;
    }

    public HomeActivity() {
        notificationId = 0;
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Replaces whatever fragment fills the container without adding to the back stack, so the back
     * key never steps between tabs.
     */
    private void showFragment(BaseFragment fragment2) {
        getSupportFragmentManager().beginTransaction().replace(R.id.home_container_view, fragment2).commit();
    }

    /**
     * Bottom bar listener. Each selection builds a fresh fragment, so a tab's state is not kept
     * when switching. Returning false for an unknown id tells the navigation view not to mark that
     * item as selected.
     */
    private boolean selectMenuItem(MenuItem item) {
        BaseFragment fragment;

        switch (item.getItemId()) {
            case R.id.menu_scores:
                fragment = new HomeScoreFragment();
                break;
            case R.id.menu_series:
                fragment = new SeriesListFragment();
                break;
            case R.id.menu_setting:
                fragment = new SettingsFragment();
                break;
            default:
                return false;
        }
        showFragment(fragment);
        return true;
    }

    /**
     * Stores should_display_update as false so the check in setupViews skips the update prompt
     * from then on; the AlertDialog closes itself after any button press.
     */
    private void disableUpdatePrompt(DialogInterface dialog, int which) {
        database.preferences.edit().putBoolean("should_display_update", false).apply();
    }

    private void onUpdateClicked(DialogInterface dialog, int which) {
        dialog.dismiss();
        AppStoreUtils.openStoreListing(this);
    }

    @Override
    public final void setupViews(Bundle savedInstanceState) {

        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);


        // Notification channels exist only from API 26; on those versions a notification posted to
        // a channel that was never created is not shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            NotificationChannel mChannel = new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH);
            // Configure the notification channel.
            mChannel.enableLights(true);

            int flashLR_color = androidx.core.content.ContextCompat.getColor(getApplicationContext(), R.color.text_color_light_red);
            mChannel.setLightColor(flashLR_color);

            notificationManager.createNotificationChannel(mChannel);
        }


        matchDetailBottomMenu.setOnNavigationItemSelectedListener(this::selectMenuItem);
        showFragment(new HomeScoreFragment());
        // Keeps the bar's highlighted item in step with the scores fragment just shown.
        matchDetailBottomMenu.setSelectedItemId(R.id.menu_scores);
        matchDetailBottomMenu.setSelected(true);

        // Runs after notificationManager is assigned, so a quick response reaching showScores can
        // still post notifications.
        presenter.refresh();


        // The stored build number defaults to 7, so the prompt needs a saved value above 7 and a
        // flag that was never disabled. For example, 8 with the flag unset shows it, while 7, or 8
        // after "Disable", falls through to the rating dialog.
        if (database.preferences.getInt("current_build_number", 7) > 7L && database.preferences.getBoolean("should_display_update", true)) {
            AlertDialog.Builder b = new AlertDialog.Builder(this);
            b.setTitle("New Version Available");
            b.setMessage("Please update app to new version to get more interesting features.");
            b.setPositiveButton("Update", this::onUpdateClicked);
            b.setNeutralButton("Disable", this::disableUpdatePrompt);
            b.setNegativeButton("Cancel", HomeActivity::dismissDialog);
            b.create().show();

        } else {
            // The builder is configured with launchCount 10 and ratingThreshold 3.0 before the
            // dialog is built from its context and settings.
            RatingDialog.RatingDialogBuilder b = new RatingDialog.RatingDialogBuilder(this);
            b.launchCount = 10;
            b.ratingThreshold = 3.0F;
            new RatingDialog(b.context, b, (byte) 0).show();
        }

    }

    @Override
    public final void showScores(List<Match> scores) {
        // A match gets a notification only when its status is "current", liveMatch is "Y" and
        // result is "0", and only if the manager exists and score notifications are enabled. Every
        // other match is just passed on to the view model.
        for (Match score : scores) {
            if ("current".equalsIgnoreCase(score.matchInfo.matchStatus) && "Y".equalsIgnoreCase(score.matchInfo.liveMatch) && "0".equalsIgnoreCase(score.result) && notificationManager != null && database.isScoreNotificationEnabled()) {
                notificationId = 0;
                // Custom layout filled with the description, the match class label and each team's
                // name, score and overs note.
                RemoteViews notificationLayout = new RemoteViews(getPackageName(), R.layout.notification_home_score);

                notificationLayout.setTextViewText(R.id.match_description, score.fullDescription);
                notificationLayout.setTextViewText(R.id.match_type, score.matchClass.label);


                Match.Summary summary1 = score.getFirstInningsSummary();
                Match.MatchInfo.TeamInfo teamInfo1 = score.matchInfo.getTeam1();

                Match.Summary summary2 = score.getSecondInningsSummary();
                Match.MatchInfo.TeamInfo teamInfo2 = score.matchInfo.getTeam2();


                notificationLayout.setTextViewText(R.id.team_one_name, teamInfo1.name);
                notificationLayout.setTextViewText(R.id.team_one_score, summary1.text);
                notificationLayout.setTextViewText(R.id.team_one_over, summary1.oversNote);


                notificationLayout.setTextViewText(R.id.team_two_name, teamInfo2.name);
                notificationLayout.setTextViewText(R.id.team_two_score, summary2.text);
                notificationLayout.setTextViewText(R.id.team_two_over, summary2.oversNote);


                // Tapping the notification restarts the app from the splash screen in a fresh
                // task. Request code 0 with FLAG_UPDATE_CURRENT makes every one of these
                // notifications share a single PendingIntent.
                Intent launchIntent = new Intent(this, SplashActivity.class);
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                PendingIntent launchPendingIntent = PendingIntent.getActivity(this, 0, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT);


                int flashLR_color = androidx.core.content.ContextCompat.getColor(this, R.color.text_color_light_red);

                NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);

                builder.setSmallIcon(R.drawable.ic_notification_status);
                builder.setContentIntent(launchPendingIntent);

                builder.setColor(flashLR_color);
                builder.setCustomContentView(notificationLayout);

                builder.setAutoCancel(true);
                builder.setOngoing(true);

                // objectId is both the group key and the notification id, so a later refresh for
                // the same match replaces its notification instead of adding another.
                builder.setGroup(String.valueOf(score.objectId));

                Notification notification = builder.setWhen(System.currentTimeMillis())
                        .build();

                notificationManager.notify(score.objectId, notification);

            }
        }

        // setValue must be called on the main thread; observers get the full list, including
        // matches that received no notification.
        this.getViewModel().scores.setValue(scores);
    }

    @Override
    public final Releasable getReleasable() {
        return presenter;
    }

    @Override
    public final void initLayout() {
        setContentView(R.layout.activity_home);
    }

    public final HomeViewModel getViewModel() {
        // ViewModelProviders scopes the instance to this activity, so repeated calls return the
        // same HomeViewModel, which also survives configuration changes.
        return ViewModelProviders.of(this).get(HomeViewModel.class);
    }

    @OnClick
    void likeApp() {
        AppStoreUtils.openStoreListing(this);
    }

    @Override
    public void onBackPressed() {
        ExitDialog dialog = new ExitDialog(this, this::finish);
        dialog.show();
    }

    @Override
    public void onDestroy() {
        // cancelAll removes every notification this app has posted, not only the live-score ones
        // created here.
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
        super.onDestroy();
    }

    @OnClick
    void shareApp() {
        AppStoreUtils.shareApp(this);
    }

    /**
     * Base for fragments hosted by this activity that need AppPreferences.
     */
    public abstract static class HomeFragmentBase extends BaseFragment {

        public final AppPreferences getDatabase() {
            // The cast assumes the host is HomeActivity; a different host makes it throw
            // ClassCastException, and a detached fragment gets null.
            HomeActivity activity = (HomeActivity) getActivity();
            if (activity != null) {
                return activity.database;
            } else {
                return null;
            }
        }
    }
}
