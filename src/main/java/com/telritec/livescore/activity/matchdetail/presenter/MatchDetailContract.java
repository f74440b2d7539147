/*
 * Pairs the calls a presenter makes on the match detail screen, to show or hide loading and render
 * a response, with the loading and polling it offers. The presenter is Releasable, so its owner
 * can stop its work.
 */
package com.telritec.livescore.activity.matchdetail.presenter;

import com.telritec.livescore.activity.matchdetail.viewmodel.MatchDetailResponse;
import com.telritec.livescore.commons.BaseView;
import com.telritec.livescore.commons.Releasable;

public interface MatchDetailContract {
    interface MatchDetailView extends BaseView {
        void showMatchDetail(MatchDetailResponse matchDetailResponse);

        void showLoading();

        void hideLoading();
    }

    interface MatchDetailPresenter extends Releasable {
        void loadMatch(String matchId);

        void startPolling(String matchId);
    }
}
