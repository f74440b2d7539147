/*
 * Shows a scorecard's batting rows by inflating item_batting_list_score_card. Each row has a
 * dismissal line rendered from HTML. Data comes in only through setBattingData, which replaces the
 * list and the player map together and then redraws every row. onBindViewHolder finds each entry's
 * player by playerId and passes both to BattingDetailVH.bind. A tap on a name sends the tagged
 * player id and name to the ValueListener given to the constructor.
 */
package com.telritec.livescore.activity.matchdetail.adapter;

import android.text.Html;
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
import com.telritec.livescore.activity.matchdetail.viewmodel.MatchDetailResponse;
import com.telritec.livescore.commons.ValueListener;

import java.util.HashMap;
import java.util.List;

public final class ScoreCardBattingAdapter extends RecyclerView.Adapter {

    /**
     * Receives the tapped batsman's id and name as strings.
     */
    final ValueListener clickListener;
    /**
     * Private and set only through setBattingData, so it always arrives together with its list.
     */
    private HashMap<Integer, MatchDetailResponse.MatchSummary.Player> playerMap;
    private List<MatchDetailResponse.MatchSummary.Innings.BattingEntry> batsmen;

    public ScoreCardBattingAdapter(ValueListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // Before the first setBattingData call the list is null, and the adapter shows no rows.
        return batsmen == null ? 0 : batsmen.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_batting_list_score_card, parent, false);
        return new BattingDetailVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder is cast to the base type, so the call to bind goes to the BattingDetailVH
        // override.
        BaseScoreCardBattingVH bottingVh = (BaseScoreCardBattingVH) holder;
        MatchDetailResponse.MatchSummary.Innings.BattingEntry entry = this.batsmen.get(position);
        // A null entry skips the map lookup, and bind then returns without writing to the row.
        MatchDetailResponse.MatchSummary.Player player = entry == null ? null : playerMap.get(entry.playerId);
        bottingVh.bind(entry, player);
    }

    class BaseScoreCardBattingVH extends RecyclerView.ViewHolder {

        public BaseScoreCardBattingVH(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * A no-op in the base, so onBindViewHolder can call bind without knowing the concrete
         * holder.
         */
        public void bind(MatchDetailResponse.MatchSummary.Innings.BattingEntry entry, MatchDetailResponse.MatchSummary.Player player) {
        }
    }

    class BattingDetailVH extends BaseScoreCardBattingVH {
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

        @BindView(R.id.dismissal_text)
        TextView dismissalText;

        @BindView(R.id.batsman_sr)
        TextView sr;

        @BindView(R.id.striker_view)
        View strikerView;

        BattingDetailVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(MatchDetailResponse.MatchSummary.Innings.BattingEntry entry, MatchDetailResponse.MatchSummary.Player player) {
            super.bind(entry, player);
            if (entry == null) {
                return;
            }
            batsmanName.setText(player == null ? "" : player.name);
            // The id and name go into tags because onPlayerClicked receives only the view. With no
            // player the id tag is null and taps are ignored.
            batsmanName.setTag(R.id.player_id, player == null ? null : String.valueOf(player.objectId));
            batsmanName.setTag(R.id.player_name, player == null ? null : String.valueOf(player.name));

            // Runs, fours, sixes and strike rate go straight to setText, while ballsFaced is first
            // turned into a string.
            batsmanRun.setText(entry.runs);
            balls.setText(String.valueOf(entry.ballsFaced));
            fours.setText(entry.fours);
            sixes.setText(entry.sixes);
            sr.setText(entry.strikeRate);
            // The marker shows only when currentName equals "striker" ignoring case. INVISIBLE
            // keeps its space in the row.
            strikerView.setVisibility(entry.currentName.equalsIgnoreCase("striker") ? View.VISIBLE : View.INVISIBLE);
            // Html.fromHtml turns markup in the dismissal text into styled text, so tags such as
            // <b> show as styling and not as literal characters.
            dismissalText.setText(Html.fromHtml(entry.dismissal));
        }

        @OnClick(R.id.batsman_name)
        void onPlayerClicked(View v) {
            // A null id tag means the row had no player, so nothing is reported.
            if (v.getTag(R.id.player_id) == null)
                return;

            String playerId = v.getTag(R.id.player_id).toString();
            String playerName = v.getTag(R.id.player_name).toString();
            clickListener.onValueChanged(playerId, playerName);
        }
    }

    /**
     * The list and the map are stored by reference. notifyDataSetChanged makes every row bind
     * again, and later changes to these objects show only after another notify.
     */
    public void setBattingData(List<MatchDetailResponse.MatchSummary.Innings.BattingEntry> battingList, HashMap<Integer, MatchDetailResponse.MatchSummary.Player> playerMap) {
        batsmen = battingList;
        this.playerMap = playerMap;
        notifyDataSetChanged();
    }
}
