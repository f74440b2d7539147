package com.telritec.livescore.activity.matchlisting.model;

import com.telritec.livescore.database.model.Match;
import com.google.a.a.c_2;

import java.util.List;

/**
 * The matches are read from the "data" key of the response body.
 */
public class MatchesResponse {
    @c_2(a = "data")
    public List<Match> data;
}
