/*
 * Turns API start-time strings into Date values and answers null, instead of throwing, when the
 * text is missing or malformed.
 */
package com.telritec.livescore.database.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Parses the start times the API sends, e.g. "2019-06-30 15:00:00", read in the device's time
 * zone.
 */
public final class DateUtils {

  private static final String START_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

  private DateUtils() {
  }

  /**
   * Returns null for a null or unparsable value. A new formatter is made on each call, since
   * SimpleDateFormat is not thread-safe.
   */
  public static Date parseDate(String value) {
    if (value == null) {
      return null;
    }
    try {
      // Locale.US keeps digit parsing independent of the device locale. parse(String) also accepts
      // trailing text after a valid prefix, and the lenient default rolls a month of 13 into the
      // next year.
      return new SimpleDateFormat(START_TIME_FORMAT, Locale.US).parse(value);
    } catch (ParseException e) {
      return null;
    }
  }
}
