/*
 * Creates a fresh paged source over _commentary on each create() call, all of them using the DAO's
 * database and the one statement bound in getBallRecordsByInnings, so every source covers the same
 * match and innings.
 */
package com.telritec.livescore.database.commentary;

import androidx.room.RoomSQLiteQuery;

import com.telritec.livescore.database.model.BallRecord;

final class InningsCommentaryFactory extends androidx.paging.DataSource.Factory<Integer, BallRecord> {
  final CommentaryDaoImpl commentaryDao;
  final RoomSQLiteQuery statement;

  InningsCommentaryFactory(CommentaryDaoImpl commentaryDao, RoomSQLiteQuery statement) {
    this.commentaryDao = commentaryDao;
    this.statement = statement;
  }

  @Override
  public androidx.paging.DataSource<Integer, BallRecord> create() {
    return new InningsCommentarySource(this, commentaryDao.db, statement, "_commentary");
  }
}
