/*
 * Shows one innings' bowling figures in a RecyclerView, one row per entry, and looks up each
 * bowler's display name in a player map keyed by id. setData must run before any rows appear; it
 * replaces both the list and the map and redraws every row. Binding stores the bowler's id and
 * name as tags on the name view, and a tap reads those tags back and passes them to the
 * ValueListener given at construction.
 */
package com.telritec.livescore.activity.matchdetail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telritec.livescore.R;
import com.telritec.livescore.activity.matchdetail.viewmodel.MatchDetailResponse;
import com.telritec.livescore.commons.ValueListener;

import java.util.HashMap;
import java.util.List;

public final class ScoreCardBowlingAdapter extends RecyclerView.Adapter {

    /**
     * Receives the player id and name, both as strings, when a bowler's name is tapped.
     */
    final ValueListener listener;
    private List<MatchDetailResponse.MatchSummary.Innings.BowlingEntry> bowlingEntries;
    private HashMap<Integer, MatchDetailResponse.MatchSummary.Player> playerById;

    public ScoreCardBowlingAdapter(ValueListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Until the first setData the list is null, so the adapter reports no rows.
        return bowlingEntries == null ? 0 : bowlingEntries.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries get type 0 and all others get 1, but onCreateViewHolder inflates the same
        // row layout for either type.
        return (bowlingEntries.get(position) == null) ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bowling_list_score_card, parent, false);
        return new BowlingDetailVH(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BowlingDetailVH vh = (BowlingDetailVH) holder;
        MatchDetailResponse.MatchSummary.Innings.BowlingEntry bowling = bowlingEntries.get(position);
        // An entry whose player id is not in the map shows an empty name and gets null tags, so
        // tapping that row does nothing.
        MatchDetailResponse.MatchSummary.Player bowler = (bowling == null) ? null : playerById.get(bowling.playerId);
        if (bowling == null) {
            return;
        }
        vh.bowlerName.setText(bowler == null ? "" : bowler.name);
        // The tags carry the click handler's data; the id is stored as text, so objectId 42
        // becomes "42".
        vh.bowlerName.setTag(R.id.player_id, bowler == null ? null : String.valueOf(bowler.objectId));
        vh.bowlerName.setTag(R.id.player_name, bowler == null ? null : String.valueOf(bowler.name));
        vh.overs.setText(bowling.overs);
        vh.maiden.setText(bowling.maidens);
        vh.runs.setText(bowling.conceded);
        vh.wickets.setText(bowling.wickets);
        vh.econ.setText(bowling.economyRate);
        // The marker is set INVISIBLE rather than GONE, so it keeps its space and the columns stay
        // aligned whether or not this bowler is the current one.
        vh.strikerView.setVisibility(bowling.currentName.equalsIgnoreCase("current bowler") ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * The list and map are replaced together so that ids in the new entries resolve against the
     * matching player map.
     */
    public void setData(List<MatchDetailResponse.MatchSummary.Innings.BowlingEntry> bowlingEntries, HashMap<Integer, MatchDetailResponse.MatchSummary.Player> playerById) {
        this.bowlingEntries = bowlingEntries;
        this.playerById = playerById;
        notifyDataSetChanged();
    }

    class BowlingDetailVH extends RecyclerView.ViewHolder {

        @BindView(R.id.bowler_name)
        TextView bowlerName;
        @BindView(R.id.bowler_over)
        TextView overs;
        @BindView(R.id.bowler_maiden)
        TextView maiden;
        @BindView(R.id.bowler_run)
        TextView runs;
        @BindView(R.id.bowler_wicket)
        TextView wickets;
        @BindView(R.id.bowler_econ)
        TextView econ;
        @BindView(R.id.striker_view)
        View strikerView;

        BowlingDetailVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.bowler_name)
        void onPlayerClicked(View view) {
            // A null id tag means no bowler matched the entry, so nothing is reported.
            if (view.getTag(R.id.player_id) == null) {
                return;
            }
            String playerId = view.getTag(R.id.player_id).toString();
            String playerName = view.getTag(R.id.player_name).toString();
            listener.onValueChanged(playerId, playerName);
        }
    }
}
