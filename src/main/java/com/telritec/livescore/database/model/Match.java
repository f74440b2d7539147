/*
 * Gson model of a match with its innings, teams, live status and format, plus two methods that
 * build score summary lines. Each method walks innings in list order and keeps the innings batted
 * by team1Id or team2Id whose overs are not "0.0". It joins their scores with " & " into a
 * Summary. Both methods read innings, matchInfo and each innings' overs without null checks, so
 * any of them being null throws NullPointerException.
 */
package com.telritec.livescore.database.model;

import android.annotation.SuppressLint;

import com.telritec.livescore.database.type.MatchFormat;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public final class Match {
  @Expose
  public String notes;

  @SerializedName("object_id")
  public int objectId;

  @SerializedName("match")
  public MatchInfo matchInfo;

  @SerializedName("class")
  public MatchFormat matchClass;

  @SerializedName("result")
  public String result;

  @SerializedName("full_description")
  public String fullDescription;

  @SerializedName("live")
  public LiveStatus liveStatus;

  @SerializedName("innings")
  public List<Innings> innings;

  /**
   * Starts as TEAM_TWO; nothing in this class changes it.
   */
  public int matchState = TeamSide.TEAM_TWO;


  // Score line of the first team's innings, joined with " & ".
  @SuppressLint("DefaultLocale")
  public final Summary getFirstInningsSummary() {
    // Example: for team 1, an innings of 250 for 10 in "48.2" overs followed by one of 120 for 3
    // in "30.0" gives text "250 & 120/3" and oversNote "(30.0 ov)"; oversNote keeps only the last
    // matching innings.
    final Summary result = new Summary();
    final StringBuilder scoreText = new StringBuilder();
    for (Innings inning : innings) {
      if (inning.battingTeamId == matchInfo.team1Id &&
          !inning.overs.equalsIgnoreCase("0.0")) {
        if (scoreText.length() > 0) {
          scoreText.append(" & ");
        }
        // With overs "35.1" and target 251 this gives "(35.1 ov, target 251)"; a target of 0 or
        // less adds nothing.
        result.oversNote = String.format("(%s ov%s)",
            inning.overs, (inning.target > 0 ? ", target " + inning.target : ""));
        scoreText.append(inning.runs);
        // At 10 or more wickets only the runs are shown, e.g. "250", and the overs note is
        // blanked; a later matching innings can set it again.
        if (inning.wickets < 10) {
          scoreText.append("/").append(inning.wickets);
        } else {
          result.oversNote = "";
        }
      }
    }
    result.text = scoreText.toString();
    return result;
  }

  // Score line of the second team's innings, joined with " & ".
  @SuppressLint("DefaultLocale")
  public final Summary getSecondInningsSummary() {
    // Mirrors getFirstInningsSummary but uses team2Id, with the same rules for skipped innings,
    // all-out scores and the overs note.
    final Summary result = new Summary();
    final StringBuilder scoreText = new StringBuilder();
    for (Innings inning : innings) {
      if (inning.battingTeamId == matchInfo.team2Id &&
          !inning.overs.equalsIgnoreCase("0.0")) {
        if (scoreText.length() > 0) {
          scoreText.append(" & ");
        }
        result.oversNote = String.format("(%s ov%s)",
            inning.overs,
            (inning.target > 0 ? ", target " + inning.target : ""));
        scoreText.append(inning.runs);
        if (inning.wickets < 10) {
          scoreText.append("/").append(inning.wickets);
        } else {
          result.oversNote = "";
        }
      }
    }
    result.text = scoreText.toString();
    return result;
  }

  public static final class LiveStatus {
    @SerializedName("status")
    public String status;

    @SerializedName("break")
    public String breakText;
  }


  public static final class Innings {
    @SerializedName("batting_team_id")
    public int battingTeamId;

    @SerializedName("runs")
    public int runs;

    @SerializedName("wickets")
    public int wickets;

    @SerializedName("target")
    public int target;

    @SerializedName("overs")
    public String overs;
  }

  public static final class MatchInfo {
    @SerializedName("team1_id")
    public int team1Id;

    @SerializedName("team2_id")
    public int team2Id;

    @SerializedName("series_id")
    public int seriesId;

    /**
     * Keyed by team id; getTeam1 and getTeam2 box their id and return null when the map has no
     * such key.
     */
    @SerializedName("team")
    public HashMap<Integer, TeamInfo> teams;

    @SerializedName("match_status")
    public String matchStatus;

    @SerializedName("live_match")
    public String liveMatch;

    @SerializedName("start_datetime_local")
    public String startDatetimeLocal;

    @SerializedName("live_innings_number")
    public String liveInningsNumber;

    public final TeamInfo getTeam1() {
      return teams.get(team1Id);
    }

    public final TeamInfo getTeam2() {
      return teams.get(team2Id);
    }

    public static final class TeamInfo {
      @SerializedName("n")
      public String name;

      @SerializedName("f")
      public String shortName;
    }
  }

  public static final class Summary {
    /**
     * Both strings start empty, so a team with no matching innings yields "" for both text and
     * note.
     */
    public String text = "";
    public String oversNote = "";
  }


  /**
   * Holds int constants for the two sides; the constructor is protected.
   */
  public static final class TeamSide {
    protected TeamSide() {
    }

    public static final int TEAM_ONE = 1;
    public static final int TEAM_TWO = 2;

    private static final int[] VALUES = new int[]{TEAM_ONE, TEAM_TWO};
  }
}
