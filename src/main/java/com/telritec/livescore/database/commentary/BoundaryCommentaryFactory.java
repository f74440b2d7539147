/*
 * Creates a fresh paged source over _commentary on each create() call, every one reading through
 * the DAO's database and reusing the one statement bound in getBoundariesByInnings, so all query
 * the same match and innings.
 */
package com.telritec.livescore.database.commentary;

import androidx.room.RoomSQLiteQuery;

import com.telritec.livescore.database.model.BallRecord;

final class BoundaryCommentaryFactory extends androidx.paging.DataSource.Factory<Integer, BallRecord> {
  final CommentaryDaoImpl commentaryDao;
  final RoomSQLiteQuery statement;

  BoundaryCommentaryFactory(CommentaryDaoImpl commentaryDao, RoomSQLiteQuery statement) {
    this.commentaryDao = commentaryDao;
    this.statement = statement;
  }

  @Override
  public androidx.paging.DataSource<Integer, BallRecord> create() {
    return new BoundaryCommentarySource(this, commentaryDao.db, statement, "_commentary");
  }
}
