package com.telritec.livescore.activity.matchdetail.presenter;

import b.a.d_2;

import com.telritec.livescore.api.CricketApi;
import com.telritec.livescore.commons.BaseRepository;
import com.telritec.livescore.database.AppPreferences;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MatchDetailApi extends BaseRepository {
    public MatchDetailApi(CricketApi apiService, AppPreferences database) {
        super(apiService, database);
    }

    /**
     * Preferences hold a URL template; String.format puts the match id into its placeholder.
     */
    final d_2<JSONObject> fetchMatchDetail(String matchId) {
        String matchUrl = database.preferences.getString("match_detail", "");
        String url = String.format(matchUrl, matchId);
        return apiService.fetchMatchList(url);
    }

    /**
     * Same pattern, using the commentary_url template.
     */
    final d_2<JSONArray> fetchCommentary(String matchId) {
        String matchUrl = database.preferences.getString("commentary_url", "");
        String url = String.format(matchUrl, matchId);
        return apiService.fetchTeamList(url);
    }
}
