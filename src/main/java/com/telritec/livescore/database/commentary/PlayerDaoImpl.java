/*
 * Implements PlayerDao on a Room database. Two EntityInsertionAdapters hold INSERT OR REPLACE
 * statements for the player_profile and player_history tables and bind each model field to a
 * numbered placeholder; each insert method runs its adapter inside a transaction. Each read method
 * acquires a one-argument query bound to the object id and passes a Callable to
 * RxRoom.createFlowable, which runs it on subscription and again whenever the named table is
 * invalidated. The Callable maps the first cursor row back into a new model, or returns null when
 * no row matches. String arrays pass through StringArrayConverter, and the nested history objects
 * pass through Gson as JSON text.
 */
package com.telritec.livescore.database.commentary;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telritec.livescore.database.converter.StringArrayConverter;
import com.telritec.livescore.database.model.PlayerHistory;
import com.telritec.livescore.database.model.PlayerProfile;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;

public final class PlayerDaoImpl implements PlayerDao {
  /**
   * Package-private; the anonymous read callables use this same database to run their queries.
   */
  final RoomDatabase database;
  /**
   * EntityInsertionAdapter keeps one prepared statement and reuses it for every profile insert.
   */
  private final EntityInsertionAdapter<PlayerProfile> profileInsertionAdapter;
  private final EntityInsertionAdapter<PlayerHistory> historyInsertionAdapter;

  public PlayerDaoImpl(RoomDatabase database) {
    this.database = database;
    profileInsertionAdapter = new EntityInsertionAdapter<PlayerProfile>(database) {
      public final String createQuery() {
        // With INSERT OR REPLACE, saving a player a second time overwrites a row that collides on
        // the table's key instead of failing.
        return "INSERT OR REPLACE INTO `player_profile`(`age`,`batting`,`bowling`,`role`,`teams`,`country`,`name`,`dob_format`,`icon_path`,`object_id`,`pob`,`profile_text`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder numbers follow the column list in createQuery, from 1 for age to 12 for
      // profile_text; reordering one without the other writes fields into the wrong columns.
      public final void bind(SupportSQLiteStatement stmt, PlayerProfile value) {
        PlayerProfile item = value;
        // Each nullable string goes through bindNull when null and through bindString otherwise.
        if (item.age == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, item.age);
        }
        final String _tmp;
        // The four array fields are stored as JSON text; toJson turns a null array into "[]", so a
        // null batting is written as that two-character string, not as NULL.
        _tmp = StringArrayConverter.toJson(item.batting);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = StringArrayConverter.toJson(item.bowling);
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = StringArrayConverter.toJson(item.role);
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = StringArrayConverter.toJson(item.teams);
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_3);
        }
        if (item.country == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, item.country);
        }
        if (item.name == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, item.name);
        }
        if (item.dobFormat == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, item.dobFormat);
        }
        if (item.iconPath == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, item.iconPath);
        }
        if (item.objectId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, item.objectId);
        }
        if (item.placeOfBirth == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, item.placeOfBirth);
        }
        // profile_text flattens the nested ProfileText: NULL is stored both when profile is null
        // and when its text is null.
        PlayerProfile.ProfileText _tmp_4;
        _tmp_4 = item.profile;
        final String _tmp_5;
        if (_tmp_4 != null) {
          _tmp_5 = _tmp_4.text;
          if (_tmp_5 == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmp_5);
          }
        } else {
          stmt.bindNull(12);
        }
      }
    };
    // A history is stored as one row: the object id plus two JSON columns, each written with a new
    // Gson instance.
    historyInsertionAdapter = new EntityInsertionAdapter<PlayerHistory>(database) {
      public final String createQuery() {
        return "INSERT OR REPLACE INTO `player_history`(`object_id`,`history`,`carrier`) VALUES (?,?,?)";
      }

      public final void bind(SupportSQLiteStatement stmt, PlayerHistory value) {
        PlayerHistory item = value;
        if (item.objectId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, item.objectId);
        }
        final String _tmp;
        PlayerHistory.Averages source = item.averages;
        // Gson writes a null averages as the text "null", so the column holds that string rather
        // than SQL NULL; fromJson turns it back into null on read.
        _tmp = new Gson().toJson(source);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        // The career list is serialized the same way into the carrier column; an empty list
        // becomes "[]".
        List<PlayerHistory.CareerEntry> _tmp_2 = item.careerPlayers;
        _tmp_1 = new Gson().toJson(_tmp_2);
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
      }
    };
  }

  @Override
  public final void insertPlayerProfile(PlayerProfile playerProfile) {
    // The insert runs inside the transaction. endTransaction() sits in finally so it runs even when
    // the insert throws, and setTransactionSuccessful() is reached only when it does not.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      profileInsertionAdapter.insert(playerProfile);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public final Flowable<PlayerProfile> getPlayerProfile(String objectId) {
    // The statement is created and bound once per call, then reused for every re-query the
    // Flowable triggers, so a given Flowable always reads the same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from player_profile where object_id= ?", 1);
    if (objectId == null) {
      // A null id binds NULL, and "object_id = NULL" is never true in SQL, so the Flowable's
      // callable finds no row and yields null.
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, objectId);
    }
    // Only changes to player_profile re-run the query.
    return RxRoom.createFlowable(database, new String[]{"player_profile"}, new Callable<PlayerProfile>() {
      @Override
      protected final void finalize() {
        // Returns the query object to RoomSQLiteQuery's pool; this happens only when the callable
        // is garbage-collected, after nothing holds the Flowable any more.
        _statement.release();
      }

      public final PlayerProfile call() throws Exception {
        // The cursor is closed in finally, so an exception during mapping still frees it.
        Cursor _cursor = database.query(_statement);
        try {
          // Indexes are looked up by name, so the mapping does not depend on the column order of
          // select *; a missing column throws IllegalArgumentException.
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfBatting = CursorUtil.getColumnIndexOrThrow(_cursor, "batting");
          final int _cursorIndexOfBowling = CursorUtil.getColumnIndexOrThrow(_cursor, "bowling");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfTeams = CursorUtil.getColumnIndexOrThrow(_cursor, "teams");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDobFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "dob_format");
          final int _cursorIndexOfIconPath = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_path");
          final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "object_id");
          final int _cursorIndexOfPlaceOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "pob");
          final int _cursorIndexOfProfileText = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_text");
          final PlayerProfile _result;
          // Only the first row is mapped; with no row the result is null.
          if(_cursor.moveToFirst()) {
            final PlayerProfile.ProfileText _tmpProfile;
            // A ProfileText is created only when profile_text is non-NULL, so a profile saved with
            // a ProfileText whose text was null reads back with profile set to null.
            if (!(_cursor.isNull(_cursorIndexOfProfileText))) {
              _tmpProfile = new PlayerProfile.ProfileText();
              _tmpProfile.text = _cursor.getString(_cursorIndexOfProfileText);
            } else {
              _tmpProfile = null;
            }
            _result = new PlayerProfile();
            _result.age = _cursor.getString(_cursorIndexOfAge);
            // fromJson gives a zero-length array for NULL or empty text, and the adapter writes
            // "[]" for a null array, so an array saved as null comes back empty.
            _result.batting = StringArrayConverter.fromJson(_cursor.getString(_cursorIndexOfBatting));
            _result.bowling = StringArrayConverter.fromJson(_cursor.getString(_cursorIndexOfBowling));
            _result.role = StringArrayConverter.fromJson(_cursor.getString(_cursorIndexOfRole));
            _result.teams = StringArrayConverter.fromJson(_cursor.getString(_cursorIndexOfTeams));
            _result.country = _cursor.getString(_cursorIndexOfCountry);
            _result.name = _cursor.getString(_cursorIndexOfName);
            _result.dobFormat = _cursor.getString(_cursorIndexOfDobFormat);
            _result.iconPath = _cursor.getString(_cursorIndexOfIconPath);
            _result.objectId = _cursor.getString(_cursorIndexOfObjectId);
            _result.placeOfBirth = _cursor.getString(_cursorIndexOfPlaceOfBirth);
            _result.profile = _tmpProfile;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public final void insertPlayerHistory(PlayerHistory playerHistory) {
    // Same order as insertPlayerProfile: endTransaction() always runs, the commit only on success.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      historyInsertionAdapter.insert(playerHistory);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public final Flowable<PlayerHistory> getPlayerHistory(String objectId) {
    // Uses the same bind-once statement as getPlayerProfile, this time against player_history.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from player_history where object_id= ?", 1);
    if (objectId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, objectId);
    }
    // Re-runs only on changes to player_history.
    return RxRoom.createFlowable(database, new String[]{"player_history"}, new Callable<PlayerHistory>() {
      @Override
      protected final void finalize() {
        _statement.release();
      }

      public final PlayerHistory call() throws Exception {
        Cursor _cursor = database.query(_statement);
        try {
          final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "object_id");
          // Averages are in the history column and the career list in carrier, matching the column
          // order of the insert adapter.
          final int _cursorIndexOfAverages = CursorUtil.getColumnIndexOrThrow(_cursor, "history");
          final int _cursorIndexOfCareerPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "carrier");
          final PlayerHistory _result;
          if(_cursor.moveToFirst()) {
            _result = new PlayerHistory();
            _result.objectId = _cursor.getString(_cursorIndexOfObjectId);
            final PlayerHistory.Averages _tmp;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfAverages);
            // Gson turns both a NULL column and the text "null" into a null averages; any other
            // text must be valid JSON for Averages, or fromJson throws JsonSyntaxException.
            _tmp = new Gson().fromJson(_tmp_1, PlayerHistory.Averages.class);
            _result.averages = _tmp;
            final List<PlayerHistory.CareerEntry> _tmp_2;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfCareerPlayers);
            // The TypeToken keeps the element type, so the list holds CareerEntry objects rather
            // than generic maps.
            _tmp_2 = new Gson().fromJson(_tmp_3, new TypeToken<List<PlayerHistory.CareerEntry>>() {}.getType());
            _result.careerPlayers = _tmp_2;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}
