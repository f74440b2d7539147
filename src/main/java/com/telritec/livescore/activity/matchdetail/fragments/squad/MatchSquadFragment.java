/*
 * Shows the squad of either team in a match as a list, and lets the user switch teams with two
 * buttons. setupViews attaches the list, labels the buttons with team abbreviations from the
 * current match detail and selects team one by default. Each button handler recolours both buttons
 * to mark the choice and hands that team's players to the shared adapter. A tap on a player row
 * comes back through onValueChanged and opens the player info screen.
 */
package com.telritec.livescore.activity.matchdetail.fragments.squad;

import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telritec.livescore.R;
import com.telritec.livescore.activity.matchdetail.MatchDetailActivity;
import com.telritec.livescore.activity.matchdetail.fragments.squad.adapter.SquadAdapter;
import com.telritec.livescore.activity.matchdetail.viewmodel.MatchDetailResponse;
import com.telritec.livescore.activity.playerinfo.PlayerInfoActivity;
import com.telritec.livescore.commons.Releasable;
import com.telritec.livescore.commons.ValueListener;

import java.util.Objects;

public class MatchSquadFragment extends MatchDetailActivity.MatchDetailFragment implements ValueListener {

    @BindView(R.id.player_list_view)
    RecyclerView playerListView;

    @BindView(R.id.team_1_squad)
    Button teamOneSquad;
    @BindView(R.id.team_2_squad)
    Button teamTwoSquad;

    /**
     * Created with the fragment and given this fragment as its listener, so row taps arrive in
     * onValueChanged.
     */
    final SquadAdapter squadAdapter = new SquadAdapter(this);


    @Override
    public final String getFragmentTag() {
        return "MatchSquadFragment";
    }

    @Override
    public final boolean shouldInject() {
        return false;
    }

    @Override
    public final void onValueChanged(String playerId, String playerName) {
        PlayerInfoActivity.start(getContext(), playerId, playerName);
    }


    @Override
    public final int getLayoutId() {
        return R.layout.frament_squad;
    }

    @Override
    public final Releasable getReleasable() {
        return null;
    }

    @Override
    public final void setupViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        playerListView.setLayoutManager(linearLayoutManager);
        playerListView.setAdapter(squadAdapter);

        // Reads the current match detail through getViewModel; if it is null or lacks a summary,
        // the buttons keep the text set in the layout.
        MatchDetailResponse response = getViewModel().matchDetail.getValue();
        if (response != null && response.summary != null) {
            MatchDetailResponse.MatchSummary.Team team1 = response.summary.findTeam(getTeam1Id());
            MatchDetailResponse.MatchSummary.Team team2 = response.summary.findTeam(getTeam2Id());
            // Either team may be missing from the summary, so each label is set on its own.
            if (team1 != null) {
                teamOneSquad.setText(team1.abbreviation);
            }

            if (team2 != null) {
                teamTwoSquad.setText(team2.abbreviation);
            }
        }

        // Shows team one first; if no summary is present this call returns early and the list
        // stays empty.
        onTeamOneClicked();
    }

    @OnClick(R.id.team_1_squad)
    void onTeamOneClicked() {
        MatchDetailResponse response = getViewModel().matchDetail.getValue();
        // Without a summary nothing changes: the colours and the shown list stay as they were.
        if (response == null || response.summary == null) {
            return;
        } else {
            // requireNonNull throws if the fragment has no context, as once detached; both buttons
            // are recoloured so only the tapped one looks selected.
            teamOneSquad.setBackgroundColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.bg_color_selected));
            teamTwoSquad.setBackgroundColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.bg_color_default));
            // Replaces the adapter's whole list, which triggers a full redraw.
            squadAdapter.setPlayers(response.summary.getPlayersForTeam(getTeam1Id()));
        }
    }

    @OnClick(R.id.team_2_squad)
    void onTeamTwoClicked() {
        MatchDetailResponse response = getViewModel().matchDetail.getValue();
        if (response == null || response.summary == null) {
            return;
        } else {
            // Mirrors onTeamOneClicked with the colours swapped and team two's players.
            teamOneSquad.setBackgroundColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.bg_color_default));
            teamTwoSquad.setBackgroundColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.bg_color_selected));
            squadAdapter.setPlayers(response.summary.getPlayersForTeam(getTeam2Id()));
        }
    }
}
