package com.telritec.livescore.activity.home.contract;

import b.a.d_2;

import com.telritec.livescore.activity.home.fragments.score.response.ScoreResponse;
import com.telritec.livescore.activity.home.fragments.score.presenter.ScoreRepository;
import com.telritec.livescore.api.converter.ConvertedValueAdapter;
import com.telritec.livescore.commons.BasePresenter;
import com.telritec.livescore.database.converter.ConvertedValue;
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
     * The throwable is ignored; the failure is not reported to the view.
     */
    private static org.a.a_2 emptyOnError(Throwable throwable){
        return d_2.b();
    }

    /**
     * Turns the JSONObject back into a string so the repository's Gson setup, given
     * ConvertedValueAdapter for ConvertedValue, can map it to ScoreResponse.
     */
    private org.a.a_2 parseMatches(JSONObject jsonObject){
        final ScoreResponse matchesList = ScoreRepository
                .createGson().a(ConvertedValue.class,
                        new ConvertedValueAdapter()).a()
                .a(jsonObject.toString(), ScoreResponse.class);
        return d_2.a(matchesList.getMatches());
    }

    /**
     * Each tick runs a fresh fetch, parse and sort, and errors in that chain go to emptyOnError.
     */
    private org.a.a_2 loadMatches(final b.a.g.b_2 trigger){
        return scoreRepository
                .fetchHomeScore()
                .a(this::parseMatches)
                .b(HomePresenterImpl::sortByStartTime)
                .b(b.a.g.a_2.b())
                .c(HomePresenterImpl::emptyOnError);
    }

    /**
     * The view must still be attached when a result arrives.
     */
    private void deliverScores(final List<Match> matches){
        view.showScores(matches);
    }

    // Reloads the scores every five seconds
    @Override
    public final void refresh() {
        addDisposable(d_2.a(0L, 5L, TimeUnit.SECONDS)
                .c()
                .a(this::loadMatches)
                .a(b.a.a.b.a_2.a())
                .b(b.a.g.a_2.b())
                .a(this::deliverScores, Throwable::printStackTrace));
    }

    /**
     * Sorts the given list in place and returns that same list, ascending by parsed start time.
     */
    private static List sortByStartTime(final List<Match> matches){
        Collections.sort(matches, HomePresenterImpl::compareByStartTime);
        return matches;
    }

    /**
     * Both start times are parsed again on every comparison; a null matchInfo throws.
     */
    private static int compareByStartTime(final Match m1, final Match m2){
        return DateUtils.parseStartTime(m1.matchInfo.startTime).compareTo(DateUtils.parseStartTime(m2.matchInfo.startTime));
    }

    @Override
    public final void release() {
        disposables.c();
    }
}
