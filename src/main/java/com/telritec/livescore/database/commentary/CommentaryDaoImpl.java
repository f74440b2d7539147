/*
 * Stores ball records in the _commentary table and builds paged views of one innings from it.
 * insertBallRecords writes a whole list through an insert-or-replace adapter inside one
 * transaction. Each of the three get methods binds a match id and an innings value into a pooled
 * two-argument query and wraps it in a factory; the factory's sources read through this object's
 * db field and map rows back to records. The insert's column list and bind positions here, and the
 * column names looked up by the three source classes, describe the same 49 columns and must change
 * together.
 */
package com.telritec.livescore.database.commentary;

import androidx.room.RoomSQLiteQuery;

import com.telritec.livescore.database.model.BallRecord;

import java.util.List;

public final class CommentaryDaoImpl implements BallRecordDao {
    /**
     * Package-private, which lets the three factory classes read it directly when they build their
     * sources.
     */
    final androidx.room.RoomDatabase db;
    /**
     * Built once in the constructor and reused by every insertBallRecords call; it holds the
     * insert SQL and the field-to-position binding.
     */
    private final androidx.room.EntityInsertionAdapter __insertionAdapterOfBallRecord;

    /**
     * Taking the database from the caller ties the DAO, its adapter and every factory it returns
     * to that one RoomDatabase.
     */
    public CommentaryDaoImpl(androidx.room.RoomDatabase __db) {
        this.db = __db;
        // A raw-typed anonymous adapter, so bind receives Object and must cast; in this class only
        // insertBallRecords feeds it, with BallRecord items.
        this.__insertionAdapterOfBallRecord = new androidx.room.EntityInsertionAdapter(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE means a record whose key matches a stored row removes that row
                // and writes the new one, so re-inserting a record with the same key updates it
                // instead of failing. The 49 backticked columns and 49 question marks must keep
                // the same length and order as the bind positions below.
                return "INSERT OR REPLACE INTO `_commentary`(`match_id`,`ball_text`,`batsman_balls_faced`,`batsman_fours`,`batsman_player_id`,`batsman_runs`,`batsman_sixes`,`batsman_total_runs`,`bbb_ball_id`,`bowler_conceded`,`bowler_maidens`,`bowler_overs`,`bowler_player_id`,`bowler_wickets`,`byes`,`cms_post_text`,`cms_pre_text`,`cms_text`,`dismissal`,`dismissal_string`,`end_of_over`,`innings_number`,`is_boundary`,`legbyes`,`noballs`,`nonstriker_balls_faced`,`nonstriker_fours`,`nonstriker_player_id`,`nonstriker_sixes`,`nonstriker_total_runs`,`other_bowler_conceded`,`other_bowler_maidens`,`other_bowler_overs`,`other_bowler_player_id`,`other_bowler_wickets`,`out_player_id`,`over_complete`,`over_number`,`over_runs`,`over_wickets`,`overs_actual`,`overs_unique`,`post_text`,`pre_text`,`runs`,`text`,`total_runs`,`wickets`,`wides`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Object item) {
                // The cast throws ClassCastException for any other type; the typed List parameter
                // of insertBallRecords is what keeps the items BallRecord.
                BallRecord value = (BallRecord) item;
                // SQLite placeholders count from 1, so matchId, the first column listed, binds at
                // 1. Each nullable field takes bindNull when null, so a null field is stored as
                // SQL NULL and reads back as null in the sources.
                if (value.matchId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.matchId);
                }
                if (value.ballText == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.ballText);
                }
                if (value.batsmanBallsFaced == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.batsmanBallsFaced);
                }
                if (value.batsmanFours == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.batsmanFours);
                }
                if (value.batsmanPlayerId == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.batsmanPlayerId);
                }
                if (value.batsmanRuns == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.batsmanRuns);
                }
                if (value.batsmanSixes == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.batsmanSixes);
                }
                if (value.batsmanTotalRuns == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.batsmanTotalRuns);
                }
                // ballId goes to position 9, the bbb_ball_id column, which is also the sort key of
                // all three paged queries.
                if (value.ballId == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.ballId);
                }
                if (value.bowlerConceded == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.bowlerConceded);
                }
                if (value.bowlerMaidens == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.bowlerMaidens);
                }
                if (value.bowlerOvers == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.bowlerOvers);
                }
                if (value.bowlerPlayerId == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.bowlerPlayerId);
                }
                if (value.bowlerWickets == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.bowlerWickets);
                }
                if (value.byes == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.byes);
                }
                if (value.cmsPostText == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.cmsPostText);
                }
                if (value.cmsPreText == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.cmsPreText);
                }
                if (value.cmsText == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.cmsText);
                }
                if (value.dismissal == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.dismissal);
                }
                if (value.dismissalString == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.dismissalString);
                }
                // endOfOver, inningsNumber and overNumber are ints, so they have no null branch
                // and always bind a number; a field left unset is stored as 0, not NULL.
                stmt.bindLong(21, value.endOfOver);
                stmt.bindLong(22, value.inningsNumber);
                if (value.isBoundary == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.isBoundary);
                }
                if (value.legByes == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.legByes);
                }
                if (value.noBalls == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.noBalls);
                }
                if (value.nonStrikerBallsFaced == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.nonStrikerBallsFaced);
                }
                if (value.nonStrikerFours == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.nonStrikerFours);
                }
                if (value.nonStrikerPlayerId == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.nonStrikerPlayerId);
                }
                if (value.nonStrikerSixes == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.nonStrikerSixes);
                }
                if (value.nonStrikerTotalRuns == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.nonStrikerTotalRuns);
                }
                if (value.otherBowlerConceded == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, value.otherBowlerConceded);
                }
                if (value.otherBowlerMaidens == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.otherBowlerMaidens);
                }
                if (value.otherBowlerOvers == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.otherBowlerOvers);
                }
                if (value.otherBowlerPlayerId == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindString(34, value.otherBowlerPlayerId);
                }
                if (value.otherBowlerWickets == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, value.otherBowlerWickets);
                }
                if (value.outPlayerId == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindString(36, value.outPlayerId);
                }
                if (value.overComplete == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindString(37, value.overComplete);
                }
                stmt.bindLong(38, value.overNumber);
                if (value.overRuns == null) {
                    stmt.bindNull(39);
                } else {
                    stmt.bindString(39, value.overRuns);
                }
                if (value.overWickets == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindString(40, value.overWickets);
                }
                // bindDouble widens the float oversActual: 12.3f is written as 12.300000190734863,
                // and the sources narrow it back to 12.3f with getFloat.
                stmt.bindDouble(41, value.oversActual);
                if (value.oversUnique == null) {
                    stmt.bindNull(42);
                } else {
                    stmt.bindString(42, value.oversUnique);
                }
                if (value.postText == null) {
                    stmt.bindNull(43);
                } else {
                    stmt.bindString(43, value.postText);
                }
                if (value.preText == null) {
                    stmt.bindNull(44);
                } else {
                    stmt.bindString(44, value.preText);
                }
                if (value.runs == null) {
                    stmt.bindNull(45);
                } else {
                    stmt.bindString(45, value.runs);
                }
                if (value.text == null) {
                    stmt.bindNull(46);
                } else {
                    stmt.bindString(46, value.text);
                }
                if (value.totalRuns == null) {
                    stmt.bindNull(47);
                } else {
                    stmt.bindString(47, value.totalRuns);
                }
                if (value.wickets == null) {
                    stmt.bindNull(48);
                } else {
                    stmt.bindString(48, value.wickets);
                }
                if (value.wides == null) {
                    stmt.bindNull(49);
                } else {
                    stmt.bindString(49, value.wides);
                }
            }
        }
        ;
    }



    /**
     * Writes the list all or nothing: a failure on any record leaves the transaction unmarked, so
     * endTransaction rolls back every row written so far. Because the statement is INSERT OR
     * REPLACE, a record whose key already exists replaces the stored row instead of throwing.
     */
    @Override
    public void insertBallRecords(List<BallRecord> insert) {
        // Both calls before the try run outside it, so an exception from either one skips the finally
        // block.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // The whole list goes through one adapter call inside the try. If any record throws,
            // setTransactionSuccessful() is skipped.
            this.__insertionAdapterOfBallRecord.insert(insert);
            // setTransactionSuccessful() is reached only after every record was handed to the adapter without
            // an exception.
            this.db.setTransactionSuccessful();
        } finally {
            // endTransaction() sits in finally, so it runs whether the insertion succeeded or threw.
            this.db.endTransaction();
        }
    }

    /**
     * Returns a factory without querying anything; the SQL only runs when the factory creates a
     * source and paging loads from it. The arguments are bound once here, so the factory stays
     * tied to this match and innings, and another innings needs another call.
     */
    @Override
    public androidx.paging.DataSource.Factory<Integer, BallRecord> getBallRecordsByInnings(String matchId, String id) {
        // SQL NULL never equals anything, so a null matchId or id, bound as NULL below, makes the
        // where clause false for every row and the factory's sources stay empty.
        final String _sql = "SELECT * from _commentary where match_id=?  and innings_number=? order by bbb_ball_id desc";
        // acquire takes a statement from Room's shared pool sized for two arguments, matching the
        // two placeholders; it is not released here, since the factory keeps using it for each
        // source it creates.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // a binding type of 1 marks the argument as null
        if (matchId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, matchId);
        }
        // Positions are set by hand: 1 for match_id and 2 for innings_number, the order the
        // placeholders appear in the SQL.
        _argIndex = 2;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        // The factory takes over the bound statement; every source it later creates runs this same
        // statement.
        return new InningsCommentaryFactory(this, _statement);
    }

    @Override
    public androidx.paging.DataSource.Factory<Integer, BallRecord> getWicketsByInnings(String matchId, String id) {
        // out_player_id !='0' drops rows stored with '0', and also rows where out_player_id is
        // NULL, because NULL != '0' is not true in SQL. With values '0', NULL and '57', only the
        // '57' row is kept.
        final String _sql = "SELECT * from _commentary where match_id=?  and innings_number=? and out_player_id !='0' order by bbb_ball_id desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // a binding type of 1 marks the argument as null
        if (matchId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, matchId);
        }
        _argIndex = 2;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        // Same binding as getBallRecordsByInnings; only the query text and the factory type
        // differ.
        return new WicketCommentaryFactory(this, _statement);
    }

    @Override
    public androidx.paging.DataSource.Factory<Integer, BallRecord> getBoundariesByInnings(String matchId, String id) {
        // is_boundary='1' keeps only rows whose is_boundary equals '1'; a NULL or '0' there leaves
        // the row out. The two arguments bind exactly as in the other get methods.
        final String _sql = "SELECT * from _commentary where match_id=? and innings_number=? and is_boundary='1' order by bbb_ball_id desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // a binding type of 1 marks the argument as null
        if (matchId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, matchId);
        }
        _argIndex = 2;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        // Hands the statement to a BoundaryCommentaryFactory, whose sources use the same 49-column
        // mapping as the other two.
        return new BoundaryCommentaryFactory(this, _statement);
    }

}
