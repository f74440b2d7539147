/*
 * Turns a player id into request URLs and hands them to the API. Each fetch reads a URL template
 * from preferences, substitutes the id with String.format and returns the API call's Flowable.
 */
package com.telritec.livescore.activity.playerinfo.presenter;

import com.telritec.livescore.api.CricketApi;
import com.telritec.livescore.commons.BaseRepository;
import com.telritec.livescore.database.AppPreferences;

import io.reactivex.Flowable;

import org.json.JSONObject;

public final class PlayerRepository extends BaseRepository {

    public PlayerRepository(CricketApi apiService, AppPreferences database) {
        super(apiService, database);
    }

    final Flowable<JSONObject> fetchProfile(String playerId) {
        String profileUrl = database.preferences.getString("player_profile", "");
        // If the stored template holds no format specifier, the id is ignored, because
        // String.format drops extra arguments.
        String url = String.format(profileUrl, playerId);
        return apiService.fetchScoreboard(url);
    }

    final Flowable<JSONObject> fetchAverage(String playerId) {
        String averageUrl = database.preferences.getString("player_average", "");
        String url = String.format(averageUrl, playerId);
        return apiService.fetchNews(url);
    }

}
