/*
 * Loads the home score list for the view. The repository's JSON is parsed into matches, sorted by
 * start time and delivered on the main thread, and the loading indicator is shown on subscription
 * and hidden on success, error or completion. Each subscription is kept as a disposable so release
 * can cancel it.
 */
package com.telritec.livescore.activity.home.fragments.score.presenter;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.telritec.livescore.activity.home.fragments.score.response.ScoreResponse;
import com.telritec.livescore.api.adapter.EnumAdapter;
import com.telritec.livescore.commons.BasePresenter;
import com.telritec.livescore.database.type.MatchFormat;
import com.telritec.livescore.database.util.DateUtils;
import com.telritec.livescore.database.model.Match;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;

public final class ScorePresenter extends BasePresenter<ScoreContract.ScoreViewContract>
    implements ScoreContract.ScorePresenterContract {

    private final ScoreRepository repository;

    public ScorePresenter(ScoreContract.ScoreViewContract view,
                          ScoreRepository repository) {
        super(view);
        this.repository = repository;
    }

    /**
     * Sorts in place, earliest start first, and returns the same list.
     */
    private static List sortByStartTime(List matches) {
        Collections.sort(matches, ScorePresenter::compareByStartTime);
        return matches;
    }

    private static int compareByStartTime(Match match1, Match match2) {
        // Start times are parsed again for every comparison.
        Date date1 = DateUtils.parseDate(match1.matchInfo.startDatetimeLocal);
        Date date2 = DateUtils.parseDate(match2.matchInfo.startDatetimeLocal);
        return date1.compareTo(date2);
    }

    private Publisher<List<Match>> parseResponse(JSONObject o) {
        // A Gson instance is built per response, with the enum adapter registered for MatchFormat
        // fields.
        Gson gson = ScoreRepository.createGson()
            .registerTypeAdapter(MatchFormat.class, new EnumAdapter())
            .create();
        // The JSONObject is turned back into text so Gson can map it onto ScoreResponse.
        ScoreResponse response = gson.fromJson(o.toString(), ScoreResponse.class);
        return Flowable.just(response.getAllMatches());
    }

    @Override
    public final void load() {
        // Fetching, parsing and sorting run on the io scheduler, because the subscribeOn nearest
        // the source decides where upstream work runs; the view callbacks run on the main thread.
        addDisposable(repository.fetchHomeScore()

            .flatMap(this::parseResponse)
            .map(ScorePresenter::sortByStartTime)

            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.computation())

            .doOnSubscribe(this::onSubscribe)
            .subscribe(this::onSuccess, this::onError, this::onComplete)

        );
    }

    private void onSubscribe(Subscription subscription) {
        view.showLoading();
    }

    private void onSuccess(List<Match> matches) {
        view.hideLoading();
        view.showScores(matches);
    }

    private void onError(Throwable error) {
        error.printStackTrace();
        // On failure the view keeps whatever scores it showed before.
        view.hideLoading();
    }

    private void onComplete() {
        view.hideLoading();
    }

    @Override
    public final void release() {
        disposables.clear();
    }
}
