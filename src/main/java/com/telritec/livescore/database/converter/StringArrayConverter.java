/*
 * Converts String arrays to and from JSON text with Gson; a null array is written as "[]", and
 * null or empty text is read as a zero-length array.
 */
package com.telritec.livescore.database.converter;

import android.text.TextUtils;

import com.google.gson.Gson;

public final class StringArrayConverter {

  public static String toJson(String[] array) {
    return array == null ? "[]" : new Gson().toJson(array);
  }

  public static String[] fromJson(String json) {
    return TextUtils.isEmpty(json) ? new String[0] : new Gson().fromJson(json, String[].class);
  }

}
