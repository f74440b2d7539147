/*
 * Supplies the series listing as a JSON array by passing the string stored under "series_listing"
 * in preferences, or an empty string when none is stored, to the API's fetchPointsTable call.
 */
package com.telritec.livescore.activity.home.fragments.series.listing;

import io.reactivex.Flowable;

import com.telritec.livescore.api.CricketApi;
import com.telritec.livescore.commons.BaseRepository;
import com.telritec.livescore.database.AppPreferences;

import org.json.JSONArray;

public final class SeriesListRepository extends BaseRepository {

  public SeriesListRepository(CricketApi apiService, AppPreferences database) {
    super(apiService, database);
  }

  Flowable<JSONArray> getSeriesListing() {
    return apiService.fetchPointsTable(database.preferences.getString("series_listing", ""));
  }
}
