/*
 * Reads the LiveChannelModel, VodModel and SeriesModel tables through Room's database APIs and
 * turns each row into a model object. Each query method keeps only rows for one connection_id
 * whose parental_control matches a flag. Each of the three query methods binds the id and the flag
 * into a pooled RoomSQLiteQuery and runs it with DBUtil.query. It passes every cursor row to a
 * private converter that reads columns by name, then closes the cursor and releases the statement
 * in a finally block. getAllParentLockData puts a transaction around the parent class's version,
 * and the only state shared by all methods is the RoomDatabase passed in at construction.
 */
package brinenia.tv.videoplayer.ui.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import brinenia.tv.videoplayer.ui.models.BaseModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelModel;
import brinenia.tv.videoplayer.ui.models.SeriesModel;
import brinenia.tv.videoplayer.ui.models.VodModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of Daos.ParentLockModelDao, the parental-lock twin of
 * DaosArchivedModelDao_Impl: the same three tables, filtered on parental_control instead of
 * archive, always within one connection.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaosParentLockModelDao_Impl extends Daos.ParentLockModelDao {
  // Database handle used by every method for transactions, queries and Room's transaction check;
  // it is set once in the constructor and never reassigned.
  private final RoomDatabase __db;

  // Only stores the handle; no query runs until one of the read methods is called.
  public DaosParentLockModelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Empty because no column here needs a type converter: every value is read straight from the
  // cursor as a long, int or String, and booleans are decoded inline from integers.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // The three reads run in one transaction, so they see the same state.
  @Override
  List<BaseModel> getAllParentLockData(final long connection_id) {
    // beginTransaction sits before the try, so the endTransaction in finally only runs for a
    // transaction that was actually opened.
    __db.beginTransaction();
    try {
      // The list is produced by the parent class's implementation; this override adds nothing but
      // the transaction around that call.
      List<BaseModel> _result = super.getAllParentLockData(connection_id);
      // Marking success before returning lets endTransaction commit; if the parent call throws,
      // this line is skipped and endTransaction rolls the transaction back instead.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the LiveChannelModel rows whose connection_id equals the given id and whose
  // parental_control matches the flag, in the order SQLite yields them; when nothing matches the
  // result is an empty list, not null.
  @Override
  List<LiveChannelModel> getParentLockLive(final long connection_id, final boolean parent_locked) {
    // Both values go in as bound parameters rather than being spliced into the text, so the SQL
    // string is identical on every call.
    final String _sql = "SELECT * FROM LiveChannelModel WHERE connection_id = ? AND parental_control = ?";
    // The second argument, 2, is the number of placeholders in the SQL; the statement comes from a
    // shared pool, which is why it is released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // SQLite parameter indexes start at 1: index 1 is connection_id and index 2 is the lock flag.
    _statement.bindLong(_argIndex, connection_id);
    _argIndex = 2;
    final int _tmp;
    // SQLite keeps booleans as integers, so true binds as 1 and false as 0; with parent_locked =
    // true the query returns only rows whose parental_control is stored as 1.
    _tmp = parent_locked ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Room's check that this blocking read is not being issued from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // The false argument tells DBUtil not to copy the cursor, and null passes no cancellation
    // signal; the cursor stays open until the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sizing the list from getCount means adding one item per row never grows it; with 0
      // matching rows the list starts and stays empty.
      final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
      // A fresh cursor sits before the first row and moveToNext returns false after the last, so
      // each row is converted exactly once.
      while(_cursor.moveToNext()) {
        final LiveChannelModel _item;
        // The converter maps only the row the cursor is currently on and does not move the cursor
        // itself.
        _item = __entityCursorConverter_brineniaTvVideoplayerUiModelsLiveChannelModel(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs whether the loop finishes or a conversion throws; the cursor is closed first, then
      // the statement goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Same steps as getParentLockLive, against the VodModel table: bind the id and flag, convert
  // every matching row, close and release in finally; an empty list when nothing matches.
  @Override
  List<VodModel> getParentLockVod(final long connection_id, final boolean parent_locked) {
    final String _sql = "SELECT * FROM VodModel WHERE connection_id = ? AND parental_control = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connection_id);
    _argIndex = 2;
    final int _tmp;
    // With parent_locked = false this binds 0, so the query returns the connection's rows whose
    // parental_control is stored as 0.
    _tmp = parent_locked ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Capacity equals the number of matching VOD rows, so the list never resizes while filling.
      final List<VodModel> _result = new ArrayList<VodModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VodModel _item;
        // Each VOD row becomes a new VodModel; only columns present in the result are copied into
        // it.
        _item = __entityCursorConverter_brineniaTvVideoplayerUiModelsVodModel(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs even if reading a row throws, so neither the cursor nor the pooled statement
      // stays open.
      _cursor.close();
      _statement.release();
    }
  }

  // Same steps again against the SeriesModel table, returning SeriesModel objects; an empty list
  // when no row matches the id and flag.
  @Override
  List<SeriesModel> getParentLockSeries(final long connection_id, final boolean parent_locked) {
    final String _sql = "SELECT * FROM SeriesModel WHERE connection_id = ? AND parental_control = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connection_id);
    _argIndex = 2;
    final int _tmp;
    // The flag is bound the same way as for the other two tables, true as 1 and false as 0.
    _tmp = parent_locked ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Pre-sized to the row count, as in the other two queries.
      final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SeriesModel _item;
        // Each series row is mapped by the series converter, which reads its own column set.
        _item = __entityCursorConverter_brineniaTvVideoplayerUiModelsSeriesModel(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Same cleanup order as the other queries: cursor closed, then statement released to the
      // pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Builds one LiveChannelModel from the cursor's current row, reading 23 columns by name. A
  // column missing from the result has index -1, and its setter is skipped, so that field keeps
  // whatever the no-argument constructor gave it. Column indexes are looked up again on every
  // call, that is once per row.
  private LiveChannelModel __entityCursorConverter_brineniaTvVideoplayerUiModelsLiveChannelModel(Cursor cursor) {
    final LiveChannelModel _entity;
    // CursorUtil.getColumnIndex returns -1 for a missing name instead of throwing, which is what
    // each if-block below tests.
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "uid");
    final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndex(cursor, "connection_id");
    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndex(cursor, "category_id");
    final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndex(cursor, "category_name");
    final int _cursorIndexOfNum = CursorUtil.getColumnIndex(cursor, "num");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfStreamType = CursorUtil.getColumnIndex(cursor, "stream_type");
    final int _cursorIndexOfStreamId = CursorUtil.getColumnIndex(cursor, "stream_id");
    final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndex(cursor, "stream_icon");
    final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndex(cursor, "epg_channel_id");
    final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndex(cursor, "user_agent");
    final int _cursorIndexOfAdded = CursorUtil.getColumnIndex(cursor, "added");
    final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndex(cursor, "custom_sid");
    final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndex(cursor, "tv_archive");
    final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndex(cursor, "direct_source");
    final int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndex(cursor, "tv_archive_duration");
    final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndex(cursor, "parental_control");
    final int _cursorIndexOfFavourite = CursorUtil.getColumnIndex(cursor, "favourite");
    final int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndex(cursor, "channel_count_per_group");
    final int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndex(cursor, "default_category_index");
    final int _cursorIndexOfSetAsDefault = CursorUtil.getColumnIndex(cursor, "set_as_default");
    final int _cursorIndexOfArchive = CursorUtil.getColumnIndex(cursor, "archive");
    final int _cursorIndexOfChannelarchive = CursorUtil.getColumnIndex(cursor, "channelarchive");
    // The entity is created before any value is read, so a row that lacks every listed column
    // still yields a model, filled only with defaults.
    _entity = new LiveChannelModel();
    if (_cursorIndexOfUid != -1) {
      final long _tmpUid;
      // uid is read as a primitive long with no null check, unlike the String columns that follow.
      _tmpUid = cursor.getLong(_cursorIndexOfUid);
      _entity.setUid(_tmpUid);
    }
    if (_cursorIndexOfConnectionId != -1) {
      final long _tmpConnection_id;
      // connection_id is copied back onto the model, so every returned object carries the id the
      // query filtered on.
      _tmpConnection_id = cursor.getLong(_cursorIndexOfConnectionId);
      _entity.setConnection_id(_tmpConnection_id);
    }
    if (_cursorIndexOfCategoryId != -1) {
      final String _tmpCategory_id;
      // String columns are tested with isNull first so that SQL NULL becomes a Java null in the
      // model.
      if (cursor.isNull(_cursorIndexOfCategoryId)) {
        _tmpCategory_id = null;
      } else {
        _tmpCategory_id = cursor.getString(_cursorIndexOfCategoryId);
      }
      _entity.setCategory_id(_tmpCategory_id);
    }
    if (_cursorIndexOfCategoryName != -1) {
      final String _tmpCategory_name;
      if (cursor.isNull(_cursorIndexOfCategoryName)) {
        _tmpCategory_name = null;
      } else {
        _tmpCategory_name = cursor.getString(_cursorIndexOfCategoryName);
      }
      _entity.setCategory_name(_tmpCategory_name);
    }
    if (_cursorIndexOfNum != -1) {
      final long _tmpNum;
      // num is read as a long with no null check, like uid and connection_id.
      _tmpNum = cursor.getLong(_cursorIndexOfNum);
      _entity.setNum(_tmpNum);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
      _entity.setName(_tmpName);
    }
    if (_cursorIndexOfStreamType != -1) {
      final String _tmpStream_type;
      if (cursor.isNull(_cursorIndexOfStreamType)) {
        _tmpStream_type = null;
      } else {
        // stream_type, like the other text columns, keeps NULL as null rather than an empty
        // string.
        _tmpStream_type = cursor.getString(_cursorIndexOfStreamType);
      }
      _entity.setStream_type(_tmpStream_type);
    }
    if (_cursorIndexOfStreamId != -1) {
      final String _tmpStream_id;
      if (cursor.isNull(_cursorIndexOfStreamId)) {
        _tmpStream_id = null;
      } else {
        _tmpStream_id = cursor.getString(_cursorIndexOfStreamId);
      }
      _entity.setStream_id(_tmpStream_id);
    }
    if (_cursorIndexOfStreamIcon != -1) {
      final String _tmpStream_icon;
      if (cursor.isNull(_cursorIndexOfStreamIcon)) {
        _tmpStream_icon = null;
      } else {
        _tmpStream_icon = cursor.getString(_cursorIndexOfStreamIcon);
      }
      _entity.setStream_icon(_tmpStream_icon);
    }
    if (_cursorIndexOfEpgChannelId != -1) {
      final String _tmpEpg_channel_id;
      if (cursor.isNull(_cursorIndexOfEpgChannelId)) {
        _tmpEpg_channel_id = null;
      } else {
        _tmpEpg_channel_id = cursor.getString(_cursorIndexOfEpgChannelId);
      }
      _entity.setEpg_channel_id(_tmpEpg_channel_id);
    }
    if (_cursorIndexOfUserAgent != -1) {
      final String _tmpUser_agent;
      if (cursor.isNull(_cursorIndexOfUserAgent)) {
        _tmpUser_agent = null;
      } else {
        _tmpUser_agent = cursor.getString(_cursorIndexOfUserAgent);
      }
      _entity.setUser_agent(_tmpUser_agent);
    }
    if (_cursorIndexOfAdded != -1) {
      final String _tmpAdded;
      if (cursor.isNull(_cursorIndexOfAdded)) {
        _tmpAdded = null;
      } else {
        // added is read as a String, not parsed into a number or date.
        _tmpAdded = cursor.getString(_cursorIndexOfAdded);
      }
      _entity.setAdded(_tmpAdded);
    }
    if (_cursorIndexOfCustomSid != -1) {
      final String _tmpCustom_sid;
      if (cursor.isNull(_cursorIndexOfCustomSid)) {
        _tmpCustom_sid = null;
      } else {
        _tmpCustom_sid = cursor.getString(_cursorIndexOfCustomSid);
      }
      _entity.setCustom_sid(_tmpCustom_sid);
    }
    if (_cursorIndexOfTvArchive != -1) {
      final String _tmpTv_archive;
      if (cursor.isNull(_cursorIndexOfTvArchive)) {
        _tmpTv_archive = null;
      } else {
        // tv_archive is read as text here; the boolean archive and channelarchive columns further
        // down are read separately.
        _tmpTv_archive = cursor.getString(_cursorIndexOfTvArchive);
      }
      _entity.setTv_archive(_tmpTv_archive);
    }
    if (_cursorIndexOfDirectSource != -1) {
      final String _tmpDirect_source;
      if (cursor.isNull(_cursorIndexOfDirectSource)) {
        _tmpDirect_source = null;
      } else {
        _tmpDirect_source = cursor.getString(_cursorIndexOfDirectSource);
      }
      _entity.setDirect_source(_tmpDirect_source);
    }
    if (_cursorIndexOfTvArchiveDuration != -1) {
      final String _tmpTv_archive_duration;
      if (cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
        _tmpTv_archive_duration = null;
      } else {
        // tv_archive_duration is also stored and read as a String, with NULL passed through as
        // null.
        _tmpTv_archive_duration = cursor.getString(_cursorIndexOfTvArchiveDuration);
      }
      _entity.setTv_archive_duration(_tmpTv_archive_duration);
    }
    if (_cursorIndexOfParentalControl != -1) {
      final boolean _tmpParental_control;
      final int _tmp;
      // Booleans are stored as integers; any non-zero value reads as true, so 1 gives true and 0
      // gives false.
      _tmp = cursor.getInt(_cursorIndexOfParentalControl);
      _tmpParental_control = _tmp != 0;
      _entity.setParental_control(_tmpParental_control);
    }
    if (_cursorIndexOfFavourite != -1) {
      final boolean _tmpFavourite;
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfFavourite);
      // favourite follows the same integer rule: non-zero means true.
      _tmpFavourite = _tmp_1 != 0;
      _entity.setFavourite(_tmpFavourite);
    }
    if (_cursorIndexOfChannelCountPerGroup != -1) {
      final int _tmpChannel_count_per_group;
      // channel_count_per_group is read as a plain int with no null check.
      _tmpChannel_count_per_group = cursor.getInt(_cursorIndexOfChannelCountPerGroup);
      _entity.setChannel_count_per_group(_tmpChannel_count_per_group);
    }
    if (_cursorIndexOfDefaultCategoryIndex != -1) {
      final int _tmpDefault_category_index;
      // default_category_index is read as an int the same way.
      _tmpDefault_category_index = cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
      _entity.setDefault_category_index(_tmpDefault_category_index);
    }
    if (_cursorIndexOfSetAsDefault != -1) {
      final boolean _tmpSet_as_default;
      final int _tmp_2;
      _tmp_2 = cursor.getInt(_cursorIndexOfSetAsDefault);
      // set_as_default exists only in the live channel column set; the VOD and series converters
      // never read it.
      _tmpSet_as_default = _tmp_2 != 0;
      _entity.setSet_as_default(_tmpSet_as_default);
    }
    if (_cursorIndexOfArchive != -1) {
      final boolean _tmpArchive;
      final int _tmp_3;
      _tmp_3 = cursor.getInt(_cursorIndexOfArchive);
      // archive is decoded with the same non-zero test as the other flags.
      _tmpArchive = _tmp_3 != 0;
      _entity.setArchive(_tmpArchive);
    }
    if (_cursorIndexOfChannelarchive != -1) {
      final boolean _tmpChannelarchive;
      final int _tmp_4;
      _tmp_4 = cursor.getInt(_cursorIndexOfChannelarchive);
      // channelarchive is a second, independent flag; it is set from its own column and is not
      // derived from archive or tv_archive.
      _tmpChannelarchive = _tmp_4 != 0;
      _entity.setChannelarchive(_tmpChannelarchive);
    }
    // Every call returns a new object; nothing is cached or shared between rows.
    return _entity;
  }

  // Builds one VodModel from the current row with the same rule: a column missing from the result
  // is skipped. It reads 22 columns, including rating, rating_5based and container_extension, and
  // leaves out the live-only tv_archive, tv_archive_duration, set_as_default and channelarchive.
  private VodModel __entityCursorConverter_brineniaTvVideoplayerUiModelsVodModel(Cursor cursor) {
    final VodModel _entity;
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "uid");
    final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndex(cursor, "connection_id");
    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndex(cursor, "category_id");
    final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndex(cursor, "category_name");
    final int _cursorIndexOfNum = CursorUtil.getColumnIndex(cursor, "num");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfStreamType = CursorUtil.getColumnIndex(cursor, "stream_type");
    final int _cursorIndexOfStreamId = CursorUtil.getColumnIndex(cursor, "stream_id");
    final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndex(cursor, "stream_icon");
    // rating and rating_5based are both looked up here and later read with getInt, so they reach
    // the model as whole numbers.
    final int _cursorIndexOfRating = CursorUtil.getColumnIndex(cursor, "rating");
    final int _cursorIndexOfRating5based = CursorUtil.getColumnIndex(cursor, "rating_5based");
    final int _cursorIndexOfAdded = CursorUtil.getColumnIndex(cursor, "added");
    final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndex(cursor, "custom_sid");
    final int _cursorIndexOfContainerExtension = CursorUtil.getColumnIndex(cursor, "container_extension");
    final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndex(cursor, "direct_source");
    final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndex(cursor, "parental_control");
    final int _cursorIndexOfFavourite = CursorUtil.getColumnIndex(cursor, "favourite");
    final int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndex(cursor, "channel_count_per_group");
    final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndex(cursor, "epg_channel_id");
    final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndex(cursor, "user_agent");
    final int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndex(cursor, "default_category_index");
    final int _cursorIndexOfArchive = CursorUtil.getColumnIndex(cursor, "archive");
    // Created before any reads, so missing columns leave the constructor's values in place.
    _entity = new VodModel();
    if (_cursorIndexOfUid != -1) {
      final long _tmpUid;
      // Read without a null check, as in the live converter.
      _tmpUid = cursor.getLong(_cursorIndexOfUid);
      _entity.setUid(_tmpUid);
    }
    if (_cursorIndexOfConnectionId != -1) {
      final long _tmpConnection_id;
      _tmpConnection_id = cursor.getLong(_cursorIndexOfConnectionId);
      _entity.setConnection_id(_tmpConnection_id);
    }
    if (_cursorIndexOfCategoryId != -1) {
      final String _tmpCategory_id;
      if (cursor.isNull(_cursorIndexOfCategoryId)) {
        _tmpCategory_id = null;
      } else {
        // NULL text becomes null rather than an empty string, for this and every other String
        // column below.
        _tmpCategory_id = cursor.getString(_cursorIndexOfCategoryId);
      }
      _entity.setCategory_id(_tmpCategory_id);
    }
    if (_cursorIndexOfCategoryName != -1) {
      final String _tmpCategory_name;
      if (cursor.isNull(_cursorIndexOfCategoryName)) {
        _tmpCategory_name = null;
      } else {
        _tmpCategory_name = cursor.getString(_cursorIndexOfCategoryName);
      }
      _entity.setCategory_name(_tmpCategory_name);
    }
    if (_cursorIndexOfNum != -1) {
      final long _tmpNum;
      _tmpNum = cursor.getLong(_cursorIndexOfNum);
      _entity.setNum(_tmpNum);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
      _entity.setName(_tmpName);
    }
    if (_cursorIndexOfStreamType != -1) {
      final String _tmpStream_type;
      if (cursor.isNull(_cursorIndexOfStreamType)) {
        _tmpStream_type = null;
      } else {
        _tmpStream_type = cursor.getString(_cursorIndexOfStreamType);
      }
      _entity.setStream_type(_tmpStream_type);
    }
    if (_cursorIndexOfStreamId != -1) {
      final String _tmpStream_id;
      if (cursor.isNull(_cursorIndexOfStreamId)) {
        _tmpStream_id = null;
      } else {
        _tmpStream_id = cursor.getString(_cursorIndexOfStreamId);
      }
      _entity.setStream_id(_tmpStream_id);
    }
    if (_cursorIndexOfStreamIcon != -1) {
      final String _tmpStream_icon;
      if (cursor.isNull(_cursorIndexOfStreamIcon)) {
        _tmpStream_icon = null;
      } else {
        _tmpStream_icon = cursor.getString(_cursorIndexOfStreamIcon);
      }
      _entity.setStream_icon(_tmpStream_icon);
    }
    if (_cursorIndexOfRating != -1) {
      final int _tmpRating;
      // getInt is used for rating, so any fractional part in the stored value does not reach the
      // model.
      _tmpRating = cursor.getInt(_cursorIndexOfRating);
      _entity.setRating(_tmpRating);
    }
    if (_cursorIndexOfRating5based != -1) {
      final int _tmpRating_5based;
      // rating_5based is read the same way, as a separate column from rating.
      _tmpRating_5based = cursor.getInt(_cursorIndexOfRating5based);
      _entity.setRating_5based(_tmpRating_5based);
    }
    if (_cursorIndexOfAdded != -1) {
      final String _tmpAdded;
      if (cursor.isNull(_cursorIndexOfAdded)) {
        _tmpAdded = null;
      } else {
        _tmpAdded = cursor.getString(_cursorIndexOfAdded);
      }
      _entity.setAdded(_tmpAdded);
    }
    if (_cursorIndexOfCustomSid != -1) {
      final String _tmpCustom_sid;
      if (cursor.isNull(_cursorIndexOfCustomSid)) {
        _tmpCustom_sid = null;
      } else {
        _tmpCustom_sid = cursor.getString(_cursorIndexOfCustomSid);
      }
      _entity.setCustom_sid(_tmpCustom_sid);
    }
    if (_cursorIndexOfContainerExtension != -1) {
      final String _tmpContainer_extension;
      if (cursor.isNull(_cursorIndexOfContainerExtension)) {
        _tmpContainer_extension = null;
      } else {
        // container_extension is read as text exactly as stored, without further processing.
        _tmpContainer_extension = cursor.getString(_cursorIndexOfContainerExtension);
      }
      _entity.setContainer_extension(_tmpContainer_extension);
    }
    if (_cursorIndexOfDirectSource != -1) {
      final String _tmpDirect_source;
      if (cursor.isNull(_cursorIndexOfDirectSource)) {
        _tmpDirect_source = null;
      } else {
        _tmpDirect_source = cursor.getString(_cursorIndexOfDirectSource);
      }
      _entity.setDirect_source(_tmpDirect_source);
    }
    if (_cursorIndexOfParentalControl != -1) {
      final boolean _tmpParental_control;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfParentalControl);
      // Non-zero stored values become true, the same decoding used for the live model.
      _tmpParental_control = _tmp != 0;
      _entity.setParental_control(_tmpParental_control);
    }
    if (_cursorIndexOfFavourite != -1) {
      final boolean _tmpFavourite;
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfFavourite);
      // favourite is decoded with the same non-zero test.
      _tmpFavourite = _tmp_1 != 0;
      _entity.setFavourite(_tmpFavourite);
    }
    if (_cursorIndexOfChannelCountPerGroup != -1) {
      final int _tmpChannel_count_per_group;
      // channel_count_per_group is read as an int without a null check.
      _tmpChannel_count_per_group = cursor.getInt(_cursorIndexOfChannelCountPerGroup);
      _entity.setChannel_count_per_group(_tmpChannel_count_per_group);
    }
    if (_cursorIndexOfEpgChannelId != -1) {
      final String _tmpEpg_channel_id;
      if (cursor.isNull(_cursorIndexOfEpgChannelId)) {
        _tmpEpg_channel_id = null;
      } else {
        // epg_channel_id sits later in this column list than in the live one; lookup is by name,
        // so that order does not affect the result.
        _tmpEpg_channel_id = cursor.getString(_cursorIndexOfEpgChannelId);
      }
      _entity.setEpg_channel_id(_tmpEpg_channel_id);
    }
    if (_cursorIndexOfUserAgent != -1) {
      final String _tmpUser_agent;
      if (cursor.isNull(_cursorIndexOfUserAgent)) {
        _tmpUser_agent = null;
      } else {
        _tmpUser_agent = cursor.getString(_cursorIndexOfUserAgent);
      }
      _entity.setUser_agent(_tmpUser_agent);
    }
    if (_cursorIndexOfDefaultCategoryIndex != -1) {
      final int _tmpDefault_category_index;
      _tmpDefault_category_index = cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
      // default_category_index is read as an int, as for live channels.
      _entity.setDefault_category_index(_tmpDefault_category_index);
    }
    if (_cursorIndexOfArchive != -1) {
      final boolean _tmpArchive;
      final int _tmp_2;
      _tmp_2 = cursor.getInt(_cursorIndexOfArchive);
      // archive is the only archive-related flag VOD rows carry here.
      _tmpArchive = _tmp_2 != 0;
      _entity.setArchive(_tmpArchive);
    }
    // Returns a new VodModel per row, with no state kept between calls.
    return _entity;
  }

  // Builds one SeriesModel from the current row, with the same skip-if-missing rule, over 26
  // columns. It has series_id in place of stream_id and stream_type, and adds plot, cast,
  // director, genre, releaseDate, last_modified, ratings, backdrop_image, youtube_trailer and
  // episode_run_time.
  private SeriesModel __entityCursorConverter_brineniaTvVideoplayerUiModelsSeriesModel(Cursor cursor) {
    final SeriesModel _entity;
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "uid");
    final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndex(cursor, "connection_id");
    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndex(cursor, "category_id");
    final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndex(cursor, "category_name");
    final int _cursorIndexOfNum = CursorUtil.getColumnIndex(cursor, "num");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    // series_id is looked up instead of stream_id; this converter never reads a stream_id or
    // stream_type column.
    final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndex(cursor, "series_id");
    final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndex(cursor, "stream_icon");
    final int _cursorIndexOfPlot = CursorUtil.getColumnIndex(cursor, "plot");
    final int _cursorIndexOfCast = CursorUtil.getColumnIndex(cursor, "cast");
    final int _cursorIndexOfDirector = CursorUtil.getColumnIndex(cursor, "director");
    final int _cursorIndexOfGenre = CursorUtil.getColumnIndex(cursor, "genre");
    // releaseDate is the one camelCase name in this list; the lookup uses exactly this string.
    final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndex(cursor, "releaseDate");
    final int _cursorIndexOfLastModified = CursorUtil.getColumnIndex(cursor, "last_modified");
    final int _cursorIndexOfRating = CursorUtil.getColumnIndex(cursor, "rating");
    final int _cursorIndexOfRating5based = CursorUtil.getColumnIndex(cursor, "rating_5based");
    // The column named backdrop_image feeds the model's backdrop_path field, so the column name
    // and the setter name differ.
    final int _cursorIndexOfBackdropPath = CursorUtil.getColumnIndex(cursor, "backdrop_image");
    final int _cursorIndexOfYoutubeTrailer = CursorUtil.getColumnIndex(cursor, "youtube_trailer");
    final int _cursorIndexOfEpisodeRunTime = CursorUtil.getColumnIndex(cursor, "episode_run_time");
    final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndex(cursor, "parental_control");
    final int _cursorIndexOfFavourite = CursorUtil.getColumnIndex(cursor, "favourite");
    final int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndex(cursor, "channel_count_per_group");
    final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndex(cursor, "epg_channel_id");
    final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndex(cursor, "user_agent");
    final int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndex(cursor, "default_category_index");
    final int _cursorIndexOfArchive = CursorUtil.getColumnIndex(cursor, "archive");
    // Created before any reads; fields whose columns are absent keep their constructor values.
    _entity = new SeriesModel();
    if (_cursorIndexOfUid != -1) {
      final long _tmpUid;
      // uid is read with getLong and no null check.
      _tmpUid = cursor.getLong(_cursorIndexOfUid);
      _entity.setUid(_tmpUid);
    }
    if (_cursorIndexOfConnectionId != -1) {
      final long _tmpConnection_id;
      _tmpConnection_id = cursor.getLong(_cursorIndexOfConnectionId);
      _entity.setConnection_id(_tmpConnection_id);
    }
    if (_cursorIndexOfCategoryId != -1) {
      final String _tmpCategory_id;
      if (cursor.isNull(_cursorIndexOfCategoryId)) {
        _tmpCategory_id = null;
      } else {
        _tmpCategory_id = cursor.getString(_cursorIndexOfCategoryId);
      }
      _entity.setCategory_id(_tmpCategory_id);
    }
    if (_cursorIndexOfCategoryName != -1) {
      final String _tmpCategory_name;
      if (cursor.isNull(_cursorIndexOfCategoryName)) {
        _tmpCategory_name = null;
      } else {
        _tmpCategory_name = cursor.getString(_cursorIndexOfCategoryName);
      }
      _entity.setCategory_name(_tmpCategory_name);
    }
    if (_cursorIndexOfNum != -1) {
      final long _tmpNum;
      _tmpNum = cursor.getLong(_cursorIndexOfNum);
      _entity.setNum(_tmpNum);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
      _entity.setName(_tmpName);
    }
    if (_cursorIndexOfSeriesId != -1) {
      final String _tmpSeries_id;
      if (cursor.isNull(_cursorIndexOfSeriesId)) {
        _tmpSeries_id = null;
      } else {
        // series_id is read as a String, with NULL kept as null.
        _tmpSeries_id = cursor.getString(_cursorIndexOfSeriesId);
      }
      _entity.setSeries_id(_tmpSeries_id);
    }
    if (_cursorIndexOfStreamIcon != -1) {
      final String _tmpStream_icon;
      if (cursor.isNull(_cursorIndexOfStreamIcon)) {
        _tmpStream_icon = null;
      } else {
        _tmpStream_icon = cursor.getString(_cursorIndexOfStreamIcon);
      }
      _entity.setStream_icon(_tmpStream_icon);
    }
    if (_cursorIndexOfPlot != -1) {
      final String _tmpPlot;
      if (cursor.isNull(_cursorIndexOfPlot)) {
        _tmpPlot = null;
      } else {
        // plot, cast, director and genre are free-text columns, each copied as a String with the
        // same null handling.
        _tmpPlot = cursor.getString(_cursorIndexOfPlot);
      }
      _entity.setPlot(_tmpPlot);
    }
    if (_cursorIndexOfCast != -1) {
      final String _tmpCast;
      if (cursor.isNull(_cursorIndexOfCast)) {
        _tmpCast = null;
      } else {
        _tmpCast = cursor.getString(_cursorIndexOfCast);
      }
      _entity.setCast(_tmpCast);
    }
    if (_cursorIndexOfDirector != -1) {
      final String _tmpDirector;
      if (cursor.isNull(_cursorIndexOfDirector)) {
        _tmpDirector = null;
      } else {
        _tmpDirector = cursor.getString(_cursorIndexOfDirector);
      }
      _entity.setDirector(_tmpDirector);
    }
    if (_cursorIndexOfGenre != -1) {
      final String _tmpGenre;
      if (cursor.isNull(_cursorIndexOfGenre)) {
        _tmpGenre = null;
      } else {
        _tmpGenre = cursor.getString(_cursorIndexOfGenre);
      }
      _entity.setGenre(_tmpGenre);
    }
    if (_cursorIndexOfReleaseDate != -1) {
      final String _tmpReleaseDate;
      if (cursor.isNull(_cursorIndexOfReleaseDate)) {
        _tmpReleaseDate = null;
      } else {
        // releaseDate and last_modified are read as plain strings, not parsed into dates.
        _tmpReleaseDate = cursor.getString(_cursorIndexOfReleaseDate);
      }
      _entity.setReleaseDate(_tmpReleaseDate);
    }
    if (_cursorIndexOfLastModified != -1) {
      final String _tmpLast_modified;
      if (cursor.isNull(_cursorIndexOfLastModified)) {
        _tmpLast_modified = null;
      } else {
        _tmpLast_modified = cursor.getString(_cursorIndexOfLastModified);
      }
      _entity.setLast_modified(_tmpLast_modified);
    }
    if (_cursorIndexOfRating != -1) {
      final int _tmpRating;
      // Series ratings are read with getInt, just like the VOD ratings.
      _tmpRating = cursor.getInt(_cursorIndexOfRating);
      _entity.setRating(_tmpRating);
    }
    if (_cursorIndexOfRating5based != -1) {
      final int _tmpRating_5based;
      _tmpRating_5based = cursor.getInt(_cursorIndexOfRating5based);
      _entity.setRating_5based(_tmpRating_5based);
    }
    if (_cursorIndexOfBackdropPath != -1) {
      final String _tmpBackdrop_path;
      if (cursor.isNull(_cursorIndexOfBackdropPath)) {
        _tmpBackdrop_path = null;
      } else {
        // The value from backdrop_image is stored through setBackdrop_path.
        _tmpBackdrop_path = cursor.getString(_cursorIndexOfBackdropPath);
      }
      _entity.setBackdrop_path(_tmpBackdrop_path);
    }
    if (_cursorIndexOfYoutubeTrailer != -1) {
      final String _tmpYoutube_trailer;
      if (cursor.isNull(_cursorIndexOfYoutubeTrailer)) {
        _tmpYoutube_trailer = null;
      } else {
        // youtube_trailer is read as an unparsed String.
        _tmpYoutube_trailer = cursor.getString(_cursorIndexOfYoutubeTrailer);
      }
      _entity.setYoutube_trailer(_tmpYoutube_trailer);
    }
    if (_cursorIndexOfEpisodeRunTime != -1) {
      final String _tmpEpisode_run_time;
      if (cursor.isNull(_cursorIndexOfEpisodeRunTime)) {
        _tmpEpisode_run_time = null;
      } else {
        // episode_run_time is also kept as text rather than converted to a number.
        _tmpEpisode_run_time = cursor.getString(_cursorIndexOfEpisodeRunTime);
      }
      _entity.setEpisode_run_time(_tmpEpisode_run_time);
    }
    if (_cursorIndexOfParentalControl != -1) {
      final boolean _tmpParental_control;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfParentalControl);
      // parental_control is decoded with the same non-zero rule used in all three converters.
      _tmpParental_control = _tmp != 0;
      _entity.setParental_control(_tmpParental_control);
    }
    if (_cursorIndexOfFavourite != -1) {
      final boolean _tmpFavourite;
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfFavourite);
      // favourite follows the same rule.
      _tmpFavourite = _tmp_1 != 0;
      _entity.setFavourite(_tmpFavourite);
    }
    if (_cursorIndexOfChannelCountPerGroup != -1) {
      final int _tmpChannel_count_per_group;
      // channel_count_per_group is read as an int, as in the other two converters.
      _tmpChannel_count_per_group = cursor.getInt(_cursorIndexOfChannelCountPerGroup);
      _entity.setChannel_count_per_group(_tmpChannel_count_per_group);
    }
    if (_cursorIndexOfEpgChannelId != -1) {
      final String _tmpEpg_channel_id;
      if (cursor.isNull(_cursorIndexOfEpgChannelId)) {
        _tmpEpg_channel_id = null;
      } else {
        // epg_channel_id and user_agent are read here as well, using the same null handling as in
        // the other converters.
        _tmpEpg_channel_id = cursor.getString(_cursorIndexOfEpgChannelId);
      }
      _entity.setEpg_channel_id(_tmpEpg_channel_id);
    }
    if (_cursorIndexOfUserAgent != -1) {
      final String _tmpUser_agent;
      if (cursor.isNull(_cursorIndexOfUserAgent)) {
        _tmpUser_agent = null;
      } else {
        _tmpUser_agent = cursor.getString(_cursorIndexOfUserAgent);
      }
      _entity.setUser_agent(_tmpUser_agent);
    }
    if (_cursorIndexOfDefaultCategoryIndex != -1) {
      final int _tmpDefault_category_index;
      _tmpDefault_category_index = cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
      // default_category_index is read as an int without a null check.
      _entity.setDefault_category_index(_tmpDefault_category_index);
    }
    if (_cursorIndexOfArchive != -1) {
      final boolean _tmpArchive;
      final int _tmp_2;
      _tmp_2 = cursor.getInt(_cursorIndexOfArchive);
      // archive is the last column read; like the VOD model, series rows have no channelarchive or
      // set_as_default.
      _tmpArchive = _tmp_2 != 0;
      _entity.setArchive(_tmpArchive);
    }
    // Returns a new SeriesModel per row; the cursor position is left where the caller's loop put
    // it.
    return _entity;
  }
}
