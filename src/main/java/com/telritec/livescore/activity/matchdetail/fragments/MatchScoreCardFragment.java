/*
 * Shows a match scorecard of up to four innings, each with a collapsible header, batting and
 * bowling lists and an extras panel. setupViews gives each of the eight lists a layout manager and
 * its adapter, then observes the view model's matchDetail. Each non-null response goes through an
 * RxJava Single: off the main thread, buildInningsObservable keeps the batsmen who batted and gets
 * the bowlers for each innings. It then passes one bindInningN task per innings to
 * runOnMainThread. Header clicks expand or collapse an innings, and the adapters call back into
 * onValueChanged to open a player screen.
 */
package com.telritec.livescore.activity.matchdetail.fragments;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

import butterknife.BindView;
import butterknife.OnClick;

import com.telritec.livescore.R;
import com.telritec.livescore.activity.matchdetail.MatchDetailActivity;
import com.telritec.livescore.activity.matchdetail.adapter.ScoreCardBattingAdapter;
import com.telritec.livescore.activity.matchdetail.adapter.ScoreCardBowlingAdapter;
import com.telritec.livescore.activity.matchdetail.viewmodel.MatchDetailResponse;
import com.telritec.livescore.activity.playerinfo.PlayerInfoActivity;
import com.telritec.livescore.commons.Releasable;
import com.telritec.livescore.commons.ValueListener;
import com.telritec.livescore.database.type.MatchFormat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public class MatchScoreCardFragment extends MatchDetailActivity.MatchDetailFragment implements ValueListener {

    /**
     * Butter Knife binds these views from the layout. Each innings has a clickable header, a
     * container it expands or collapses, batting and bowling headers, an extras panel and two
     * lists.
     */
    @BindView(R.id.inning_1_header)
    View inning1Header;
    @BindView(R.id.inning_2_header)
    View inning2Header;
    @BindView(R.id.inning_3_header)
    View inning3Header;
    @BindView(R.id.inning_4_header)
    View inning4Header;
    @BindView(R.id.inning_1_header_container)
    View inning1HeaderContainer;
    @BindView(R.id.inning_2_header_container)
    View inning2HeaderContainer;
    @BindView(R.id.inning_3_header_container)
    View inning3HeaderContainer;
    @BindView(R.id.inning_4_header_container)
    View inning4HeaderContainer;
    @BindView(R.id.inning_1_batting_header)
    View inning1BattingHeader;
    @BindView(R.id.inning_2_batting_header)
    View inning2BattingHeader;
    @BindView(R.id.inning_3_batting_header)
    View inning3BattingHeader;
    @BindView(R.id.inning_4_batting_header)
    View inning4BattingHeader;
    @BindView(R.id.inning_1_bowling_header)
    View inning1BowlingHeader;
    @BindView(R.id.inning_2_bowling_header)
    View inning2BowlingHeader;
    @BindView(R.id.inning_3_bowling_header)
    View inning3BowlingHeader;
    @BindView(R.id.inning_4_bowling_header)
    View inning4BowlingHeader;
    /**
     * Each extras panel holds the extras_value, total_value, fow_value and fow_divider children
     * that bindInningN finds by id.
     */
    @BindView(R.id.inning_1_extras)
    View inning1ExtrasView;
    @BindView(R.id.inning_2_extras)
    View inning2ExtrasView;
    @BindView(R.id.inning_3_extras)
    View inning3ExtrasView;
    @BindView(R.id.inning_4_extras)
    View inning4ExtrasView;
    /**
     * Each list gets its layout manager and adapter in setupViews, before any data arrives.
     */
    @BindView(R.id.inning_1_batting_list_view)
    RecyclerView inning1BattingListView;
    @BindView(R.id.inning_1_bowling_list_view)
    RecyclerView inning1BowlingListView;
    @BindView(R.id.inning_2_batting_list_view)
    RecyclerView inning2BattingListView;
    @BindView(R.id.inning_2_bowling_list_view)
    RecyclerView inning2BowlingListView;
    @BindView(R.id.inning_3_batting_list_view)
    RecyclerView inning3BattingListView;
    @BindView(R.id.inning_3_bowling_list_view)
    RecyclerView inning3BowlingListView;
    @BindView(R.id.inning_4_batting_list_view)
    RecyclerView inning4BattingListView;
    @BindView(R.id.inning_4_bowling_list_view)
    RecyclerView inning4BowlingListView;

    /**
     * The adapters are built with this fragment as their ValueListener, which ties their player
     * callbacks to onValueChanged. They are final and exist before the views do, so the bind
     * methods can always call them.
     */
    private final ScoreCardBattingAdapter inning1BattingAdapter = new ScoreCardBattingAdapter(this);
    private final ScoreCardBattingAdapter inning2BattingAdapter = new ScoreCardBattingAdapter(this);
    private final ScoreCardBattingAdapter inning3BattingAdapter = new ScoreCardBattingAdapter(this);
    private final ScoreCardBattingAdapter inning4BattingAdapter = new ScoreCardBattingAdapter(this);
    private final ScoreCardBowlingAdapter inning1BowlingAdapter = new ScoreCardBowlingAdapter(this);
    private final ScoreCardBowlingAdapter inning2BowlingAdapter = new ScoreCardBowlingAdapter(this);
    private final ScoreCardBowlingAdapter inning3BowlingAdapter = new ScoreCardBowlingAdapter(this);
    private final ScoreCardBowlingAdapter inning4BowlingAdapter = new ScoreCardBowlingAdapter(this);

    /**
     * Holds every subscription made in loadScoreCard, so all of them can be ended together through
     * getReleasable.
     */
    CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The Releasable simply calls clear on the composite. clear disposes the current subscriptions
     * but leaves the composite open, so later responses can still add to it.
     */
    @Override
    public final Releasable getReleasable() {
        return disposables::clear;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_score_card;
    }

    /**
     * All eight lists get the same setup: a vertical LinearLayoutManager, a fixed size and nested
     * scrolling turned off, so no list runs its own nested scroll.
     */
    @Override
    public final void setupViews() {
        inning1BattingListView.setLayoutManager(new LinearLayoutManager(getContext()));
        inning1BattingListView.setHasFixedSize(true);
        inning1BattingListView.setNestedScrollingEnabled(false);
        inning1BattingListView.setAdapter(inning1BattingAdapter);
        inning1BowlingListView.setLayoutManager(new LinearLayoutManager(getContext()));
        inning1BowlingListView.setHasFixedSize(true);
        inning1BowlingListView.setNestedScrollingEnabled(false);
        inning1BowlingListView.setAdapter(inning1BowlingAdapter);

        inning2BattingListView.setLayoutManager(new LinearLayoutManager(getContext()));
        inning2BattingListView.setHasFixedSize(true);
        inning2BattingListView.setNestedScrollingEnabled(false);
        inning2BattingListView.setAdapter(inning2BattingAdapter);
        inning2BowlingListView.setLayoutManager(new LinearLayoutManager(getContext()));
        inning2BowlingListView.setNestedScrollingEnabled(false);
        inning2BowlingListView.setHasFixedSize(true);
        inning2BowlingListView.setAdapter(inning2BowlingAdapter);

        inning3BattingListView.setLayoutManager(new LinearLayoutManager(getContext()));
        inning3BattingListView.setNestedScrollingEnabled(false);
        inning3BattingListView.setHasFixedSize(true);
        inning3BattingListView.setAdapter(inning3BattingAdapter);
        inning3BowlingListView.setLayoutManager(new LinearLayoutManager(getContext()));
        inning3BowlingListView.setNestedScrollingEnabled(false);
        inning3BowlingListView.setHasFixedSize(true);
        inning3BowlingListView.setAdapter(inning3BowlingAdapter);
        inning4BattingListView.setLayoutManager(new LinearLayoutManager(getContext()));
        inning4BattingListView.setNestedScrollingEnabled(false);
        inning4BattingListView.setHasFixedSize(true);
        inning4BattingListView.setAdapter(inning4BattingAdapter);
        inning4BowlingListView.setLayoutManager(new LinearLayoutManager(getContext()));
        inning4BowlingListView.setNestedScrollingEnabled(false);
        inning4BowlingListView.setHasFixedSize(true);
        inning4BowlingListView.setAdapter(inning4BowlingAdapter);

        // The observer is registered last, once every list has its layout manager and adapter, so
        // the first response is bound into lists that are ready. It is tied to this fragment's
        // lifecycle.
        getViewModel().matchDetail.observe(this, this::loadScoreCard);

    }

    @Override
    public final boolean shouldInject() {
        return false;
    }

    @Override
    public final String getFragmentTag() {
        return "MatchScoreCardFragment";
    }


    @Override
    public final void onValueChanged(String playerId, String playerName) {
        // playerId and playerName come from the adapters unchanged and go straight to the player
        // screen.
        PlayerInfoActivity.start(getContext(), playerId, playerName);
    }


    /**
     * Fires on every matchDetail change. A null response is ignored and leaves the last scorecard
     * on screen.
     */
    private void loadScoreCard(MatchDetailResponse response) {
        // subscribeOn puts the callable on a new thread. delay, even with zero, moves the emission
        // onto RxJava's computation scheduler, so buildInningsObservable never runs on the main
        // thread. observeOn brings the final callbacks back to the main thread. The raw Function
        // and SingleObserver casts make onSuccess take a plain Object.
        if (response != null)
            Single.fromCallable((Callable<MatchDetailResponse>) () -> identity(response)).delay(0, TimeUnit.MILLISECONDS)
                    .flatMap((Function) ((Function<MatchDetailResponse, SingleSource>) response1 -> buildInningsObservable(response1))
                    ).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).subscribe(new SingleObserver() {
                @Override
                public void onSubscribe(Disposable sub) {
                    // Adding the subscription here lets clearing the composite cancel a run still
                    // in flight.
                    disposables.add(sub);
                }

                @Override
                public void onSuccess(Object response) {

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                }
            });
    }

    /**
     * Builds the per-innings data and schedules binding as a side effect. The Single it returns
     * only carries the same response on to the subscriber.
     */
    private SingleSource buildInningsObservable(MatchDetailResponse response) {
        // The total is summed over all innings before the loop, so every bind task gets the same
        // value. For example, batted values 1 and 1 give 2, and only bindInning2 then expands.
        // Values 11 and 5 give 16, which no bindInningN matches, so none expands.
        int totalBatsmen = 0;
        for (MatchDetailResponse.MatchSummary.Innings innings : response.summary.innings) {
            totalBatsmen += innings.batted;
        }
        // i is 1-based, so the innings at list index 0 goes to bindInning1, and so on.
        for (int i = 1; i <= response.summary.innings.size(); i++) {
            MatchDetailResponse.MatchSummary.Innings innings = response.summary.innings.get(i - 1);
            // An innings with batted equal to 0 gets no bind task, so its header keeps whatever
            // visibility the layout gave it.
            if (innings.batted == 0) {
                continue;
            }
            // Only entries whose batted flag equals "yes", ignoring case, are kept. So "YES"
            // passes, while "no", any other value or null is left out.
            List<MatchDetailResponse.MatchSummary.Innings.BattingEntry> batsmen = new ArrayList<>();
            for (MatchDetailResponse.MatchSummary.Innings.BattingEntry batsman : innings.batting) {
                if ("yes".equalsIgnoreCase(batsman.batted)) {
                    batsmen.add(batsman);
                }
            }
            // The list comes back raw and is handed as is to the bowling adapter.
            List bowlers = innings.getBowlersBowled();
            // totalBatsmen changes in the loop above, so it is not effectively final and cannot be
            // captured by the lambdas. This copy can.
            int players = totalBatsmen;
            Runnable task;
            switch (i) {
                case 1: {
                    task = () -> bindInning1(players, response, innings, batsmen, bowlers);
                    break;
                }
                case 2: {
                    task = () -> bindInning2(players, response, innings, batsmen, bowlers);
                    break;
                }
                case 3: {
                    task = () -> bindInning3(players, response, innings, batsmen, bowlers);
                    break;
                }
                case 4: {
                    task = () -> bindInning4(players, response, innings, batsmen, bowlers);
                    break;
                }
                // A fifth or later innings has no views. It is skipped, and the skip also keeps
                // the unassigned task from reaching runOnMainThread.
                default: {
                    continue;
                }
            }
            // The lambda captures this innings' own lists, so each task binds its data even after
            // the loop moves on.
            runOnMainThread(task);
        }
        return Single.just(response);
    }

    /**
     * Fills the first innings' views. The first parameter holds the batted total from
     * buildInningsObservable, and the header expands only when that total equals 1.
     */
    private void bindInning1(int totalInnings,
                             MatchDetailResponse response,
                             MatchDetailResponse.MatchSummary.Innings innings,
                             List<MatchDetailResponse.MatchSummary.Innings.BattingEntry> batsmen,
                             List bowlers) {
        inning1Header.setVisibility(View.VISIBLE);
        // Expanding here sets the "less" icon and shows the container. Otherwise the container
        // keeps its current state, which the header click toggles.
        if (totalInnings == 1) {
            ((android.widget.ImageButton) inning1Header.findViewById(R.id.inning_expand)).setImageResource(R.drawable.ic_inning_less);
            inning1HeaderContainer.setVisibility(View.VISIBLE);
        }
        TextView title = inning1Header.findViewById(R.id.inning_title);

        // findTeam may return null. The title then starts with an empty team name, and the total
        // shows "0" instead of the built score.
        MatchDetailResponse.MatchSummary.Team battingTeam = response.summary.findTeam(innings.battingTeamId);
        // In TEST format the innings number sits between the name and "inning", e.g. number 2
        // gives "<team> 2 inning". In any other format the middle argument is empty, which leaves
        // two spaces before "inning".
        title.setText(String.format("%s %s inning",
                battingTeam == null ? "" : battingTeam.teamName,
                response.summary.match.internationalClass == MatchFormat.TEST ? innings.inningsNumber : ""));
        // Both adapters get the match's full players list along with their rows.
        inning1BattingAdapter.setBattingData(batsmen, response.summary.players);
        inning1BowlingAdapter.setData(bowlers, response.summary.players);

        TextView extras = inning1ExtrasView.findViewById(R.id.extras_value);
        extras.setText(innings.buildExtrasText());
        TextView total = inning1ExtrasView.findViewById(R.id.total_value);
        total.setText(battingTeam == null ? "0" : innings.buildScoreText());
        TextView fow = inning1ExtrasView.findViewById(R.id.fow_value);
        View fowDivider = inning1ExtrasView.findViewById(R.id.fow_divider);
        // TextUtils.isEmpty is true for both null and "", so in either case the divider and the
        // text are hidden together.
        String fowText = MatchDetailResponse.MatchSummary.Innings.buildDismissals(innings, response.summary.players);
        fow.setText(fowText);
        if (TextUtils.isEmpty(fowText)) {
            fowDivider.setVisibility(View.GONE);
            fow.setVisibility(View.GONE);
        } else {
            fowDivider.setVisibility(View.VISIBLE);
            fow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same binding as bindInning1 but for the second innings' views. It expands only when the
     * batted total equals 2.
     */
    private void bindInning2(int totalInnings,
                             MatchDetailResponse response,
                             MatchDetailResponse.MatchSummary.Innings innings,
                             List<MatchDetailResponse.MatchSummary.Innings.BattingEntry> batsmen,
                             List bowlers) {
        inning2Header.setVisibility(View.VISIBLE);
        // This is the only place where a bind expands the second innings. A different total leaves
        // the container as it is.
        if (totalInnings == 2) {
            ((android.widget.ImageButton) inning2Header.findViewById(R.id.inning_expand)).setImageResource(R.drawable.ic_inning_less);
            inning2HeaderContainer.setVisibility(View.VISIBLE);
        }
        TextView title = inning2Header.findViewById(R.id.inning_title);

        // A null team gives an empty title name and a total of "0", as in the first innings.
        MatchDetailResponse.MatchSummary.Team battingTeam = response.summary.findTeam(innings.battingTeamId);
        title.setText(String.format("%s %s inning",
                battingTeam == null ? "" : battingTeam.teamName,
                response.summary.match.internationalClass == MatchFormat.TEST ? innings.inningsNumber : ""));
        inning2BattingAdapter.setBattingData(batsmen, response.summary.players);
        inning2BowlingAdapter.setData(bowlers, response.summary.players);

        TextView extras = inning2ExtrasView.findViewById(R.id.extras_value);
        extras.setText(innings.buildExtrasText());
        TextView total = inning2ExtrasView.findViewById(R.id.total_value);
        total.setText(battingTeam == null ? "0" : innings.buildScoreText());
        TextView fow = inning2ExtrasView.findViewById(R.id.fow_value);
        View fowDivider = inning2ExtrasView.findViewById(R.id.fow_divider);

        // The divider and the text are hidden together when the built text is null or empty.
        String fowText = MatchDetailResponse.MatchSummary.Innings.buildDismissals(innings, response.summary.players);
        fow.setText(fowText);
        if (TextUtils.isEmpty(fowText)) {
            fowDivider.setVisibility(View.GONE);
            fow.setVisibility(View.GONE);
        } else {
            fowDivider.setVisibility(View.VISIBLE);
            fow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same binding for the third innings' views. It expands only when the batted total equals 3.
     */
    private void bindInning3(int totalInnings, MatchDetailResponse response,
                             MatchDetailResponse.MatchSummary.Innings innings,
                             List<MatchDetailResponse.MatchSummary.Innings.BattingEntry> batsmen,
                             List bowlers
    ) {
        inning3Header.setVisibility(View.VISIBLE);
        if (totalInnings == 3) {
            ((android.widget.ImageButton) inning3Header.findViewById(R.id.inning_expand)).setImageResource(R.drawable.ic_inning_less);
            inning3HeaderContainer.setVisibility(View.VISIBLE);
        }
        TextView title = inning3Header.findViewById(R.id.inning_title);

        // A null team lookup again gives an empty name and a "0" total.
        MatchDetailResponse.MatchSummary.Team battingTeam = response.summary.findTeam(innings.battingTeamId);
        title.setText(String.format("%s %s inning",
                battingTeam == null ? "" : battingTeam.teamName,
                response.summary.match.internationalClass == MatchFormat.TEST ? innings.inningsNumber : ""));
        inning3BattingAdapter.setBattingData(batsmen, response.summary.players);
        inning3BowlingAdapter.setData(bowlers, response.summary.players);

        TextView extras = inning3ExtrasView.findViewById(R.id.extras_value);
        extras.setText(innings.buildExtrasText());
        TextView total = inning3ExtrasView.findViewById(R.id.total_value);
        total.setText(battingTeam == null ? "0" : innings.buildScoreText());
        TextView fow = inning3ExtrasView.findViewById(R.id.fow_value);
        View fowDivider = inning3ExtrasView.findViewById(R.id.fow_divider);
        // The divider and the text are hidden or shown as a pair, based on whether the text is
        // empty.
        String fowText = MatchDetailResponse.MatchSummary.Innings.buildDismissals(innings, response.summary.players);
        fow.setText(fowText);
        if (TextUtils.isEmpty(fowText)) {
            fowDivider.setVisibility(View.GONE);
            fow.setVisibility(View.GONE);
        } else {
            fowDivider.setVisibility(View.VISIBLE);
            fow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same binding for the fourth innings' views. It expands only when the batted total equals 4.
     */
    private void bindInning4(int totalInnings, MatchDetailResponse response,
                             MatchDetailResponse.MatchSummary.Innings innings,
                             List<MatchDetailResponse.MatchSummary.Innings.BattingEntry> batsmen,
                             List bowlers) {
        inning4Header.setVisibility(View.VISIBLE);
        if (totalInnings == 4) {
            ((android.widget.ImageButton) inning4Header.findViewById(R.id.inning_expand)).setImageResource(R.drawable.ic_inning_less);
            inning4HeaderContainer.setVisibility(View.VISIBLE);
        }
        TextView title = inning4Header.findViewById(R.id.inning_title);

        // A null team lookup again gives an empty name and a "0" total.
        MatchDetailResponse.MatchSummary.Team battingTeam = response.summary.findTeam(innings.battingTeamId);
        title.setText(String.format("%s %s inning",
                battingTeam == null ? "" : battingTeam.teamName,
                response.summary.match.internationalClass == MatchFormat.TEST ? innings.inningsNumber : ""));
        inning4BattingAdapter.setBattingData(batsmen, response.summary.players);
        inning4BowlingAdapter.setData(bowlers, response.summary.players);

        TextView extras = inning4ExtrasView.findViewById(R.id.extras_value);
        extras.setText(innings.buildExtrasText());
        TextView total = inning4ExtrasView.findViewById(R.id.total_value);
        total.setText(battingTeam == null ? "0" : innings.buildScoreText());
        TextView fow = inning4ExtrasView.findViewById(R.id.fow_value);
        View fowDivider = inning4ExtrasView.findViewById(R.id.fow_divider);
        // The divider and the text are hidden or shown as a pair, based on whether the text is
        // empty.
        String fowText = MatchDetailResponse.MatchSummary.Innings.buildDismissals(innings, response.summary.players);
        fow.setText(fowText);
        if (TextUtils.isEmpty(fowText)) {
            fowDivider.setVisibility(View.GONE);
            fow.setVisibility(View.GONE);
        } else {
            fowDivider.setVisibility(View.VISIBLE);
            fow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns its argument unchanged. loadScoreCard wraps it in a Callable so the Single starts
     * from the response it was given.
     */
    private static MatchDetailResponse identity(MatchDetailResponse response) {
        return response;
    }

    /**
     * Flips the clicked innings between expanded and collapsed. The expand icon is looked up
     * inside the clicked header, so each header changes only its own icon.
     */
    @OnClick({R.id.inning_1_header, R.id.inning_2_header, R.id.inning_3_header, R.id.inning_4_header})
    void onInningHeaderContainer(View view) {
        switch (view.getId()) {
            case R.id.inning_1_header:
                // Only VISIBLE counts as expanded. A container that is GONE or INVISIBLE becomes
                // VISIBLE with the "less" icon.
                if (inning1HeaderContainer.getVisibility() == View.VISIBLE) {
                    ((android.widget.ImageButton) view.findViewById(R.id.inning_expand)).setImageResource(R.drawable.ic_inning_more);
                    inning1HeaderContainer.setVisibility(View.GONE);
                } else {
                    ((android.widget.ImageButton) view.findViewById(R.id.inning_expand)).setImageResource(R.drawable.ic_inning_less);
                    inning1HeaderContainer.setVisibility(View.VISIBLE);
                }
                break;
            // The second header follows the same toggle rule as the first.
            case R.id.inning_2_header:
                if (inning2HeaderContainer.getVisibility() == View.VISIBLE) {
                    ((android.widget.ImageButton) view.findViewById(R.id.inning_expand)).setImageResource(R.drawable.ic_inning_more);
                    inning2HeaderContainer.setVisibility(View.GONE);
                } else {
                    ((android.widget.ImageButton) view.findViewById(R.id.inning_expand)).setImageResource(R.drawable.ic_inning_less);
                    inning2HeaderContainer.setVisibility(View.VISIBLE);
                }
                break;
            // The third header follows the same toggle rule.
            case R.id.inning_3_header:
                if (inning3HeaderContainer.getVisibility() == View.VISIBLE) {
                    ((android.widget.ImageButton) view.findViewById(R.id.inning_expand)).setImageResource(R.drawable.ic_inning_more);
                    inning3HeaderContainer.setVisibility(View.GONE);
                } else {
                    ((android.widget.ImageButton) view.findViewById(R.id.inning_expand)).setImageResource(R.drawable.ic_inning_less);
                    inning3HeaderContainer.setVisibility(View.VISIBLE);
                }
                break;
            // The fourth header follows the same toggle rule. Ids outside these four cases do
            // nothing.
            case R.id.inning_4_header:
                if (inning4HeaderContainer.getVisibility() == View.VISIBLE) {
                    ((android.widget.ImageButton) view.findViewById(R.id.inning_expand)).setImageResource(R.drawable.ic_inning_more);
                    inning4HeaderContainer.setVisibility(View.GONE);
                } else {
                    ((android.widget.ImageButton) view.findViewById(R.id.inning_expand)).setImageResource(R.drawable.ic_inning_less);
                    inning4HeaderContainer.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
