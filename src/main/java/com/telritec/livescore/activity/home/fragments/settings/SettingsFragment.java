/*
 * Settings tab that ties a score-notification switch to a stored preference, shows a fixed app
 * version and routes clicks to the ranking screen, the store listing and app sharing. setupViews
 * sets the switch from the preference before attaching the change listener, so the initial state
 * is not written back.
 */
package com.telritec.livescore.activity.home.fragments.settings;

import android.annotation.SuppressLint;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telritec.livescore.R;
import com.telritec.livescore.activity.home.HomeActivity;
import com.telritec.livescore.activity.ranking.RankActivity;
import com.telritec.livescore.commons.AppStoreUtils;
import com.telritec.livescore.commons.Releasable;
import com.telritec.livescore.database.AppPreferences;

public class SettingsFragment extends HomeActivity.HomeFragmentBase {

  @BindView(R.id.switch1) Switch scoreNotification;
  @BindView(R.id.app_version_value) TextView versionValue;

  /**
   * There is no presenter here, so nothing is handed back for release.
   */
  @Override public final Releasable getReleasable() {
    return null;
  }

  @Override public final int getLayoutId() {
    return R.layout.fragment_settings;
  }

  @SuppressLint("DefaultLocale") @Override public final void setupViews() {
    AppPreferences database = getDatabase();
    if (database != null) {
      scoreNotification.setChecked(database.isScoreNotificationEnabled());
    }
    // Shows the literal text "1.7 (7)"; the value is not read from the installed package.
    versionValue.setText(String.format("%s (%d)", "1.7", 7));
    scoreNotification.setOnCheckedChangeListener(
        (compoundButton, checked) -> onScoreNotificationToggled(compoundButton, checked));
  }

  /**
   * Stores the new state under "score_on_notification" when preferences are available; switching
   * off also cancels every notification the activity's manager currently shows.
   */
  private void onScoreNotificationToggled(CompoundButton compoundButton, boolean checked) {
    AppPreferences database = getDatabase();
    if (database != null) {
      database.preferences.edit().putBoolean("score_on_notification", checked).apply();
    }
    if (!checked) {
      HomeActivity activity = (HomeActivity) getActivity();
      if (activity != null && HomeActivity.getNotificationManager(activity) != null) {
        //noinspection ConstantConditions
        HomeActivity.getNotificationManager(activity).cancelAll();
      }
    }
  }

  @Override public final boolean shouldInject() {
    return false;
  }

  @OnClick void onICCRanking() {
    RankActivity.start(getContext());
  }

  @OnClick void onRateClicked() {
    AppStoreUtils.openStoreListing(getActivity());
  }

  @OnClick void onShareClicked() {
    AppStoreUtils.shareApp(getActivity());
  }
}
