/*
 * Declares a batch insert of ball records and three paged reads. Each read is keyed by a match id
 * and an innings number and returns a DataSource.Factory for the paging library.
 */
package com.telritec.livescore.database.commentary;

import androidx.paging.DataSource;

import com.telritec.livescore.database.model.BallRecord;

import java.util.List;

public interface BallRecordDao {

  void insertBallRecords(List<BallRecord> ballRecords);

  DataSource.Factory<Integer, BallRecord> getBallRecordsByInnings(String matchId, String inningsNumber);

  DataSource.Factory<Integer, BallRecord> getWicketsByInnings(String matchId, String inningsNumber);

  DataSource.Factory<Integer, BallRecord> getBoundariesByInnings(String matchId, String inningsNumber);

}
