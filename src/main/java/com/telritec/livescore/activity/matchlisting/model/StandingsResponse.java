package com.telritec.livescore.activity.matchlisting.model;

import com.google.a.a.c_2;

import java.util.HashMap;
import java.util.List;

public class StandingsResponse {
    /**
     * Row view types. Every parsed row starts as MATCHES.
     */
    public static final class ViewType {
        public static final int MATCHES = 1;
        public static final int POINTS = 2;

        private static final int[] values = new int[] {
                MATCHES, POINTS
        };

        protected ViewType() {

        }
    }
    /**
     * Every stat is kept as the string the JSON provides. Nothing is converted to a number.
     */
    public static final class StandingRow {
        @c_2(a = "team_abbreviation")
        public String teamAbbreviation;

        @c_2(a = "matches")
        public String matches;
        @c_2(a = "won")
        public String won;
        @c_2(a = "lost")
        public String lost;
        @c_2(a = "tied")
        public String tied;
        @c_2(a = "no_result")
        public String noResult;
        @c_2(a = "points")
        public String points;
        @c_2(a = "net_runrate")
        public String netRunRate;

        public int viewType = ViewType.MATCHES;
    }

    /**
     * Groups of rows keyed by category. They are flattened into one list in HashMap key order, so
     * the group order is not fixed.
     */
    @c_2(a = "table")
    public HashMap<String, List<StandingRow>> table;
}
