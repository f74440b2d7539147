/*
 * Builds the match detail and commentary request URLs from templates stored in preferences and
 * hands them to CricketApi. The match id is put into the template with String.format, so a %s
 * placeholder in the stored text receives matchId.
 */
package com.telritec.livescore.activity.matchdetail.presenter;

import io.reactivex.Flowable;

import com.telritec.livescore.api.CricketApi;
import com.telritec.livescore.commons.BaseRepository;
import com.telritec.livescore.database.AppPreferences;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MatchDetailApi extends BaseRepository {
    public MatchDetailApi(CricketApi apiService, AppPreferences database) {
        super(apiService, database);
    }

    final Flowable<JSONObject> fetchMatchDetail(String matchId) {
        // The template is read again on every call, so a changed preference takes effect on the
        // next fetch.
        String matchUrl = database.preferences.getString("match_detail", "");
        String url = String.format(matchUrl, matchId);
        return apiService.fetchMatchList(url);
    }

    final Flowable<JSONArray> fetchCommentary(String matchId) {
        String matchUrl = database.preferences.getString("commentary_url", "");
        String url = String.format(matchUrl, matchId);
        return apiService.fetchTeamList(url);
    }
}
