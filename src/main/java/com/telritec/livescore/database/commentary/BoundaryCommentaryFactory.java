package com.telritec.livescore.database.commentary;

import androidx.room.l;

import com.telritec.livescore.database.model.BallRecord;

/**
 * Holds the boundary statement (is_boundary '1'). Each call to a() builds a fresh
 * BoundaryCommentarySource over `_commentary`.
 */
final class BoundaryCommentaryFactory extends androidx.i.d_2.a_2<Integer, BallRecord> {
  final CommentaryDaoImpl commentaryDao;
  final l statement;

  BoundaryCommentaryFactory(CommentaryDaoImpl commentaryDao, l statement) {
    this.commentaryDao = commentaryDao;
    this.statement = statement;
  }

  @Override
  public androidx.i.d_2 a() {
    return new BoundaryCommentarySource(this, commentaryDao.db, statement, "_commentary");
  }
}
