/*
 * Binds a squad row's name and role text views and attaches the name click handler. It also
 * resolves the light gray row colour once from resources. unbind clears the view fields and the
 * listener but leaves the integer colour in place.
 */
package com.telritec.livescore.activity.matchdetail.fragments.squad.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritec.livescore.R;

public class SquadAdapter$SquadVH_ViewBinding implements Unbinder {
  private SquadAdapter.SquadVH target;

  private View playerNameView;

  public SquadAdapter$SquadVH_ViewBinding(SquadAdapter.SquadVH target, View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.player_name, "field 'playerName' and method 'onPlayerClicked'");
    target.playerName = Utils.castView(view, R.id.player_name, "field 'playerName'", TextView.class);
    playerNameView = view;
    // Passes the clicked view on, because the handler reads the player tags from it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onPlayerClicked(v);
      }
    });
    target.playerRole = Utils.findRequiredViewAsType(source, R.id.player_role, "field 'playerRole'", TextView.class);
    // Resolved from the row view's context when the holder is created, so the adapter reuses it on
    // every bind without another lookup.
    target.lightGray = ContextCompat.getColor(source.getContext(), R.color.text_color_ultra_light_gray);
  }

  @Override
  public void unbind() {
    SquadAdapter.SquadVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerName = null;
    target.playerRole = null;

    playerNameView.setOnClickListener(null);
    playerNameView = null;
  }
}
