/*
 * Gson deserializer that picks one player image URL from an array of image entries, each holding
 * "alt_id" and "path".
 */
package com.telritec.livescore.api.adapter;

import com.telritec.livescore.activity.ranking.data.RankResponse;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

public final class ThumbnailAdapter implements JsonDeserializer {


    // Uses the first image whose alt_id is "square" or "icon".
    private static RankResponse.PlayerImage parseThumbnail(JsonElement json) {
        try {
            JsonArray array = json.getAsJsonArray();
            // Array order decides, since both kinds rank equally. For example, [{alt_id: icon,
            // path: a}, {alt_id: square, path: b}] yields url "a".
            for (int index = 0; index < array.size(); index++) {
                JsonObject item = array.get(index).getAsJsonObject();
                if ("square".equalsIgnoreCase(item.get("alt_id").getAsString())) {
                    RankResponse.PlayerImage image = new RankResponse.PlayerImage();
                    image.url = item.get("path").getAsString();
                    return image;
                } else if ("icon".equalsIgnoreCase(item.get("alt_id").getAsString())) {
                    RankResponse.PlayerImage image = new RankResponse.PlayerImage();
                    image.url = item.get("path").getAsString();
                    return image;
                }
            }
        } catch (Exception ex) {
            // A non-array input, or an entry lacking alt_id or path, stops the search here even if
            // a later entry would have matched.
            ex.printStackTrace();

        }

        // Reached when nothing matched or parsing failed; the image's url is left unset.
        RankResponse.PlayerImage image = new RankResponse.PlayerImage();
        return image;
    }

    @Override
    public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return parseThumbnail(json);
    }
}
