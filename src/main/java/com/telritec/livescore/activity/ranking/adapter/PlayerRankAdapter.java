/*
 * Shows a list of player rankings with ad rows mixed in. setData copies the list and inserts
 * placeholder entries marked with the TEAM type. getItemViewType turns those placeholders into
 * view type 0, so onCreateViewHolder inflates an ad row for them and a player row for the rest.
 * Player rows show name, rank, rating, country and a picture from the loader passed to setData. A
 * tap passes the player's id and name to the listener given to the constructor.
 */
package com.telritec.livescore.activity.ranking.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telritec.livescore.R;
import com.telritec.livescore.activity.ranking.data.RankResponse;
import com.telritec.livescore.activity.ranking.data.RankResponse.PlayerRank;
import com.telritec.livescore.commons.CricImageLoader;
import com.telritec.livescore.commons.ValueListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public final class PlayerRankAdapter extends RecyclerView.Adapter<PlayerRankAdapter.RankItemViewHolder> {

    CricImageLoader imageLoader;
    final ValueListener clickListener;
    private List<PlayerRank> items;

    public PlayerRankAdapter(ValueListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Zero until setData first runs, because items starts null.
     */
    @Override public final int getItemCount() {
        if (items == null) return 0;
        return items.size();
    }

    @Override public final PlayerRankAdapter.RankItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // View type 0 is the ad placeholder chosen in getItemViewType; every other type gets a
        // player row.
        if (viewType == 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_big_ad_view, parent, false);
            return new AdViewHolder(view);
        }

        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_player_ranking, parent, false);
        return new PlayerViewHolder(view);
    }

    @Override public final void onBindViewHolder(PlayerRankAdapter.RankItemViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    /**
     * Builds a fresh list, so the caller's list is only read; a null list leaves zero rows.
     */
    public final void setData(List<PlayerRank> list, CricImageLoader imageLoader) {
        items = new ArrayList<>();
        this.imageLoader = imageLoader;
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                PlayerRank rank = list.get(i);
                items.add(rank);
                // Every fourth entry an ad placeholder row is inserted
                if (i != 0 && i % 4 == 0) {
                    PlayerRank rank1 = new PlayerRank();
                    rank1.type = RankResponse.RankType.TEAM;
                    // The ad goes in at index i of the rows built so far, after earlier ads have
                    // shifted them: ten players P0 to P9 become P0-P3, ad, P4-P6, ad, P7-P9,
                    // twelve rows in all.
                    items.add(i, rank1);
                }
            }
        }
        // The whole list was replaced, so every row is rebound.
        notifyDataSetChanged();
    }

    @Override public final int getItemViewType(int position) {
        // Rows typed TEAM, the marker setData gives its placeholders, use the ad layout; all
        // others use the player layout.
        if (items.get(position).type == RankResponse.RankType.TEAM) return 0;
        return 1;
    }

    abstract class RankItemViewHolder extends RecyclerView.ViewHolder {
        public RankItemViewHolder(View itemView) { super(itemView); }
        public abstract void bind(PlayerRank item);
    }

    class PlayerViewHolder extends PlayerRankAdapter.RankItemViewHolder {
        @BindView(R.id.player_icon_view)ImageView playerIcon;
        @BindView(R.id.player_name)TextView playerName;
        @BindView(R.id.player_points)TextView playerPoints;
        @BindView(R.id.player_rank)TextView playerRank;
        @BindView(R.id.country_name)TextView playerCountry;

        public PlayerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override public final void bind(PlayerRank item) {
            playerName.setText(item.player);
            // The id and name are stored as tags on the row view so the click handler can read
            // them without the item.
            itemView.setTag(R.id.player_id, String.valueOf(item.playerObjectId));
            itemView.setTag(R.id.player_name, String.valueOf(item.player));
            playerRank.setText(String.format("#%s", item.rank));
            playerPoints.setText(String.format("Rating - %s", item.ratings));
            playerCountry.setText(item.countryName);
            if (imageLoader != null) {
                // Without a loader from setData, no picture is requested for this row.
                imageLoader.loadImageFromPath(item.playerImage.url, playerIcon);
            }
        }

        @OnClick(R.id.player_rank_item) void onPlayerClicked(View view) {
            // A view without the id tag has not been bound, so the click is ignored; otherwise id
            // and then name go to the listener as strings.
            if (view.getTag(R.id.player_id) == null) return;
            String name = view.getTag(R.id.player_name).toString();
            String id = view.getTag(R.id.player_id).toString();
            clickListener.onValueChanged(id, name);
        }
    }

    class AdViewHolder extends RankItemViewHolder {
        @BindView(R.id.big_ad_view)AdView adView;
        AdViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override public final void bind(PlayerRank item) {
            // A new ad request is loaded each time the row is bound, including rebinds of a
            // recycled row; the placeholder item itself is never read.
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
    }
}
