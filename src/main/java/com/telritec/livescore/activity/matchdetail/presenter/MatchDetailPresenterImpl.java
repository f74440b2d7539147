/*
 * Loads a match once or polls it, and stores its ball-by-ball commentary. loadMatch starts a
 * commentary fetch and one detail fetch. startPolling fetches the detail after five seconds and
 * then every eight. Each detail response is parsed with Gson, and each successful parse starts
 * another commentary fetch whose records are saved through the match DAO. Failed fetches turn into
 * empty streams, so a bad tick ends quietly and polling goes on. Each subscription shows the
 * loading state, each result, error or completion hides it, and everything is held through
 * addDisposable until release.
 */
package com.telritec.livescore.activity.matchdetail.presenter;

import io.reactivex.Flowable;

import com.telritec.livescore.activity.matchdetail.viewmodel.MatchDetailResponse;
import com.telritec.livescore.api.adapter.EnumAdapter;
import com.telritec.livescore.commons.BasePresenter;
import com.telritec.livescore.database.AppDatabase;
import com.telritec.livescore.database.model.BallRecord;
import com.telritec.livescore.database.type.MatchFormat;
import com.google.gson.Gson;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MatchDetailPresenterImpl extends BasePresenter<MatchDetailContract.MatchDetailView> implements MatchDetailContract.MatchDetailPresenter {

    private final MatchDetailApi api;
    private final AppDatabase database;

    public MatchDetailPresenterImpl(MatchDetailContract.MatchDetailView view,
                                    MatchDetailApi api,
                                    AppDatabase database) {
        super(view);
        this.api = api;
        this.database = database;
    }

    @Override
    public final void loadMatch(String matchId) {
        loadCommentary(matchId);
        // The inner io scheduler in requestMatchDetail decides where the network call runs;
        // results come back on the main thread for the view callbacks.
        addDisposable(requestMatchDetail(matchId)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .doOnSubscribe(u -> onStartMatch(u))
                .subscribe(response -> onDetailLoaded(response),
                        throwable -> onErrorLogged(throwable),
                        () -> onCompleteDetail()));
    }

    /**
     * Shared by the one-off load in loadMatch and each polling tick in startPolling. Failures are
     * passed to emptyOnErrorSingle, which ignores the throwable.
     */
    private Flowable<MatchDetailResponse> requestMatchDetail(final String matchId) {
        return api.fetchMatchDetail(matchId)
                .flatMap(jsonObject -> parseMatchDetail(matchId, jsonObject))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .onErrorResumeNext(MatchDetailPresenterImpl::emptyOnErrorSingle)
                .doOnSubscribe(u -> onStartRefresh(u));
    }

    private void loadCommentary(String matchId) {
        // The error handler sits before flatMap, so a failed fetch skips saving. An error thrown
        // while saving goes to printStackTrace instead.
        addDisposable(api.fetchCommentary(matchId)
                .onErrorResumeNext(MatchDetailPresenterImpl::emptyOnError)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(jsonArray -> saveCommentary(matchId, jsonArray))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .doOnSubscribe(u -> onCommentarySubscribe(u))
                .subscribe(MatchDetailPresenterImpl::consumeVoid, Throwable::printStackTrace));
    }

    /**
     * Never called, because saveCommentary returns an empty stream; the work of this subscription
     * is the database insert.
     */
    private static void consumeVoid(Void o) {
    }

    private static org.reactivestreams.Publisher<MatchDetailResponse> emptyOnErrorSingle(Throwable throwable) {
        return Flowable.empty();
    }

    private static org.reactivestreams.Publisher<JSONArray> emptyOnError(Throwable throwable) {
        return Flowable.empty();
    }

    // Each tick of the polling interval reloads the match detail.
    private org.reactivestreams.Publisher<MatchDetailResponse> loadMatchDetail(String matchId, io.reactivex.schedulers.Timed timed) {
        return requestMatchDetail(matchId);
    }

    private org.reactivestreams.Publisher<MatchDetailResponse> parseMatchDetail(final String matchId, final JSONObject detailObject) {
        // A Gson instance is built for every response, with EnumAdapter registered for MatchFormat
        // fields. A parse failure is swallowed by the error handler in requestMatchDetail.
        final MatchDetailResponse detailResponse = MatchDetailApi.createGson()
                .registerTypeAdapter(MatchFormat.class, new EnumAdapter())
                .create()
                .fromJson(detailObject.toString(), MatchDetailResponse.class);
        // Every parsed detail, including every polling tick, starts another commentary fetch and
        // save.
        loadCommentary(matchId);
        return Flowable.just(detailResponse);
    }

    private org.reactivestreams.Publisher<Void> saveCommentary(String matchId, JSONArray jsonArray) {
        // Each record is tagged with matchId before insertBallRecords, so stored balls belong to this
        // match; an empty array inserts nothing.
        List<BallRecord> ballRecords = new Gson().fromJson(jsonArray.toString(), new com.google.gson.reflect.TypeToken<List<BallRecord>>() {
        }.getType());
        for (BallRecord ballRecord : ballRecords) {
            ballRecord.matchId = matchId;
        }
        database.getMatchDao().insertBallRecords(ballRecords);
        return Flowable.empty();
    }

    @Override
    public final void startPolling(String matchId) {
        // The first tick fires after 5 seconds, then every 8. timeInterval adds the time between
        // ticks, which loadMatchDetail ignores. Because flatMap merges, a request slower than 8
        // seconds overlaps the next one, and responses arrive in the order they complete.
        addDisposable(Flowable.interval(5L, 8L, TimeUnit.SECONDS)
                .timeInterval()
                .flatMap(timed -> loadMatchDetail(matchId, timed))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(u -> onPollSubscribe(u))
                .subscribe(response -> onDetailReceived(response),
                        throwable -> onErrorHideLoading(throwable),
                        () -> hideLoadingDone()));
    }

    private void onCommentarySubscribe(org.reactivestreams.Subscription u) {
        // showLoading is called by several subscriptions per load, so one loadMatch call shows
        // loading more than once before any hide.
        view.showLoading();
    }

    private void onPollSubscribe(org.reactivestreams.Subscription u) {
        view.showLoading();
    }

    private void onStartMatch(org.reactivestreams.Subscription u) {
        view.showLoading();
    }

    private void onStartRefresh(org.reactivestreams.Subscription u) {
        view.showLoading();
    }

    private void hideLoadingDone() {
        view.hideLoading();
    }

    private void onDetailLoaded(MatchDetailResponse MatchDetailResponse) {
        view.hideLoading();
        view.showMatchDetail(MatchDetailResponse);
    }

    private void onErrorLogged(Throwable e) {
        e.printStackTrace();
        view.hideLoading();
    }

    private void onCompleteDetail() {
        view.hideLoading();
    }

    private void onDetailReceived(MatchDetailResponse MatchDetailResponse) {
        view.hideLoading();
        view.showMatchDetail(MatchDetailResponse);
    }

    private void onErrorHideLoading(Throwable e) {
        e.printStackTrace();
        view.hideLoading();
    }

    @Override
    public final void release() {
        // Clears every subscription added through addDisposable, including the polling started in
        // startPolling.
        disposables.clear();
    }
}
