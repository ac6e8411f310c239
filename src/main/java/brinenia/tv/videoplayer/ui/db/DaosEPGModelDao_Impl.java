/*
 * Stores and reads programme guide rows in the EPGModel table of a Room database, filling in the
 * abstract methods of Daos.EPGModelDao. Writes go through five helpers built once in the
 * constructor: two insertion adapters that differ only in how they handle conflicts, an update
 * adapter keyed on uid, and two reusable delete statements. Each write method runs in its own
 * transaction, which commits only if no exception escapes. Reads bind their arguments into a
 * pooled query, walk the cursor and copy each column into a new EPGModel. Every cursor and
 * statement is released in a finally block, so a read or delete that fails still gives them back.
 */
package brinenia.tv.videoplayer.ui.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import brinenia.tv.videoplayer.ui.models.EPGModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaosEPGModelDao_Impl extends Daos.EPGModelDao {
  // Shared by every method and helper here, so all transactions and queries run against this one
  // database.
  private final RoomDatabase __db;

  // Insert helper using OR IGNORE: a row that breaks a constraint is skipped and the rest of the
  // batch still goes in. Only insert uses it.
  private final EntityInsertionAdapter<EPGModel> __insertionAdapterOfEPGModel;

  // Binds columns the same way as the helper above but uses OR ABORT, so a constraint violation
  // throws. Used by insertAllEPG and insertSingleEPG.
  private final EntityInsertionAdapter<EPGModel> __insertionAdapterOfEPGModel_1;

  // Rewrites every column of the row whose uid equals the model's uid.
  private final EntityDeletionOrUpdateAdapter<EPGModel> __updateAdapterOfEPGModel;

  // Reusable statement: acquire hands it out and release returns it, so one compiled statement
  // serves repeated calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllEPGByConnectionId;

  // Builds all five helpers against the same database. Each one supplies its SQL through
  // createQuery.
  public DaosEPGModelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEPGModel = new EntityInsertionAdapter<EPGModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends a uid of 0 as NULL, so a model whose uid is still 0 is not stored
        // with 0 as its key and the column assigns the key. Any other uid is written as given.
        return "INSERT OR IGNORE INTO `EPGModel` (`uid`,`connection_id`,`programme_title`,`programme_desc`,`epg_channel_id`,`start_time`,`end_time`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EPGModel value) {
        // Positions follow the column list: 1 is uid, 2 is connection_id, 3 to 5 are the text
        // columns, and 6 and 7 are the times. A null text field goes through bindNull instead of
        // bindString.
        stmt.bindLong(1, value.getUid());
        stmt.bindLong(2, value.getConnection_id());
        if (value.getProgramme_title() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProgramme_title());
        }
        if (value.getProgramme_desc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProgramme_desc());
        }
        if (value.getEpg_channel_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEpg_channel_id());
        }
        stmt.bindLong(6, value.getStart_time());
        stmt.bindLong(7, value.getEnd_time());
      }
    };
    this.__insertionAdapterOfEPGModel_1 = new EntityInsertionAdapter<EPGModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a violation throw. The caller's transaction then ends without being
        // marked successful, so the whole batch is rolled back, not just the failing row.
        return "INSERT OR ABORT INTO `EPGModel` (`uid`,`connection_id`,`programme_title`,`programme_desc`,`epg_channel_id`,`start_time`,`end_time`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EPGModel value) {
        stmt.bindLong(1, value.getUid());
        stmt.bindLong(2, value.getConnection_id());
        if (value.getProgramme_title() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProgramme_title());
        }
        if (value.getProgramme_desc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProgramme_desc());
        }
        if (value.getEpg_channel_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEpg_channel_id());
        }
        stmt.bindLong(6, value.getStart_time());
        stmt.bindLong(7, value.getEnd_time());
      }
    };
    this.__updateAdapterOfEPGModel = new EntityDeletionOrUpdateAdapter<EPGModel>(__db) {
      @Override
      public String createQuery() {
        // uid appears in both SET and WHERE. A model whose uid matches no row changes nothing and
        // raises no error.
        return "UPDATE OR ABORT `EPGModel` SET `uid` = ?,`connection_id` = ?,`programme_title` = ?,`programme_desc` = ?,`epg_channel_id` = ?,`start_time` = ?,`end_time` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EPGModel value) {
        stmt.bindLong(1, value.getUid());
        stmt.bindLong(2, value.getConnection_id());
        if (value.getProgramme_title() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProgramme_title());
        }
        if (value.getProgramme_desc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProgramme_desc());
        }
        if (value.getEpg_channel_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEpg_channel_id());
        }
        stmt.bindLong(6, value.getStart_time());
        stmt.bindLong(7, value.getEnd_time());
        // Position 8 feeds the WHERE clause, so the uid bound at position 1 also picks the row to
        // rewrite.
        stmt.bindLong(8, value.getUid());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM EPGModel";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllEPGByConnectionId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // LIKE compares the text forms of the bound number and the column. connection_id 12
        // matches 12 but not 123, and since digits contain no wildcard characters the test behaves
        // like text equality.
        final String _query = "DELETE From EPGModel WHERE connection_id LIKE ?";
        return _query;
      }
    };
  }

  @Override
  void insert(final ArrayList<EPGModel> epg_list) {
    // Throws if a suspending transaction is active on this database, because Room rejects blocking
    // calls there.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A row that hits a constraint is silently dropped, so some of the list may be missing after
      // this returns. An empty list commits nothing.
      __insertionAdapterOfEPGModel.insert(epg_list);
      // Success is marked only after every row is handled. An exception leaves the transaction
      // unmarked, and endTransaction rolls back all rows.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Either every row in the list is stored, or the first failing row throws and none of the list
  // remains.
  @Override
  void insertAllEPG(final ArrayList<EPGModel> epg_list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEPGModel_1.insert(epg_list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single-row form of insertAllEPG. A constraint violation throws and nothing is stored.
  @Override
  public void insertSingleEPG(final EPGModel epgModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEPGModel_1.insert(epgModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void update(final EPGModel epgModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns no count, so the caller cannot tell whether a row with that uid existed.
      __updateAdapterOfEPGModel.handle(epgModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the base class's insertOrUpdateEpgList in one transaction, so its database work commits
  // together or is rolled back together if it throws. Unlike the other writers, it makes no
  // suspending-transaction check.
  @Override
  void insertOrUpdateEpgList(final List<EPGModel> epg_list) {
    __db.beginTransaction();
    try {
      super.insertOrUpdateEpgList(epg_list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and given back in finally after the
    // transaction ends, so it returns for reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row for every connection. The number of deleted rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Removes only one connection's rows and leaves other connections' guide data in place. When no
  // row matches, the transaction still commits with nothing deleted.
  @Override
  void deleteAllEPGByConnectionId(final long connectionID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllEPGByConnectionId.acquire();
    int _argIndex = 1;
    // The id is bound before the transaction starts. The statement keeps this binding until it is
    // released.
    _stmt.bindLong(_argIndex, connectionID);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllEPGByConnectionId.release(_stmt);
    }
  }

  @Override
  List<EPGModel> getAllEPG() {
    // There is no ORDER BY, so rows come back in whatever order SQLite yields them.
    final String _sql = "SELECT * From EPGModel";
    // Pooled query with no arguments. It goes back to the pool through release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for no copy of the cursor, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, not position. A missing column throws before any row is
      // read.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_id");
      final int _cursorIndexOfProgrammeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_title");
      final int _cursorIndexOfProgrammeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_desc");
      final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      // getCount sizes the list once. An empty table yields an empty list, never null.
      final List<EPGModel> _result = new ArrayList<EPGModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EPGModel _item;
        _item = new EPGModel();
        _item.setUid(_cursor.getLong(_cursorIndexOfUid));
        _item.setConnection_id(_cursor.getLong(_cursorIndexOfConnectionId));
        final String _tmpProgramme_title;
        // Each text column is tested with isNull first, so a stored NULL reaches the model as
        // null.
        if (_cursor.isNull(_cursorIndexOfProgrammeTitle)) {
          _tmpProgramme_title = null;
        } else {
          _tmpProgramme_title = _cursor.getString(_cursorIndexOfProgrammeTitle);
        }
        _item.setProgramme_title(_tmpProgramme_title);
        final String _tmpProgramme_desc;
        if (_cursor.isNull(_cursorIndexOfProgrammeDesc)) {
          _tmpProgramme_desc = null;
        } else {
          _tmpProgramme_desc = _cursor.getString(_cursorIndexOfProgrammeDesc);
        }
        _item.setProgramme_desc(_tmpProgramme_desc);
        final String _tmpEpg_channel_id;
        if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
          _tmpEpg_channel_id = null;
        } else {
          _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
        }
        _item.setEpg_channel_id(_tmpEpg_channel_id);
        // Times are read with getLong, matching the bindLong used on every write path.
        _item.setStart_time(_cursor.getLong(_cursorIndexOfStartTime));
        _item.setEnd_time(_cursor.getLong(_cursorIndexOfEndTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on every exit, including a throw from a column lookup, so neither the cursor nor the
      // pooled query stays open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  List<EPGModel> getEPGById(final String epg_channel_id) {
    // LIKE makes this a pattern match, not equality. It ignores ASCII letter case, and any % or _
    // in the id acts as a wildcard, so a_b also matches axb.
    final String _sql = "SELECT * From EPGModel WHERE epg_channel_id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. LIKE NULL is never true, so the result is an empty list.
    if (epg_channel_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, epg_channel_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_id");
      final int _cursorIndexOfProgrammeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_title");
      final int _cursorIndexOfProgrammeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_desc");
      final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final List<EPGModel> _result = new ArrayList<EPGModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EPGModel _item;
        _item = new EPGModel();
        _item.setUid(_cursor.getLong(_cursorIndexOfUid));
        _item.setConnection_id(_cursor.getLong(_cursorIndexOfConnectionId));
        final String _tmpProgramme_title;
        if (_cursor.isNull(_cursorIndexOfProgrammeTitle)) {
          _tmpProgramme_title = null;
        } else {
          _tmpProgramme_title = _cursor.getString(_cursorIndexOfProgrammeTitle);
        }
        _item.setProgramme_title(_tmpProgramme_title);
        final String _tmpProgramme_desc;
        if (_cursor.isNull(_cursorIndexOfProgrammeDesc)) {
          _tmpProgramme_desc = null;
        } else {
          _tmpProgramme_desc = _cursor.getString(_cursorIndexOfProgrammeDesc);
        }
        _item.setProgramme_desc(_tmpProgramme_desc);
        final String _tmpEpg_channel_id;
        if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
          _tmpEpg_channel_id = null;
        } else {
          _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
        }
        _item.setEpg_channel_id(_tmpEpg_channel_id);
        _item.setStart_time(_cursor.getLong(_cursorIndexOfStartTime));
        _item.setEnd_time(_cursor.getLong(_cursorIndexOfEndTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  EPGModel getCurrentEPGData(final String epg_channel_id, final long currentTime) {
    // The start bound is inclusive and the end bound strict. A programme running from 100 to 200
    // is current at 100 and 150 but not at 200, where a programme starting at 200 matches instead.
    final String _sql = "SELECT * From EPGModel WHERE epg_channel_id = ? AND start_time <= ? AND end_time > ?";
    // Three arguments: the channel id, then currentTime once for each bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // This query uses =, unlike getEPGById, so the id must match exactly. A null id matches no row
    // and the method returns null.
    if (epg_channel_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, epg_channel_id);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, currentTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, currentTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_id");
      final int _cursorIndexOfProgrammeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_title");
      final int _cursorIndexOfProgrammeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_desc");
      final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final EPGModel _result;
      // Only the first row is read. If programmes on the channel overlap at currentTime, which one
      // comes back is not fixed, because the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        _result = new EPGModel();
        _result.setUid(_cursor.getLong(_cursorIndexOfUid));
        _result.setConnection_id(_cursor.getLong(_cursorIndexOfConnectionId));
        final String _tmpProgramme_title;
        if (_cursor.isNull(_cursorIndexOfProgrammeTitle)) {
          _tmpProgramme_title = null;
        } else {
          _tmpProgramme_title = _cursor.getString(_cursorIndexOfProgrammeTitle);
        }
        _result.setProgramme_title(_tmpProgramme_title);
        final String _tmpProgramme_desc;
        if (_cursor.isNull(_cursorIndexOfProgrammeDesc)) {
          _tmpProgramme_desc = null;
        } else {
          _tmpProgramme_desc = _cursor.getString(_cursorIndexOfProgrammeDesc);
        }
        _result.setProgramme_desc(_tmpProgramme_desc);
        final String _tmpEpg_channel_id;
        if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
          _tmpEpg_channel_id = null;
        } else {
          _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
        }
        _result.setEpg_channel_id(_tmpEpg_channel_id);
        _result.setStart_time(_cursor.getLong(_cursorIndexOfStartTime));
        _result.setEnd_time(_cursor.getLong(_cursorIndexOfEndTime));
      } else {
        // Either no programme covers currentTime on this channel, or the channel has no rows.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  List<EPGModel> getEPGDataFromCurrent(final String epg_channel_id, final long currentTime) {
    // Keeps every programme that has not ended yet. At currentTime 150, the rows 100 to 200 and
    // 200 to 300 are returned, but 50 to 150 is not, since its end is not greater than 150.
    final String _sql = "SELECT * From EPGModel WHERE epg_channel_id = ? AND end_time > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (epg_channel_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, epg_channel_id);
    }
    _argIndex = 2;
    // currentTime must use the same unit as the stored times, because they are compared as plain
    // integers.
    _statement.bindLong(_argIndex, currentTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_id");
      final int _cursorIndexOfProgrammeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_title");
      final int _cursorIndexOfProgrammeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_desc");
      final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      // The list follows SQLite's row order, not start_time order, since nothing is sorted.
      final List<EPGModel> _result = new ArrayList<EPGModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EPGModel _item;
        _item = new EPGModel();
        _item.setUid(_cursor.getLong(_cursorIndexOfUid));
        _item.setConnection_id(_cursor.getLong(_cursorIndexOfConnectionId));
        final String _tmpProgramme_title;
        if (_cursor.isNull(_cursorIndexOfProgrammeTitle)) {
          _tmpProgramme_title = null;
        } else {
          _tmpProgramme_title = _cursor.getString(_cursorIndexOfProgrammeTitle);
        }
        _item.setProgramme_title(_tmpProgramme_title);
        final String _tmpProgramme_desc;
        if (_cursor.isNull(_cursorIndexOfProgrammeDesc)) {
          _tmpProgramme_desc = null;
        } else {
          _tmpProgramme_desc = _cursor.getString(_cursorIndexOfProgrammeDesc);
        }
        _item.setProgramme_desc(_tmpProgramme_desc);
        final String _tmpEpg_channel_id;
        if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
          _tmpEpg_channel_id = null;
        } else {
          _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
        }
        _item.setEpg_channel_id(_tmpEpg_channel_id);
        _item.setStart_time(_cursor.getLong(_cursorIndexOfStartTime));
        _item.setEnd_time(_cursor.getLong(_cursorIndexOfEndTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  EPGModel isEpgAvailable(final String epg_channel_id, final long startTime) {
    // Exact match on both channel and start time. A programme starting at 200 is found by 200 but
    // not by 199 or 201.
    final String _sql = "SELECT * From EPGModel WHERE epg_channel_id = ? AND start_time= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (epg_channel_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, epg_channel_id);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_id");
      final int _cursorIndexOfProgrammeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_title");
      final int _cursorIndexOfProgrammeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_desc");
      final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final EPGModel _result;
      // If several rows share the channel and start time, only the first one returned is used.
      if(_cursor.moveToFirst()) {
        _result = new EPGModel();
        _result.setUid(_cursor.getLong(_cursorIndexOfUid));
        _result.setConnection_id(_cursor.getLong(_cursorIndexOfConnectionId));
        final String _tmpProgramme_title;
        if (_cursor.isNull(_cursorIndexOfProgrammeTitle)) {
          _tmpProgramme_title = null;
        } else {
          _tmpProgramme_title = _cursor.getString(_cursorIndexOfProgrammeTitle);
        }
        _result.setProgramme_title(_tmpProgramme_title);
        final String _tmpProgramme_desc;
        if (_cursor.isNull(_cursorIndexOfProgrammeDesc)) {
          _tmpProgramme_desc = null;
        } else {
          _tmpProgramme_desc = _cursor.getString(_cursorIndexOfProgrammeDesc);
        }
        _result.setProgramme_desc(_tmpProgramme_desc);
        final String _tmpEpg_channel_id;
        if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
          _tmpEpg_channel_id = null;
        } else {
          _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
        }
        _result.setEpg_channel_id(_tmpEpg_channel_id);
        _result.setStart_time(_cursor.getLong(_cursorIndexOfStartTime));
        _result.setEnd_time(_cursor.getLong(_cursorIndexOfEndTime));
      } else {
        // Null means no programme on this channel starts at exactly startTime.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  EPGModel getLastInsertedRecord() {
    // Sorting by uid in descending order and keeping one row gives the row with the largest uid,
    // whatever its times are.
    final String _sql = "SELECT * FROM EPGModel ORDER BY uid DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_id");
      final int _cursorIndexOfProgrammeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_title");
      final int _cursorIndexOfProgrammeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_desc");
      final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final EPGModel _result;
      if(_cursor.moveToFirst()) {
        _result = new EPGModel();
        _result.setUid(_cursor.getLong(_cursorIndexOfUid));
        _result.setConnection_id(_cursor.getLong(_cursorIndexOfConnectionId));
        final String _tmpProgramme_title;
        if (_cursor.isNull(_cursorIndexOfProgrammeTitle)) {
          _tmpProgramme_title = null;
        } else {
          _tmpProgramme_title = _cursor.getString(_cursorIndexOfProgrammeTitle);
        }
        _result.setProgramme_title(_tmpProgramme_title);
        final String _tmpProgramme_desc;
        if (_cursor.isNull(_cursorIndexOfProgrammeDesc)) {
          _tmpProgramme_desc = null;
        } else {
          _tmpProgramme_desc = _cursor.getString(_cursorIndexOfProgrammeDesc);
        }
        _result.setProgramme_desc(_tmpProgramme_desc);
        final String _tmpEpg_channel_id;
        if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
          _tmpEpg_channel_id = null;
        } else {
          _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
        }
        _result.setEpg_channel_id(_tmpEpg_channel_id);
        _result.setStart_time(_cursor.getLong(_cursorIndexOfStartTime));
        _result.setEnd_time(_cursor.getLong(_cursorIndexOfEndTime));
      } else {
        // The table is empty, so there is no row to return.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column maps directly to a long or a String, so no type converter is
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
