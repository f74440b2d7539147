/*
 * Gson model for a points table. The "table" object maps each group name to a list of rows, and
 * every row field is kept as the string received. ViewType holds int tags for rows.
 */
package com.telritec.livescore.activity.matchlisting.model;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public class StandingsResponse {
    public static final class ViewType {
        public static final int MATCHES = 1;
        public static final int POINTS = 2;
        public static final int AD = 3;

        /**
         * Lists MATCHES and POINTS but not AD.
         */
        private static final int[] values = new int[] {
                MATCHES, POINTS
        };

        protected ViewType() {

        }
    }
    public static final class StandingRow {
        @SerializedName("team_abbreviation")
        public String teamAbbreviation;

        @SerializedName("matches")
        public String matches;
        @SerializedName("won")
        public String won;
        @SerializedName("lost")
        public String lost;
        @SerializedName("tied")
        public String tied;
        @SerializedName("no_result")
        public String noResult;
        @SerializedName("points")
        public String points;
        @SerializedName("net_runrate")
        public String netRunRate;

        /**
         * Has no SerializedName, so JSON sets it only through a key named viewType; otherwise it
         * keeps the MATCHES initializer.
         */
        public int viewType = ViewType.MATCHES;
    }

    /**
     * HashMap iteration order is unspecified, so the order of groups after flattening is not
     * fixed.
     */
    @SerializedName("table")
    public HashMap<String, List<StandingRow>> table;
}
