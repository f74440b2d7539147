/*
 * Assigns every view field of MatchDetailActivity from the inflated layout and clears them again
 * on unbind. No listeners are attached here, so unbinding only drops view references. Each lookup
 * searches source by id.
 */
package com.telritec.livescore.activity.matchdetail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telritec.livescore.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MatchDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, which uses it to detect a repeated call.
   */
  private MatchDetailActivity target;

  /**
   * Every binding is required: an id absent from source, or a view that is not of the declared
   * class, makes the lookup throw with the field name in its message.
   */
  public MatchDetailActivity_ViewBinding(MatchDetailActivity target, View source) {
    this.target = target;

    target.matchType = Utils.findRequiredViewAsType(source, R.id.match_type, "field 'matchType'", TextView.class);
    target.matchDescription = Utils.findRequiredViewAsType(source, R.id.match_description, "field 'matchDescription'", TextView.class);
    target.team1Logo = Utils.findRequiredViewAsType(source, R.id.team_one_flag, "field 'team1Logo'", ImageView.class);
    target.team1Name = Utils.findRequiredViewAsType(source, R.id.team_one_name, "field 'team1Name'", TextView.class);
    target.team1Score = Utils.findRequiredViewAsType(source, R.id.team_one_score, "field 'team1Score'", TextView.class);
    target.team1Over = Utils.findRequiredViewAsType(source, R.id.team_one_over, "field 'team1Over'", TextView.class);
    target.team2Logo = Utils.findRequiredViewAsType(source, R.id.team_two_flag, "field 'team2Logo'", ImageView.class);
    target.team2Name = Utils.findRequiredViewAsType(source, R.id.team_two_name, "field 'team2Name'", TextView.class);
    target.team2Score = Utils.findRequiredViewAsType(source, R.id.team_two_score, "field 'team2Score'", TextView.class);
    target.team2Over = Utils.findRequiredViewAsType(source, R.id.team_two_over, "field 'team2Over'", TextView.class);
    target.matchStatus = Utils.findRequiredViewAsType(source, R.id.match_status, "field 'matchStatus'", TextView.class);
    target.matchDetailContainer = Utils.findRequiredViewAsType(source, R.id.match_detail_container, "field 'matchDetailContainer'", FrameLayout.class);
    target.matchDetailNavBar = Utils.findRequiredViewAsType(source, R.id.match_detail_nav_bar, "field 'matchDetailNavBar'", BottomNavigationView.class);
    target.matchDetailRefresh = Utils.findRequiredViewAsType(source, R.id.match_detail_refresh_view, "field 'matchDetailRefresh'", ProgressBar.class);
  }

  /**
   * Callable only once; afterwards the view fields are null, so the activity must not touch its
   * views after unbinding.
   */
  @Override
  public void unbind() {
    MatchDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.matchType = null;
    target.matchDescription = null;
    target.team1Logo = null;
    target.team1Name = null;
    target.team1Score = null;
    target.team1Over = null;
    target.team2Logo = null;
    target.team2Name = null;
    target.team2Score = null;
    target.team2Over = null;
    target.matchStatus = null;
    target.matchDetailContainer = null;
    target.matchDetailNavBar = null;
    target.matchDetailRefresh = null;
  }
}
