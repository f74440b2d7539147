/*
 * Checks the Gson set-up from BaseRepository.createGson in two ways. One test adds EnumAdapter for
 * MatchFormat and reads a Match's "class" field from numeric codes. The other test adds nothing,
 * so any Date reading it sees comes from createGson's own set-up.
 */
package com.telritec.livescore.api.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.telritec.livescore.commons.BaseRepository;
import com.telritec.livescore.database.model.Match;
import com.telritec.livescore.database.type.MatchFormat;
import com.telritec.livescore.database.util.DateUtils;

import org.junit.Test;

import java.util.Date;

public class JsonAdaptersTest {

    @Test
    public void enumAdapterMapsFormatCodes() {
        Gson gson = BaseRepository.createGson().registerTypeAdapter(MatchFormat.class, new EnumAdapter()).create();
        // Each code pairs by index with expected. 7 and the string "x" are both expected as
        // UNKNOWN, so an unlisted number and a non-number are both covered.
        String[] json = {"1", "2", "3", "6", "8", "9", "10", "7", "\"x\""};
        MatchFormat[] expected = {MatchFormat.TEST, MatchFormat.ONE_DAY, MatchFormat.T20, MatchFormat.DOM_T20,
                MatchFormat.WTEST, MatchFormat.WODI, MatchFormat.WT20, MatchFormat.UNKNOWN, MatchFormat.UNKNOWN};
        for (int i = 0; i < json.length; i++) {
            // The raw json text is the assertion message, so a failure names the code that mapped
            // wrong. Each case is wrapped as the "class" field of a Match, which lands in
            // matchClass.
            assertEquals(json[i], expected[i], gson.fromJson("{\"class\": " + json[i] + "}", Match.class).matchClass);
        }
        // label is expected as "ODI", which is not the constant name ONE_DAY.
        assertEquals("ODI", gson.fromJson("{\"class\": 2}", Match.class).matchClass.label);
    }

    @Test
    public void jsonObjectAdapterReadsStartTimesAsDates() {
        Gson gson = BaseRepository.createGson().create();
        // The expected value comes from DateUtils.parseDate, so reading a Date is expected to
        // agree with it, and unparsable text gives null rather than an exception.
        assertEquals(DateUtils.parseDate("2024-03-01 09:30:00"), gson.fromJson("\"2024-03-01 09:30:00\"", Date.class));
        assertNull(gson.fromJson("\"soon\"", Date.class));
    }
}
