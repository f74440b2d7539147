/*
 * Checks the home screen's settings tab. With score notifications switched on in config, showing
 * one match posts one notification. The tab's switch starts checked from that setting, and tapping
 * it both writes false and clears the notification. The remaining rows start the ranking screen,
 * the app's store page and a share chooser, each read back as the next started intent.
 */
package com.telritec.livescore.activity.home.fragments.settings;

import static com.telritec.livescore.activity.home.HomeActivityTest.click;
import static com.telritec.livescore.activity.home.HomeActivityTest.config;
import static com.telritec.livescore.activity.home.HomeActivityTest.home;
import static com.telritec.livescore.activity.home.HomeActivityTest.match;
import static com.telritec.livescore.activity.home.HomeActivityTest.matches;
import static com.telritec.livescore.activity.home.HomeActivityTest.notifications;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Switch;
import android.widget.TextView;

import com.telritec.livescore.R;
import com.telritec.livescore.activity.home.HomeActivity;
import com.telritec.livescore.activity.ranking.RankActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    @Test
    public void settingsTabSavesSwitchAndOpensRankingRateAndShare() throws Exception {
        HomeActivity home = home().get();
        config().edit().putBoolean("score_on_notification", true).commit();
        // The notification count is taken after showScores, so the switch later has exactly one
        // notification to remove.
        home.showScores(matches(match(101, "current", "Y", "0")));
        assertEquals(1, notifications(home).size());

        click(home.findViewById(R.id.menu_setting));
        Switch notify = home.findViewById(R.id.switch1);
        // The switch is checked because the preference was committed true before the tab was
        // opened.
        assertTrue(notify.isChecked());
        assertEquals("1.7 (7)", ((TextView) home.findViewById(R.id.app_version_value)).getText().toString());
        click(notify);
        // The default passed to getBoolean is true, so this passes only if false was actually
        // written by the tap.
        assertFalse(config().getBoolean("score_on_notification", true));
        assertEquals(0, notifications(home).size());

        click(home.findViewById(R.id.icc_ranking));
        assertEquals(RankActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        click(home.findViewById(R.id.rate));
        // Rate starts a view intent whose data is a market URI for the app's own package.
        assertEquals("market://details?id=com.telritec.livescore", shadowOf(home).getNextStartedActivity().getDataString());
        click(home.findViewById(R.id.share));
        // Share wraps its intent in a chooser, so only the chooser action is checked.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(home).getNextStartedActivity().getAction());
    }
}
