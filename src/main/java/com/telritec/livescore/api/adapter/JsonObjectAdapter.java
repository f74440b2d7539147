/*
 * Gson deserializer that reads a JSON element as a string and hands it to DateUtils.parseDate, so
 * the result type and error behaviour are that method's.
 */
package com.telritec.livescore.api.adapter;

import com.telritec.livescore.database.util.DateUtils;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public final class JsonObjectAdapter implements JsonDeserializer {
    @Override
    public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return DateUtils.parseDate(json.getAsString());
    }
}
