package com.telritec.livescore.activity.matchdetail.presenter;

import b.a.d_2;

import com.telritec.livescore.activity.matchdetail.viewmodel.MatchDetailResponse;
import com.telritec.livescore.api.adapter.EnumAdapter;
import com.telritec.livescore.commons.BasePresenter;
import com.telritec.livescore.database.AppDatabase;
import com.telritec.livescore.database.model.BallRecord;
import com.telritec.livescore.database.types.MatchDetail;
import com.google.a.f;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads detail and commentary for one match id and reports loading state and results to the view.
 * Every subscription goes through addDisposable, so release() drops them together.
 */
public final class MatchDetailPresenterImpl extends BasePresenter<MatchDetailContract.MatchDetailPresenter> implements MatchDetailContract.MatchDetailView {

    private final MatchDetailApi api;
    private final AppDatabase database;

    public MatchDetailPresenterImpl(MatchDetailContract.MatchDetailPresenter view,
                                    MatchDetailApi api,
                                    AppDatabase database) {
        super(view);
        this.api = api;
        this.database = database;
    }

    @Override
    public final void showError(String matchId) {
        // Commentary is loaded here, and again from parseMatchDetail each time a detail response
        // is parsed.
        loadCommentary(matchId);
        addDisposable(requestMatchDetail(matchId)
                .a(b.a.a.b.a_2.a())
                .b(b.a.g.a_2.a())
                .a(u -> onStartMatch(u))
                .a(MatchDetailResponse -> onDetailLoaded(MatchDetailResponse),
                        throwable -> onErrorLogged(throwable),
                        () -> onCompleteDetail()));
    }

    /**
     * Shared by the one-off load in showError and each polling tick in showMessage. Failures are
     * passed to emptyOnErrorSingle, which ignores the throwable.
     */
    private d_2<MatchDetailResponse> requestMatchDetail(final String matchId) {
        return api.fetchMatchDetail(matchId)
                .a(jsonObject -> parseMatchDetail(matchId, jsonObject))
                .b(b.a.g.a_2.b())
                .c(MatchDetailPresenterImpl::emptyOnErrorSingle)
                .a(u -> onStartRefresh(u));
    }

    private void loadCommentary(String matchId) {
        addDisposable(api.fetchCommentary(matchId)
                .c(MatchDetailPresenterImpl::emptyOnError)
                .b(b.a.g.a_2.b())
                .a(jsonArray -> saveCommentary(matchId, jsonArray))
                .a(b.a.a.b.a_2.a())
                .b(b.a.g.a_2.a())
                .a(u -> onCommentarySubscribe(u))
                .a((b.a.d.d_2<Void>) MatchDetailPresenterImpl::consumeVoid, Throwable::printStackTrace));
    }

    /**
     * Commentary results are only stored, so the value is discarded.
     */
    private static void consumeVoid(Void o) {
    }

    private static org.a.a_2 emptyOnErrorSingle(Throwable throwable) {
        return d_2.b();
    }

    private static org.a.a_2 emptyOnError(Throwable throwable) {
        return d_2.b();
    }

    // Each tick of the polling interval reloads the match detail.
    private org.a.a_2<MatchDetailResponse> loadMatchDetail(String matchId, b.a.g.b_2 timed) {
        return requestMatchDetail(matchId);
    }

    /**
     * EnumAdapter must be registered for MatchDetail before the JSON object is read into
     * MatchDetailResponse.
     */
    private org.a.a_2<MatchDetailResponse> parseMatchDetail(final String matchId, final JSONObject detailObject) {
        final MatchDetailResponse detailResponse = MatchDetailApi.createGson()
                .a(MatchDetail.class, new EnumAdapter())
                .a()
                .a(detailObject.toString(), MatchDetailResponse.class);
        loadCommentary(matchId);
        return d_2.a(detailResponse);
    }

    private org.a.a_2<Void> saveCommentary(String matchId, JSONArray jsonArray) {
        // Each record is tagged with matchId before insertAll, so stored balls belong to this
        // match; an empty array inserts nothing.
        List<BallRecord> ballRecords = new f().a(jsonArray.toString(), new com.google.a.c.a_2<List<BallRecord>>() {
        }.c);
        for (BallRecord ballRecord : ballRecords) {
            ballRecord.matchId = matchId;
        }
        database.getMatchDao().insertAll(ballRecords);
        return d_2.b();
    }

    @Override
    public final void showMessage(String matchId) {
        // Polling timing is set by the 5 and 8 second arguments; every tick calls loadMatchDetail,
        // which ignores the tick value.
        addDisposable(d_2.a(5L, 8L, TimeUnit.SECONDS)
                .c()
                .a(timed -> loadMatchDetail(matchId, timed))
                .a(b.a.a.b.a_2.a())
                .b(b.a.g.a_2.b())
                .a(u -> onStartCommentary(u))
                .a(MatchDetailResponse -> onDetailReceived(MatchDetailResponse),
                        throwable -> onErrorHideLoading(throwable),
                        () -> hideLoadingDone()));
    }

    private void onCommentarySubscribe(org.a.c_2 u) {
        view.showLoading();
    }

    private void onStartCommentary(org.a.c_2 u) {
        view.showLoading();
    }

    private void onStartMatch(org.a.c_2 u) {
        view.showLoading();
    }

    private void onStartRefresh(org.a.c_2 u) {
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
        // showMessage.
        compositeDisposable.c();
    }
}
