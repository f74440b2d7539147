/*
 * Checks that Match's two summary getters gather each team's innings, matched through team1_id and
 * team2_id, into a text line and an overs note.
 */
package com.telritec.livescore.database.model;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

public class MatchTest {

    @Test
    public void scoreLinesJoinInningsAndSkipUnstartedOnes() {
        Match match = new Gson().fromJson("{\"match\": {\"team1_id\": 1, \"team2_id\": 2}, \"innings\": ["
                + "{\"batting_team_id\": 1, \"runs\": 250, \"wickets\": 10, \"overs\": \"49.2\"},"
                + "{\"batting_team_id\": 2, \"runs\": 180, \"wickets\": 6, \"overs\": \"20.0\"},"
                + "{\"batting_team_id\": 1, \"runs\": 120, \"wickets\": 3, \"target\": 300, \"overs\": \"40.0\"},"
                + "{\"batting_team_id\": 2, \"runs\": 0, \"wickets\": 0, \"overs\": \"0.0\"}]}", Match.class);
        // Team 1's innings are joined with " & ": the all-out one shows bare runs, and the last
        // one shows 120/3 with its overs and target.
        Match.Summary first = match.getFirstInningsSummary();
        assertEquals("250 & 120/3", first.text);
        assertEquals("(40.0 ov, target 300)", first.oversNote);
        // Team 2's innings of 0/0 at 0.0 overs counts as not started, leaving a single score.
        Match.Summary second = match.getSecondInningsSummary();
        assertEquals("180/6", second.text);
        assertEquals("(20.0 ov)", second.oversNote);
        // An all-out side shows no overs, for either team.
        match.innings.get(1).wickets = 10;
        assertEquals("", match.getSecondInningsSummary().oversNote);
    }
}
