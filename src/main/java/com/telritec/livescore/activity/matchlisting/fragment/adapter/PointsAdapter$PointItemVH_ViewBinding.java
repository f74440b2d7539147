/*
 * Binds the eight TextViews of one standings row from its inflated layout and releases them on
 * unbind. The constructor fills every view field of the holder, and unbind, which may run only
 * once, nulls the same eight fields.
 */
package com.telritec.livescore.activity.matchlisting.fragment.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telritec.livescore.R;

public class PointsAdapter$PointItemVH_ViewBinding implements Unbinder {
  private PointsAdapter.PointItemVH target;

  public PointsAdapter$PointItemVH_ViewBinding(PointsAdapter.PointItemVH target, View source) {
    this.target = target;

    // Each lookup pairs a holder field with its id in the row layout; the quoted name is
    // descriptive text for the lookup, not the field itself.
    target.teamName = Utils.findRequiredViewAsType(source, R.id.team_value, "field 'teamName'", TextView.class);
    target.teamMatches = Utils.findRequiredViewAsType(source, R.id.match_value, "field 'teamMatches'", TextView.class);
    target.teamWon = Utils.findRequiredViewAsType(source, R.id.won_value, "field 'teamWon'", TextView.class);
    target.teamLoose = Utils.findRequiredViewAsType(source, R.id.loose_value, "field 'teamLoose'", TextView.class);
    target.teamTie = Utils.findRequiredViewAsType(source, R.id.tie_value, "field 'teamTie'", TextView.class);
    target.teamNoResult = Utils.findRequiredViewAsType(source, R.id.no_result_value, "field 'teamNoResult'", TextView.class);
    target.teamPoints = Utils.findRequiredViewAsType(source, R.id.points_value, "field 'teamPoints'", TextView.class);
    target.teamNetRunRate = Utils.findRequiredViewAsType(source, R.id.net_run_rate_value, "field 'teamNetRunRate'", TextView.class);
  }

  @Override
  public void unbind() {
    PointsAdapter.PointItemVH target = this.target;
    // A second unbind finds the target cleared and throws instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled through the captured local, since the target field itself was cleared just
    // above.
    target.teamName = null;
    target.teamMatches = null;
    target.teamWon = null;
    target.teamLoose = null;
    target.teamTie = null;
    target.teamNoResult = null;
    target.teamPoints = null;
    target.teamNetRunRate = null;
  }
}
