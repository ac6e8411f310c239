/*
 * Stores and reads recording schedules in Room. Each scheduled recording is one row, keyed by an
 * auto-assigned uid and grouped by connection_id. The constructor builds one insertion adapter and
 * two shared statements. Each write method acquires one of them, binds its arguments, runs it
 * inside a transaction and releases it in finally. Each read method takes a pooled
 * RoomSQLiteQuery, runs it through DBUtil.query and closes the cursor and releases the query in
 * finally. Whole rows go through the private cursor converter, while single-column look-ups read
 * column 0 directly.
 */
package brinenia.tv.videoplayer.ui.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import brinenia.tv.videoplayer.ui.models.RecordingScheduleModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of Daos.RecordingScheduleDao over the RecordingScheduleModel table. A
 * scheduled show is stored with a file name as showName (title, start, ".mp4"), the channel name
 * and the start time, so the look-ups for a channel or a show match on channelName and startTime.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaosRecordingScheduleDao_Impl extends Daos.RecordingScheduleDao {
  // The database that every statement and query here runs against; each write begins and ends its
  // own transaction on it.
  private final RoomDatabase __db;

  // Reuses one compiled INSERT through the SharedSQLiteStatement it extends, so repeated inserts
  // do not recompile the SQL.
  private final EntityInsertionAdapter<RecordingScheduleModel> __insertionAdapterOfRecordingScheduleModel;

  // Shared DELETE statement; acquired and released around each call to deleteScheduleRecording.
  private final SharedSQLiteStatement __preparedStmtOfDeleteScheduleRecording;

  // Shared UPDATE statement; acquired and released around each call to
  // updateScheduleRecordingStatus.
  private final SharedSQLiteStatement __preparedStmtOfUpdateScheduleRecordingStatus;

  // Only builds the adapter and statements; the SQL from each createQuery is compiled when the
  // statement is first acquired.
  public DaosRecordingScheduleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // A uid of 0 goes in as NULL, so SQLite assigns the key.
    this.__insertionAdapterOfRecordingScheduleModel = new EntityInsertionAdapter<RecordingScheduleModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes an insert with an explicit uid that already exists throw a constraint
        // error, and the surrounding transaction then rolls back. For example, uid 0 gets a new
        // key, while uid 7 on an existing row 7 fails.
        return "INSERT OR ABORT INTO `RecordingScheduleModel` (`uid`,`connection_id`,`showName`,`channelName`,`startTime`,`endTime`,`status`,`url`,`pkgname`,`recordpath`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecordingScheduleModel value) {
        // Bind indexes are 1-based and must follow the column order in the INSERT above; moving a
        // column means renumbering every bind after it.
        stmt.bindLong(1, value.getUid());
        stmt.bindLong(2, value.getConnection_id());
        // bindString does not accept null, so each nullable text field is bound with bindNull
        // instead.
        if (value.getShowName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getShowName());
        }
        if (value.getChannelName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChannelName());
        }
        // Start and end times are primitive longs and are always bound as numbers, never NULL.
        stmt.bindLong(5, value.getStartTime());
        stmt.bindLong(6, value.getEndTime());
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStatus());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUrl());
        }
        if (value.getPkgname() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPkgname());
        }
        if (value.getRecordpath() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRecordpath());
        }
      }
    };
    this.__preparedStmtOfDeleteScheduleRecording = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matching no uid deletes nothing and raises no error.
        final String _query = "DELETE FROM RecordingScheduleModel WHERE uid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateScheduleRecordingStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the status text changes; every other column of the row keeps its value.
        final String _query = "UPDATE RecordingScheduleModel SET status = ? WHERE uid = ?";
        return _query;
      }
    };
  }

  @Override
  void insertScheduleRecording(final RecordingScheduleModel recordingScheduleModel) {
    // Throws if the calling thread is inside a suspending Room transaction, so these blocking
    // calls cannot run within one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecordingScheduleModel.insert(recordingScheduleModel);
      // Marked successful only after the insert returns; if the insert throws, endTransaction
      // rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void deleteScheduleRecording(final long uid) {
    __db.assertNotSuspendingTransaction();
    // Returns the cached statement, or a fresh one if another caller holds it; it must go back
    // through release, which the finally block does.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteScheduleRecording.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, uid);
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded, so the caller cannot tell whether the uid existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, so the statement is not handed to another caller
      // while it is still part of this one.
      __preparedStmtOfDeleteScheduleRecording.release(_stmt);
    }
  }

  // The row is found by uid and gets the text status_new; the numeric status is not stored.
  @Override
  void updateScheduleRecordingStatus(final long uid, final long status, final String status_new) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateScheduleRecordingStatus.acquire();
    int _argIndex = 1;
    if (status_new == null) {
      _stmt.bindNull(_argIndex);
    } else {
      // status_new fills placeholder 1 (status) and uid fills placeholder 2, in the order of the
      // SQL text.
      _stmt.bindString(_argIndex, status_new);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, uid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateScheduleRecordingStatus.release(_stmt);
    }
  }

  // The stream is identified by its url; 0 when it is not scheduled.
  @Override
  long getScheduleRecordingUid(final long cleint_id, final String stream_id) {
    final String _sql = "SELECT uid FROM RecordingScheduleModel WHERE connection_id = ? AND url = ?";
    // Takes a pooled query object sized for two arguments; release in finally returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cleint_id);
    _argIndex = 2;
    if (stream_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stream_id);
    }
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // Only the first matching row is read. If two rows share connection and url, which uid comes
      // back depends on SQLite's row order.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The caller passes the channel name, the programme title and its start. The stored showName
  // is a file name made from the title, so the row is matched on channel and start time.
  @Override
  RecordingScheduleModel getScheduleRecordingByShowName(final long cleint_id, final String stream_id, final String start_time, final long start_time1) {
    final String _sql = "SELECT * FROM RecordingScheduleModel WHERE connection_id = ? AND channelName = ? AND startTime = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The second argument is matched against channelName and the long fourth argument against
    // startTime. For example, (1, "News", …, 1700000000) finds the row of connection 1 on channel
    // "News" starting at 1700000000.
    _statement.bindLong(_argIndex, cleint_id);
    _argIndex = 2;
    if (stream_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stream_id);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, start_time1);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final RecordingScheduleModel _result;
      if(_cursor.moveToFirst()) {
        // Maps the whole row through the converter; any further matching rows are ignored.
        _result = __entityCursorConverter_brineniaTvVideoplayerUiModelsRecordingScheduleModel(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same match as getScheduleRecordingByShowName (channel name, title, start): the showName of
  // the scheduled programme, or null.
  @Override
  String getScheduleRecordingShow(final long cleint_id, final String show_name, final String start_time_stamp, final long end_time_stamp) {
    final String _sql = "SELECT showName FROM RecordingScheduleModel WHERE connection_id = ? AND channelName = ? AND startTime = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Binds show_name into the channelName placeholder and end_time_stamp into the startTime
    // placeholder, so the lookup keys are channel and start.
    _statement.bindLong(_argIndex, cleint_id);
    _argIndex = 2;
    if (show_name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, show_name);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, end_time_stamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // A stored NULL showName and a missing row both give null, so the caller cannot tell them
        // apart.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The caller passes a channel name: the showName of a recording scheduled on it, or null.
  @Override
  String getScheduleRecordingByName(final long cleint_id, final String show_name) {
    final String _sql = "SELECT showName FROM RecordingScheduleModel WHERE connection_id = ? AND channelName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // With no start time in the filter, any of the channel's schedules can match; only the first
    // row's showName is returned.
    _statement.bindLong(_argIndex, cleint_id);
    _argIndex = 2;
    if (show_name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, show_name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  List<RecordingScheduleModel> getAllScheduleRecording(final long cleint_id) {
    final String _sql = "SELECT * FROM RecordingScheduleModel WHERE connection_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cleint_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Pre-sized from the row count; a connection with no schedules yields an empty list, never
      // null.
      final List<RecordingScheduleModel> _result = new ArrayList<RecordingScheduleModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecordingScheduleModel _item;
        _item = __entityCursorConverter_brineniaTvVideoplayerUiModelsRecordingScheduleModel(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up each column by name and fills only the fields whose column the cursor has;
  // getColumnIndex gives -1 for a missing column.
  private RecordingScheduleModel __entityCursorConverter_brineniaTvVideoplayerUiModelsRecordingScheduleModel(Cursor cursor) {
    final RecordingScheduleModel _entity;
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "uid");
    final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndex(cursor, "connection_id");
    final int _cursorIndexOfShowName = CursorUtil.getColumnIndex(cursor, "showName");
    final int _cursorIndexOfChannelName = CursorUtil.getColumnIndex(cursor, "channelName");
    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndex(cursor, "startTime");
    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndex(cursor, "endTime");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "status");
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(cursor, "url");
    final int _cursorIndexOfPkgname = CursorUtil.getColumnIndex(cursor, "pkgname");
    final int _cursorIndexOfRecordpath = CursorUtil.getColumnIndex(cursor, "recordpath");
    // Filled through setters, so RecordingScheduleModel needs a no-argument constructor.
    _entity = new RecordingScheduleModel();
    if (_cursorIndexOfUid != -1) {
      final long _tmpUid;
      _tmpUid = cursor.getLong(_cursorIndexOfUid);
      _entity.setUid(_tmpUid);
    }
    if (_cursorIndexOfConnectionId != -1) {
      final long _tmpConnection_id;
      _tmpConnection_id = cursor.getLong(_cursorIndexOfConnectionId);
      _entity.setConnection_id(_tmpConnection_id);
    }
    if (_cursorIndexOfShowName != -1) {
      final String _tmpShowName;
      // Checked with isNull so that a NULL text column becomes null on the model.
      if (cursor.isNull(_cursorIndexOfShowName)) {
        _tmpShowName = null;
      } else {
        _tmpShowName = cursor.getString(_cursorIndexOfShowName);
      }
      _entity.setShowName(_tmpShowName);
    }
    if (_cursorIndexOfChannelName != -1) {
      final String _tmpChannelName;
      if (cursor.isNull(_cursorIndexOfChannelName)) {
        _tmpChannelName = null;
      } else {
        _tmpChannelName = cursor.getString(_cursorIndexOfChannelName);
      }
      _entity.setChannelName(_tmpChannelName);
    }
    if (_cursorIndexOfStartTime != -1) {
      final long _tmpStartTime;
      _tmpStartTime = cursor.getLong(_cursorIndexOfStartTime);
      _entity.setStartTime(_tmpStartTime);
    }
    if (_cursorIndexOfEndTime != -1) {
      final long _tmpEndTime;
      _tmpEndTime = cursor.getLong(_cursorIndexOfEndTime);
      _entity.setEndTime(_tmpEndTime);
    }
    if (_cursorIndexOfStatus != -1) {
      final String _tmpStatus;
      if (cursor.isNull(_cursorIndexOfStatus)) {
        _tmpStatus = null;
      } else {
        _tmpStatus = cursor.getString(_cursorIndexOfStatus);
      }
      _entity.setStatus(_tmpStatus);
    }
    if (_cursorIndexOfUrl != -1) {
      final String _tmpUrl;
      if (cursor.isNull(_cursorIndexOfUrl)) {
        _tmpUrl = null;
      } else {
        _tmpUrl = cursor.getString(_cursorIndexOfUrl);
      }
      _entity.setUrl(_tmpUrl);
    }
    if (_cursorIndexOfPkgname != -1) {
      final String _tmpPkgname;
      if (cursor.isNull(_cursorIndexOfPkgname)) {
        _tmpPkgname = null;
      } else {
        _tmpPkgname = cursor.getString(_cursorIndexOfPkgname);
      }
      _entity.setPkgname(_tmpPkgname);
    }
    if (_cursorIndexOfRecordpath != -1) {
      final String _tmpRecordpath;
      if (cursor.isNull(_cursorIndexOfRecordpath)) {
        _tmpRecordpath = null;
      } else {
        _tmpRecordpath = cursor.getString(_cursorIndexOfRecordpath);
      }
      _entity.setRecordpath(_tmpRecordpath);
    }
    return _entity;
  }

  // No TypeConverters are needed, since every field maps to a long or a String column.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
