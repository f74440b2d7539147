/*
 * Gson deserializer that turns a numeric JSON code into a MatchFormat.
 */
package com.telritec.livescore.api.adapter;

import com.telritec.livescore.database.type.MatchFormat;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public final class EnumAdapter implements JsonDeserializer {
    private static MatchFormat parseStatus(JsonElement json) {
        MatchFormat matchStatus;
        try {
            // Any failure, such as a non-numeric value like "T20" making getAsInt throw, is logged
            // and mapped to MatchFormat.UNKNOWN so the enclosing object still parses.
            matchStatus = MatchFormat.fromCode(json.getAsInt());
        } catch (Exception ex) {
            ex.printStackTrace();
            matchStatus = MatchFormat.UNKNOWN;
        }
        return matchStatus;
    }

    @Override
    public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return parseStatus(json);
    }
}
