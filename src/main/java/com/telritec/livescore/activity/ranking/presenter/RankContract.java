/*
 * Pairs a rankings view, which receives each parsed RankResponse through showRanks, with a
 * presenter that is started and later released through Releasable.
 */
package com.telritec.livescore.activity.ranking.presenter;

import com.telritec.livescore.activity.ranking.data.RankResponse;
import com.telritec.livescore.commons.BaseView;
import com.telritec.livescore.commons.Releasable;

public interface RankContract {

    interface View2 extends BaseView {

        void showRanks(RankResponse rankResponse);
    }

    interface Presenter extends Releasable {

        void start();
    }
}
