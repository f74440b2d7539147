/*
 * Gson model of a player's profile, which PlayerDaoImpl also writes to and reads from the
 * player_profile table. There the four arrays are stored as JSON text and profile is flattened to
 * its text.
 */
package com.telritec.livescore.database.model;

import com.google.gson.annotations.SerializedName;

public class PlayerProfile {
  @SerializedName("age")
  public String age;

  @SerializedName("batting")
  public String[] batting;

  @SerializedName("bowling")
  public String[] bowling;

  @SerializedName("role")
  public String[] role;

  @SerializedName("teams")
  public String[] teams;

  /**
   * The JSON key is country1, while the table column is country.
   */
  @SerializedName("country1")
  public String country;

  /**
   * Gson reads either full_name or name and always writes full_name.
   */
  @SerializedName(value = "full_name", alternate = "name")
  public String name;

  @SerializedName("dob_format")
  public String dobFormat;

  @SerializedName("icon_path")
  public String iconPath;

  @SerializedName("object_id")
  public String objectId;

  @SerializedName("pob")
  public String placeOfBirth;

  @SerializedName("profile")
  public ProfileText profile;

  public static final class ProfileText {
    @SerializedName("text")
    public String text;
  }
}
