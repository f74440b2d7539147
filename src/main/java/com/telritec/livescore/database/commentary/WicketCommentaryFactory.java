/*
 * Creates a fresh paged source over _commentary on each create() call, each one sharing the DAO's
 * database and the single statement bound in getWicketsByInnings, hence the same match and
 * innings.
 */
package com.telritec.livescore.database.commentary;

import androidx.room.RoomSQLiteQuery;

import com.telritec.livescore.database.model.BallRecord;

final class WicketCommentaryFactory extends androidx.paging.DataSource.Factory<Integer, BallRecord> {
  final CommentaryDaoImpl commentaryDao;
  final RoomSQLiteQuery statement;

  WicketCommentaryFactory(CommentaryDaoImpl commentaryDao, RoomSQLiteQuery statement) {
    this.commentaryDao = commentaryDao;
    this.statement = statement;
  }

  @Override
  public androidx.paging.DataSource<Integer, BallRecord> create() {
    return new WicketCommentarySource(this, commentaryDao.db, statement, "_commentary");
  }
}
