/*
 * Renders standings rows as two kinds of list item: a row whose viewType is AD gets an ad banner,
 * and every other row gets a team's table line. getItemViewType maps each row to 0 or 1,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder hands the row to that
 * holder's bind. The items list is public and set directly by callers, who must then call a notify
 * method.
 */
package com.telritec.livescore.activity.matchlisting.fragment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telritec.livescore.R;
import com.telritec.livescore.activity.matchlisting.model.StandingsResponse;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

public final class PointsAdapter extends RecyclerView.Adapter {

    /**
     * Null means no rows; getItemCount then reports zero, so the list asks for no positions.
     */
    public List<StandingsResponse.StandingRow> items;

    /**
     * Gives both holders one bind method so onBindViewHolder can cast once and dispatch without
     * checking the type.
     */
    abstract class BaseViewHolder extends RecyclerView.ViewHolder {
        BaseViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void bind(StandingsResponse.StandingRow item);
    }

    class PointItemVH extends BaseViewHolder {

        @BindView(R.id.team_value)
        TextView teamName;
        @BindView(R.id.match_value)
        TextView teamMatches;
        @BindView(R.id.won_value)
        TextView teamWon;
        @BindView(R.id.loose_value)
        TextView teamLoose;
        @BindView(R.id.tie_value)
        TextView teamTie;
        @BindView(R.id.no_result_value)
        TextView teamNoResult;
        @BindView(R.id.points_value)
        TextView teamPoints;
        @BindView(R.id.net_run_rate_value)
        TextView teamNetRunRate;

        PointItemVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public final void bind(StandingsResponse.StandingRow item) {
            teamName.setText(item.teamAbbreviation);
            teamMatches.setText(item.matches);
            teamWon.setText(item.won);
            teamLoose.setText(item.lost);
            teamTie.setText(item.tied);
            teamNoResult.setText(item.noResult);
            teamPoints.setText(item.points);
            teamNetRunRate.setText(item.netRunRate);
        }
    }

    class AdViewHolder extends BaseViewHolder {

        @BindView(R.id.big_ad_view)
        AdView pointAdView;

        AdViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public final void bind(StandingsResponse.StandingRow item) {
            AdRequest adRequest = new AdRequest.Builder().build();
            pointAdView.loadAd(adRequest);
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // Example: with 10 standings plus a trailing ad, positions 0 to 9 give 1 and position 10
        // gives 0; onCreateViewHolder must keep these same meanings of 0 and 1.
        return items.get(position).viewType == StandingsResponse.ViewType.AD ? 0 : 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 0 falls through to the table-row layout.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_big_ad_view, parent, false);
            return new AdViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_point_list, parent, false);
            return new PointItemVH(view);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder viewHolder = (BaseViewHolder)holder;
        StandingsResponse.StandingRow item = items.get(position);
        viewHolder.bind(item);
    }

    @Override
    public final int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
