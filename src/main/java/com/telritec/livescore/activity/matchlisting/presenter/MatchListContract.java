package com.telritec.livescore.activity.matchlisting.presenter;

import com.telritec.livescore.activity.matchlisting.model.StandingsResponse;
import com.telritec.livescore.commons.BaseView;
import com.telritec.livescore.commons.Releasable;
import com.telritec.livescore.database.model.Match;

import java.util.List;

public interface MatchListContract {
    /**
     * loadSeries starts two independent loads, standings and matches, for the same id.
     */
    interface MatchListPresenter extends Releasable {
        /**
         * Start loading the matches and the points table of a series
         */
        void loadSeries(String seriesId);
    }

    /**
     * hideLoading runs on each load's result, error and completion, so a single loadSeries can
     * call it several times.
     */
    interface MatchListView extends BaseView {
        /**
         * Show matches which loaded from the serier
         */
        void showMatches(List<Match> matches);

        /**
         * Show the standings list
         */
        void showStandings(List<StandingsResponse.StandingRow> standings);

        /**
         * Show loading indiciator
         */
        void showLoading();

        /**
         * Hide loading indicator
         */
        void hideLoading();
    }
}
