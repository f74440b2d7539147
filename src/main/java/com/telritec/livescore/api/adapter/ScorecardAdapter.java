package com.telritec.livescore.api.adapter;

import com.telritec.livescore.database.model.PlayerHistory;

import com.google.a.f;
import com.google.a.i;
import com.google.a.j;
import com.google.a.k;
import com.google.a.n;

import java.util.ArrayList;

public final class ScorecardAdapter implements j {
    /**
     * Expects an array of objects, each holding a "results" array of rows, and each row holding a
     * "row" object. Any exception returns a fresh Averages rather than a partly filled one.
     */
    private static PlayerHistory.Averages parseScorecard(k json) {
        try {
            PlayerHistory.Averages averages = new PlayerHistory.Averages();
            averages.battingRecords = new ArrayList<>();
            averages.bowlingRecords = new ArrayList<>();
            i results = json.i();
            for (int index = 0; index < results.a(); index++) {
                n result = results.a(index).h();
                i rows = (i) result.a.get("results");
                for (int i = 0; i < rows.a(); i++) {
                    n data = rows.a(i).h();
                    n row = data.b("row").h();
                    // each row is flagged as either a batting or a bowling record
                    if (data.a("chk_batting") && "1".equalsIgnoreCase(data.b("chk_batting").c())) {
                        averages.battingRecords.add(new
                                f().a(row.toString(), PlayerHistory.BattingRecords.class));
                    } else {
                        // A row flagged for both batting and bowling counts only as batting; a row
                        // with neither flag is skipped.
                        if (data.a("chk_bowling") && "1".equalsIgnoreCase(data.b("chk_bowling").c())) {
                            averages.bowlingRecords.add(new
                                    f().a(row.toString(), PlayerHistory.BowlingRecords.class));
                        }
                    }
                }
            }
            return averages;
        } catch (Exception ex) {
            ex.printStackTrace();
            return new PlayerHistory.Averages();
        }
    }


    @Override
    public final Object a(k json) {
        return parseScorecard(json);
    }
}
