/*
 * Binds the player row holder: five fields are filled from views found by id under the row, and
 * the view with the row-item id gets a click listener that calls onPlayerClicked. A reference to
 * that view is kept so unbind can remove the listener after clearing the fields. Each lookup
 * throws if its view is absent or has another type.
 */
package com.telritec.livescore.activity.ranking.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritec.livescore.R;

public class PlayerRankAdapter$PlayerViewHolder_ViewBinding implements Unbinder {
  private PlayerRankAdapter.PlayerViewHolder target;

  private View playerRankItemView;

  public PlayerRankAdapter$PlayerViewHolder_ViewBinding(
      final PlayerRankAdapter.PlayerViewHolder target, View source) {
    this.target = target;

    target.playerIcon = Utils.findRequiredViewAsType(source, R.id.player_icon_view, "field 'playerIcon'", ImageView.class);
    target.playerName = Utils.findRequiredViewAsType(source, R.id.player_name, "field 'playerName'", TextView.class);
    target.playerPoints = Utils.findRequiredViewAsType(source, R.id.player_points, "field 'playerPoints'", TextView.class);
    target.playerRank = Utils.findRequiredViewAsType(source, R.id.player_rank, "field 'playerRank'", TextView.class);
    target.playerCountry = Utils.findRequiredViewAsType(source, R.id.country_name, "field 'playerCountry'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.player_rank_item, "method 'onPlayerClicked'");
    // Kept only so unbind can detach the listener from this same view.
    playerRankItemView = view;
    // DebouncingOnClickListener drops further clicks until its posted re-enable runs, so a fast
    // double tap reaches onPlayerClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPlayerClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PlayerRankAdapter.PlayerViewHolder target = this.target;
    // The first unbind drops target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerIcon = null;
    target.playerName = null;
    target.playerPoints = null;
    target.playerRank = null;
    target.playerCountry = null;

    playerRankItemView.setOnClickListener(null);
    playerRankItemView = null;
  }
}
