package com.telritec.livescore.api.adapter;

import com.telritec.livescore.activity.ranking.data.RankResponse;

import com.google.a.i;
import com.google.a.j;
import com.google.a.k;
import com.google.a.n;

public final class ThumbnailAdapter implements j {


    // Uses the first image whose alt_id is "square" or "icon".
    private static RankResponse.PlayerImage parseThumbnail(k json) {
        try {
            i array = json.i();
            for (int index = 0; index < array.a(); index++) {
                n item = array.a(index).h();
                // Array order decides the result, so an earlier "icon" entry wins over a later
                // "square" one.
                if ("square".equalsIgnoreCase(item.b("alt_id").c())) {
                    RankResponse.PlayerImage image = new RankResponse.PlayerImage();
                    image.url = item.b("path").c();
                    return image;
                } else if ("icon".equalsIgnoreCase(item.b("alt_id").c())) {
                    RankResponse.PlayerImage image = new RankResponse.PlayerImage();
                    image.url = item.b("path").c();
                    return image;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();

        }

        // Reached when nothing matches or any exception occurs. An empty PlayerImage is returned,
        // never null.
        RankResponse.PlayerImage image = new RankResponse.PlayerImage();
        return image;
    }

    @Override
    public final Object a(k json) {
        return parseThumbnail(json);
    }
}
