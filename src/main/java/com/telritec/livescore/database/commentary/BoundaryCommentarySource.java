/*
 * Turns pages of boundary rows from the _commentary table into BallRecord objects for the paging
 * library. BoundaryCommentaryFactory builds one of these per create() call and passes the
 * statement bound in getBoundariesByInnings. The LimitOffsetDataSource base runs that statement a
 * slice at a time with LIMIT and OFFSET and hands each slice's cursor to convertRows. convertRows
 * looks up all 49 column positions by name once, then copies each row into a new record: 45
 * columns as strings, three as int and one as float. The base class observes _commentary, so a
 * write to that table invalidates this source, after which a fresh one has to come from the
 * factory.
 */
package com.telritec.livescore.database.commentary;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.telritec.livescore.database.model.BallRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses Room's limit-offset source, so only the row mapping is written here; counting rows,
 * slicing pages and invalidation are inherited.
 */
final class BoundaryCommentarySource extends androidx.room.paging.LimitOffsetDataSource<BallRecord> {
  /**
   * tableNames lists the tables whose changes invalidate this source; the factory passes just
   * "_commentary", the table the boundary query reads.
   */
  BoundaryCommentarySource(BoundaryCommentaryFactory factory, RoomDatabase db, RoomSQLiteQuery statement,
      String... tableNames) {
    // The false argument is the base class's inTransaction flag, so the row count and each page
    // query run as separate reads rather than inside one transaction.
    super(db, statement, false, tableNames);
    // Assigned after super() since Java runs the superclass constructor first; the field is final,
    // so it is fixed for this source's life.
    this.factory = factory;
  }

  /**
   * Called by the base class with the cursor for one page. The returned rows must stay in cursor
   * order, because a positional source maps list position to the offset used in the query. Indices
   * are resolved once before the loop rather than per row, so a page of 20 rows costs 49 lookups,
   * not 980.
   */
  @Override
  public List<BallRecord> convertRows(Cursor cursor) {
    // Each lookup throws if the cursor lacks that column, so a renamed or dropped column fails on
    // the first page before any record is built. The statement is SELECT *, so every one of these
    // 49 names must exist in _commentary exactly as spelled here and in the insert statement of
    // CommentaryDaoImpl.
    final int _cursorIndexOfMatchId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "match_id");
    final int _cursorIndexOfBallText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "ball_text");
    final int _cursorIndexOfBatsmanBallsFaced = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "batsman_balls_faced");
    final int _cursorIndexOfBatsmanFours = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "batsman_fours");
    final int _cursorIndexOfBatsmanPlayerId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "batsman_player_id");
    final int _cursorIndexOfBatsmanRuns = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "batsman_runs");
    final int _cursorIndexOfBatsmanSixes = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "batsman_sixes");
    final int _cursorIndexOfBatsmanTotalRuns = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "batsman_total_runs");
    // The column is bbb_ball_id while the field is ballId; this lookup and the insert's ninth bind
    // position must change together if the column is renamed.
    final int _cursorIndexOfBallId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "bbb_ball_id");
    final int _cursorIndexOfBowlerConceded = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "bowler_conceded");
    final int _cursorIndexOfBowlerMaidens = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "bowler_maidens");
    final int _cursorIndexOfBowlerOvers = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "bowler_overs");
    final int _cursorIndexOfBowlerPlayerId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "bowler_player_id");
    final int _cursorIndexOfBowlerWickets = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "bowler_wickets");
    final int _cursorIndexOfByes = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "byes");
    final int _cursorIndexOfCmsPostText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "cms_post_text");
    final int _cursorIndexOfCmsPreText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "cms_pre_text");
    final int _cursorIndexOfCmsText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "cms_text");
    final int _cursorIndexOfDismissal = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dismissal");
    final int _cursorIndexOfDismissalString = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dismissal_string");
    final int _cursorIndexOfEndOfOver = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "end_of_over");
    final int _cursorIndexOfInningsNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "innings_number");
    final int _cursorIndexOfIsBoundary = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_boundary");
    // Column names are not always the field names in snake case: legbyes and noballs carry no
    // underscore, and the nonstriker columns join the two words.
    final int _cursorIndexOfLegByes = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "legbyes");
    final int _cursorIndexOfNoBalls = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "noballs");
    final int _cursorIndexOfNonStrikerBallsFaced = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "nonstriker_balls_faced");
    final int _cursorIndexOfNonStrikerFours = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "nonstriker_fours");
    final int _cursorIndexOfNonStrikerPlayerId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "nonstriker_player_id");
    final int _cursorIndexOfNonStrikerSixes = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "nonstriker_sixes");
    final int _cursorIndexOfNonStrikerTotalRuns = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "nonstriker_total_runs");
    final int _cursorIndexOfOtherBowlerConceded = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "other_bowler_conceded");
    final int _cursorIndexOfOtherBowlerMaidens = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "other_bowler_maidens");
    final int _cursorIndexOfOtherBowlerOvers = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "other_bowler_overs");
    final int _cursorIndexOfOtherBowlerPlayerId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "other_bowler_player_id");
    final int _cursorIndexOfOtherBowlerWickets = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "other_bowler_wickets");
    final int _cursorIndexOfOutPlayerId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "out_player_id");
    final int _cursorIndexOfOverComplete = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "over_complete");
    final int _cursorIndexOfOverNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "over_number");
    final int _cursorIndexOfOverRuns = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "over_runs");
    final int _cursorIndexOfOverWickets = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "over_wickets");
    final int _cursorIndexOfOversActual = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "overs_actual");
    final int _cursorIndexOfOversUnique = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "overs_unique");
    final int _cursorIndexOfPostText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "post_text");
    final int _cursorIndexOfPreText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_text");
    final int _cursorIndexOfRuns = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "runs");
    final int _cursorIndexOfText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "text");
    final int _cursorIndexOfTotalRuns = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "total_runs");
    final int _cursorIndexOfWickets = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "wickets");
    final int _cursorIndexOfWides = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "wides");
    // Sizing the list from getCount avoids regrowth as rows are added; an empty page gives
    // getCount 0, the loop never runs and an empty list comes back.
    final List<BallRecord> _result = new ArrayList<BallRecord>(cursor.getCount());
    // moveToNext advances from the current position, so this relies on the cursor arriving before
    // its first row; a cursor already moved forward would lose the rows before it.
    while(cursor.moveToNext()) {
      final BallRecord _item;
      // A new record per row; nothing is shared between rows, so a caller can keep or change one
      // record without touching the others.
      _item = new BallRecord();
      final String _tmpMatchId;
      // getString yields null for an SQL NULL and the string field keeps that null, the same null
      // that the insert's bind turns back into bindNull.
      _tmpMatchId = cursor.getString(_cursorIndexOfMatchId);
      _item.matchId = _tmpMatchId;
      final String _tmpBallText;
      _tmpBallText = cursor.getString(_cursorIndexOfBallText);
      _item.ballText = _tmpBallText;
      final String _tmpBatsmanBallsFaced;
      // Counts such as balls faced, fours and runs are kept as text, so a stored 12 arrives as the
      // string "12" and any arithmetic on it needs parsing by the caller.
      _tmpBatsmanBallsFaced = cursor.getString(_cursorIndexOfBatsmanBallsFaced);
      _item.batsmanBallsFaced = _tmpBatsmanBallsFaced;
      final String _tmpBatsmanFours;
      _tmpBatsmanFours = cursor.getString(_cursorIndexOfBatsmanFours);
      _item.batsmanFours = _tmpBatsmanFours;
      final String _tmpBatsmanPlayerId;
      _tmpBatsmanPlayerId = cursor.getString(_cursorIndexOfBatsmanPlayerId);
      _item.batsmanPlayerId = _tmpBatsmanPlayerId;
      final String _tmpBatsmanRuns;
      _tmpBatsmanRuns = cursor.getString(_cursorIndexOfBatsmanRuns);
      _item.batsmanRuns = _tmpBatsmanRuns;
      final String _tmpBatsmanSixes;
      _tmpBatsmanSixes = cursor.getString(_cursorIndexOfBatsmanSixes);
      _item.batsmanSixes = _tmpBatsmanSixes;
      final String _tmpBatsmanTotalRuns;
      _tmpBatsmanTotalRuns = cursor.getString(_cursorIndexOfBatsmanTotalRuns);
      _item.batsmanTotalRuns = _tmpBatsmanTotalRuns;
      final String _tmpBallId;
      _tmpBallId = cursor.getString(_cursorIndexOfBallId);
      _item.ballId = _tmpBallId;
      final String _tmpBowlerConceded;
      _tmpBowlerConceded = cursor.getString(_cursorIndexOfBowlerConceded);
      _item.bowlerConceded = _tmpBowlerConceded;
      final String _tmpBowlerMaidens;
      _tmpBowlerMaidens = cursor.getString(_cursorIndexOfBowlerMaidens);
      _item.bowlerMaidens = _tmpBowlerMaidens;
      final String _tmpBowlerOvers;
      _tmpBowlerOvers = cursor.getString(_cursorIndexOfBowlerOvers);
      _item.bowlerOvers = _tmpBowlerOvers;
      final String _tmpBowlerPlayerId;
      _tmpBowlerPlayerId = cursor.getString(_cursorIndexOfBowlerPlayerId);
      _item.bowlerPlayerId = _tmpBowlerPlayerId;
      final String _tmpBowlerWickets;
      _tmpBowlerWickets = cursor.getString(_cursorIndexOfBowlerWickets);
      _item.bowlerWickets = _tmpBowlerWickets;
      final String _tmpByes;
      _tmpByes = cursor.getString(_cursorIndexOfByes);
      _item.byes = _tmpByes;
      final String _tmpCmsPostText;
      _tmpCmsPostText = cursor.getString(_cursorIndexOfCmsPostText);
      _item.cmsPostText = _tmpCmsPostText;
      final String _tmpCmsPreText;
      _tmpCmsPreText = cursor.getString(_cursorIndexOfCmsPreText);
      _item.cmsPreText = _tmpCmsPreText;
      final String _tmpCmsText;
      _tmpCmsText = cursor.getString(_cursorIndexOfCmsText);
      _item.cmsText = _tmpCmsText;
      final String _tmpDismissal;
      _tmpDismissal = cursor.getString(_cursorIndexOfDismissal);
      _item.dismissal = _tmpDismissal;
      final String _tmpDismissalString;
      _tmpDismissalString = cursor.getString(_cursorIndexOfDismissalString);
      _item.dismissalString = _tmpDismissalString;
      final int _tmpEndOfOver;
      // getInt returns 0 for an SQL NULL, so a missing end_of_over and a stored 0 look the same
      // once mapped, unlike the string columns where null survives.
      _tmpEndOfOver = cursor.getInt(_cursorIndexOfEndOfOver);
      _item.endOfOver = _tmpEndOfOver;
      final int _tmpInningsNumber;
      // innings_number comes back as int here, although the query argument that selected these
      // rows was bound as a string.
      _tmpInningsNumber = cursor.getInt(_cursorIndexOfInningsNumber);
      _item.inningsNumber = _tmpInningsNumber;
      final String _tmpIsBoundary;
      // Every row here passed the is_boundary='1' test of the boundary query, yet the field is
      // still filled from the cursor rather than set to a constant, keeping the mapping identical
      // to the other two sources.
      _tmpIsBoundary = cursor.getString(_cursorIndexOfIsBoundary);
      _item.isBoundary = _tmpIsBoundary;
      final String _tmpLegByes;
      _tmpLegByes = cursor.getString(_cursorIndexOfLegByes);
      _item.legByes = _tmpLegByes;
      final String _tmpNoBalls;
      _tmpNoBalls = cursor.getString(_cursorIndexOfNoBalls);
      _item.noBalls = _tmpNoBalls;
      final String _tmpNonStrikerBallsFaced;
      _tmpNonStrikerBallsFaced = cursor.getString(_cursorIndexOfNonStrikerBallsFaced);
      _item.nonStrikerBallsFaced = _tmpNonStrikerBallsFaced;
      final String _tmpNonStrikerFours;
      _tmpNonStrikerFours = cursor.getString(_cursorIndexOfNonStrikerFours);
      _item.nonStrikerFours = _tmpNonStrikerFours;
      final String _tmpNonStrikerPlayerId;
      _tmpNonStrikerPlayerId = cursor.getString(_cursorIndexOfNonStrikerPlayerId);
      _item.nonStrikerPlayerId = _tmpNonStrikerPlayerId;
      final String _tmpNonStrikerSixes;
      _tmpNonStrikerSixes = cursor.getString(_cursorIndexOfNonStrikerSixes);
      _item.nonStrikerSixes = _tmpNonStrikerSixes;
      final String _tmpNonStrikerTotalRuns;
      _tmpNonStrikerTotalRuns = cursor.getString(_cursorIndexOfNonStrikerTotalRuns);
      _item.nonStrikerTotalRuns = _tmpNonStrikerTotalRuns;
      final String _tmpOtherBowlerConceded;
      _tmpOtherBowlerConceded = cursor.getString(_cursorIndexOfOtherBowlerConceded);
      _item.otherBowlerConceded = _tmpOtherBowlerConceded;
      final String _tmpOtherBowlerMaidens;
      _tmpOtherBowlerMaidens = cursor.getString(_cursorIndexOfOtherBowlerMaidens);
      _item.otherBowlerMaidens = _tmpOtherBowlerMaidens;
      final String _tmpOtherBowlerOvers;
      _tmpOtherBowlerOvers = cursor.getString(_cursorIndexOfOtherBowlerOvers);
      _item.otherBowlerOvers = _tmpOtherBowlerOvers;
      final String _tmpOtherBowlerPlayerId;
      _tmpOtherBowlerPlayerId = cursor.getString(_cursorIndexOfOtherBowlerPlayerId);
      _item.otherBowlerPlayerId = _tmpOtherBowlerPlayerId;
      final String _tmpOtherBowlerWickets;
      _tmpOtherBowlerWickets = cursor.getString(_cursorIndexOfOtherBowlerWickets);
      _item.otherBowlerWickets = _tmpOtherBowlerWickets;
      final String _tmpOutPlayerId;
      // The boundary query puts no condition on out_player_id, so any value, '0' and NULL
      // included, can arrive here.
      _tmpOutPlayerId = cursor.getString(_cursorIndexOfOutPlayerId);
      _item.outPlayerId = _tmpOutPlayerId;
      final String _tmpOverComplete;
      _tmpOverComplete = cursor.getString(_cursorIndexOfOverComplete);
      _item.overComplete = _tmpOverComplete;
      final int _tmpOverNumber;
      // over_number is the third int column; like the other two it reads NULL as 0.
      _tmpOverNumber = cursor.getInt(_cursorIndexOfOverNumber);
      _item.overNumber = _tmpOverNumber;
      final String _tmpOverRuns;
      _tmpOverRuns = cursor.getString(_cursorIndexOfOverRuns);
      _item.overRuns = _tmpOverRuns;
      final String _tmpOverWickets;
      _tmpOverWickets = cursor.getString(_cursorIndexOfOverWickets);
      _item.overWickets = _tmpOverWickets;
      final float _tmpOversActual;
      // getFloat narrows the stored value to float. The insert writes this field with bindDouble,
      // so 12.3f is stored as 12.300000190734863 and reads back as exactly 12.3f.
      _tmpOversActual = cursor.getFloat(_cursorIndexOfOversActual);
      _item.oversActual = _tmpOversActual;
      final String _tmpOversUnique;
      _tmpOversUnique = cursor.getString(_cursorIndexOfOversUnique);
      _item.oversUnique = _tmpOversUnique;
      final String _tmpPostText;
      _tmpPostText = cursor.getString(_cursorIndexOfPostText);
      _item.postText = _tmpPostText;
      final String _tmpPreText;
      _tmpPreText = cursor.getString(_cursorIndexOfPreText);
      _item.preText = _tmpPreText;
      final String _tmpRuns;
      _tmpRuns = cursor.getString(_cursorIndexOfRuns);
      _item.runs = _tmpRuns;
      final String _tmpText;
      _tmpText = cursor.getString(_cursorIndexOfText);
      _item.text = _tmpText;
      final String _tmpTotalRuns;
      _tmpTotalRuns = cursor.getString(_cursorIndexOfTotalRuns);
      _item.totalRuns = _tmpTotalRuns;
      final String _tmpWickets;
      _tmpWickets = cursor.getString(_cursorIndexOfWickets);
      _item.wickets = _tmpWickets;
      final String _tmpWides;
      _tmpWides = cursor.getString(_cursorIndexOfWides);
      _item.wides = _tmpWides;
      // Records are appended in cursor order, which is the query's bbb_ball_id descending order,
      // so each page starts with the row that sorts first under that order.
      _result.add(_item);
    }
    // The cursor is neither closed nor rewound here; its lifetime belongs to the base class that
    // opened it.
    return _result;
  }
  /**
   * The factory that built this source, fixed at construction.
   */
  final BoundaryCommentaryFactory factory;
}
