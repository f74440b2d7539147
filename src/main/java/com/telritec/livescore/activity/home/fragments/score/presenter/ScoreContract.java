/*
 * Pairs the score screen's view, which shows and hides loading and receives the match list, with a
 * presenter that starts a load and can be released.
 */
package com.telritec.livescore.activity.home.fragments.score.presenter;

import com.telritec.livescore.commons.BaseView;
import com.telritec.livescore.commons.Releasable;
import com.telritec.livescore.database.model.Match;

import java.util.List;

public interface ScoreContract {

    interface ScoreViewContract extends BaseView {
        void showLoading();

        void hideLoading();

        void showScores(List<Match> matches);
    }

    interface ScorePresenterContract extends Releasable {
        void load();
    }
}
