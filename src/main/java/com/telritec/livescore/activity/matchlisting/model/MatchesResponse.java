/*
 * Gson target for a series match list: the "data" array maps to Match objects, and it stays null
 * if the key is absent.
 */
package com.telritec.livescore.activity.matchlisting.model;

import com.telritec.livescore.database.model.Match;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MatchesResponse {
    @SerializedName("data")
    public List<Match> data;
}
