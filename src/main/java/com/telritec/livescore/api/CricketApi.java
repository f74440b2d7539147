package com.telritec.livescore.api;

import b.a.d_2;

import d.c.f;
import d.c.x;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Result types are JSONObject or JSONArray only, which JsonConverterFactory turns response bodies
 * into; it supplies no converter for any other type.
 */
public interface CricketApi {

    @f
    d_2<JSONObject> fetchSeriesInfo(@x String seriesUrl);

    @f
    d_2<JSONObject> fetchMatchList(@x String tournamentUrl);

    @f
    d_2<JSONArray> fetchPointsTable(@x String tournamentUrl);

    @f
    d_2<JSONObject> fetchPlayerStats(@x String playerStatsUrl);

    @f
    d_2<JSONObject> fetchBattingCard(@x String battingCardUrl);

    @f
    d_2<JSONArray> fetchTeamList(@x String url);

    @f
    d_2<JSONObject> fetchLiveMatch(@x String url);

    @f
    d_2<JSONObject> fetchScoreboard(@x String url);

    @f
    d_2<JSONObject> fetchNews(@x String url);
}
