package com.telritec.livescore.database.commentary;

import androidx.room.l;

import com.telritec.livescore.database.model.BallRecord;

import java.util.List;

/**
 * Stores ball records in the `_commentary` table and builds three paged reads of one innings:
 * every ball, wickets only and boundaries only, each newest bbb_ball_id first.
 */
public final class CommentaryDaoImpl implements BallRecordDao {
    final androidx.room.i db;
    private final androidx.room.b_2 __insertionAdapterOfBallRecord;

    public CommentaryDaoImpl(androidx.room.i __db) {
        this.db = __db;
        // Each placeholder position here follows the column list in the INSERT text. Adding,
        // removing or moving a column means changing the SQL and the matching bind index together.
        this.__insertionAdapterOfBallRecord = new androidx.room.b_2(__db) {
            @Override
            public String a() {
                // With OR REPLACE, a row that clashes on a unique or primary key of `_commentary`
                // removes the stored row and takes its place, so sending the same ball again
                // overwrites it instead of failing. The statement lists 49 columns and 49
                // placeholders, and the two counts must stay equal.
                return "INSERT OR REPLACE INTO `_commentary`(`match_id`,`ball_text`,`batsman_balls_faced`,`batsman_fours`,`batsman_player_id`,`batsman_runs`,`batsman_sixes`,`batsman_total_runs`,`bbb_ball_id`,`bowler_conceded`,`bowler_maidens`,`bowler_overs`,`bowler_player_id`,`bowler_wickets`,`byes`,`cms_post_text`,`cms_pre_text`,`cms_text`,`dismissal`,`dismissal_string`,`end_of_over`,`innings_number`,`is_boundary`,`legbyes`,`noballs`,`nonstriker_balls_faced`,`nonstriker_fours`,`nonstriker_player_id`,`nonstriker_sixes`,`nonstriker_total_runs`,`other_bowler_conceded`,`other_bowler_maidens`,`other_bowler_overs`,`other_bowler_player_id`,`other_bowler_wickets`,`out_player_id`,`over_complete`,`over_number`,`over_runs`,`over_wickets`,`overs_actual`,`overs_unique`,`post_text`,`pre_text`,`runs`,`text`,`total_runs`,`wickets`,`wides`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void a(androidx.j.a.f stmt, Object item) {
                // The item must be a BallRecord; any other type fails with a ClassCastException
                // before anything is bound.
                BallRecord value = (BallRecord) item;
                // Each nullable String field takes the one-argument call when it is null and the
                // two-argument call otherwise. The index is the same in both branches, so NULL
                // lands in the right column.
                if (value.matchId == null) {
                    stmt.a(1);
                } else {
                    stmt.a(1, value.matchId);
                }
                if (value.ballText == null) {
                    stmt.a(2);
                } else {
                    stmt.a(2, value.ballText);
                }
                if (value.batsmanBallsFaced == null) {
                    stmt.a(3);
                } else {
                    stmt.a(3, value.batsmanBallsFaced);
                }
                if (value.batsmanFours == null) {
                    stmt.a(4);
                } else {
                    stmt.a(4, value.batsmanFours);
                }
                if (value.batsmanPlayerId == null) {
                    stmt.a(5);
                } else {
                    stmt.a(5, value.batsmanPlayerId);
                }
                if (value.batsmanRuns == null) {
                    stmt.a(6);
                } else {
                    stmt.a(6, value.batsmanRuns);
                }
                if (value.batsmanSixes == null) {
                    stmt.a(7);
                } else {
                    stmt.a(7, value.batsmanSixes);
                }
                if (value.batsmanTotalRuns == null) {
                    stmt.a(8);
                } else {
                    stmt.a(8, value.batsmanTotalRuns);
                }
                // ballId goes to position 9, which is bbb_ball_id, the column all three reads sort
                // on.
                if (value.ballId == null) {
                    stmt.a(9);
                } else {
                    stmt.a(9, value.ballId);
                }
                if (value.bowlerConceded == null) {
                    stmt.a(10);
                } else {
                    stmt.a(10, value.bowlerConceded);
                }
                if (value.bowlerMaidens == null) {
                    stmt.a(11);
                } else {
                    stmt.a(11, value.bowlerMaidens);
                }
                if (value.bowlerOvers == null) {
                    stmt.a(12);
                } else {
                    stmt.a(12, value.bowlerOvers);
                }
                if (value.bowlerPlayerId == null) {
                    stmt.a(13);
                } else {
                    stmt.a(13, value.bowlerPlayerId);
                }
                if (value.bowlerWickets == null) {
                    stmt.a(14);
                } else {
                    stmt.a(14, value.bowlerWickets);
                }
                if (value.byes == null) {
                    stmt.a(15);
                } else {
                    stmt.a(15, value.byes);
                }
                if (value.cmsPostText == null) {
                    stmt.a(16);
                } else {
                    stmt.a(16, value.cmsPostText);
                }
                if (value.cmsPreText == null) {
                    stmt.a(17);
                } else {
                    stmt.a(17, value.cmsPreText);
                }
                if (value.cmsText == null) {
                    stmt.a(18);
                } else {
                    stmt.a(18, value.cmsText);
                }
                if (value.dismissal == null) {
                    stmt.a(19);
                } else {
                    stmt.a(19, value.dismissal);
                }
                if (value.dismissalString == null) {
                    stmt.a(20);
                } else {
                    stmt.a(20, value.dismissalString);
                }
                // endOfOver and inningsNumber get no null check. The readers fill them with
                // getInt, so they are primitives and always hold a value.
                stmt.a(21, value.endOfOver);
                stmt.a(22, value.inningsNumber);
                if (value.isBoundary == null) {
                    stmt.a(23);
                } else {
                    stmt.a(23, value.isBoundary);
                }
                if (value.legByes == null) {
                    stmt.a(24);
                } else {
                    stmt.a(24, value.legByes);
                }
                if (value.noBalls == null) {
                    stmt.a(25);
                } else {
                    stmt.a(25, value.noBalls);
                }
                if (value.nonStrikerBallsFaced == null) {
                    stmt.a(26);
                } else {
                    stmt.a(26, value.nonStrikerBallsFaced);
                }
                if (value.nonStrikerFours == null) {
                    stmt.a(27);
                } else {
                    stmt.a(27, value.nonStrikerFours);
                }
                if (value.nonStrikerPlayerId == null) {
                    stmt.a(28);
                } else {
                    stmt.a(28, value.nonStrikerPlayerId);
                }
                if (value.nonStrikerSixes == null) {
                    stmt.a(29);
                } else {
                    stmt.a(29, value.nonStrikerSixes);
                }
                if (value.nonStrikerTotalRuns == null) {
                    stmt.a(30);
                } else {
                    stmt.a(30, value.nonStrikerTotalRuns);
                }
                if (value.otherBowlerConceded == null) {
                    stmt.a(31);
                } else {
                    stmt.a(31, value.otherBowlerConceded);
                }
                if (value.otherBowlerMaidens == null) {
                    stmt.a(32);
                } else {
                    stmt.a(32, value.otherBowlerMaidens);
                }
                if (value.otherBowlerOvers == null) {
                    stmt.a(33);
                } else {
                    stmt.a(33, value.otherBowlerOvers);
                }
                if (value.otherBowlerPlayerId == null) {
                    stmt.a(34);
                } else {
                    stmt.a(34, value.otherBowlerPlayerId);
                }
                if (value.otherBowlerWickets == null) {
                    stmt.a(35);
                } else {
                    stmt.a(35, value.otherBowlerWickets);
                }
                if (value.outPlayerId == null) {
                    stmt.a(36);
                } else {
                    stmt.a(36, value.outPlayerId);
                }
                if (value.overComplete == null) {
                    stmt.a(37);
                } else {
                    stmt.a(37, value.overComplete);
                }
                // overNumber is an int field, so it has no null branch either.
                stmt.a(38, value.overNumber);
                if (value.overRuns == null) {
                    stmt.a(39);
                } else {
                    stmt.a(39, value.overRuns);
                }
                if (value.overWickets == null) {
                    stmt.a(40);
                } else {
                    stmt.a(40, value.overWickets);
                }
                // oversActual is a float field, read back with getFloat. It is the only
                // floating-point column in the record.
                stmt.a(41, value.oversActual);
                if (value.oversUnique == null) {
                    stmt.a(42);
                } else {
                    stmt.a(42, value.oversUnique);
                }
                if (value.postText == null) {
                    stmt.a(43);
                } else {
                    stmt.a(43, value.postText);
                }
                if (value.preText == null) {
                    stmt.a(44);
                } else {
                    stmt.a(44, value.preText);
                }
                if (value.runs == null) {
                    stmt.a(45);
                } else {
                    stmt.a(45, value.runs);
                }
                if (value.text == null) {
                    stmt.a(46);
                } else {
                    stmt.a(46, value.text);
                }
                if (value.totalRuns == null) {
                    stmt.a(47);
                } else {
                    stmt.a(47, value.totalRuns);
                }
                if (value.wickets == null) {
                    stmt.a(48);
                } else {
                    stmt.a(48, value.wickets);
                }
                if (value.wides == null) {
                    stmt.a(49);
                } else {
                    stmt.a(49, value.wides);
                }
            }
        }
        ;
    }



    @Override
    public void a(List<BallRecord> insert) {
        // d() and e() both run before the try, so an exception from either one skips the finally
        // block.
        this.db.d();
        this.db.e();
        try {
            // The whole list goes through one adapter call inside the try. If any record throws,
            // g() is skipped.
            this.__insertionAdapterOfBallRecord.a(insert);
            // g() is reached only after every record in the list was handed to the adapter without
            // an exception.
            this.db.g();
        } finally {
            // f() sits in finally, so it runs whether the insertion succeeded or threw.
            this.db.f();
        }
    }

    @Override
    public androidx.i.d_2.a_2<Integer, BallRecord> a(String matchId, String id) {
        // In SQL, `= NULL` is never true, so a null matchId or id matches no row at all. Rows come
        // newest bbb_ball_id first.
        final String _sql = "SELECT * from _commentary where match_id=?  and innings_number=? order by bbb_ball_id desc";
        final l _statement = l.a(_sql, 2);
        // Argument positions are 1-based and follow the order of `?` in the SQL: match_id is first
        // and innings_number is second.
        int _argIndex = 1;
        // a binding type of 1 marks the argument as null
        if (matchId == null) {
            _statement.f[_argIndex] = 1;
        } else {
            _statement.a(_argIndex, matchId);
        }
        _argIndex = 2;
        if (id == null) {
            _statement.f[_argIndex] = 1;
        } else {
            _statement.a(_argIndex, id);
        }
        // No rows are read at this point. The factory keeps the prepared statement, and rows are
        // read later by the source it creates.
        return new InningsCommentaryFactory(this, _statement);
    }

    @Override
    public androidx.i.d_2.a_2<Integer, BallRecord> b(String matchId, String id) {
        // `!= '0'` also leaves out rows whose out_player_id is NULL, because a comparison with
        // NULL is never true. Only balls with a dismissed player remain.
        final String _sql = "SELECT * from _commentary where match_id=?  and innings_number=? and out_player_id !='0' order by bbb_ball_id desc";
        final l _statement = l.a(_sql, 2);
        int _argIndex = 1;
        // a binding type of 1 marks the argument as null
        if (matchId == null) {
            _statement.f[_argIndex] = 1;
        } else {
            _statement.a(_argIndex, matchId);
        }
        _argIndex = 2;
        if (id == null) {
            _statement.f[_argIndex] = 1;
        } else {
            _statement.a(_argIndex, id);
        }
        return new WicketCommentaryFactory(this, _statement);
    }

    @Override
    public androidx.i.d_2.a_2<Integer, BallRecord> c(String matchId, String id) {
        // Only rows whose is_boundary equals the text '1' match. NULL and every other value,
        // including '0', are left out.
        final String _sql = "SELECT * from _commentary where match_id=? and innings_number=? and is_boundary='1' order by bbb_ball_id desc";
        final l _statement = l.a(_sql, 2);
        int _argIndex = 1;
        // a binding type of 1 marks the argument as null
        if (matchId == null) {
            _statement.f[_argIndex] = 1;
        } else {
            _statement.a(_argIndex, matchId);
        }
        _argIndex = 2;
        if (id == null) {
            _statement.f[_argIndex] = 1;
        } else {
            _statement.a(_argIndex, id);
        }
        // This query uses the same two arguments as the innings query; only the boundary filter
        // differs.
        return new BoundaryCommentaryFactory(this, _statement);
    }

}
