/*
 * Base for repositories, giving subclasses the API service and preferences store passed in, plus a
 * shared Gson setup.
 */
package com.telritec.livescore.commons;

import com.telritec.livescore.api.CricketApi;
import com.telritec.livescore.api.adapter.JsonObjectAdapter;
import com.telritec.livescore.database.AppPreferences;

import java.util.Date;

public abstract class BaseRepository {

    protected final CricketApi apiService;
    protected final AppPreferences database;

    public BaseRepository(CricketApi apiService, AppPreferences database) {
        this.apiService = apiService;
        this.database = database;
    }

    /**
     * Returns the builder rather than a Gson, so callers can add settings before create(); Date
     * values go through JsonObjectAdapter.
     */
    public static com.google.gson.GsonBuilder createGson() {
        com.google.gson.GsonBuilder builder = new com.google.gson.GsonBuilder();
        builder.registerTypeAdapter(Date.class, new JsonObjectAdapter());
        return builder;
    }

    public final AppPreferences getDatabase() {
        return database;
    }
}
