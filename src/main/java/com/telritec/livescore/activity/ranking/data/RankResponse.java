/*
 * Gson model for a rankings payload. The top level holds one FormatRanks for each of the odi,
 * twenty20 and test keys. Each FormatRanks holds batsman, bowler and all-rounder player lists plus
 * a team list. RankPresenter builds it from cached or fetched JSON, and each rank fragment reads
 * one list from the selected format.
 */
package com.telritec.livescore.activity.ranking.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RankResponse {

    @SerializedName("odi")
    public FormatRanks odi;

    @SerializedName("twenty20")
    public FormatRanks twenty20;

    @SerializedName("test")
    public FormatRanks test;

    /**
     * RankPresenter registers a ThumbnailAdapter for this type, so how url gets filled depends on
     * that adapter rather than on plain field mapping.
     */
    public static class PlayerImage {

        public String url;
    }

    public final class FormatRanks {

        @SerializedName("batsman")
        public List<PlayerRank> batsmen;

        /**
         * Gson reads this list from either a "bowler" or a "bowling" key, and writes it back under
         * "bowler".
         */
        @SerializedName(value = "bowler", alternate = "bowling")
        public List<PlayerRank> bowlers;

        @SerializedName("allrounder")
        public List<PlayerRank> allRounders;

        @SerializedName("team")
        public List<TeamRank> teams;
    }

    public static final class PlayerRank {

        @SerializedName("player")
        public String player;

        @SerializedName("player_image")
        public PlayerImage playerImage;

        @SerializedName("player_object_id")
        public int playerObjectId;

        @SerializedName("ratings")
        public String ratings;

        @SerializedName("rank")
        public String rank;

        @SerializedName("country_name")
        public String countryName;

        /**
         * It has no annotation, so Gson maps it from a "type" key if one is present; otherwise the
         * initializer leaves it as PLAYER.
         */
        public int type = RankType.PLAYER;
    }

    public static final class TeamRank {

        @SerializedName("points")
        public String points;

        @SerializedName("team")
        public String team;

        @SerializedName("team_id")
        public String teamId;

        @SerializedName("rank")
        public String rank;

        @SerializedName("ratings")
        public String ratings;

        public int type = RankType.PLAYER;
    }

    public static final class RankType {

        public static final int PLAYER = 0x1;
        public static final int TEAM = 0x2;

        private static final int[] VALUES = new int[]{PLAYER, TEAM};

        protected RankType() {
        }
    }
}
