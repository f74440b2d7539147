/*
 * Shows one RecyclerView row per bowling entry by inflating item_bowling_list. Unlike the batting
 * adapter, it writes the holder's views directly in onBindViewHolder. Callers assign the public
 * bowlers and playerMap fields and must refresh the adapter themselves. Each entry's player is
 * found in playerMap by playerId. Its id and name are stored as tags on the name view, so a tap
 * can pass them to the ValueListener given to the constructor.
 */
package com.telritec.livescore.activity.matchdetail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telritec.livescore.R;
import com.telritec.livescore.activity.matchdetail.viewmodel.MatchDetailResponse.MatchSummary.Innings.BowlingEntry;
import com.telritec.livescore.activity.matchdetail.viewmodel.MatchDetailResponse.MatchSummary.Player;
import com.telritec.livescore.commons.ValueListener;

import java.util.HashMap;
import java.util.List;

public final class BowlingAdapter extends RecyclerView.Adapter {

    /**
     * Receives the tapped bowler's id and name as strings.
     */
    final ValueListener clickListener;
    /**
     * Keyed by player id; an unmatched playerId gives a null player and a blank name.
     */
    public HashMap<Integer, Player> playerMap;
    public List<BowlingEntry> bowlers;

    public BowlingAdapter(ValueListener clickListener) {

        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {

        // A null list counts as empty, so the adapter can be attached before any data is set.
        return bowlers == null ? 0 : bowlers.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bowling_list, parent, false);
        // Every row gets a BowlingDetailVH, whatever viewType is.
        return new BowlingDetailVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        BowlingDetailVH bowlingDetailVH = (BowlingDetailVH) holder;
        BowlingEntry entry = bowlers.get(position);
        // A null entry gives a null player and ends the bind before any view is written.
        Player player = entry == null ? null : playerMap.get(entry.playerId);
        if (entry == null) {
            return;
        }

        bowlingDetailVH.bowlerName.setText(player == null ? "" : player.name);
        // The id and name go into tags because onPlayerClicked receives only the view. With no
        // player the id tag is null and taps are ignored.
        bowlingDetailVH.bowlerName.setTag(R.id.player_id, player == null ? null : String.valueOf(player.objectId));
        bowlingDetailVH.bowlerName.setTag(R.id.player_name, player == null ? null : String.valueOf(player.name));

        // "%s" shows each value's string form, for example overs 4 becomes "4".
        bowlingDetailVH.overs.setText(String.format("%s", entry.overs));
        bowlingDetailVH.maiden.setText(String.format("%s", entry.maidens));
        bowlingDetailVH.runs.setText(String.format("%s", entry.conceded));
        bowlingDetailVH.wickets.setText(String.format("%s", entry.wickets));
        bowlingDetailVH.econ.setText(String.format("%s", entry.economyRate));

        // The marker shows only when currentName equals "current bowler" ignoring case. INVISIBLE
        // keeps its space in the row.
        bowlingDetailVH.strikerView.setVisibility(entry.currentName.equalsIgnoreCase("current bowler") ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getItemViewType(int position) {

        // Gives 0 for a null entry and 1 otherwise. RecyclerView pools holders by type, so a
        // holder used for one kind of row is not reused for the other.
        return bowlers.get(position) == null ? 0 : 1;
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

        BowlingDetailVH(@NonNull View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.bowler_name)
        void onPlayerClicked(View v) {

            // A null id tag means the row had no player, so nothing is reported.
            if (v.getTag(R.id.player_id) == null)
                return;

            String playerId = v.getTag(R.id.player_id).toString();
            String playerName = v.getTag(R.id.player_name).toString();
            clickListener.onValueChanged(playerId, playerName);
        }
    }
}
