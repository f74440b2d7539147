/*
 * Maps the match summary JSON to nested model classes through Gson field names, and adds helpers
 * that turn the parsed data into display text. Players are kept once in an id-keyed map, while
 * teams, batting and bowling entries and fall-of-wicket records hold only ids. The helpers resolve
 * those ids against the map, skipping or blanking unknown ones. Innings drives the scorecard
 * strings (score, extras, dismissals, bowlers used), and MatchSummary builds per-team scores,
 * innings labels and team rosters by scanning its innings and team lists.
 */
package com.telritec.livescore.activity.matchdetail.viewmodel;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.telritec.livescore.database.type.MatchFormat;
import com.telritec.livescore.database.model.Match;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MatchDetailResponse {
    @SerializedName("summary")
    public MatchSummary summary;

    public final class MatchSummary {

        public final class Team {

            @SerializedName("team_id")
            public int teamId;
            @SerializedName("team_name")
            public String teamName;
            @SerializedName("team_abbreviation")
            public String abbreviation;
            @SerializedName("logo_image_path")
            public String logoPath;
            /**
             * Holds only ids; getTeamPlayers turns them into Player objects through the shared
             * player map.
             */
            @SerializedName("player")
            public List<Integer> playerIds;

            /**
             * Returns players in the order of playerIds and leaves out any id missing from the
             * map, so ids [3, 9, 5] with 9 unknown give the players for 3 and 5.
             */
            public List<Player> getTeamPlayers(HashMap<Integer, Player> playerMap) {
                List<Player> players = new ArrayList<>();
                // A null map or null id list gives an empty list instead of failing.
                if (playerMap != null && playerIds != null) {
                    for (int playerId : playerIds) {
                        Player player = playerMap.get(playerId);
                        if (player != null) {
                            players.add(player);
                        }
                    }
                }
                return players;
            }
        }

        public final class Player {
            @SerializedName("object_id")
            public int objectId;
            @SerializedName("role")
            public List<String> roles;

            @SerializedName("scorecard_batting_name")
            public String name;
        }

        /**
         * Fields start as empty strings and a sortIndex of -1 instead of null and zero; none of
         * them carry a JSON name.
         */
        public final class ScoreCardRow {

            public String label = "";
            public int sortIndex = -1;
            public String detail = "";
            public Innings.FallOfWicket fallOfWicket;
        }

        public final class Innings {
            @SerializedName("batting")
            public List<BattingEntry> batting;
            @SerializedName("bowling")
            public List<BowlingEntry> bowling;
            @SerializedName("fow")
            public List<FallOfWicket> fow;
            @SerializedName("batting_team_id")
            public int battingTeamId;
            @SerializedName("batted")
            public int batted;
            @SerializedName("target")
            public int target;
            @SerializedName("innings_numth")
            public String inningsNumber;
            @SerializedName("overs")
            public String overs;
            @SerializedName("extras")
            public String extras;
            @SerializedName("byes")
            public String byes;
            @SerializedName("legbyes")
            public String legByes;
            @SerializedName("wides")
            public String wides;
            @SerializedName("noballs")
            public String noBalls;
            @SerializedName("runs")
            public String runs;
            @SerializedName("wickets")
            public int wickets;
            @SerializedName("run_rate")
            public String runRate;

            /**
             * Joins each "out" record into one line in list order, e.g. two records give "45/1
             * (8.2 ov.) Smith  | 78/2 (14.1 ov.) Jones "; note the trailing spaces before each
             * separator.
             */
            public static String buildDismissals(MatchDetailResponse.MatchSummary.Innings innings, HashMap<Integer, MatchDetailResponse.MatchSummary.Player> players) {
                List<FallOfWicket> fowList = innings.fow;
                if (fowList == null || fowList.size() == 0) {
                    return "";
                }

                StringBuilder builder = new StringBuilder();
                // The wicket number counts only records whose type is "out", starting at 1, so
                // records of any other type do not advance it.
                int wickets = 1;
                for (FallOfWicket fow : innings.fow) {
                    if (("out").equalsIgnoreCase(fow.typeName)) {
                        if (builder.length() > 0) {
                            builder.append(" | ");
                        }
                        builder.append(fow.runs)
                                .append("/")
                                .append(wickets)
                                .append(" (")
                                .append(fow.overs)
                                .append(" ov.)")
                                .append(" ");
                        wickets++;
                        // An out player missing from the map leaves a blank name but still keeps
                        // the runs, wicket and overs text.
                        Player outPlayer = players.get(fow.outPlayerId);
                        builder.append(outPlayer == null ? "" : outPlayer.name).append(" ");
                    }
                }

                return builder.toString();
            }

            /**
             * Lists the non-zero parts of the extras in the fixed order b, lb, nb, w; for extras
             * "7", byes "1", legByes "0", noBalls "2" and wides "4" it gives "7 (1b 2nb 4w )".
             */
            public String buildExtrasText() {
                StringBuilder builder = new StringBuilder();
                // A missing or "0" extras total gives an empty string, and the breakdown is not
                // looked at.
                if (TextUtils.isEmpty(extras) || ("0").equalsIgnoreCase(extras)) {
                    return builder.toString();
                }

                builder.append(extras).append(" (");
                if (!TextUtils.isEmpty(byes) && !("0").equalsIgnoreCase(byes)) {
                    builder.append(byes).append("b ");
                }
                if (!TextUtils.isEmpty(legByes) && !("0").equalsIgnoreCase(legByes)) {
                    builder.append(legByes).append("lb ");
                }
                if (!TextUtils.isEmpty(noBalls) && !("0").equalsIgnoreCase(noBalls)) {
                    builder.append(noBalls).append("nb ");
                }
                if (!TextUtils.isEmpty(wides) && !("0").equalsIgnoreCase(wides)) {
                    builder.append(wides).append("w ");
                }
                builder.append(")");

                return builder.toString();
            }

            /**
             * Keeps only the entries whose bowled flag is "yes" in any letter case, in their
             * original order.
             */
            public List<BowlingEntry> getBowlersBowled() {
                List<BowlingEntry> bowlingEntries = new ArrayList<>();
                for (BowlingEntry entry : bowling) {
                    if (("yes").equalsIgnoreCase(entry.bowled)) {
                        bowlingEntries.add(entry);
                    }
                }
                return bowlingEntries;
            }

            /**
             * An innings not yet batted (batted of 0 or less) gives an empty string; otherwise
             * runs "245", wickets 6 and overs "50" give "245/6 (50 ov)".
             */
            public String buildScoreText() {
                StringBuilder builder = new StringBuilder();
                if (batted > 0) {
                    builder.append(runs).append("/").append(wickets);
                    builder.append(String.format(" (%s ov)", overs));
                }
                return builder.toString();
            }

            public final class FallOfWicket {
                @SerializedName("fow_type_name")
                public String typeName;
                @SerializedName("fow_runs")
                public String runs;
                @SerializedName("fow_overs")
                public String overs;
                @SerializedName("partnership_runs")
                public String partnershipRuns;
                @SerializedName("partnership_overs")
                public String partnershipOvers;
                @SerializedName("out_player_id")
                public int outPlayerId;
                @SerializedName("live_current_name")
                public String currentName;
            }

            public final class BowlingEntry {
                @SerializedName("player_id")
                public int playerId;
                @SerializedName("overs")
                public String overs;
                @SerializedName("wickets")
                public String wickets;
                @SerializedName("maidens")
                public String maidens;
                @SerializedName("conceded")
                public String conceded;
                @SerializedName("economy_rate")
                public String economyRate;
                @SerializedName("bowled")
                public String bowled;
                @SerializedName("live_current_name")
                public String currentName;
            }

            public final class BattingEntry {
                @SerializedName("player_id")
                public int playerId;
                @SerializedName("runs")
                public String runs;
                @SerializedName("dismissal_string")
                public String dismissal;
                @SerializedName("strike_rate")
                public String strikeRate;
                @SerializedName("balls_faced")
                public int ballsFaced;
                @SerializedName("fours")
                public String fours;
                @SerializedName("sixes")
                public String sixes;
                @SerializedName("batted")
                public String batted;
                @SerializedName("live_current_name")
                public String currentName;
            }
        }

        public final class Official {
            @SerializedName("card_long")
            public String cardLong;
            @SerializedName("player_type_name")
            public String playerType;
            @SerializedName("team_name")
            public String teamName;

            /**
             * Gives "cardLong (teamName)"; a null part prints as "null".
             */
            public String formatCardTitle() {
                return String.format("%s (%s)", cardLong, teamName);
            }
        }

        public final class Award {
            @SerializedName("player_type_name")
            public String playerType;
            @SerializedName("match_type_name")
            public String matchType;
            @SerializedName("player_id")
            public String playerId;
        }

        public final class Series {
            @SerializedName("series_name")
            public String seriesName;

        }

        public final class MatchInfo {
            @SerializedName("commentary")
            public String commentary;
            @SerializedName("general_class_id")
            public MatchFormat generalClass;
            @SerializedName("ground_name")
            public String groundName;
            @SerializedName("international_class_id")
            public MatchFormat internationalClass;
            @SerializedName("live_innings_number")
            public String liveInningsNumber;
            @SerializedName("live_match")
            public String liveMatch;
            @SerializedName("toss")
            public String toss;
        }

        public final class LiveStatus {
            @SerializedName("break")
            public String breakText;
            @SerializedName("status")
            public String status;
            @SerializedName("ball_string")
            public String ballString;
        }

        @SerializedName("description")
        public String description;
        @SerializedName("match")
        public MatchInfo match;
        @SerializedName("series")
        public List<Series> series;
        @SerializedName("award")
        public List<Award> awards;
        @SerializedName("official")
        public List<Official> officials;
        @SerializedName("live")
        public LiveStatus live;
        @SerializedName("team")
        public List<Team> teams;
        @SerializedName("innings")
        public List<Innings> innings;
        /**
         * Gson builds this map from a JSON object whose keys become Integer ids; every id lookup
         * in this file goes through it.
         */
        @SerializedName("player")
        public HashMap<Integer, Player> players;

        /**
         * Joins the runs of each batted innings of the given team with " & ", in list order, and
         * appends "/wickets" only when fewer than 10 fell.
         */
        @SuppressLint("DefaultLocale")
        public Match.Summary buildScoreSummary(int teamId) {
            Match.Summary score = new Match.Summary();
            StringBuilder scoreText = new StringBuilder();
            for (Innings inning : innings) {
                if (inning.battingTeamId == teamId && inning.batted > 0) {
                    if (scoreText.length() > 0) {
                        scoreText.append(" & ");
                    }
                    // The note is overwritten for each matching innings, so only the last one
                    // counts; e.g. overs "20" and target 180 give "(20 ov, target 180)", and a
                    // target of 0 gives "(20 ov)".
                    score.oversNote = String.format("(%s ov%s)", inning.overs, ((inning.target > 0) ? (", target " + inning.target) : ""));
                    scoreText.append(inning.runs);
                    // At 10 wickets no "/10" is shown and the note set just above is cleared, so
                    // first innings "250" all out and second "120/3" in "40.2" overs give text
                    // "250 & 120/3" with note "(40.2 ov)".
                    if (inning.wickets < 10) {
                        scoreText.append("/").append(inning.wickets);
                    } else {
                        score.oversNote = "";
                    }
                }
            }
            score.text = scoreText.toString();
            return score;
        }

        /**
         * Gives one label per batted innings whose batting team is found, in innings order; an
         * unbatted innings or an unknown team adds no label, so labels and innings may differ in
         * count.
         */
        public final List<String> getInningLabels() {
            List<String> labels = new ArrayList<>();
            for (Innings inning : innings) {
                if (inning.batted == 0) {
                    continue;
                }
                Team battingTeam = findTeam(inning.battingTeamId);
                if (battingTeam == null) {
                    continue;
                }
                // Only the TEST format puts the innings number into the label, between the team
                // abbreviation and the word "inning".
                if (match.internationalClass == MatchFormat.TEST) {
                    labels.add(battingTeam.abbreviation + " " + inning.inningsNumber + " inning");
                } else {
                    labels.add(battingTeam.abbreviation + " inning");
                }
            }
            return labels;
        }

        /**
         * Returns the first team with a matching id by linear scan, or null when none matches.
         */
        public final Team findTeam(int teamId) {
            for (Team team : teams) {
                if (team.teamId == teamId) {
                    return team;
                }
            }
            return null;
        }

        /**
         * An unknown team id gives an empty list rather than null, so callers can iterate the
         * result directly.
         */
        public List<Player> getPlayersForTeam(int teamId) {
            for (Team team : teams) {
                if (team.teamId == teamId) {
                    return team.getTeamPlayers(players);
                }
            }
            return new ArrayList<>();
        }

        /**
         * Upper-cases the first non-whitespace character of each word and lower-cases the rest,
         * keeping all whitespace, so "  hello WORLD" becomes "  Hello World"; null gives null and
         * "" gives "".
         */
        public static String toTitleCase(String str) {
            if (str == null) {
                return null;
            }

            StringBuilder builder = new StringBuilder(str);
            int strLen = builder.length();
            boolean capitalizeNext = true;
            for (int i = 0; i < strLen; i++) {
                char ch = builder.charAt(i);

                // Leading whitespace is passed over while the flag stays set, so the first letter
                // after it is the one changed.
                if (capitalizeNext) {
                    if (!Character.isWhitespace(ch)) {
                        builder.setCharAt(i, Character.toTitleCase(ch));
                        capitalizeNext = false;
                    }
                } else {
                    // Any whitespace character ends a word, so the next non-whitespace character
                    // starts a new one.
                    if (Character.isWhitespace(ch)) {
                        capitalizeNext = true;
                    } else {
                        builder.setCharAt(i, Character.toLowerCase(ch));
                    }
                }
            }
            return builder.toString();
        }
    }
}
