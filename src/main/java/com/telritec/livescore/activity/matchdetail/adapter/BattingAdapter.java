/*
 * Shows one RecyclerView row per batting entry by inflating item_batting_list and filling it
 * through BattingDetailVH.bind. Callers assign the public batsmen and playerMap fields directly
 * and must refresh the adapter themselves, because nothing here calls notify. onBindViewHolder
 * looks up each entry's player in playerMap by playerId and passes both to bind. Tapping a
 * batsman's name reads the player id and name stored as tags on that view and sends them to the
 * ValueListener given to the constructor.
 */
package com.telritec.livescore.activity.matchdetail.adapter;

import android.annotation.SuppressLint;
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
import com.telritec.livescore.activity.matchdetail.viewmodel.MatchDetailResponse.MatchSummary.Innings.BattingEntry;
import com.telritec.livescore.activity.matchdetail.viewmodel.MatchDetailResponse.MatchSummary.Player;
import com.telritec.livescore.commons.ValueListener;

import java.util.HashMap;
import java.util.List;

public final class BattingAdapter extends RecyclerView.Adapter {

    /**
     * Receives the tapped batsman's id and name as strings.
     */
    final ValueListener clickListener;
    /**
     * Keyed by player id; an entry whose id has no match gets a null player, and its row shows a
     * blank name.
     */
    public HashMap<Integer, Player> playerMap;
    public List<BattingEntry> batsmen;

    public BattingAdapter(ValueListener clickListener) {

        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {

        // A null list counts as empty, so the adapter can be attached before any data is set.
        return batsmen == null ? 0 : batsmen.size();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_batting_list, parent, false);
        // Every row gets a BattingDetailVH, whatever viewType is.
        return new BattingDetailVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The holder is cast to the base type, so the call to bind goes to the BattingDetailVH
        // override.
        BaseBattingVH bottingVh = (BaseBattingVH) holder;
        BattingEntry entry = this.batsmen.get(position);
        // A null entry skips the map lookup, and bind then returns without writing to the row.
        Player player = entry == null ? null : playerMap.get(entry.playerId);

        bottingVh.bind(entry, player);
    }

    class BaseBattingVH extends RecyclerView.ViewHolder {

        public BaseBattingVH(@NonNull View itemView) {

            super(itemView);
        }

        /**
         * A no-op in the base, so onBindViewHolder can call bind without knowing the concrete
         * holder.
         */
        public void bind(BattingEntry entry, Player player) {

        }
    }

    class BattingDetailVH extends BaseBattingVH {

        @BindView(R.id.batsman_name)
        TextView batsmanName;

        @BindView(R.id.batsman_run)
        TextView batsmanRun;

        @BindView(R.id.batsman_ball)
        TextView balls;

        @BindView(R.id.batsman_fours)
        TextView fours;

        @BindView(R.id.batsman_six)
        TextView sixes;

        @BindView(R.id.batsman_sr)
        TextView sr;

        @BindView(R.id.striker_view)
        View strikerView;

        BattingDetailVH(@NonNull View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint("DefaultLocale")
        @Override
        public void bind(BattingEntry entry, Player player) {

            super.bind(entry, player);
            if (entry == null) {
                return;
            }

            // The id and name go into tags because onPlayerClicked receives only the view. With no
            // player the id tag is null and taps on the row are ignored.
            batsmanName.setText(player == null ? "" : player.name);
            batsmanName.setTag(R.id.player_id, player == null ? null : String.valueOf(player.objectId));
            batsmanName.setTag(R.id.player_name, player == null ? null : String.valueOf(player.name));

            // "%s" shows each value's string form, for example runs 45 becomes "45". balls uses
            // "%d" and so needs an integer value.
            batsmanRun.setText(String.format("%s", entry.runs));
            balls.setText(String.format("%d", entry.ballsFaced));
            fours.setText(String.format("%s", entry.fours));
            sixes.setText(String.format("%s", entry.sixes));
            sr.setText(String.format("%s", entry.strikeRate));

            // The marker shows only when currentName equals "striker" ignoring case, so "Striker"
            // also matches. INVISIBLE keeps the marker's space, so the row keeps the same layout
            // either way.
            strikerView.setVisibility(entry.currentName.equalsIgnoreCase("striker") ? View.VISIBLE : View.INVISIBLE);
        }

        @OnClick(R.id.batsman_name)
        void onPlayerClicked(View v) {

            // A null id tag means bind had no player for this row, so nothing is reported.
            if (v.getTag(R.id.player_id) == null)
                return;

            String playerId = v.getTag(R.id.player_id).toString();
            // The name tag is set together with the id tag in bind, so it is present whenever the
            // id tag is.
            String playerName = v.getTag(R.id.player_name).toString();
            clickListener.onValueChanged(playerId, playerName);
        }
    }
}
