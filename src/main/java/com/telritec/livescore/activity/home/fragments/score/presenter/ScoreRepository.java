/*
 * Supplies the raw home score JSON: it reads the value stored under key home_score, or an empty
 * string when none is stored, and passes it as the argument of the series info request.
 */
package com.telritec.livescore.activity.home.fragments.score.presenter;

import io.reactivex.Flowable;

import com.telritec.livescore.api.CricketApi;
import com.telritec.livescore.commons.BaseRepository;
import com.telritec.livescore.database.AppPreferences;

import org.json.JSONObject;

public final class ScoreRepository extends BaseRepository {

    public ScoreRepository(CricketApi apiService,
                           AppPreferences preferences) {
        super(apiService, preferences);
    }

    public final Flowable<JSONObject> fetchHomeScore() {
        String preferencesValue = database.preferences.getString("home_score", "");

        return apiService.fetchSeriesInfo(preferencesValue);
    }

}
