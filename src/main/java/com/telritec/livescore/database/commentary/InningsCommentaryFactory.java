package com.telritec.livescore.database.commentary;

import androidx.room.l;

import com.telritec.livescore.database.model.BallRecord;

/**
 * Holds the all-balls innings statement. Each call to a() builds a fresh InningsCommentarySource
 * over that statement and `_commentary`.
 */
final class InningsCommentaryFactory extends androidx.i.d_2.a_2<Integer, BallRecord> {
  final CommentaryDaoImpl commentaryDao;
  final l statement;

  InningsCommentaryFactory(CommentaryDaoImpl commentaryDao, l statement) {
    this.commentaryDao = commentaryDao;
    this.statement = statement;
  }

  @Override
  public androidx.i.d_2 a() {
    return new InningsCommentarySource(this, commentaryDao.db, statement, "_commentary");
  }
}
