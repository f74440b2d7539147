/*
 * Polls the score repository on a five-second timer and hands each sorted result to the home view.
 * Each tick fetches home-score JSON, parses it with Gson into matches, sorts them by local start
 * time and delivers them on the main thread. A tick that fails emits nothing, and the timer goes
 * on. release clears the disposables that refresh added.
 */
package com.telritec.livescore.activity.home.contract;

import io.reactivex.Flowable;

import com.telritec.livescore.activity.home.fragments.score.response.ScoreResponse;
import com.telritec.livescore.activity.home.fragments.score.presenter.ScoreRepository;
import com.telritec.livescore.api.adapter.EnumAdapter;
import com.telritec.livescore.commons.BasePresenter;
import com.telritec.livescore.database.type.MatchFormat;
import com.telritec.livescore.database.model.Match;
import com.telritec.livescore.database.util.DateUtils;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class HomePresenterImpl extends BasePresenter<HomeContract.HomeView> implements HomeContract.HomePresenter {
    private final ScoreRepository scoreRepository;

    public HomePresenterImpl(HomeContract.HomeView view, ScoreRepository scoreRepository) {
        super(view);
        this.scoreRepository = scoreRepository;
    }

    /**
     * Turning an error into an empty stream ends only that tick's load without emitting, so the
     * interval keeps running and the view keeps its last list.
     */
    private static org.reactivestreams.Publisher emptyOnError(Throwable throwable){
        return Flowable.empty();
    }

    /**
     * Builds a new Gson with the MatchFormat enum adapter on every call, and turns the JSONObject
     * back into text before mapping it to ScoreResponse; the whole list is emitted as one item.
     */
    private org.reactivestreams.Publisher<List<Match>> parseMatches(JSONObject jsonObject){
        final ScoreResponse matchesList = ScoreRepository
                .createGson().registerTypeAdapter(MatchFormat.class,
                        new EnumAdapter()).create()
                .fromJson(jsonObject.toString(), ScoreResponse.class);
        return Flowable.just(matchesList.getAllMatches());
    }

    private org.reactivestreams.Publisher<List<Match>> loadMatches(final io.reactivex.schedulers.Timed trigger){
        return scoreRepository
                .fetchHomeScore()
                .flatMap(this::parseMatches)
                .map(HomePresenterImpl::sortByStartTime)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .onErrorResumeNext(HomePresenterImpl::emptyOnError);
    }

    private void deliverScores(final List<Match> matches){
        view.showScores(matches);
    }

    // Reloads the scores every five seconds
    @Override
    public final void refresh() {
        // The first tick fires at once. flatMap does not wait for the previous tick's load, so a
        // slow fetch can overlap the next one and lists arrive in the order fetches finish. Each
        // call to refresh adds another polling loop until release.
        addDisposable(Flowable.interval(0L, 5L, TimeUnit.SECONDS)
                .timeInterval()
                .flatMap(this::loadMatches)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(this::deliverScores, Throwable::printStackTrace));
    }

    /**
     * Sorts the given list in place, earliest start first, and returns that same list.
     */
    private static List<Match> sortByStartTime(final List<Match> matches){
        Collections.sort(matches, HomePresenterImpl::compareByStartTime);
        return matches;
    }

    private static int compareByStartTime(final Match m1, final Match m2){
        return DateUtils.parseDate(m1.matchInfo.startDatetimeLocal).compareTo(DateUtils.parseDate(m2.matchInfo.startDatetimeLocal));
    }

    @Override
    public final void release() {
        disposables.clear();
    }
}
