/*
 * Feeds a RecyclerView with match score cards followed by one banner ad row. setItems copies the
 * given matches, appends a placeholder Match marked TEAM_ONE and refreshes. getItemViewType maps
 * that marker to type 1; onCreateViewHolder inflates the ad layout for it and the score layout for
 * type 0; onBindViewHolder hands each entry to its holder's bind. Score holders fill team, score
 * and status views from a Match and report taps to the listener, while ad holders request a new ad
 * on each bind.
 */
package com.telritec.livescore.activity.home.fragments.score.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telritec.livescore.R;
import com.telritec.livescore.commons.CricImageLoader;
import com.telritec.livescore.database.model.Match;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public final class HomeScoreAdapter extends RecyclerView.Adapter {

    final Context context;
    final CricImageLoader imageLoader;
    /**
     * Called with the tapped row's Match; see onItemClick.
     */
    final OnScoreClickListener listener;

    /**
     * Stays null until the first setItems, which leaves it ending with the ad placeholder.
     */
    public List<Match> items;

    public HomeScoreAdapter(Context context,
                            CricImageLoader imageLoader,
                            OnScoreClickListener listener) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        // Zero before setItems, so the other callbacks do not read the list until it exists.
        return items == null ? 0 : items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 is a score card; every other type, in practice 1, gets the ad layout.
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_score, parent, false);
            return new HomeScoreVH(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_big_ad_view, parent, false);
            return new HomeScoreVHAd(view);
        }
    }

    /**
     * Both holder kinds extend ScoreBaseViewHolder, so the cast holds for every row and each kind
     * decides how to use its Match.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ScoreBaseViewHolder) holder).bind(items.get(position));
    }

    @Override
    public final int getItemViewType(int position) {

        // Any entry whose matchState is TEAM_ONE renders as an ad; setItems gives its placeholder
        // that state so it lands here.
        if (items.get(position).matchState == Match.TeamSide.TEAM_ONE) {
            return 1;

        } else {
            return 0;
        }

    }

    public final void setItems(List<Match> items) {
        // Null becomes an empty list, so the ad row still appears alone. A non-null list is copied:
        // 3 matches give 4 rows, and the caller's list keeps its matches only, so passing
        // the same list again still gives a single ad row.
        items = items == null ? null : new ArrayList<>(items);
        this.items = items == null ? new ArrayList<>() : items;

        // Trailing placeholder entry that is rendered as the ad row
        Match match = new Match();
        match.matchState = Match.TeamSide.TEAM_ONE;
        // Appended after the copied matches, so the ad is the last row.
        this.items.add(this.items.size(), match);

        // The whole list is redrawn because rows may have been added, removed or reordered.
        notifyDataSetChanged();
    }

    public interface OnScoreClickListener {
        void onScoreClick(Match scoreMatch);
    }

    abstract class ScoreBaseViewHolder extends RecyclerView.ViewHolder {

        ScoreBaseViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Does nothing by default; subclasses override it to fill their row.
         */
        public void bind(Match match) {
        }
    }

    class HomeScoreVHAd extends ScoreBaseViewHolder {

        @BindView(R.id.big_ad_view)
        AdView adView;

        public HomeScoreVHAd(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        @Override
        public final void bind(Match match) {
            super.bind(match);

            // Every bind, including a rebind of a recycled ad row, sends a fresh ad request.
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
    }

    class HomeScoreVH extends ScoreBaseViewHolder {

        @BindView(R.id.team_one_flag)
        ImageView team1Logo;
        @BindView(R.id.team_one_name)
        TextView team1Name;
        @BindView(R.id.team_one_score)
        TextView team1Score;
        @BindView(R.id.team_one_over)
        TextView team1Over;

        @BindView(R.id.team_two_flag)
        ImageView team2Logo;
        @BindView(R.id.team_two_name)
        TextView team2Name;
        @BindView(R.id.team_two_score)
        TextView team2Score;
        @BindView(R.id.team_two_over)
        TextView team2Over;

        @BindView(R.id.match_break)
        TextView matchBreak;
        @BindView(R.id.match_type)
        TextView matchType;
        @BindView(R.id.match_series_name)
        TextView seriesName;
        @BindView(R.id.match_description)
        TextView matchDescription;
        @BindView(R.id.match_result_text)
        TextView matchResult;

        HomeScoreVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Raises the result text above its siblings in drawing order, so overlapping views do
            // not hide it.
            matchResult.bringToFront();
        }

        private void onItemClick(View v) {
            // The Match comes from the row's tag, set at the end of bind, so a recycled row
            // reports the match it currently shows.
            Match item = (Match) v.getTag();
            listener.onScoreClick(item);
        }

        @Override
        public final void bind(Match match) {
            // notes holds the series name that ScoreResponse looked up from the group's series
            // map.
            seriesName.setText(match.notes);
            matchDescription.setText(match.fullDescription);
            matchType.setText(match.matchClass.label);

            Match.MatchInfo.TeamInfo team1 = match.matchInfo.getTeam1();
            imageLoader.loadImage(team1Logo, team1.shortName);
            team1Name.setText(team1.name);
            Match.Summary summary = match.getFirstInningsSummary();
            team1Score.setText(summary.text);
            team1Over.setText(summary.oversNote);

            Match.MatchInfo.TeamInfo team2 = match.matchInfo.getTeam2();
            imageLoader.loadImage(team2Logo, team2.shortName);
            team2Name.setText(team2.name);
            Match.Summary summary2 = match.getSecondInningsSummary();
            team2Score.setText(summary2.text);
            team2Over.setText(summary2.oversNote);

            // A match counts as over when its status is complete, in any letter case, or its
            // result field is the text 1.
            boolean isMatchOver = "complete".equalsIgnoreCase(match.matchInfo.matchStatus)
                || "1".equalsIgnoreCase(match.result);
            // When over, the break line hides but keeps its space and the result shows; when live,
            // the result is removed from layout.
            matchBreak.setVisibility(isMatchOver ? View.INVISIBLE : View.VISIBLE);
            matchResult.setVisibility(isMatchOver ? View.VISIBLE : View.GONE);

            boolean noBreak = TextUtils.isEmpty(match.liveStatus.breakText);
            // With no break text the live status shows in dark black; otherwise, for a breakText
            // of Tea, it reads Break - Tea in dark red.
            matchBreak.setText(noBreak ? match.liveStatus.status : String.format("Break - %s", match.liveStatus.breakText));
            matchBreak.setTextColor(ContextCompat.getColor(context, noBreak
                ? R.color.text_color_dark_black : R.color.text_color_dark_red));

            matchResult.setText(match.liveStatus.status);

            int imagePaddingTop = context.getResources()
                .getDimensionPixelSize(R.dimen._10sdp);
            // Live rows get a top padding of 10sdp, finished rows none.
            itemView.setPadding(0, isMatchOver ? 0 : imagePaddingTop, 0, 0);
            itemView.setTag(match);
            itemView.setOnClickListener(HomeScoreVH.this::onItemClick);
        }
    }
}
