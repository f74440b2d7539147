/*
 * Shows a player's batting averages as a list of stat rows, with one row per measure and one
 * column per match format. When the shared view model's averageData emits, the PlayerHistory goes
 * to a background task. That task folds each batting record into fourteen Label rows, then posts
 * the finished list back to the main thread for the adapter. setupViews must run after
 * battingHistory is bound, because it reads that view's context.
 */
package com.telritec.livescore.activity.playerinfo.fragments;

import android.os.AsyncTask;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telritec.livescore.R;
import com.telritec.livescore.activity.playerinfo.PlayerInfoActivity;
import com.telritec.livescore.activity.playerinfo.adapter.PlayerHistoryAdapter;
import com.telritec.livescore.commons.Releasable;
import com.telritec.livescore.database.model.PlayerHistory;

import java.util.ArrayList;
import java.util.List;

public class PlayerBattingFragment extends PlayerInfoActivity.PlayerFragment {
    @BindView(R.id.batting_history_list)
    RecyclerView battingHistory;
    /**
     * One adapter is created with the fragment and set on the list once; each rebuilt list is
     * handed to it through setItems instead of a new adapter being set.
     */
    private PlayerHistoryAdapter historyAdapter = new PlayerHistoryAdapter();

    @Override
    public final boolean shouldInject() {
        return false;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_player_batting;
    }

    @Override
    public final void setupViews() {
        LinearLayoutManager llm = new LinearLayoutManager(battingHistory.getContext());
        battingHistory.setLayoutManager(llm);
        // The divider takes the layout manager's orientation, vertical by default, so a line
        // separates consecutive stat rows.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(battingHistory.getContext(), llm.getOrientation());
        battingHistory.addItemDecoration(itemDecoration);
        battingHistory.setAdapter(historyAdapter);
        // The fragment is the lifecycle owner, so emissions stop when it is destroyed; every
        // emission, null included, starts a fresh rebuild.
        getViewModel().averageData.observe(this, history -> {
            loadHistoryInBackground(history);
        });
    }

    @Override
    public final Releasable getReleasable() {
        return null;
    }

    private void loadHistoryInBackground(PlayerHistory history) {
        // AsyncTask.execute queues the work on the shared serial executor, so two quick emissions
        // are rebuilt one after the other in arrival order.
        AsyncTask.execute(() -> {
            buildBattingRows(history);
        });
    }

    /**
     * Only reached through runOnMainThread from buildBattingRows, so the adapter is changed on the
     * UI thread.
     */
    private void showHistory(List<PlayerHistory.Label> allStats) {
        historyAdapter.setItems(allStats);
    }

    /**
     * Runs off the main thread and touches no views. A null history or null averages returns
     * without posting, so the screen keeps its previous rows; averages with a null battingRecords
     * still posts an empty list, which clears the screen.
     */
    private void buildBattingRows(PlayerHistory history) {
        if (history == null || history.averages == null)
            return;
        List<PlayerHistory.Label> allStats = new ArrayList<>();
        if (history.averages != null && history.averages.battingRecords != null) {
            PlayerHistory.Label matches = history.new Label("Matches");
            PlayerHistory.Label innings = history.new Label("Innings");
            PlayerHistory.Label runs = history.new Label("Runs");
            PlayerHistory.Label balls = history.new Label("Balls");
            PlayerHistory.Label best = history.new Label("Highest");
            PlayerHistory.Label average = history.new Label("Average");
            PlayerHistory.Label strikeRate = history.new Label("SR");
            PlayerHistory.Label notOuts = history.new Label("Not Out");
            PlayerHistory.Label fours = history.new Label("Fours");
            PlayerHistory.Label sixes = history.new Label("Sixes");
            PlayerHistory.Label caught = history.new Label("Caught");
            PlayerHistory.Label stumped = history.new Label("Stumped");
            PlayerHistory.Label fifties = history.new Label("50s");
            PlayerHistory.Label hundreds = history.new Label("100s");

            // subtitle holds the Tests value, detail the ODIs value, footer the T20Is value
            for (PlayerHistory.BattingRecords stats : history.averages.battingRecords) {
                // Each record fills one column of every row, chosen by a case-insensitive match on
                // its format name. A record with any other name is skipped, and a second record
                // with the same name overwrites the first. For example, records named "Tests" and
                // "t20is" set subtitle and footer on all fourteen rows and leave detail as the
                // Label constructor set it.
                if (stats.classMediumName.equalsIgnoreCase("Tests")) {
                    matches.subtitle = stats.matches;
                    innings.subtitle = stats.innings;
                    runs.subtitle = stats.runs;
                    balls.subtitle = stats.ballsFaced;
                    best.subtitle = stats.highScore;
                    average.subtitle = stats.battingAverage;
                    strikeRate.subtitle = stats.battingStrikeRate;
                    notOuts.subtitle = stats.notOuts;
                    fours.subtitle = stats.fours;
                    sixes.subtitle = stats.sixes;
                    caught.subtitle = stats.caught;
                    stumped.subtitle = stats.stumped;
                    fifties.subtitle = stats.fifties;
                    hundreds.subtitle = stats.hundreds;
                } else if (stats.classMediumName.equalsIgnoreCase("ODIs")) {
                    matches.detail = stats.matches;
                    innings.detail = stats.innings;
                    runs.detail = stats.runs;
                    balls.detail = stats.ballsFaced;
                    best.detail = stats.highScore;
                    average.detail = stats.battingAverage;
                    strikeRate.detail = stats.battingStrikeRate;
                    notOuts.detail = stats.notOuts;
                    fours.detail = stats.fours;
                    sixes.detail = stats.sixes;
                    caught.detail = stats.caught;
                    stumped.detail = stats.stumped;
                    fifties.detail = stats.fifties;
                    hundreds.detail = stats.hundreds;
                } else if (stats.classMediumName.equalsIgnoreCase("T20Is")) {
                    matches.footer = stats.matches;
                    innings.footer = stats.innings;
                    runs.footer = stats.runs;
                    balls.footer = stats.ballsFaced;
                    best.footer = stats.highScore;
                    average.footer = stats.battingAverage;
                    strikeRate.footer = stats.battingStrikeRate;
                    notOuts.footer = stats.notOuts;
                    fours.footer = stats.fours;
                    sixes.footer = stats.sixes;
                    caught.footer = stats.caught;
                    stumped.footer = stats.stumped;
                    fifties.footer = stats.fifties;
                    hundreds.footer = stats.hundreds;
                }
            }
            // The indexes run 0 to 13 in order, so each add is an append; this order is the
            // on-screen order, Matches first and 100s last.
            allStats.add(0, matches);
            allStats.add(1, innings);
            allStats.add(2, runs);
            allStats.add(3, balls);
            allStats.add(4, best);
            allStats.add(5, average);
            allStats.add(6, strikeRate);
            allStats.add(7, notOuts);
            allStats.add(8, fours);
            allStats.add(9, sixes);
            allStats.add(10, caught);
            allStats.add(11, stumped);
            allStats.add(12, fifties);
            allStats.add(13, hundreds);
        }
        // The list is posted to the main thread because the adapter drives a view; it is not
        // changed after this point.
        runOnMainThread(() -> showHistory(allStats));
    }
}
