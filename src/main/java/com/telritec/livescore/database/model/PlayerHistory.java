/*
 * Holds a player's career statistics as Gson reads them: an averages block with batting and
 * bowling record lists, a list of career entries, and an object id. Every statistic is kept as a
 * String. PlayerDaoImpl stores objectId in its own column and stores averages and careerPlayers as
 * JSON text. Changing a @SerializedName, or the name of a field that has none, therefore changes
 * the keys in that JSON, and rows written earlier then decode with that field left null.
 */
package com.telritec.livescore.database.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlayerHistory {
  public String objectId;

  @SerializedName("averages")
  public Averages averages;

  @SerializedName("career_player")
  public List<CareerEntry> careerPlayers;

  public static class Averages {
    /**
     * These two lists are unannotated, so they map to the keys "battingRecords" and
     * "bowlingRecords".
     */
    public List<BattingRecords> battingRecords;

    public List<BowlingRecords> bowlingRecords;
  }

  @SuppressWarnings("unused")
  public static class BattingRecords {
    @SerializedName("records_class_medium_name")
    public String classMediumName;

    /**
     * Counts and rates are Strings, so any arithmetic on them needs parsing and a plan for
     * non-numeric text.
     */
    @SerializedName("matches")
    public String matches;

    @SerializedName("innings")
    public String innings;

    @SerializedName("notouts")
    public String notOuts;

    @SerializedName("runs")
    public String runs;

    @SerializedName("high_score")
    public String highScore;

    @SerializedName("fifties")
    public String fifties;

    @SerializedName("hundreds")
    public String hundreds;

    @SerializedName("fours")
    public String fours;

    @SerializedName("sixes")
    public String sixes;

    @SerializedName("balls_faced")
    public String ballsFaced;

    @SerializedName("batting_average")
    public String battingAverage;

    @SerializedName("batting_strike_rate")
    public String battingStrikeRate;

    @SerializedName("caught")
    public String caught;

    @SerializedName("stumped")
    public String stumped;
  }

  @SuppressWarnings("unused")
  public static class BowlingRecords {
    @SerializedName("records_class_medium_name")
    public String classMediumName;

    @SerializedName("matches")
    public String matches;

    @SerializedName("innings_bowled")
    public String inningsBowled;

    @SerializedName("ten_wickets")
    public String tenWickets;

    @SerializedName("four_wickets")
    public String fourWickets;

    @SerializedName("five_wickets")
    public String fiveWickets;

    @SerializedName("balls")
    public String balls;

    @SerializedName("conceded")
    public String conceded;

    @SerializedName("wickets")
    public String wickets;

    @SerializedName("bowling_average")
    public String bowlingAverage;

    @SerializedName("economy_rate")
    public String economyRate;

    @SerializedName("bowling_strike_rate")
    public String bowlingStrikeRate;

    @SerializedName("bbm")
    public String bestBowlingMatch;

    @SerializedName("bbi")
    public String bestBowlingInnings;
  }

  /**
   * An inner, non-static class, so creating one with new needs an enclosing PlayerHistory
   * instance, unlike the static classes above.
   */
  public final class CareerEntry {
    @SerializedName("class_name")
    public String className;

    @SerializedName("start_match_name")
    public String startMatchName;

    @SerializedName("end_match_name")
    public String endMatchName;
  }

  @SuppressWarnings("unused")
  public final class Label {
    public String value;
    public String subtitle;
    public String detail;
    public String footer;

    /**
     * Sets only value; subtitle, detail and footer start as null.
     */
    public Label(String value) {
      this.value = value;
    }
  }
}
