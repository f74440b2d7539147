/*
 * Gson model of a content entry. It holds an object id, a numeric content id, a priority and
 * nested series details, and every series field is a String.
 */
package com.telritec.livescore.database.model;

import com.google.gson.annotations.SerializedName;

public final class ContentItem {
  @SerializedName("object_id")
  public String objectId;

  @SerializedName("content_id")
  public int contentId;

  public int priority;

  @SerializedName("series")
  public SeriesInfo series;


  public static final class SeriesInfo {
    @SerializedName("points")
    public String points;

    @SerializedName("class_id")
    public String classId;

    @SerializedName("class_type")
    public String classType;

    @SerializedName("season")
    public String season;

    @SerializedName("series_name")
    public String seriesName;

    @SerializedName("series_short_alternate_name")
    public String seriesShortName;
  }
}
