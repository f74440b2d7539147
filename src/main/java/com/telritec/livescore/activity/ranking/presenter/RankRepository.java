/*
 * Supplies the rankings JSON for RankPresenter by passing fetchLiveMatch the string stored under
 * the "player_rank" preference, or an empty string when that key is unset.
 */
package com.telritec.livescore.activity.ranking.presenter;

import io.reactivex.Flowable;

import com.telritec.livescore.api.CricketApi;
import com.telritec.livescore.commons.BaseRepository;
import com.telritec.livescore.database.AppPreferences;

import org.json.JSONObject;

public final class RankRepository extends BaseRepository {

    public RankRepository(CricketApi cricketApi, AppPreferences preferences) {
        super(cricketApi, preferences);
    }

    final Flowable<JSONObject> loadRankJson() {
        return apiService.fetchLiveMatch(database.preferences.getString("player_rank", ""));
    }
}
