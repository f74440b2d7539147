/*
 * Gson deserializer that flattens a nested stats payload into one PlayerHistory.Averages holding a
 * batting list and a bowling list. The input is an array of groups, each with a "results" array
 * whose entries carry a "row" object plus "chk_batting" and "chk_bowling" flags. Each row object
 * is mapped with its own Gson instance.
 */
package com.telritec.livescore.api.adapter;

import com.telritec.livescore.database.model.PlayerHistory;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class ScorecardAdapter implements JsonDeserializer {
    private static PlayerHistory.Averages parseScorecard(JsonElement json) {
        try {
            PlayerHistory.Averages averages = new PlayerHistory.Averages();
            averages.battingRecords = new ArrayList<>();
            averages.bowlingRecords = new ArrayList<>();
            JsonArray results = json.getAsJsonArray();
            for (int index = 0; index < results.size(); index++) {
                JsonObject result = results.get(index).getAsJsonObject();
                // A group without a "results" array makes this loop throw, which ends the whole
                // parse in the catch below.
                JsonArray rows = (JsonArray) result.get("results");
                for (int i = 0; i < rows.size(); i++) {
                    JsonObject data = rows.get(i).getAsJsonObject();
                    JsonObject row = data.get("row").getAsJsonObject();
                    // each row is flagged as either a batting or a bowling record
                    if (data.has("chk_batting") && "1".equalsIgnoreCase(data.get("chk_batting").getAsString())) {
                        // A row flagged "1" for both kinds counts as batting only, and a row with
                        // neither flag is dropped. For example, a group with one batting row and
                        // one bowling row yields one entry in each list.
                        averages.battingRecords.add(new
                                Gson().fromJson(row.toString(), PlayerHistory.BattingRecords.class));
                    } else {
                        if (data.has("chk_bowling") && "1".equalsIgnoreCase(data.get("chk_bowling").getAsString())) {
                            averages.bowlingRecords.add(new
                                    Gson().fromJson(row.toString(), PlayerHistory.BowlingRecords.class));
                        }
                    }
                }
            }
            return averages;
        } catch (Exception ex) {
            // Anything parsed before the failure is discarded; the caller gets a fresh Averages
            // whose lists are not set here.
            ex.printStackTrace();
            return new PlayerHistory.Averages();
        }
    }


    @Override
    public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return parseScorecard(json);
    }
}
