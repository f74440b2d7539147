/*
 * Builds request strings for a series from format templates stored in preferences and passes them
 * to the API service, which returns each result as a JSONObject stream. Each method reads one
 * template, substitutes the series id, and hands the string over.
 */
package com.telritec.livescore.activity.matchlisting.presenter;

import android.annotation.SuppressLint;

import io.reactivex.Flowable;

import com.telritec.livescore.api.CricketApi;
import com.telritec.livescore.commons.BaseRepository;
import com.telritec.livescore.database.AppPreferences;

import org.json.JSONObject;

public final class SeriesRepository extends BaseRepository {

    public SeriesRepository(CricketApi apiService, AppPreferences database) {
        super(apiService, database);
    }

    @SuppressLint("DefaultLocale")
    public final Flowable<JSONObject> fetchSeriesMatches(String seriesId) {
        // Reads the template stored under "series_match_listing" and puts seriesId into it with
        // String.format. Without a stored template, the empty default formats to an empty string
        // and the id is dropped.
        return this.apiService.fetchPlayerStats(String.format(
                database.preferences.getString("series_match_listing", ""),
                seriesId
        ));
    }

    @SuppressLint("DefaultLocale")
    public final Flowable<JSONObject> fetchPointsTable(String seriesId) {
        // Same steps with the "point_table" template; String.format uses the default locale, as
        // the suppressed lint warning notes.
        return this.apiService.fetchBattingCard(String.format(
                database.preferences.getString("point_table", ""),
                seriesId
        ));
    }
}
