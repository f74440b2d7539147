/*
 * Shows a player's career entries in a RecyclerView, one row per entry with its class name and the
 * names of its first and last matches. Rows inflate item_player_carrier, each holder binds its
 * three text views through ButterKnife, and onBindViewHolder copies the entry at that position
 * into them.
 */
package com.telritec.livescore.activity.playerinfo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telritec.livescore.R;
import com.telritec.livescore.database.model.PlayerHistory;

import java.util.List;

public final class PlayerCarrierAdapter extends RecyclerView.Adapter<PlayerCarrierAdapter.PlayerCarrierVH> {
    /**
     * Callers assign this directly because there is no setter, so whoever replaces it must also
     * notify the adapter; while it is null the list shows no rows.
     */
    public List<PlayerHistory.CareerEntry> carriers;

    @Override
    public final int getItemCount() {
        return carriers == null ? 0 : carriers.size();
    }

    @Override
    public final PlayerCarrierVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlayerCarrierVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_player_carrier, parent, false));
    }

    @Override
    public final void onBindViewHolder(PlayerCarrierVH holder, int position) {
        holder.carrierName.setText(carriers.get(position).className);
        holder.debutMatch.setText(carriers.get(position).startMatchName);
        holder.lastMatch.setText(carriers.get(position).endMatchName);
    }

    class PlayerCarrierVH extends RecyclerView.ViewHolder {
        @BindView(R.id.match_type_title)
        TextView carrierName;
        @BindView(R.id.debut_value)
        TextView debutMatch;
        @BindView(R.id.last_played_value)
        TextView lastMatch;

        PlayerCarrierVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
