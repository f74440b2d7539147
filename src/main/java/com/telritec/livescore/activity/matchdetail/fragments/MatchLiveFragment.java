/*
 * Shows the live panel of a match: the current batters, the current and previous bowler, and a
 * summary of the innings in progress. setupViews attaches both adapters and calls subscribeLive
 * for each match detail response the view model emits. subscribeLive runs a Single pipeline in
 * which loadStrikers and then loadPreviousBowlers each fill one adapter from the latest innings
 * whose batted flag is 1. onSuccess then fills the partnership, run rate, last out player, fall of
 * wicket and recent ball views. Every subscription is kept in disposables, which getReleasable
 * clears, and player clicks from either adapter come back through onValueChanged.
 */
package com.telritec.livescore.activity.matchdetail.fragments;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.disposables.Disposable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

import butterknife.BindView;

import com.telritec.livescore.R;
import com.telritec.livescore.activity.matchdetail.MatchDetailActivity;
import com.telritec.livescore.activity.matchdetail.adapter.BattingAdapter;
import com.telritec.livescore.activity.matchdetail.adapter.BowlingAdapter;
import com.telritec.livescore.activity.matchdetail.viewmodel.MatchDetailResponse;
import com.telritec.livescore.activity.matchdetail.viewmodel.MatchDetailResponse.MatchSummary;
import com.telritec.livescore.activity.matchdetail.viewmodel.MatchDetailResponse.MatchSummary.Innings;
import com.telritec.livescore.activity.matchdetail.viewmodel.MatchDetailResponse.MatchSummary.Player;
import com.telritec.livescore.activity.playerinfo.PlayerInfoActivity;
import com.telritec.livescore.commons.Releasable;
import com.telritec.livescore.commons.ValueListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public class MatchLiveFragment extends MatchDetailActivity.MatchDetailFragment
        implements ValueListener {

    @BindView(R.id.live_score_container)
    View liveScoreContainer;

    @BindView(R.id.batting_list_view)
    RecyclerView battingListView;

    @BindView(R.id.bowling_list_view)
    RecyclerView bowlingListView;

    @BindView(R.id.partnership_title)
    TextView partnershipRunText;

    @BindView(R.id.partnership_value)
    TextView partnershipRun;

    @BindView(R.id.inning_rr_title)
    TextView inningRunRateText;

    @BindView(R.id.inning_rr_value)
    TextView inningRunRate;

    @BindView(R.id.lastbat_title)
    TextView lastOutPlayerText;

    @BindView(R.id.lastbat_value)
    TextView lastOutPlayer;

    @BindView(R.id.fow_text)
    TextView fowText;

    @BindView(R.id.fow_value)
    TextView fowValue;

    @BindView(R.id.recent_text)
    TextView recentText;

    @BindView(R.id.recent_value)
    TextView recentValue;

    /**
     * Holds every live pipeline started by subscribeLive, so clearing it through getReleasable
     * cancels any that are still running.
     */
    io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Both adapters get this fragment as their ValueListener, so a tap on a player row reaches
     * onValueChanged.
     */
    private BattingAdapter battingAdapter = new BattingAdapter(this);
    private BowlingAdapter bowlingAdapter = new BowlingAdapter(this);

    @Override
    public final Releasable getReleasable() {
        // The live pipelines still running are disposed with the view.
        return disposables::clear;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.frament_live_score;
    }

    @Override
    public final void setupViews() {
        MatchLiveFragment fragment = this;
        LinearLayoutManager battingLayoutManager = new LinearLayoutManager(getContext());
        LinearLayoutManager bowlingLayoutManager = new LinearLayoutManager(getContext());
        battingListView.setLayoutManager(battingLayoutManager);
        bowlingListView.setLayoutManager(bowlingLayoutManager);
        // Nested scrolling is turned off so each list scrolls with the layout around it rather
        // than on its own.
        battingListView.setNestedScrollingEnabled(false);
        bowlingListView.setNestedScrollingEnabled(false);
        // Fixed size tells RecyclerView that changing the items does not change the list's own
        // size, so notifyDataSetChanged does not force a relayout of the parent.
        battingListView.setHasFixedSize(true);
        bowlingListView.setHasFixedSize(true);
        battingListView.setAdapter(battingAdapter);
        bowlingListView.setAdapter(bowlingAdapter);
        // Each response emitted here starts a new subscribeLive pipeline, using the fragment as
        // the lifecycle owner of the observation.
        getViewModel().matchDetail
                .observe(fragment, response -> subscribeLive(response));
    }

    private void subscribeLive(MatchDetailResponse MatchDetailResponse) {
        // A null response leaves the panel exactly as it was.
        if (MatchDetailResponse == null) {
            return;
        }

        MatchLiveFragment fragment = this;
        // delay with no scheduler argument moves the flatMap steps onto RxJava's computation
        // scheduler, which is why both load methods post their adapter updates through
        // runOnMainThread. loadStrikers runs before loadPreviousBowlers, and each passes the same
        // response on unchanged.
        Single.fromCallable((Callable<MatchDetailResponse>) () -> MatchDetailResponse)
                .delay(0, TimeUnit.MILLISECONDS)
                .flatMap(m -> fragment.loadStrikers(m))
                .flatMap(m -> loadPreviousBowlers(m))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .subscribe(new SingleObserver<MatchDetailResponse>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Registering here lets getReleasable cancel the pipeline before onSuccess
                        // touches views that are gone.
                        disposables.add(disposable);
                    }

                    @Override
                    public void onSuccess(MatchDetailResponse MatchDetailResponse) {
                        liveScoreContainer.setVisibility(View.VISIBLE);
                        final MatchSummary matchSummary = MatchDetailResponse.summary;
                        MatchSummary.ScoreCardRow row;
                        // row is null only when there is no innings list or it is empty. If
                        // innings exist but none has batted equal to 1, the loop leaves row with
                        // its default fields and the run rate views are still shown.
                        if (matchSummary.innings != null && matchSummary.innings.size() != 0) {
                            row = matchSummary.new ScoreCardRow();
                            // Summarise the latest innings that is being batted.
                            for (int i = matchSummary.innings.size() - 1; i >= 0; i--) {
                                Innings innings = matchSummary.innings.get(i);
                                if (innings.batted != 1) {
                                    continue;
                                }

                                // label carries the innings run rate as text; it is shown in
                                // inningRunRate below.
                                row.label = innings.runRate;
                                StringBuilder builder = new StringBuilder();
                                if (innings.fow != null) {
                                    int wicketNumber = 1;
                                    for (Innings.FallOfWicket wicket : innings.fow) {
                                        // If several entries are named current partnership, the
                                        // last one wins. The same holds for last wicket, whose
                                        // outPlayerId is kept in sortIndex for the last out player
                                        // lookup.
                                        if ("current partnership".equalsIgnoreCase(wicket.currentName)) {
                                            row.fallOfWicket = wicket;
                                        }
                                        if ("last wicket".equalsIgnoreCase(wicket.currentName)) {
                                            row.sortIndex = wicket.outPlayerId;
                                        }
                                        // Only entries typed out add to the string, and
                                        // wicketNumber counts only those. For example, outs at 12
                                        // runs in 3.2 overs by A and at 40 runs in 9.1 overs by B
                                        // give "12/1 (3.2 ov.) A  | 40/2 (9.1 ov.) B ".
                                        if ("out".equalsIgnoreCase(wicket.typeName)) {
                                            if (builder.length() > 0) {
                                                builder.append(" | ");
                                            }
                                            builder.append(wicket.runs);
                                            builder.append("/");
                                            builder.append(wicketNumber);
                                            wicketNumber++;
                                            builder.append(" (");
                                            builder.append(wicket.overs);
                                            builder.append(" ov.)");
                                            builder.append(" ");
                                            Player outPlayer = matchSummary.players.get(wicket.outPlayerId);
                                            // An out player missing from the players lookup adds
                                            // an empty name, so the score and overs still show.
                                            builder.append(outPlayer == null ? "" : outPlayer.name);
                                            builder.append(" ");
                                        }
                                    }
                                }
                                row.detail = builder.toString();
                                break;
                            }
                        } else {
                            row = null;
                        }

                        // With no innings at all, all ten summary views are hidden and the method
                        // stops here.
                        if (row == null) {
                            partnershipRunText.setVisibility(View.INVISIBLE);
                            partnershipRun.setVisibility(View.INVISIBLE);
                            inningRunRateText.setVisibility(View.INVISIBLE);
                            inningRunRate.setVisibility(View.INVISIBLE);
                            lastOutPlayerText.setVisibility(View.INVISIBLE);
                            lastOutPlayer.setVisibility(View.INVISIBLE);
                            fowText.setVisibility(View.INVISIBLE);
                            fowValue.setVisibility(View.INVISIBLE);
                            recentText.setVisibility(View.INVISIBLE);
                            recentValue.setVisibility(View.INVISIBLE);
                            return;
                        }

                        if (row.fallOfWicket != null) {
                            // For example, 34 partnership runs over 5.3 overs gives "34 (5.3 ov)".
                            partnershipRun.setText(String.format("%s (%s ov)",
                                    row.fallOfWicket.partnershipRuns, row.fallOfWicket.partnershipOvers));
                            partnershipRunText.setVisibility(View.VISIBLE);
                            partnershipRun.setVisibility(View.VISIBLE);
                        } else {
                            partnershipRunText.setVisibility(View.INVISIBLE);
                            partnershipRun.setVisibility(View.INVISIBLE);
                        }

                        inningRunRateText.setVisibility(View.VISIBLE);
                        inningRunRate.setVisibility(View.VISIBLE);
                        inningRunRate.setText(row.label);

                        Player player = matchSummary.players.get(row.sortIndex);
                        // The last out row is hidden when no last wicket entry set sortIndex above
                        // zero or when that id has no player.
                        if (row.sortIndex <= 0 || player == null) {
                            lastOutPlayerText.setVisibility(View.INVISIBLE);
                            lastOutPlayer.setVisibility(View.INVISIBLE);
                        } else {
                            lastOutPlayerText.setVisibility(View.VISIBLE);
                            lastOutPlayer.setVisibility(View.VISIBLE);
                            lastOutPlayer.setText(player.name);
                        }

                        if (!TextUtils.isEmpty(row.detail)) {
                            fowText.setVisibility(View.VISIBLE);
                            fowValue.setVisibility(View.VISIBLE);
                            fowValue.setText(row.detail);
                        } else {
                            fowText.setVisibility(View.INVISIBLE);
                            fowValue.setVisibility(View.INVISIBLE);
                        }

                        // ballString is parsed as HTML, so any markup in it is styled rather than
                        // shown as text.
                        if (TextUtils.isEmpty(MatchDetailResponse.summary.live.ballString)) {
                            recentText.setVisibility(View.INVISIBLE);
                            recentValue.setVisibility(View.INVISIBLE);
                        } else {
                            recentText.setVisibility(View.VISIBLE);
                            recentValue.setVisibility(View.VISIBLE);
                            recentValue.setText(Html.fromHtml(MatchDetailResponse.summary.live.ballString));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the stack trace is printed and the views keep what the
                        // previous response set.
                        e.printStackTrace();
                    }
                });
    }

    private void updateBattingAdapter(List<Innings.BattingEntry> batList,
                                      MatchDetailResponse MatchDetailResponse) {
        // The adapter gets the list and the player lookup directly, and notifyDataSetChanged
        // redraws every row. A null list comes from a response with no innings.
        battingAdapter.batsmen = batList;
        battingAdapter.playerMap = MatchDetailResponse.summary.players;
        battingAdapter.notifyDataSetChanged();
    }

    private SingleSource<MatchDetailResponse> loadStrikers(MatchDetailResponse MatchDetailResponse) {
        // batList stays null when there is no innings list or it is empty. That null is then
        // handed to the adapter as it is.
        List<Innings.BattingEntry> batList = null;
        MatchSummary matchSummary = MatchDetailResponse.summary;

        if (matchSummary.innings != null && matchSummary.innings.size() != 0) {
            batList = new ArrayList<>();
            for (int i = matchSummary.innings.size() - 1; i >= 0; i--) {
                Innings innings = matchSummary.innings.get(i);
                if (innings.batted != 1) {
                    continue;
                }

                // Null entries and entries with no currentName are skipped. Only striker and
                // non-striker, matched without regard to case, are kept, in the order the innings
                // lists them.
                for (Innings.BattingEntry entry : innings.batting) {
                    if (entry == null || entry.currentName == null) {
                        continue;
                    }

                    if ("striker".equalsIgnoreCase(entry.currentName) ||
                            "non-striker".equalsIgnoreCase(entry.currentName)) {
                        batList.add(entry);
                    }
                }

                // Only the latest innings whose batted flag is 1 is read; earlier innings are
                // ignored.
                break;
            }
        }

        final List<Innings.BattingEntry> battingList = batList;
        runOnMainThread(() -> updateBattingAdapter(battingList, MatchDetailResponse));

        return Single.just(MatchDetailResponse);
    }

    private void updateBowlingAdapter(List<Innings.BowlingEntry> bowlerList,
                                      MatchDetailResponse MatchDetailResponse) {
        bowlingAdapter.bowlers = bowlerList;
        bowlingAdapter.playerMap = MatchDetailResponse.summary.players;
        bowlingAdapter.notifyDataSetChanged();
    }

    private SingleSource<MatchDetailResponse> loadPreviousBowlers(MatchDetailResponse MatchDetailResponse) {
        List<Innings.BowlingEntry> bowlerList = null;
        MatchSummary matchSummary = MatchDetailResponse.summary;

        if (matchSummary.innings != null && matchSummary.innings.size() != 0) {
            bowlerList = new ArrayList<>();
            for (int i = matchSummary.innings.size() - 1; i >= 0; i--) {
                Innings innings = matchSummary.innings.get(i);
                if (innings.batted != 1) {
                    continue;
                }

                for (Innings.BowlingEntry entry : innings.bowling) {
                    if (entry == null) {
                        continue;
                    }

                    // A null currentName matches neither name and is dropped. Entries are kept in
                    // the innings' own order, not sorted into current and previous.
                    if ("previous bowler".equalsIgnoreCase(entry.currentName) ||
                            "current bowler".equalsIgnoreCase(entry.currentName)) {
                        bowlerList.add(entry);
                    }
                }

                break;
            }
        }

        final List<Innings.BowlingEntry> bList = bowlerList;
        runOnMainThread(() -> updateBowlingAdapter(bList, MatchDetailResponse));
        return Single.just(MatchDetailResponse);
    }

    @Override
    public final String getFragmentTag() {
        return "MatchLiveFragment";
    }

    @Override
    public final void onValueChanged(String playerId, String playerName) {
        // Opens the player screen for a row tapped in either list.
        PlayerInfoActivity.start(getContext(), playerId, playerName);
    }

    @Override
    public final boolean shouldInject() {
        return false;
    }
}
