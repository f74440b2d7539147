package com.telritec.livescore.database.commentary;

import androidx.room.l;

import com.telritec.livescore.database.model.BallRecord;

/**
 * Holds the wicket statement (out_player_id not '0'). Each call to a() builds a fresh
 * WicketCommentarySource.
 */
final class WicketCommentaryFactory extends androidx.i.d_2.a_2<Integer, BallRecord> {
  final CommentaryDaoImpl commentaryDao;
  final l statement;

  WicketCommentaryFactory(CommentaryDaoImpl commentaryDao, l statement) {
    this.commentaryDao = commentaryDao;
    this.statement = statement;
  }

  @Override
  public androidx.i.d_2 a() {
    return new WicketCommentarySource(this, commentaryDao.db, statement, "_commentary");
  }
}
