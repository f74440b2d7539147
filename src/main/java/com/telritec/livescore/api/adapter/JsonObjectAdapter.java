package com.telritec.livescore.api.adapter;

import com.telritec.livescore.database.type.TextValue;
import com.google.a.j;
import com.google.a.k;

/**
 * Every element becomes a TextValue through TextValue.fromString; unlike the other adapters,
 * failures here are not caught.
 */
public final class JsonObjectAdapter implements j {
    @Override
    public final Object a(k json) {
        return TextValue.fromString(json.c());
    }
}
