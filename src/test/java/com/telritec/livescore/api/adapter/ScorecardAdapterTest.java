/*
 * Checks ScorecardAdapter, which is expected to turn a player_average document into
 * PlayerHistory.Averages with separate batting and bowling lists. That document is a JSON array of
 * groups, each holding a results list of rows. parse wraps the input as the averages field of a
 * PlayerHistory, so the adapter is reached through ordinary Gson field reading. row builds one
 * result with its chk flags first and a row object whose matches is always "7".
 */
package com.telritec.livescore.api.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telritec.livescore.database.model.PlayerHistory;

import org.junit.Test;

public class ScorecardAdapterTest {

    /** Reads a player_average document as PlayerInfoPresenter does. */
    private static PlayerHistory.Averages parse(String averages) {
        Gson gson = new GsonBuilder().registerTypeAdapter(PlayerHistory.Averages.class, new ScorecardAdapter()).create();
        return gson.fromJson("{\"averages\": " + averages + "}", PlayerHistory.class).averages;
    }

    /**
     * flags is pasted before "row" as raw text, so it must be empty or end with a comma.
     */
    private static String row(String flags, String format) {
        return "{" + flags + "\"row\": {\"records_class_medium_name\": \"" + format + "\", \"matches\": \"7\"}}";
    }

    @Test
    public void rowsSplitIntoBattingAndBowlingByTheirFlags() {
        // The first group holds Tests batting, ODIs bowling, T20Is flagged both, Tests with both
        // flags "0", and ODIs with no flags. The second group adds a bowling T20Is row, so rows
        // from every group are expected, in order.
        PlayerHistory.Averages averages = parse("[{\"results\": [" + row("\"chk_batting\": \"1\",", "Tests") + ","
                + row("\"chk_bowling\": \"1\",", "ODIs") + "," + row("\"chk_batting\": \"1\", \"chk_bowling\": \"1\",", "T20Is")
                + "," + row("\"chk_batting\": \"0\", \"chk_bowling\": \"0\",", "Tests") + "," + row("", "ODIs") + "]},"
                + "{\"results\": [" + row("\"chk_bowling\": \"1\",", "T20Is") + "]}]");
        // A row flagged for both counts as batting; rows flagged for neither are skipped.
        assertEquals(2, averages.battingRecords.size());
        assertEquals("Tests", averages.battingRecords.get(0).classMediumName);
        assertEquals("T20Is", averages.battingRecords.get(1).classMediumName);
        assertEquals("7", averages.battingRecords.get(1).matches);
        // The both-flagged T20Is row is absent here: bowling holds only the first group's ODIs and
        // the second group's T20Is.
        assertEquals(2, averages.bowlingRecords.size());
        assertEquals("ODIs", averages.bowlingRecords.get(0).classMediumName);
        assertEquals("T20Is", averages.bowlingRecords.get(1).classMediumName);

        // A document of another shape gives empty averages.
        PlayerHistory.Averages other = parse("{\"results\": []}");
        // A document that is an object rather than an array leaves both lists null, not empty.
        assertNull(other.battingRecords);
        assertNull(other.bowlingRecords);
    }
}
