/*
 * Builds the rows of a match summary list from the view model's match detail and shows a countdown
 * to the match start. setupViews attaches one SummaryAdapter to a vertical list and observes
 * matchDetail, and onResume rebuilds from the current value, so both paths go through
 * populateItems. populateItems adds rows in the order ground, series, toss, awards, starting
 * hours, ad, then team rows, replaces the adapter's list, and restarts the countdown from
 * matchTime. The countdown is hidden on pause and shown again only when a rebuild finds a start
 * time still in the future.
 */
package com.telritec.livescore.activity.matchdetail.fragments.summary;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.iwgang.countdownview.CountdownView;

import com.telritec.livescore.R;
import com.telritec.livescore.activity.matchdetail.MatchDetailActivity;
import com.telritec.livescore.activity.matchdetail.fragments.summary.adapter.SummaryAdapter;
import com.telritec.livescore.activity.matchdetail.fragments.summary.model.SummaryItem;
import com.telritec.livescore.activity.matchdetail.fragments.summary.model.SummaryType;
import com.telritec.livescore.activity.matchdetail.viewmodel.MatchDetailResponse;
import com.telritec.livescore.commons.Releasable;
import com.telritec.livescore.database.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class MatchSummaryFragment extends MatchDetailActivity.MatchDetailFragment {

    @BindView(R.id.summary_list_view)
    RecyclerView summaryListView;

    @BindView(R.id.countdownView)
    CountdownView countdownView;

    /**
     * One adapter serves the fragment's lifetime; populateItems swaps its items list rather than
     * creating a new adapter.
     */
    final SummaryAdapter adapter = new SummaryAdapter();

    @Override
    public final int getLayoutId() {
        return R.layout.frament_summary;
    }

    @Override
    public final void setupViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        summaryListView.setLayoutManager(layoutManager);
        summaryListView.setAdapter(adapter);
        // With the fragment as lifecycle owner, populateItems runs for each new response only
        // while the fragment is active, and every row is rebuilt each time.
        getViewModel().matchDetail.observe(this, this::populateItems);
    }

    @Override
    public final boolean shouldInject() {
        return false;
    }

    private void populateItems(MatchDetailResponse response) {
        // A null response leaves the list and the countdown as they were; a non-null one must
        // carry summary and summary.match, which are read directly below.
        if (response != null) {
            MatchDetailResponse.MatchSummary summary = response.summary;
            String startingHours = getViewModel().matchTime.getValue();
            List<SummaryItem> items = new ArrayList<>();

            SummaryItem groundItem = new SummaryItem();
            groundItem.type = SummaryType.INFO;
            groundItem.text = summary.match.groundName;
            groundItem.title = "Ground";
            items.add(groundItem);

            // The series row is shown only if at least one series has a name
            if (summary.series != null && summary.series.size() > 0) {
                boolean hasSeriesName = false;
                for (MatchDetailResponse.MatchSummary.Series series : summary.series) {
                    if (!TextUtils.isEmpty(series.seriesName)) {
                        hasSeriesName = true;
                        break;
                    }
                }
                if (hasSeriesName) {
                    SummaryItem seriesItem = new SummaryItem();
                    seriesItem.type = SummaryType.SERIES;
                    seriesItem.text = summary.series.get(0).seriesName;
                    seriesItem.title = "Series";
                    items.add(seriesItem);
                }
            }

            if (!TextUtils.isEmpty(summary.match.toss)) {
                SummaryItem tossItem = new SummaryItem();
                tossItem.type = SummaryType.INFO;
                tossItem.text = summary.match.toss;
                tossItem.title = "Toss";
                items.add(tossItem);
            }

            if (summary.awards != null) {
                for (MatchDetailResponse.MatchSummary.Award award : summary.awards) {
                    if (!TextUtils.isEmpty(award.playerId)) {
                        // playerId must parse as an int, otherwise parseInt throws
                        // NumberFormatException; a lookup that yields null skips this award.
                        MatchDetailResponse.MatchSummary.Player player = summary.players.get(Integer.parseInt(award.playerId));
                        if (player != null) {
                            SummaryItem awardItem = new SummaryItem();
                            awardItem.type = SummaryType.PLAYER;
                            awardItem.text = player.name;
                            // With title "Player" and scope "Match", the text passed to
                            // toTitleCase is "Player of the Match".
                            awardItem.title = MatchDetailResponse.MatchSummary.toTitleCase(String.format("%s of the %s",
                                    award.playerType, award.matchType));
                            items.add(awardItem);
                        }
                    }
                }
            }

            // startingHours was read from matchTime before any row was built; a null or empty
            // value drops this row.
            if (!TextUtils.isEmpty(startingHours)) {
                SummaryItem hoursItem = new SummaryItem();
                hoursItem.type = SummaryType.INFO;
                hoursItem.text = startingHours;
                hoursItem.title = "Starting Hours";
                items.add(hoursItem);
            }

            // Every non-null response gets exactly one AD row, placed after the info and award
            // rows and before the team rows; its text and title are never shown, since
            // SummaryAd.bind ignores them.
            SummaryItem adItem = new SummaryItem();
            adItem.type = SummaryType.AD;
            adItem.text = "";
            adItem.title = " ";
            items.add(adItem);

            // Player names grouped by team, one name per line
            HashMap<String, String> squads = new HashMap<>();
            if (summary.officials != null) {
                for (MatchDetailResponse.MatchSummary.Official member : summary.officials) {
                    if (!TextUtils.isEmpty(member.teamName)) {
                        String names = squads.get(member.teamName);
                        // Example: officials A1 and A2 with teamName X give "A1\nA2" under key X,
                        // each part coming from formatCardTitle; members with an empty teamName
                        // are dropped.
                        String joined = names == null ? member.formatCardTitle() : names + "\n" + member.formatCardTitle();
                        squads.put(member.teamName, joined);
                    }
                }
            }
            // HashMap iteration order is not insertion order, so team rows can appear in any order
            // relative to each other.
            for (String team : squads.keySet()) {
                if (!TextUtils.isEmpty(team) && !TextUtils.isEmpty(squads.get(team))) {
                    SummaryItem squadItem = new SummaryItem();
                    squadItem.type = SummaryType.PLAYER;
                    squadItem.text = squads.get(team);
                    squadItem.title = MatchDetailResponse.MatchSummary.toTitleCase(team);
                    items.add(squadItem);
                }
            }

            adapter.items = items;
            // Rebinding every row also rebinds the ad row, which issues a fresh ad request in
            // SummaryAd.bind.
            adapter.notifyDataSetChanged();

            // Stopping first keeps an earlier countdown from running on when the new start time is
            // past or unreadable.
            countdownView.stop();
            // The start time is read again from matchTime. An unparsable value gives null and
            // hides the countdown.
            Date date = DateUtils.parseDate(getViewModel().matchTime.getValue());
            // Example: a start 90,000 ms ahead starts a 90-second countdown, while a start now or
            // earlier hides the view. The clock is read twice, so the time passed to start can be
            // a few milliseconds shorter than the one tested.
            if (date != null && ((date.getTime() - System.currentTimeMillis()) > 0)) {
                countdownView.start(date.getTime() - System.currentTimeMillis());
                countdownView.setVisibility(View.VISIBLE);
            } else {
                countdownView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final String getFragmentTag() {
        return "MatchSummaryFragment";
    }

    @Override
    public final Releasable getReleasable() {
        return null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Needed to bring the countdown back after onPause hid it, because the observer does not
        // redeliver a value it has already seen.
        populateItems(getViewModel().matchDetail.getValue());
    }

    @Override
    public final void onPause() {
        // Only the visibility changes here; the countdown is not stopped, and the view reappears
        // only through the rebuild in onResume.
        countdownView.setVisibility(View.GONE);
        super.onPause();
    }
}
