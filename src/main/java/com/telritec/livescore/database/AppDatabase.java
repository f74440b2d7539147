/*
 * Abstract Room database whose concrete subclass supplies the ball-record and player DAOs through
 * the two getters.
 */
package com.telritec.livescore.database;

import androidx.room.RoomDatabase;

import com.telritec.livescore.database.commentary.BallRecordDao;
import com.telritec.livescore.database.commentary.PlayerDao;

public abstract class AppDatabase extends RoomDatabase {
    public abstract BallRecordDao getMatchDao();
    public abstract PlayerDao getTeamDao();
}
