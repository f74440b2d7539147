/*
 * Lists a player's history labels in a RecyclerView, with each row showing a label's value and
 * three further texts. setItems swaps the list and refreshes every row; holders bind their four
 * text views with ButterKnife, and onBindViewHolder fills them from the label at that position.
 */
package com.telritec.livescore.activity.playerinfo.adapter;

import android.text.TextUtils;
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

public final class PlayerHistoryAdapter extends RecyclerView.Adapter<PlayerHistoryAdapter.PlayerHistoryVH> {
    /**
     * Stays null until setItems is first called, and getItemCount reports that as zero rows.
     */
    private List<PlayerHistory.Label> items;

    @Override
    public final int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public final PlayerHistoryVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlayerHistoryVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_player_history, parent, false));
    }

    @Override
    public final void onBindViewHolder(PlayerHistoryVH holder, int position) {
        PlayerHistory.Label item = items.get(position);

        holder.displayName.setText(item.value);

        // TextUtils.isEmpty is true for null or zero-length text, so a label whose subtitle is
        // null shows "--" here; detail and footer follow the same rule for the next two columns.
        holder.testValue.setText(TextUtils.isEmpty(item.subtitle) ? "--" : item.subtitle);
        holder.odiValue.setText(TextUtils.isEmpty(item.detail) ? "--" : item.detail);
        holder.t20Value.setText(TextUtils.isEmpty(item.footer) ? "--" : item.footer);
    }

    public final void setItems(List<PlayerHistory.Label> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    class PlayerHistoryVH extends RecyclerView.ViewHolder {
        @BindView(R.id.display_name)
        TextView displayName;
        @BindView(R.id.test_value)
        TextView testValue;
        @BindView(R.id.odi_value)
        TextView odiValue;
        @BindView(R.id.t20_value)
        TextView t20Value;

        PlayerHistoryVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
