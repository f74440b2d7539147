/*
 * Tests MatchListPresenterImpl against a CricketApi built as a dynamic Proxy and a view that only
 * records what it is given. load() writes URL templates into AppPreferences, so SeriesRepository
 * asks for "m/202" and "p/202"; the proxy answers every API method with the matches document when
 * the first argument is "m/202" and with the points document otherwise. The tests then check that
 * matches are filtered by their 'class' and that standings groups are flattened into one list.
 */
package com.telritec.livescore.activity.matchlisting.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.telritec.livescore.StandIn;
import com.telritec.livescore.activity.matchlisting.model.StandingsResponse;
import com.telritec.livescore.api.CricketApi;
import com.telritec.livescore.database.AppPreferences;
import com.telritec.livescore.database.model.Match;

import io.reactivex.Flowable;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class MatchListPresenterImplTest {

    private List<Match> matches;
    private List<StandingsResponse.StandingRow> standings;

    /** Loads series 202 from the given documents, as the series screen's presenter does. */
    private void load(String matchesJson, String pointsJson) throws Exception {
        AppPreferences preferences = new AppPreferences(RuntimeEnvironment.getApplication());
        // Both templates hold a %s that the repository fills with the series id.
        preferences.preferences.edit().putString("series_match_listing", "m/%s").putString("point_table", "p/%s").commit();
        CricketApi api = (CricketApi) Proxy.newProxyInstance(CricketApi.class.getClassLoader(),
                new Class<?>[] {CricketApi.class}, (proxy, method, args) ->
                        Flowable.just(new JSONObject(args[0].equals("m/202") ? matchesJson : pointsJson)));
        MatchListContract.MatchListView view = new MatchListContract.MatchListView() {
            public void showMatches(List<Match> shown) { matches = shown; }
            public void showStandings(List<StandingsResponse.StandingRow> shown) { standings = shown; }
            public void showLoading() { }
            public void hideLoading() { }
        };
        new MatchListPresenterImpl(view, new SeriesRepository(api, preferences)).loadSeries("202");
        // Returns only once both showMatches and showStandings have been called.
        assertTrue(StandIn.await(() -> matches != null && standings != null, 20000));
    }

    @Test
    public void dropsMatchesOfUnknownFormat() throws Exception {
        // Of classes 2, 7, 0, 'ODI' and 6, only ids 1 (class 2) and 5 (class 6) survive; the
        // numeric 7 and 0 and the string class are dropped.
        load("{'data': [{'object_id': 1, 'class': 2}, {'object_id': 2, 'class': 7}, {'object_id': 3, 'class': 0},"
                + " {'object_id': 4, 'class': 'ODI'}, {'object_id': 5, 'class': 6}]}", "{}");
        List<Integer> ids = new ArrayList<>();
        for (Match match : matches) ids.add(match.objectId);
        assertEquals("[1, 5]", ids.toString());
    }

    @Test
    public void flattensEveryStandingsGroup() throws Exception {
        load("{'data': []}", "{'table': {'A': [{'team_abbreviation': 'IND'}, {'team_abbreviation': 'AUS'}],"
                + " 'B': [{'team_abbreviation': 'ENG'}], 'C': null}}");
        TreeSet<String> teams = new TreeSet<>();
        for (StandingsResponse.StandingRow row : standings) teams.add(row.teamAbbreviation);
        // Group A gives two rows and group B one, while the null group C adds none; the TreeSet
        // sorts names so group order does not matter, and a size of 3 rules out duplicates.
        assertEquals("[AUS, ENG, IND] 3", teams + " " + standings.size());
        // Resetting both fields makes the next load wait for fresh callbacks; a points document
        // with no table must give an empty list, not null.
        matches = null;
        standings = null;
        load("{'data': []}", "{}");
        assertEquals(0, standings.size());
    }
}
