/*
 * Shows a player's bowling averages as thirteen stat rows, each carrying one value per match
 * format. Emissions of averageData from the shared view model go to a background task. That task
 * maps every bowling record onto the rows, then posts the list back to the main thread for the
 * adapter. bowlingHistory must be bound before setupViews runs, because its context builds the
 * layout manager and the divider.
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

public class PlayerBowlingFragment extends PlayerInfoActivity.PlayerFragment {
    @BindView(R.id.bowling_history_list)
    RecyclerView bowlingHistory;
    /**
     * Created with the fragment and set on the RecyclerView once; later rebuilds only pass new
     * lists to it.
     */
    private PlayerHistoryAdapter historyAdapter = new PlayerHistoryAdapter();

    @Override
    public final boolean shouldInject() {
        return false;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_player_bowling;
    }

    @Override
    public final void setupViews() {
        LinearLayoutManager llm = new LinearLayoutManager(bowlingHistory.getContext());
        bowlingHistory.setLayoutManager(llm);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(bowlingHistory.getContext(), llm.getOrientation());
        bowlingHistory.addItemDecoration(itemDecoration);
        bowlingHistory.setAdapter(historyAdapter);
        // Every emission, null included, starts a rebuild; a null history is dropped inside the
        // builder, not here.
        getViewModel().averageData.observe(this, history -> {
            loadHistoryInBackground(history);
        });
    }

    @Override
    public final Releasable getReleasable() {
        return null;
    }

    private void loadHistoryInBackground(PlayerHistory history) {
        // Row building runs off the main thread; AsyncTask.execute queues it on the serial
        // executor, so quick successive emissions are processed in arrival order.
        AsyncTask.execute(() -> {
            buildBowlingRows(history);
        });
    }

    /**
     * Reached only through runOnMainThread, so setItems runs on the UI thread.
     */
    private void showHistory(List<PlayerHistory.Label> allStats) {
        historyAdapter.setItems(allStats);
    }

    /**
     * Must not touch views. It returns without posting when history or averages is null, which
     * leaves the previous rows on screen. A null bowlingRecords still posts an empty list and
     * empties the screen.
     */
    private void buildBowlingRows(PlayerHistory history) {
        if (history == null || history.averages == null)
            return;
        List<PlayerHistory.Label> allStats = new ArrayList<>();
        if (history.averages != null && history.averages.bowlingRecords != null) {
            PlayerHistory.Label matches = history.new Label("Matches");
            PlayerHistory.Label innings = history.new Label("Innings");
            PlayerHistory.Label balls = history.new Label("Balls");
            PlayerHistory.Label runs = history.new Label("Runs");
            PlayerHistory.Label wickets = history.new Label("Wickets");
            PlayerHistory.Label average = history.new Label("Average");
            PlayerHistory.Label econ = history.new Label("Econ.");
            PlayerHistory.Label strikeRate = history.new Label("SR");
            PlayerHistory.Label bbi = history.new Label("BBI");
            PlayerHistory.Label bbm = history.new Label("BBM");
            PlayerHistory.Label f = history.new Label("4w");
            PlayerHistory.Label five = history.new Label("5w");
            PlayerHistory.Label ten = history.new Label("10w");

            // subtitle holds the Tests value, detail the ODIs value, footer the T20Is value
            for (PlayerHistory.BowlingRecords stats : history.averages.bowlingRecords) {
                // Format names match case-insensitively; a record with another name changes no
                // row, and a repeated name overwrites the earlier values. Row labels differ from
                // the record fields: Runs takes conceded, Econ. takes economyRate, and 4w, 5w and
                // 10w take fourWickets, fiveWickets and tenWickets. A lone "ODIs" record fills
                // only the detail column of all thirteen rows.
                if (stats.classMediumName.equalsIgnoreCase("Tests")) {
                    matches.subtitle = stats.matches;
                    innings.subtitle = stats.inningsBowled;
                    balls.subtitle = stats.balls;
                    runs.subtitle = stats.conceded;
                    wickets.subtitle = stats.wickets;
                    average.subtitle = stats.bowlingAverage;
                    econ.subtitle = stats.economyRate;
                    strikeRate.subtitle = stats.bowlingStrikeRate;
                    bbi.subtitle = stats.bestBowlingInnings;
                    bbm.subtitle = stats.bestBowlingMatch;
                    f.subtitle = stats.fourWickets;
                    five.subtitle = stats.fiveWickets;
                    ten.subtitle = stats.tenWickets;
                } else if (stats.classMediumName.equalsIgnoreCase("ODIs")) {
                    matches.detail = stats.matches;
                    innings.detail = stats.inningsBowled;
                    balls.detail = stats.balls;
                    runs.detail = stats.conceded;
                    wickets.detail = stats.wickets;
                    average.detail = stats.bowlingAverage;
                    econ.detail = stats.economyRate;
                    strikeRate.detail = stats.bowlingStrikeRate;
                    bbi.detail = stats.bestBowlingInnings;
                    bbm.detail = stats.bestBowlingMatch;
                    f.detail = stats.fourWickets;
                    five.detail = stats.fiveWickets;
                    ten.detail = stats.tenWickets;
                } else if (stats.classMediumName.equalsIgnoreCase("T20Is")) {
                    matches.footer = stats.matches;
                    innings.footer = stats.inningsBowled;
                    balls.footer = stats.balls;
                    runs.footer = stats.conceded;
                    wickets.footer = stats.wickets;
                    average.footer = stats.bowlingAverage;
                    econ.footer = stats.economyRate;
                    strikeRate.footer = stats.bowlingStrikeRate;
                    bbi.footer = stats.bestBowlingInnings;
                    bbm.footer = stats.bestBowlingMatch;
                    f.footer = stats.fourWickets;
                    five.footer = stats.fiveWickets;
                    ten.footer = stats.tenWickets;
                }
            }
            // Indexes 0 to 12 are consecutive, so these adds are plain appends that fix the
            // display order from Matches down to 10w; inserting a new row means shifting every
            // later index.
            allStats.add(0, matches);
            allStats.add(1, innings);
            allStats.add(2, balls);
            allStats.add(3, runs);
            allStats.add(4, wickets);
            allStats.add(5, average);
            allStats.add(6, econ);
            allStats.add(7, strikeRate);
            allStats.add(8, bbi);
            allStats.add(9, bbm);
            allStats.add(10, f);
            allStats.add(11, five);
            allStats.add(12, ten);
        }
        // Posted to the main thread because the adapter and RecyclerView may only be changed
        // there; the list is not touched again here.
        runOnMainThread(() -> showHistory(allStats));
    }
}
