package com.telritec.livescore.api.adapter;

import com.telritec.livescore.database.type.MatchFormat;
import com.google.a.j;
import com.google.a.k;

public final class EnumAdapter implements j {
    private static MatchFormat parseStatus(k json) {
        MatchFormat matchStatus;
        // Any exception while reading or mapping the value yields MatchFormat.UNKNOWN, so one bad
        // format value does not fail the whole parse.
        try {
            matchStatus = MatchFormat.fromValue(json.f());
        } catch (Exception ex) {
            ex.printStackTrace();
            matchStatus = MatchFormat.UNKNOWN;
        }
        return matchStatus;
    }

    @Override
    public final Object a(k json) {
        return parseStatus(json);
    }
}
