/*
 * Stores and reads rows of the LiveChannelModelforsc table through Room, with each method wrapping
 * one SQL statement. The three writes (insert, status update, delete by uid) each run inside their
 * own transaction on the shared RoomDatabase. The two reads run a query and map cursor rows back
 * into model objects. The insertion adapter and the two shared statements are built once in the
 * constructor and reused by every call, so each acquire of a shared statement is paired with a
 * release in a finally block. getScheduleRecordingUid yields the ids value that
 * updateSchedulestatus matches on, while deleteRemainder matches the separate uid column.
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

import brinenia.tv.videoplayer.ui.models.LiveChannelModelforsc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Concrete subclass of Daos.ReminderScheduleDao whose overrides keep package-private access, so
 * code outside this package can reach them only through the parent type.
 */
public final class DaosReminderScheduleDao_Impl extends Daos.ReminderScheduleDao {
  /**
   * Every statement, query and transaction in this class runs against this one database instance.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole LiveChannelModelforsc in one INSERT; the numbering in its bind method fixes
   * which getter feeds which column.
   */
  private final EntityInsertionAdapter<LiveChannelModelforsc> __insertionAdapterOfLiveChannelModelforsc;

  /**
   * Reusable UPDATE for channelstatus; it is acquired per call and must be released afterwards so
   * the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSchedulestatus;

  /**
   * Reusable DELETE keyed by uid, with the same acquire and release pairing as the update
   * statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteRemainder;


  public DaosReminderScheduleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLiveChannelModelforsc = new EntityInsertionAdapter<LiveChannelModelforsc>(__db){

      @Override
      public String createQuery() {
        // The 28 columns here must stay in the order bind fills them. nullif(?, 0) turns an ids of
        // 0 into NULL, letting the database assign the key for a new model. OR ABORT makes an
        // insert with an existing key fail with a constraint error instead of replacing the row.
        return "INSERT OR ABORT INTO `LiveChannelModelforsc` (`ids`,`uid`,`connection_id`,`category_id`,`category_name`,`num`,`name`,`stream_type`,`stream_id`,`stream_icon`,`epg_channel_id`,`user_agent`,`added`,`custom_sid`,`tv_archive`,`direct_source`,`tv_archive_duration`,`parental_control`,`favourite`,`channel_count_per_group`,`default_category_index`,`set_as_default`,`archive`,`programme_title`,`programme_desc`,`start_time`,`end_time`,`channelstatus`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiveChannelModelforsc value) {
        // ids is bound as a plain long; the nullif in the SQL, not this code, handles the 0 case.
        stmt.bindLong(1, value.getIds());
        stmt.bindLong(2, value.getUid());
        stmt.bindLong(3, value.getConnection_id());
        if (value.getCategory_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCategory_id());
        }
        if (value.getCategory_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCategory_name());
        }
        stmt.bindLong(6, value.getNum());
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        if (value.getStream_type() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStream_type());
        }
        if (value.getStream_id() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStream_id());
        }
        if (value.getStream_icon() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStream_icon());
        }
        if (value.getEpg_channel_id() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEpg_channel_id());
        }
        if (value.getUser_agent() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUser_agent());
        }
        if (value.getAdded() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAdded());
        }
        if (value.getCustom_sid() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCustom_sid());
        }
        if (value.getTv_archive() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTv_archive());
        }
        if (value.getDirect_source() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDirect_source());
        }
        if (value.getTv_archive_duration() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTv_archive_duration());
        }
        final int _tmp;
        // SQLite has no boolean type, so the four flags are stored as 1 or 0;
        // getAllScheduleRemainder reads any non-zero value back as true.
        _tmp = value.isParental_control() ? 1 : 0;
        stmt.bindLong(18, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isFavourite() ? 1 : 0;
        stmt.bindLong(19, _tmp_1);
        stmt.bindLong(20, value.getChannel_count_per_group());
        stmt.bindLong(21, value.getDefault_category_index());
        final int _tmp_2;
        _tmp_2 = value.isSet_as_default() ? 1 : 0;
        stmt.bindLong(22, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isArchive() ? 1 : 0;
        stmt.bindLong(23, _tmp_3);
        if (value.getProgramme_title() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getProgramme_title());
        }
        if (value.getProgramme_desc() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getProgramme_desc());
        }
        // Times are bound as raw longs in whatever unit the model holds, and
        // getScheduleRecordingUid later compares them for exact equality.
        stmt.bindLong(26, value.getStart_time());
        stmt.bindLong(27, value.getEnd_time());
        if (value.getChannelstatus() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getChannelstatus());
        }
      }
    };
    this.__preparedStmtOfUpdateSchedulestatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only channelstatus on the single row whose ids matches; every other column keeps
        // its inserted value.
        final String _query = "UPDATE LiveChannelModelforsc SET channelstatus=? WHERE ids=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRemainder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches uid rather than the ids key, so every row sharing that uid is removed at once.
        final String _query = "DELETE From LiveChannelModelforsc WHERE uid = ?";
        return _query;
      }
    };
  }

  @Override
  void insertRemainder(final LiveChannelModelforsc recordingScheduleModel) {
    // Room check that throws if this blocking call is made from inside a suspending (coroutine)
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If insert throws, as on the OR ABORT conflict for a duplicate ids, setTransactionSuccessful
    // is skipped and endTransaction rolls the insert back; the exception still reaches the caller.
    try {
      __insertionAdapterOfLiveChannelModelforsc.insert(recordingScheduleModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void updateSchedulestatus(final long ids, final String message) {
    __db.assertNotSuspendingTransaction();
    // The statement is shared: while it stays acquired, later acquires compile a fresh copy, so
    // the release in finally below keeps reuse working.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSchedulestatus.acquire();
    int _argIndex = 1;
    if (message == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, message);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, ids);
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so the caller cannot tell whether any row matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction and inside finally, so the statement is handed back even
      // when execution throws.
      __preparedStmtOfUpdateSchedulestatus.release(_stmt);
    }
  }

  @Override
  void deleteRemainder(final long uid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRemainder.acquire();
    _stmt.bindLong(1, uid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRemainder.release(_stmt);
    }
  }

  @Override
  long getScheduleRecordingUid(final long connection_id, final String stream_id,
      final String programme_title, final long start_time, final long end_time) {
    final String _sql = "SELECT ids From LiveChannelModelforsc WHERE connection_id =? AND stream_id=? AND programme_title=? AND start_time=? AND end_time=?";
    // 5 is the placeholder count. RoomSQLiteQuery instances are pooled, so this one goes back to
    // the pool in the finally below, after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connection_id);
    _argIndex = 2;
    if (stream_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stream_id);
    }
    _argIndex = 3;
    if (programme_title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, programme_title);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, start_time);
    _argIndex = 5;
    _statement.bindLong(_argIndex, end_time);
    // Same suspending-transaction guard as the writes, applied before the query runs.
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so the query runs to completion once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        // 0 signals no match, the same value the insert's nullif treats as having no key.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  List<LiveChannelModelforsc> getAllScheduleRemainder() {
    final String _sql = "SELECT * From LiveChannelModelforsc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if the result lacks any listed column.
      final int _cursorIndexOfIds = CursorUtil.getColumnIndexOrThrow(_cursor, "ids");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
      final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
      final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
      final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
      final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "user_agent");
      final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
      final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
      final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive");
      final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
      final int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
      final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
      final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
      final int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
      final int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
      final int _cursorIndexOfSetAsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
      final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
      final int _cursorIndexOfProgrammeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_title");
      final int _cursorIndexOfProgrammeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_desc");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfChannelstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "channelstatus");
      // Sized to the row count up front so the list does not regrow while it fills.
      final List<LiveChannelModelforsc> _result = new ArrayList<LiveChannelModelforsc>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once and
      // stops after the last.
      while(_cursor.moveToNext()) {
        final LiveChannelModelforsc _item;
        // Each row becomes a fresh model filled through setters, one per column, rather than
        // through a constructor.
        _item = new LiveChannelModelforsc();
        final long _tmpIds;
        _tmpIds = _cursor.getLong(_cursorIndexOfIds);
        _item.setIds(_tmpIds);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final long _tmpConnection_id;
        _tmpConnection_id = _cursor.getLong(_cursorIndexOfConnectionId);
        _item.setConnection_id(_tmpConnection_id);
        final String _tmpCategory_id;
        // Nullable text columns are checked with isNull first so a SQL NULL reaches the model as
        // null instead of going through getString.
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategory_id = null;
        } else {
          _tmpCategory_id = _cursor.getString(_cursorIndexOfCategoryId);
        }
        _item.setCategory_id(_tmpCategory_id);
        final String _tmpCategory_name;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategory_name = null;
        } else {
          _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategory_name(_tmpCategory_name);
        final long _tmpNum;
        // Numeric columns such as num, ids, uid and the times are read directly as long, with no
        // null check.
        _tmpNum = _cursor.getLong(_cursorIndexOfNum);
        _item.setNum(_tmpNum);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpStream_type;
        if (_cursor.isNull(_cursorIndexOfStreamType)) {
          _tmpStream_type = null;
        } else {
          _tmpStream_type = _cursor.getString(_cursorIndexOfStreamType);
        }
        _item.setStream_type(_tmpStream_type);
        final String _tmpStream_id;
        if (_cursor.isNull(_cursorIndexOfStreamId)) {
          _tmpStream_id = null;
        } else {
          _tmpStream_id = _cursor.getString(_cursorIndexOfStreamId);
        }
        _item.setStream_id(_tmpStream_id);
        final String _tmpStream_icon;
        if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
          _tmpStream_icon = null;
        } else {
          _tmpStream_icon = _cursor.getString(_cursorIndexOfStreamIcon);
        }
        _item.setStream_icon(_tmpStream_icon);
        final String _tmpEpg_channel_id;
        if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
          _tmpEpg_channel_id = null;
        } else {
          _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
        }
        _item.setEpg_channel_id(_tmpEpg_channel_id);
        final String _tmpUser_agent;
        if (_cursor.isNull(_cursorIndexOfUserAgent)) {
          _tmpUser_agent = null;
        } else {
          _tmpUser_agent = _cursor.getString(_cursorIndexOfUserAgent);
        }
        _item.setUser_agent(_tmpUser_agent);
        final String _tmpAdded;
        if (_cursor.isNull(_cursorIndexOfAdded)) {
          _tmpAdded = null;
        } else {
          _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
        }
        _item.setAdded(_tmpAdded);
        final String _tmpCustom_sid;
        if (_cursor.isNull(_cursorIndexOfCustomSid)) {
          _tmpCustom_sid = null;
        } else {
          _tmpCustom_sid = _cursor.getString(_cursorIndexOfCustomSid);
        }
        _item.setCustom_sid(_tmpCustom_sid);
        final String _tmpTv_archive;
        if (_cursor.isNull(_cursorIndexOfTvArchive)) {
          _tmpTv_archive = null;
        } else {
          _tmpTv_archive = _cursor.getString(_cursorIndexOfTvArchive);
        }
        _item.setTv_archive(_tmpTv_archive);
        final String _tmpDirect_source;
        if (_cursor.isNull(_cursorIndexOfDirectSource)) {
          _tmpDirect_source = null;
        } else {
          _tmpDirect_source = _cursor.getString(_cursorIndexOfDirectSource);
        }
        _item.setDirect_source(_tmpDirect_source);
        final String _tmpTv_archive_duration;
        if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
          _tmpTv_archive_duration = null;
        } else {
          _tmpTv_archive_duration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
        }
        _item.setTv_archive_duration(_tmpTv_archive_duration);
        final boolean _tmpParental_control;
        final int _tmp;
        // Undoes the 1/0 encoding from bind: 1 becomes true, 0 becomes false, and any other
        // non-zero value also becomes true.
        _tmp = _cursor.getInt(_cursorIndexOfParentalControl);
        _tmpParental_control = _tmp != 0;
        _item.setParental_control(_tmpParental_control);
        final boolean _tmpFavourite;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite);
        _tmpFavourite = _tmp_1 != 0;
        _item.setFavourite(_tmpFavourite);
        final int _tmpChannel_count_per_group;
        // channel_count_per_group and default_category_index are read with getInt, matching the
        // int locals they pass to the setters.
        _tmpChannel_count_per_group = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
        _item.setChannel_count_per_group(_tmpChannel_count_per_group);
        final int _tmpDefault_category_index;
        _tmpDefault_category_index = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
        _item.setDefault_category_index(_tmpDefault_category_index);
        final boolean _tmpSet_as_default;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSetAsDefault);
        _tmpSet_as_default = _tmp_2 != 0;
        _item.setSet_as_default(_tmpSet_as_default);
        final boolean _tmpArchive;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfArchive);
        _tmpArchive = _tmp_3 != 0;
        _item.setArchive(_tmpArchive);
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
        final long _tmpStart_time;
        _tmpStart_time = _cursor.getLong(_cursorIndexOfStartTime);
        _item.setStart_time(_tmpStart_time);
        final long _tmpEnd_time;
        _tmpEnd_time = _cursor.getLong(_cursorIndexOfEndTime);
        _item.setEnd_time(_tmpEnd_time);
        final String _tmpChannelstatus;
        if (_cursor.isNull(_cursorIndexOfChannelstatus)) {
          _tmpChannelstatus = null;
        } else {
          _tmpChannelstatus = _cursor.getString(_cursorIndexOfChannelstatus);
        }
        _item.setChannelstatus(_tmpChannelstatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, on both normal return and
      // exception.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every field here is bound and read with plain SQLite types, and
   * the flags are converted inline as 1/0, so no TypeConverter classes are involved.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
