/*
 * Fills the team row holder's icon, name, points, rank and rating fields from views found by id
 * under the row, and nulls them all on unbind. Each lookup throws, naming its field, if the view
 * is absent or of another type; this row has no click listener to bind.
 */
package com.telritec.livescore.activity.ranking.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telritec.livescore.R;

public class TeamRankAdapter$PlayerViewHolder_ViewBinding implements Unbinder {
  private TeamRankAdapter.PlayerViewHolder target;

  public TeamRankAdapter$PlayerViewHolder_ViewBinding(TeamRankAdapter.PlayerViewHolder target,
      View source) {
    this.target = target;

    target.teamIcon = Utils.findRequiredViewAsType(source, R.id.team_icon_view, "field 'teamIcon'", ImageView.class);
    target.teamName = Utils.findRequiredViewAsType(source, R.id.team_name, "field 'teamName'", TextView.class);
    target.teamPoints = Utils.findRequiredViewAsType(source, R.id.team_point, "field 'teamPoints'", TextView.class);
    target.teamRank = Utils.findRequiredViewAsType(source, R.id.team_rank, "field 'teamRank'", TextView.class);
    target.teamRating = Utils.findRequiredViewAsType(source, R.id.team_rating, "field 'teamRating'", TextView.class);
  }

  @Override
  public void unbind() {
    TeamRankAdapter.PlayerViewHolder target = this.target;
    // The first unbind drops target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamIcon = null;
    target.teamName = null;
    target.teamPoints = null;
    target.teamRank = null;
    target.teamRating = null;
  }
}
