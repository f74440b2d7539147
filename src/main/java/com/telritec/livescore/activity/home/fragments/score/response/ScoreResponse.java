/*
 * Maps the score response JSON and flattens it into one match list. Each source entry contributes
 * the matches of its INTERNATIONAL group when that group has data, otherwise those of its INDIA
 * DOMESTIC group, otherwise none, and the lists are joined in source order. Before they are
 * returned, each group's matches get the group's team map and their series name.
 */
package com.telritec.livescore.activity.home.fragments.score.response;

import com.telritec.livescore.database.model.Match;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ScoreResponse {

    @SerializedName("matches")
    public List<MatchSources> matches;

    public final List<Match> getAllMatches() {

        // A response without a matches array yields an empty list.
        if (matches == null)
            return new ArrayList<>();

        List<Match> allMatches = new ArrayList<>();

        for (MatchSources matchSources : matches) {

            MatchGroup group;
            List<Match> data;

            // International matches take precedence over domestic ones
            if (matchSources.international != null && matchSources.international.matches != null) {
                group = matchSources.international;
                data = group.resolveMatches();

            } else if (matchSources.domestic != null && matchSources.domestic.matches != null) {
                group = matchSources.domestic;
                data = group.resolveMatches();

            } else {
                data = new ArrayList<>();
            }

            allMatches.addAll(data);
        }

        return allMatches;
    }

    public final class MatchSources {

        @SerializedName("INTERNATIONAL")
        public MatchGroup international;

        @SerializedName("INDIA DOMESTIC")
        public MatchGroup domestic;
    }

    public final class MatchGroup {

        @SerializedName("data")
        List<Match> matches;

        @SerializedName("team")
        public HashMap<Integer, Match.MatchInfo.TeamInfo> teams;

        @SerializedName("series")
        public HashMap<Integer, String> seriesNames;

        public final List<Match> resolveMatches() {
            for (Match match : matches) {
                // Every match in a group shares the same team map object.
                match.matchInfo.teams = teams;
                // The series id is looked up in the group's series map; an id missing from it
                // leaves notes null.
                match.notes = seriesNames.get(match.matchInfo.seriesId);
            }
            return matches;
        }
    }
}
