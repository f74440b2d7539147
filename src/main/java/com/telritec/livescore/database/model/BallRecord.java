/*
 * Gson model of one ball-by-ball commentary record. It holds ids, the commentary texts, the
 * innings and over position, running totals and extras, and figures for the batsman, the
 * non-striker, the bowler and the other bowler. Most values, counts included, are kept as Strings
 * as received; only inningsNumber, overNumber, endOfOver and oversActual are numeric.
 */
package com.telritec.livescore.database.model;

import com.google.gson.annotations.SerializedName;

public final class BallRecord {

  public String id;

  @SerializedName("match_id")
  public String matchId;

  @SerializedName("bbb_ball_id")
  public String ballId;

  @SerializedName("ball_text")
  public String ballText;

  /**
   * A String, not a boolean, so any check of it compares text.
   */
  @SerializedName("is_boundary")
  public String isBoundary;

  @SerializedName("text")
  public String text;

  @SerializedName("pre_text")
  public String preText;

  @SerializedName("post_text")
  public String postText;

  @SerializedName("cms_post_text")
  public String cmsPostText;

  @SerializedName("cms_pre_text")
  public String cmsPreText;

  @SerializedName("cms_text")
  public String cmsText;

  /**
   * For int fields, a record without the key keeps 0, which callers cannot tell apart from a real
   * zero.
   */
  @SerializedName("innings_number")
  public int inningsNumber;

  @SerializedName("over_number")
  public int overNumber;

  @SerializedName("over_complete")
  public String overComplete;

  @SerializedName("over_runs")
  public String overRuns;

  @SerializedName("over_wickets")
  public String overWickets;

  @SerializedName("end_of_over")
  public int endOfOver;

  @SerializedName("overs_unique")
  public String oversUnique;

  /**
   * A float, so a value such as 12.3 is held only as a binary approximation, and an exact equality
   * test against it can fail.
   */
  @SerializedName("overs_actual")
  public float oversActual;

  /**
   * Running totals and extras are Strings and must be parsed before any arithmetic.
   */
  @SerializedName("total_runs")
  public String totalRuns;

  @SerializedName("wickets")
  public String wickets;

  @SerializedName("byes")
  public String byes;

  @SerializedName("legbyes")
  public String legByes;

  @SerializedName("noballs")
  public String noBalls;

  @SerializedName("wides")
  public String wides;

  @SerializedName("runs")
  public String runs;

  @SerializedName("dismissal")
  public String dismissal;

  @SerializedName("dismissal_string")
  public String dismissalString;

  /**
   * Striker figures; the nonstriker_ keys below hold the matching values for the other batsman.
   */
  @SerializedName("batsman_player_id")
  public String batsmanPlayerId;

  @SerializedName("batsman_balls_faced")
  public String batsmanBallsFaced;

  @SerializedName("batsman_runs")
  public String batsmanRuns;

  @SerializedName("batsman_fours")
  public String batsmanFours;

  @SerializedName("batsman_sixes")
  public String batsmanSixes;

  @SerializedName("batsman_total_runs")
  public String batsmanTotalRuns;

  @SerializedName("nonstriker_player_id")
  public String nonStrikerPlayerId;

  @SerializedName("nonstriker_balls_faced")
  public String nonStrikerBallsFaced;

  @SerializedName("nonstriker_fours")
  public String nonStrikerFours;

  @SerializedName("nonstriker_sixes")
  public String nonStrikerSixes;

  @SerializedName("nonstriker_total_runs")
  public String nonStrikerTotalRuns;

  /**
   * Bowler figures; the other_bowler_ keys repeat the same four values for a second bowler.
   */
  @SerializedName("bowler_player_id")
  public String bowlerPlayerId;

  @SerializedName("bowler_overs")
  public String bowlerOvers;

  @SerializedName("bowler_maidens")
  public String bowlerMaidens;

  @SerializedName("bowler_conceded")
  public String bowlerConceded;

  @SerializedName("bowler_wickets")
  public String bowlerWickets;

  @SerializedName("other_bowler_player_id")
  public String otherBowlerPlayerId;

  @SerializedName("other_bowler_overs")
  public String otherBowlerOvers;

  @SerializedName("other_bowler_maidens")
  public String otherBowlerMaidens;

  @SerializedName("other_bowler_conceded")
  public String otherBowlerConceded;

  @SerializedName("other_bowler_wickets")
  public String otherBowlerWickets;

  /**
   * A player id, kept as a String like the other player ids above.
   */
  @SerializedName("out_player_id")
  public String outPlayerId;
}
