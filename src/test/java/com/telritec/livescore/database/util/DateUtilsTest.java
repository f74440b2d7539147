/*
 * Checks that DateUtils.parseDate reads "yyyy-MM-dd HH:mm:ss" start times and gives null for null
 * or any other shape.
 */
package com.telritec.livescore.database.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateUtilsTest {

    @Test
    public void parsesApiStartTimesAndGivesNullOtherwise() {
        // The result is printed in a different pattern, so each parsed field is checked rather
        // than the input echoed back; H prints 9 without padding.
        SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy H:mm:ss", Locale.US);
        assertEquals("30.06.2019 15:05:09", format.format(DateUtils.parseDate("2019-06-30 15:05:09")));
        assertEquals("01.03.2024 9:30:00", format.format(DateUtils.parseDate("2024-03-01 09:30:00")));
        assertNull(DateUtils.parseDate(null));
        assertNull(DateUtils.parseDate("30/06/2019"));
    }
}
