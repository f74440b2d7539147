/*
 * Pairs a home view that is handed lists of matches to show with a presenter that can be refreshed
 * and later released.
 */
package com.telritec.livescore.activity.home.contract;

import com.telritec.livescore.commons.BaseView;
import com.telritec.livescore.commons.Releasable;
import com.telritec.livescore.database.model.Match;

import java.util.List;

public interface HomeContract {

    interface HomeView extends BaseView {
        void showScores(List<Match> scores);
    }

    interface HomePresenter extends Releasable {
        void refresh();
    }
}
