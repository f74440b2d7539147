/*
 * Backs the app's Room database with three tables: ball-by-ball commentary, player profiles and
 * player history. createOpenHelper passes a RoomOpenHelper delegate to the configured SQLite open
 * helper factory. That delegate creates the tables on a fresh database, checks the live schema
 * against the expected one after a migration, and on each open stores the handle and starts
 * invalidation tracking. createInvalidationTracker names the same three tables so observers hear
 * of changes to them, and each DAO getter lazily builds one instance that every later caller
 * shares.
 */
package com.telritec.livescore.database;

import android.content.Context;
import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.telritec.livescore.database.commentary.BallRecordDao;
import com.telritec.livescore.database.commentary.CommentaryDaoImpl;
import com.telritec.livescore.database.commentary.PlayerDao;
import com.telritec.livescore.database.commentary.PlayerDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Supplies AppDatabase with its schema, open helper, invalidation tracker and DAO instances
 * through the overridden methods below.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached BallRecordDao, created on the first getMatchDao call; volatile so the unlocked null
   * check there never sees a half-built instance published by another thread.
   */
  private volatile BallRecordDao commentaryDao;

  /**
   * Cached PlayerDao, filled by getTeamDao under the same double-checked locking as commentaryDao.
   */
  private volatile PlayerDao playerDao;

  // Sets up the table modification log used by the invalidation tracker, only once per tracker.
  private static void initInvalidationTracker(AppDatabase_Impl database, SupportSQLiteDatabase _db) {
    database.internalInitInvalidationTracker(_db);
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so both maps are empty and only the three real tables
    // are watched.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the tables created in createAllTables exactly, since the tracker
    // matches observers to tables by these strings.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "_commentary","player_profile","player_history");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 is the schema version this delegate describes; RoomOpenHelper compares it with the
    // version stored in the file to choose between create, migrate or destructive recreate.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public final void onCreate(SupportSQLiteDatabase _db) {
        // Registered callbacks have nothing to run here.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i);
          }
        }
      }

      @Override
      public final void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS leaves an existing table untouched. The NOT NULL columns (bbb_ball_id as
        // primary key, end_of_over, innings_number, over_number, overs_actual) must agree with
        // validateMigration; every other column is nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `_commentary` (`match_id` TEXT, `ball_text` TEXT, `batsman_balls_faced` TEXT, `batsman_fours` TEXT, `batsman_player_id` TEXT, `batsman_runs` TEXT, `batsman_sixes` TEXT, `batsman_total_runs` TEXT, `bbb_ball_id` TEXT NOT NULL, `bowler_conceded` TEXT, `bowler_maidens` TEXT, `bowler_overs` TEXT, `bowler_player_id` TEXT, `bowler_wickets` TEXT, `byes` TEXT, `cms_post_text` TEXT, `cms_pre_text` TEXT, `cms_text` TEXT, `dismissal` TEXT, `dismissal_string` TEXT, `end_of_over` INTEGER NOT NULL, `innings_number` INTEGER NOT NULL, `is_boundary` TEXT, `legbyes` TEXT, `noballs` TEXT, `nonstriker_balls_faced` TEXT, `nonstriker_fours` TEXT, `nonstriker_player_id` TEXT, `nonstriker_sixes` TEXT, `nonstriker_total_runs` TEXT, `other_bowler_conceded` TEXT, `other_bowler_maidens` TEXT, `other_bowler_overs` TEXT, `other_bowler_player_id` TEXT, `other_bowler_wickets` TEXT, `out_player_id` TEXT, `over_complete` TEXT, `over_number` INTEGER NOT NULL, `over_runs` TEXT, `over_wickets` TEXT, `overs_actual` REAL NOT NULL, `overs_unique` TEXT, `post_text` TEXT, `pre_text` TEXT, `runs` TEXT, `text` TEXT, `total_runs` TEXT, `wickets` TEXT, `wides` TEXT, PRIMARY KEY(`bbb_ball_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `player_profile` (`age` TEXT, `batting` TEXT, `bowling` TEXT, `role` TEXT, `teams` TEXT, `country` TEXT, `name` TEXT, `dob_format` TEXT, `icon_path` TEXT, `object_id` TEXT NOT NULL, `pob` TEXT, `profile_text` TEXT, PRIMARY KEY(`object_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `player_history` (`object_id` TEXT NOT NULL, `history` TEXT, `carrier` TEXT, PRIMARY KEY(`object_id`))");
        // room_master_table holds one row, id 42, with the schema identity hash, which
        // RoomOpenHelper reads on open to detect a file whose schema no longer matches this code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row, so running createAllTables again after
        // dropAllTables overwrites the row instead of adding a second.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"c867bbf85070723a40d79d892fe1d3e9\")");
      }

      @Override
      public final void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the three entity tables are dropped; room_master_table stays and its row is
        // rewritten by the next createAllTables.
        _db.execSQL("DROP TABLE IF EXISTS `_commentary`");
        _db.execSQL("DROP TABLE IF EXISTS `player_profile`");
        _db.execSQL("DROP TABLE IF EXISTS `player_history`");
      }

      @Override
      public final void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored on the base class before tracking starts on it, so later base-class
        // calls work on this opened database.
        mDatabase = _db;
        initInvalidationTracker(AppDatabase_Impl.this, _db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i);
          }
        }
      }

      @Override
      public final void validateMigration(SupportSQLiteDatabase _db) {
        // Builds the expected shape of _commentary and compares it with what TableInfo.read finds
        // on disk. The last Column argument is the position in the primary key: 1 for bbb_ball_id
        // and 0 for columns outside the key. The capacity 49 matches the column count.
        final HashMap<String, TableInfo.Column> _columnsCommentary = new HashMap<String, TableInfo.Column>(49);
        _columnsCommentary.put("match_id", new TableInfo.Column("match_id", "TEXT", false, 0));
        _columnsCommentary.put("ball_text", new TableInfo.Column("ball_text", "TEXT", false, 0));
        _columnsCommentary.put("batsman_balls_faced", new TableInfo.Column("batsman_balls_faced", "TEXT", false, 0));
        _columnsCommentary.put("batsman_fours", new TableInfo.Column("batsman_fours", "TEXT", false, 0));
        _columnsCommentary.put("batsman_player_id", new TableInfo.Column("batsman_player_id", "TEXT", false, 0));
        _columnsCommentary.put("batsman_runs", new TableInfo.Column("batsman_runs", "TEXT", false, 0));
        _columnsCommentary.put("batsman_sixes", new TableInfo.Column("batsman_sixes", "TEXT", false, 0));
        _columnsCommentary.put("batsman_total_runs", new TableInfo.Column("batsman_total_runs", "TEXT", false, 0));
        _columnsCommentary.put("bbb_ball_id", new TableInfo.Column("bbb_ball_id", "TEXT", true, 1));
        _columnsCommentary.put("bowler_conceded", new TableInfo.Column("bowler_conceded", "TEXT", false, 0));
        _columnsCommentary.put("bowler_maidens", new TableInfo.Column("bowler_maidens", "TEXT", false, 0));
        _columnsCommentary.put("bowler_overs", new TableInfo.Column("bowler_overs", "TEXT", false, 0));
        _columnsCommentary.put("bowler_player_id", new TableInfo.Column("bowler_player_id", "TEXT", false, 0));
        _columnsCommentary.put("bowler_wickets", new TableInfo.Column("bowler_wickets", "TEXT", false, 0));
        _columnsCommentary.put("byes", new TableInfo.Column("byes", "TEXT", false, 0));
        _columnsCommentary.put("cms_post_text", new TableInfo.Column("cms_post_text", "TEXT", false, 0));
        _columnsCommentary.put("cms_pre_text", new TableInfo.Column("cms_pre_text", "TEXT", false, 0));
        _columnsCommentary.put("cms_text", new TableInfo.Column("cms_text", "TEXT", false, 0));
        _columnsCommentary.put("dismissal", new TableInfo.Column("dismissal", "TEXT", false, 0));
        _columnsCommentary.put("dismissal_string", new TableInfo.Column("dismissal_string", "TEXT", false, 0));
        // These required INTEGER columns mirror the NOT NULL columns in createAllTables; a
        // migration that leaves one nullable fails the check below.
        _columnsCommentary.put("end_of_over", new TableInfo.Column("end_of_over", "INTEGER", true, 0));
        _columnsCommentary.put("innings_number", new TableInfo.Column("innings_number", "INTEGER", true, 0));
        _columnsCommentary.put("is_boundary", new TableInfo.Column("is_boundary", "TEXT", false, 0));
        _columnsCommentary.put("legbyes", new TableInfo.Column("legbyes", "TEXT", false, 0));
        _columnsCommentary.put("noballs", new TableInfo.Column("noballs", "TEXT", false, 0));
        _columnsCommentary.put("nonstriker_balls_faced", new TableInfo.Column("nonstriker_balls_faced", "TEXT", false, 0));
        _columnsCommentary.put("nonstriker_fours", new TableInfo.Column("nonstriker_fours", "TEXT", false, 0));
        _columnsCommentary.put("nonstriker_player_id", new TableInfo.Column("nonstriker_player_id", "TEXT", false, 0));
        _columnsCommentary.put("nonstriker_sixes", new TableInfo.Column("nonstriker_sixes", "TEXT", false, 0));
        _columnsCommentary.put("nonstriker_total_runs", new TableInfo.Column("nonstriker_total_runs", "TEXT", false, 0));
        _columnsCommentary.put("other_bowler_conceded", new TableInfo.Column("other_bowler_conceded", "TEXT", false, 0));
        _columnsCommentary.put("other_bowler_maidens", new TableInfo.Column("other_bowler_maidens", "TEXT", false, 0));
        _columnsCommentary.put("other_bowler_overs", new TableInfo.Column("other_bowler_overs", "TEXT", false, 0));
        _columnsCommentary.put("other_bowler_player_id", new TableInfo.Column("other_bowler_player_id", "TEXT", false, 0));
        _columnsCommentary.put("other_bowler_wickets", new TableInfo.Column("other_bowler_wickets", "TEXT", false, 0));
        _columnsCommentary.put("out_player_id", new TableInfo.Column("out_player_id", "TEXT", false, 0));
        _columnsCommentary.put("over_complete", new TableInfo.Column("over_complete", "TEXT", false, 0));
        _columnsCommentary.put("over_number", new TableInfo.Column("over_number", "INTEGER", true, 0));
        _columnsCommentary.put("over_runs", new TableInfo.Column("over_runs", "TEXT", false, 0));
        _columnsCommentary.put("over_wickets", new TableInfo.Column("over_wickets", "TEXT", false, 0));
        // overs_actual is the only REAL column and is required, matching the REAL NOT NULL
        // declaration.
        _columnsCommentary.put("overs_actual", new TableInfo.Column("overs_actual", "REAL", true, 0));
        _columnsCommentary.put("overs_unique", new TableInfo.Column("overs_unique", "TEXT", false, 0));
        _columnsCommentary.put("post_text", new TableInfo.Column("post_text", "TEXT", false, 0));
        _columnsCommentary.put("pre_text", new TableInfo.Column("pre_text", "TEXT", false, 0));
        _columnsCommentary.put("runs", new TableInfo.Column("runs", "TEXT", false, 0));
        _columnsCommentary.put("text", new TableInfo.Column("text", "TEXT", false, 0));
        _columnsCommentary.put("total_runs", new TableInfo.Column("total_runs", "TEXT", false, 0));
        _columnsCommentary.put("wickets", new TableInfo.Column("wickets", "TEXT", false, 0));
        _columnsCommentary.put("wides", new TableInfo.Column("wides", "TEXT", false, 0));
        // Both sets are empty because this table declares no foreign keys or indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommentary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommentary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommentary = new TableInfo("_commentary", _columnsCommentary, _foreignKeysCommentary, _indicesCommentary);
        final TableInfo _existingCommentary = TableInfo.read(_db, "_commentary");
        // Any difference in column names, types, nullability or key positions throws. Both table
        // descriptions go into the message so the mismatch can be read straight from the crash.
        if (!_infoCommentary.equals(_existingCommentary)) {
          throw new IllegalStateException("Migration didn't properly handle _commentary(com.telritec.livescore.database.table.CommentaryInfo).\n"
                  + " Expected:\n" + _infoCommentary + "\n"
                  + " Found:\n" + _existingCommentary);
        }
        // Same check for player_profile: 12 columns, with object_id as the only required column
        // and primary key.
        final HashMap<String, TableInfo.Column> _columnsPlayerProfile = new HashMap<String, TableInfo.Column>(12);
        _columnsPlayerProfile.put("age", new TableInfo.Column("age", "TEXT", false, 0));
        _columnsPlayerProfile.put("batting", new TableInfo.Column("batting", "TEXT", false, 0));
        _columnsPlayerProfile.put("bowling", new TableInfo.Column("bowling", "TEXT", false, 0));
        _columnsPlayerProfile.put("role", new TableInfo.Column("role", "TEXT", false, 0));
        _columnsPlayerProfile.put("teams", new TableInfo.Column("teams", "TEXT", false, 0));
        _columnsPlayerProfile.put("country", new TableInfo.Column("country", "TEXT", false, 0));
        _columnsPlayerProfile.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsPlayerProfile.put("dob_format", new TableInfo.Column("dob_format", "TEXT", false, 0));
        _columnsPlayerProfile.put("icon_path", new TableInfo.Column("icon_path", "TEXT", false, 0));
        _columnsPlayerProfile.put("object_id", new TableInfo.Column("object_id", "TEXT", true, 1));
        _columnsPlayerProfile.put("pob", new TableInfo.Column("pob", "TEXT", false, 0));
        _columnsPlayerProfile.put("profile_text", new TableInfo.Column("profile_text", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlayerProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlayerProfile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlayerProfile = new TableInfo("player_profile", _columnsPlayerProfile, _foreignKeysPlayerProfile, _indicesPlayerProfile);
        final TableInfo _existingPlayerProfile = TableInfo.read(_db, "player_profile");
        if (!_infoPlayerProfile.equals(_existingPlayerProfile)) {
          throw new IllegalStateException("Migration didn't properly handle player_profile(com.telritec.livescore.database.table.PlayerInfoResponse).\n"
                  + " Expected:\n" + _infoPlayerProfile + "\n"
                  + " Found:\n" + _existingPlayerProfile);
        }
        // player_history also keys on object_id, but no foreign key links it to player_profile;
        // only object_id is required.
        final HashMap<String, TableInfo.Column> _columnsPlayerHistory = new HashMap<String, TableInfo.Column>(3);
        _columnsPlayerHistory.put("object_id", new TableInfo.Column("object_id", "TEXT", true, 1));
        _columnsPlayerHistory.put("history", new TableInfo.Column("history", "TEXT", false, 0));
        _columnsPlayerHistory.put("carrier", new TableInfo.Column("carrier", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlayerHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlayerHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlayerHistory = new TableInfo("player_history", _columnsPlayerHistory, _foreignKeysPlayerHistory, _indicesPlayerHistory);
        final TableInfo _existingPlayerHistory = TableInfo.read(_db, "player_history");
        if (!_infoPlayerHistory.equals(_existingPlayerHistory)) {
          throw new IllegalStateException("Migration didn't properly handle player_history(com.telritec.livescore.database.table.PlayerAverageResponse).\n"
                  + " Expected:\n" + _infoPlayerHistory + "\n"
                  + " Found:\n" + _existingPlayerHistory);
        }
      }

      @Override
      public final void onPreMigrate(SupportSQLiteDatabase _db) {
        // Names are gathered first and dropped only after the cursor is closed, so the trigger
        // list is not altered while it is being read.
        List<String> _drops = new ArrayList<String>();
        // Every trigger is listed and those with the room_fts_content_sync_ prefix are kept for
        // dropping; a database without such triggers gives an empty list and nothing is dropped.
        Cursor _c = _db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
          while (_c.moveToNext()) {
            final String _name = _c.getString(0);
            if (_name.startsWith("room_fts_content_sync_")) {
              _drops.add(_name);
            }
          }
        } finally {
          // Closing in finally releases the cursor even if reading a row throws.
          _c.close();
        }
        for (String _drop : _drops) {
          _db.execSQL("DROP TRIGGER IF EXISTS " + _drop);
        }
      }
    }, "c867bbf85070723a40d79d892fe1d3e9", "3941865dd81bd0af5e81c59d86c8c820");
    // The configuration's file name and the delegate-backed callback are passed to whichever
    // SupportSQLiteOpenHelper factory the configuration holds. The resulting helper calls into the
    // delegate when the file is created, upgraded or opened.
    final Context _context = configuration.context;
    final SupportSQLiteOpenHelper.Configuration.Builder _builder = SupportSQLiteOpenHelper.Configuration.builder(_context);
    // With SQLite open helpers, a null name yields an in-memory database instead of a file.
    _builder.name(configuration.name);
    _builder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _builder.build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, since deleting every row and vacuuming can block for a
    // long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three DELETEs share one transaction, so either every table is emptied or, if one
      // statement fails, none are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `_commentary`");
      _db.execSQL("DELETE FROM `player_profile`");
      _db.execSQL("DELETE FROM `player_history`");
      super.setTransactionSuccessful();
    } finally {
      // Run in finally so the transaction always ends; it rolls back when setTransactionSuccessful
      // was not reached.
      super.endTransaction();
      // A full WAL checkpoint writes logged pages back to the main file first, so the VACUUM that
      // follows can shrink it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final BallRecordDao getMatchDao() {
    // Fast path without locking once the DAO exists. The second null check inside the lock stops
    // two threads that both saw null from building two instances.
    if (commentaryDao != null) {
      return commentaryDao;
    } else {
      synchronized(this) {
        if(commentaryDao == null) {
          commentaryDao = new CommentaryDaoImpl(this);
        }
        return commentaryDao;
      }
    }
  }

  @Override
  public final PlayerDao getTeamDao() {
    // Same double-checked pattern as getMatchDao, so one PlayerDaoImpl serves this database object
    // for its whole life.
    if (playerDao != null) {
      return playerDao;
    } else {
      synchronized(this) {
        if(playerDao == null) {
          playerDao = new PlayerDaoImpl(this);
        }
        return playerDao;
      }
    }
  }
}
