/*
 * Lists a team's players as rows showing the name and uppercase roles, with alternating background
 * colours. setPlayers swaps in a new list and redraws everything. Each bind stores the player's id
 * and name as tags on the name view. A tap on that view reads the tags back and reports them to
 * the listener.
 */
package com.telritec.livescore.activity.matchdetail.fragments.squad.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telritec.livescore.R;
import com.telritec.livescore.activity.matchdetail.viewmodel.MatchDetailResponse;
import com.telritec.livescore.commons.ValueListener;

import java.util.List;

public final class SquadAdapter extends RecyclerView.Adapter {
    final ValueListener listener;
    /**
     * Null until setPlayers is first called; the list is kept as given, not copied.
     */
    List<MatchDetailResponse.MatchSummary.Player> players;

    public SquadAdapter(ValueListener listener) {
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so no rows show before any team is chosen.
        if (this.players == null) {
            return 0;
        }
        return this.players.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SquadVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_squad_list, parent, false));
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SquadVH viewHolder = (SquadVH)holder;

        MatchDetailResponse.MatchSummary.Player player = this.players.get(position);
        viewHolder.playerName.setText(player.name);
        // Tags keyed by resource ids keep the id and name on the recycled view itself, so the
        // click handler needs no position lookup.
        viewHolder.playerName.setTag(R.id.player_id, String.valueOf(player.objectId));
        viewHolder.playerName.setTag(R.id.player_name, String.valueOf(player.name));

        // Roles are joined with commas and uppercased; for example, roles batter and bowler give
        // BATTER,BOWLER, and a null role list gives an empty string.
        viewHolder.playerRole.setText((player.roles == null ? "" : TextUtils.join(",", player.roles)).toUpperCase());

        // Alternate row colors
        if (position % 2 == 0) {
            // Both branches set a colour because row views are reused; position 0 is white, 1
            // light gray, 2 white again.
            viewHolder.itemView.setBackgroundColor(Color.WHITE);
        } else {
            viewHolder.itemView.setBackgroundColor(viewHolder.lightGray);
        }
    }

    public final void setPlayers(List<MatchDetailResponse.MatchSummary.Player> players) {
        this.players = players;
        this.notifyDataSetChanged();
    }

    /**
     * Non-static so the click handler can reach the adapter's listener.
     */
    class SquadVH extends RecyclerView.ViewHolder {
        @BindColor(R.color.text_color_ultra_light_gray)
        int lightGray;

        @BindView(R.id.player_name)
        TextView playerName;

        @BindView(R.id.player_role)
        TextView playerRole;

        SquadVH(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }


        @OnClick(R.id.player_name)
        void onPlayerClicked(View view) {
            // A name view that has never been bound has no id tag, so the click is ignored.
            if (view.getTag(R.id.player_id) == null) {
                return;
            }

            String playerId = view.getTag(R.id.player_id).toString();
            String playerName = view.getTag(R.id.player_name).toString();
            listener.onValueChanged(playerId, playerName);
        }
    }
}
