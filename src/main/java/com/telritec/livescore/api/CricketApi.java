/*
 * Retrofit interface where each method issues a GET to whatever URL the caller passes through
 * @Url, resolved against the base URL when relative. Results come back as org.json JSONObject or
 * JSONArray streams, which JsonConverterFactory produces.
 */
package com.telritec.livescore.api;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Url;

import org.json.JSONArray;
import org.json.JSONObject;

public interface CricketApi {

    @GET
    Flowable<JSONObject> fetchSeriesInfo(@Url String seriesUrl);

    @GET
    Flowable<JSONObject> fetchMatchList(@Url String tournamentUrl);

    @GET
    Flowable<JSONArray> fetchPointsTable(@Url String tournamentUrl);

    @GET
    Flowable<JSONObject> fetchPlayerStats(@Url String playerStatsUrl);

    @GET
    Flowable<JSONObject> fetchBattingCard(@Url String battingCardUrl);

    @GET
    Flowable<JSONArray> fetchTeamList(@Url String url);

    @GET
    Flowable<JSONObject> fetchLiveMatch(@Url String url);

    @GET
    Flowable<JSONObject> fetchScoreboard(@Url String url);

    @GET
    Flowable<JSONObject> fetchNews(@Url String url);
}
