/*
 * Loads a series' points table and match list as two independent RxJava streams. Each raw
 * JSONObject from the repository is turned back into text, parsed by Gson, flattened or filtered,
 * and delivered to the view on the main thread. Each stream shows the loading indicator on
 * subscribe and hides it on result, error or completion. Both streams share that one indicator, so
 * the first to finish hides it while the other may still be running. release clears every
 * subscription collected by addDisposable.
 */
package com.telritec.livescore.activity.matchlisting.presenter;

import io.reactivex.Flowable;

import com.telritec.livescore.activity.matchlisting.model.MatchesResponse;
import com.telritec.livescore.activity.matchlisting.model.StandingsResponse;
import com.telritec.livescore.api.adapter.EnumAdapter;
import com.telritec.livescore.commons.BasePresenter;
import com.telritec.livescore.database.model.Match;
import com.telritec.livescore.database.type.MatchFormat;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class MatchListPresenterImpl extends BasePresenter<MatchListContract.MatchListView>
                                            implements MatchListContract.MatchListPresenter {

    private final SeriesRepository repository;

    public MatchListPresenterImpl(MatchListContract.MatchListView view, SeriesRepository repository) {
        super(view);
        this.repository = repository;
    }

    private org.reactivestreams.Publisher<List<StandingsResponse.StandingRow>>
    parseStandings(JSONObject json) {
        // The JSONObject is turned back into text so Gson can map it onto the model classes.
        final StandingsResponse response = SeriesRepository
                .createGson()
                .create()
                .fromJson(json.toString(), StandingsResponse.class);

        List<StandingsResponse.StandingRow> rows = new ArrayList<>();

        // All groups are concatenated into one list, and a null table or null group gives fewer
        // rows instead of an error. For example, {"A":[r1,r2],"B":[r3]} yields three rows, with A
        // and B in HashMap order.
        if (response.table != null) {
            for (String category: response.table.keySet()) {
                List<StandingsResponse.StandingRow> value = response.table.get(category);

                if (value != null) {
                    rows.addAll(value);
                }
            }
        }

        // Emits one list and then completes, so onStandingsComplete follows onStandingsLoaded and
        // hides the indicator a second time.
        return Flowable.just(rows);
    }

    private void onStandingsSubscribed(org.reactivestreams.Subscription subscription) {
        // doOnSubscribe sits below subscribeOn, so it runs on the subscribing thread; the view's
        // showLoading posts to the UI thread itself.
        this.view.showLoading();
    }

    private void onStandingsLoaded(List<StandingsResponse.StandingRow> rows) {
        this.view.hideLoading();

        MatchListContract.MatchListView view = this.view;
        // Runs on the main thread because of the observeOn placed earlier in the chain.
        view.showStandings(rows);
    }

    private void onStandingsComplete() {
        this.view.hideLoading();
    }

    private void onStandingsError(Throwable error) {
        // Logs the error and hides the indicator, leaving whatever standings the view already
        // holds.
        error.printStackTrace();
        this.view.hideLoading();
    }

    private org.reactivestreams.Publisher<List<Match>> parseMatches(JSONObject json) {
        final MatchesResponse response = SeriesRepository
                .createGson()
                .registerTypeAdapter(MatchFormat.class, new EnumAdapter()).create()
                .fromJson(json.toString(), MatchesResponse.class);

        ArrayList<Match> matches = new ArrayList<>();
        // Without a "data" array, response.data is null and this loop throws, which reaches
        // onMatchesError rather than onMatchesLoaded.
        for (Match match: response.data) {
            // Drops matches whose format parsed as UNKNOWN; for example, five matches with one
            // unknown deliver four.
            if (match.matchClass != MatchFormat.UNKNOWN) {
                matches.add(match);
            }
        }

        return Flowable.just(matches);
    }

    private void onMatchesSubscribed(org.reactivestreams.Subscription subscription) {
        this.view.showLoading();
    }

    private void onMatchesLoaded(List<Match> matches) {
        this.view.hideLoading();

        MatchListContract.MatchListView view = this.view;
        view.showMatches(matches);
    }

    private void onMatchesComplete() {
        this.view.hideLoading();
    }

    private void onMatchesError(Throwable error) {
        error.printStackTrace();
        this.view.hideLoading();
    }

    @Override
    public final void loadSeries(String seriesId) {
        // subscribeOn puts the fetch and the parsing on the io scheduler, and observeOn moves
        // delivery to the main thread. Each call adds new subscriptions without cancelling earlier
        // ones.
        this.addDisposable(
                this.repository
                        .fetchPointsTable(seriesId)
                        .flatMap(this::parseStandings)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .doOnSubscribe(this::onStandingsSubscribed)
                        .subscribe(this::onStandingsLoaded, this::onStandingsError, this::onStandingsComplete)
        );

        this.addDisposable(
                this.repository
                        .fetchSeriesMatches(seriesId)
                        .flatMap(this::parseMatches)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .doOnSubscribe(this::onMatchesSubscribed)
                        .subscribe(this::onMatchesLoaded, this::onMatchesError, this::onMatchesComplete)
        );
    }

    @Override
    public final void release() {
        // Disposes every subscription added by loadSeries, so no callbacks reach the view
        // afterwards.
        this.disposables.clear();
    }
}
