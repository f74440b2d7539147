/*
 * Looks up the squad fragment's two team buttons and player list by id and assigns them to its
 * fields. Clicks on the buttons are routed to the fragment's team handlers. The raw button views
 * are kept so unbind can detach the listeners after clearing the fields. A second unbind throws
 * because the target reference is dropped first.
 */
package com.telritec.livescore.activity.matchdetail.fragments.squad;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritec.livescore.R;

public class MatchSquadFragment_ViewBinding implements Unbinder {
  private MatchSquadFragment target;

  private View teamOneView;
  private View teamTwoView;

  public MatchSquadFragment_ViewBinding(MatchSquadFragment target, View source) {
    this.target = target;

    View view =
        Utils.findRequiredView(source, R.id.team_1_squad, "field 'teamOneSquad' and method 'onTeamOneClicked'");
    // The view is found once and then cast, so one lookup serves both the field and the click
    // listener.
    target.teamOneSquad = Utils.castView(view, R.id.team_1_squad, "field 'teamOneSquad'", Button.class);
    teamOneView = view;
    // The debouncing listener drops extra clicks that arrive in quick succession, so one tap
    // triggers one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onTeamOneClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.team_2_squad, "field 'teamTwoSquad' and method 'onTeamTwoClicked'");
    target.teamTwoSquad = Utils.castView(view, R.id.team_2_squad, "field 'teamTwoSquad'", Button.class);
    teamTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onTeamTwoClicked();
      }
    });
    target.playerListView = Utils.findRequiredViewAsType(source, R.id.player_list_view, "field 'playerListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MatchSquadFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamOneSquad = null;
    target.teamTwoSquad = null;
    target.playerListView = null;

    // Removing the listeners stops the views from holding a listener that refers to the fragment.
    teamOneView.setOnClickListener(null);
    teamOneView = null;
    teamTwoView.setOnClickListener(null);
    teamTwoView = null;
  }
}
