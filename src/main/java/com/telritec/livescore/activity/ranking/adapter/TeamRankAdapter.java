/*
 * Shows team rankings with ad rows mixed in, built the same way as the player list. setData copies
 * the list and inserts TEAM-typed placeholders, which getItemViewType maps to the ad layout. Team
 * rows show name, rank, points and rating, and load a flag picture whose address is built from the
 * team id. There is no click handling, and the image loader arrives only through setData.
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

import com.telritec.livescore.R;
import com.telritec.livescore.activity.ranking.data.RankResponse;
import com.telritec.livescore.activity.ranking.data.RankResponse.TeamRank;
import com.telritec.livescore.commons.CricImageLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public final class TeamRankAdapter extends RecyclerView.Adapter<TeamRankAdapter.TeamItemViewHolder> {

    CricImageLoader imageLoader;
    private List<TeamRank> items;

    /**
     * Zero until setData first runs, because items starts null.
     */
    @Override public final int getItemCount() {
        if (items == null) return 0;
        return items.size();
    }

    @Override public final TeamRankAdapter.TeamItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // View type 0 is the ad placeholder chosen in getItemViewType; every other type gets a
        // team row.
        if (viewType == 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_big_ad_view, parent, false);
            return new AdViewHolder(view);
        }

        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_team_rank, parent, false);
        return new PlayerViewHolder(view);
    }

    @Override public final void onBindViewHolder(TeamItemViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    /**
     * Builds a fresh list, so the caller's list is only read; a null list leaves zero rows.
     */
    public final void setData(List<TeamRank> list, CricImageLoader imageLoader) {
        items = new ArrayList<>();
        this.imageLoader = imageLoader;
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                TeamRank rank = list.get(i);
                items.add(rank);
                // Every fourth entry an ad placeholder row is inserted
                if (i != 0 && i % 4 == 0) {
                    TeamRank rank1 = new TeamRank();
                    rank1.type = RankResponse.RankType.TEAM;
                    // The ad goes in at index i of the rows built so far: eight teams T0 to T7
                    // become T0-T3, ad, T4-T7, nine rows in all.
                    items.add(i, rank1);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override public final int getItemViewType(int position) {
        // Entries typed TEAM, the marker setData gives its placeholders, use the ad layout; all
        // others use the team layout.
        if (items.get(position).type == RankResponse.RankType.TEAM) return 0;
        return 1;
    }

    abstract class TeamItemViewHolder extends RecyclerView.ViewHolder {
        TeamItemViewHolder(View itemView) { super(itemView); }
        public abstract void bind(TeamRank item);
    }

    class PlayerViewHolder extends TeamItemViewHolder {
        @BindView(R.id.team_icon_view)ImageView teamIcon;
        @BindView(R.id.team_name)TextView teamName;
        @BindView(R.id.team_point)TextView teamPoints;
        @BindView(R.id.team_rank)TextView teamRank;
        @BindView(R.id.team_rating)TextView teamRating;

        PlayerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override public final void bind(TeamRank item) {
            teamName.setText(item.team);
            teamRank.setText(String.format("#%s", item.rank));
            teamPoints.setText(String.format("Points - %s", item.points));
            teamRating.setText(String.format("Rating - %s", item.ratings));
            if (imageLoader != null) {
                // The flag address ends in the team id followed by .png, so team id 6 gives a path
                // ending in 6.png.
                String url = "http://i.imgci.com/flag/2/" + item.teamId + ".png";
                // Any exception from the loader is printed and swallowed, so the texts set above
                // still show.
                try {
                    imageLoader.imageLoader.displayImage(url, teamIcon);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    class AdViewHolder extends TeamItemViewHolder {
        @BindView(R.id.big_ad_view)AdView adView;
        AdViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override public final void bind(TeamRank item) {
            // A new ad is loaded on every bind; the placeholder entry is never read.
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
    }
}
