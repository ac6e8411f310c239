/*
 * Keeps the saved connections in the ConnectionInfoModel table through Room: name, type, urls,
 * credentials, EPG settings, the live, VOD and series update times, and a last-login time.
 * Whole-entity writes go through the insertion, update and deletion adapters. Single-column
 * updates and the deletes use shared prepared statements: each method acquires one, binds it, runs
 * it in a transaction and releases it. Reads run a one-shot query and map each row with the
 * private cursor converter. updateConnection and updateLastLoginPlaylist wrap their superclass
 * bodies in one transaction, so the several DAO calls those bodies make commit or roll back as a
 * unit.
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

import brinenia.tv.videoplayer.ui.models.ConnectionInfoModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of Daos.ConnectionInfoDao over the ConnectionInfoModel table. A connection is
 * found by friendly name plus domain url; its timestamps (epoch milliseconds) are written by uid.
 * last_login is non-zero only on the connection logged in last, because the reset clears it on all
 * rows first.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaosConnectionInfoDao_Impl extends Daos.ConnectionInfoDao {
  // The database every statement here runs on, and whose transactions each method opens and ends.
  private final RoomDatabase __db;

  // Binds all 18 columns of a connection for INSERT; its statement is compiled once and reused by
  // every insert call.
  private final EntityInsertionAdapter<ConnectionInfoModel> __insertionAdapterOfConnectionInfoModel;

  // Deletes by uid alone; none of the entity's other fields are compared.
  private final EntityDeletionOrUpdateAdapter<ConnectionInfoModel> __deletionAdapterOfConnectionInfoModel;

  private final EntityDeletionOrUpdateAdapter<ConnectionInfoModel> __updateAdapterOfConnectionInfoModel;

  // Each SharedSQLiteStatement below holds one fixed SQL text; the matching method acquires it,
  // binds its arguments, runs it and releases it in finally.
  private final SharedSQLiteStatement __preparedStmtOfResetLastLoginPlaylist;

  private final SharedSQLiteStatement __preparedStmtOfResetLastLoginPlaylistNew;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLastLoginPlaylistTime;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLastUpdateTime;

  private final SharedSQLiteStatement __preparedStmtOfResetLastUpdateTime;

  private final SharedSQLiteStatement __preparedStmtOfResetLastVodUpdateTime;

  private final SharedSQLiteStatement __preparedStmtOfResetLastSeriesUpdateTime;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLastVodUpdateTime;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLastSeriesUpdateTime;

  private final SharedSQLiteStatement __preparedStmtOfDeleteConnection;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DaosConnectionInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // A uid of 0 goes in as NULL, so SQLite assigns the next key.
    this.__insertionAdapterOfConnectionInfoModel = new EntityInsertionAdapter<ConnectionInfoModel>(__db) {
      @Override
      public String createQuery() {
        // The 18 placeholders follow the column list, and bind fills positions 1 to 18 in that
        // order. Adding a column means changing this SQL, both binders and the cursor converter
        // together.
        return "INSERT OR ABORT INTO `ConnectionInfoModel` (`uid`,`friendly_name`,`type`,`online`,`domain_url`,`epg_url`,`vod_url`,`username`,`password`,`epg_mode`,`expire_date`,`epg_offset`,`group_channel_numbering`,`last_live_updated_time`,`last_vod_updated_time`,`last_series_updated_time`,`last_login`,`user_agent`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConnectionInfoModel value) {
        stmt.bindLong(1, value.getUid());
        if (value.getFriendly_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFriendly_name());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        final int _tmp;
        // online is stored as 1 or 0; the converter reads any non-zero value back as true.
        _tmp = value.isOnline() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getDomain_url() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDomain_url());
        }
        if (value.getEpg_url() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEpg_url());
        }
        if (value.getVod_url() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVod_url());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUsername());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPassword());
        }
        if (value.getEpg_mode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEpg_mode());
        }
        // expire_date and the four time fields are primitive longs, bound directly, so they are
        // never NULL; an unset value is stored as 0.
        stmt.bindLong(11, value.getExpire_date());
        if (value.getEpg_offset() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEpg_offset());
        }
        if (value.getGroup_channel_numbering() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGroup_channel_numbering());
        }
        stmt.bindLong(14, value.getLast_live_updated_time());
        stmt.bindLong(15, value.getLast_vod_updated_time());
        stmt.bindLong(16, value.getLast_series_updated_time());
        stmt.bindLong(17, value.getLast_login());
        if (value.getUser_agent() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUser_agent());
        }
      }
    };
    this.__deletionAdapterOfConnectionInfoModel = new EntityDeletionOrUpdateAdapter<ConnectionInfoModel>(__db) {
      @Override
      public String createQuery() {
        // An entity whose uid matches no row deletes nothing, and no error is raised.
        return "DELETE FROM `ConnectionInfoModel` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConnectionInfoModel value) {
        stmt.bindLong(1, value.getUid());
      }
    };
    // Rewrites every column of the row with the entity's uid.
    this.__updateAdapterOfConnectionInfoModel = new EntityDeletionOrUpdateAdapter<ConnectionInfoModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, which leaves update's transaction
        // uncommitted; a uid that matches no row changes nothing.
        return "UPDATE OR ABORT `ConnectionInfoModel` SET `uid` = ?,`friendly_name` = ?,`type` = ?,`online` = ?,`domain_url` = ?,`epg_url` = ?,`vod_url` = ?,`username` = ?,`password` = ?,`epg_mode` = ?,`expire_date` = ?,`epg_offset` = ?,`group_channel_numbering` = ?,`last_live_updated_time` = ?,`last_vod_updated_time` = ?,`last_series_updated_time` = ?,`last_login` = ?,`user_agent` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConnectionInfoModel value) {
        stmt.bindLong(1, value.getUid());
        if (value.getFriendly_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFriendly_name());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        final int _tmp;
        _tmp = value.isOnline() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getDomain_url() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDomain_url());
        }
        if (value.getEpg_url() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEpg_url());
        }
        if (value.getVod_url() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVod_url());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUsername());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPassword());
        }
        if (value.getEpg_mode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEpg_mode());
        }
        stmt.bindLong(11, value.getExpire_date());
        if (value.getEpg_offset() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEpg_offset());
        }
        if (value.getGroup_channel_numbering() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGroup_channel_numbering());
        }
        stmt.bindLong(14, value.getLast_live_updated_time());
        stmt.bindLong(15, value.getLast_vod_updated_time());
        stmt.bindLong(16, value.getLast_series_updated_time());
        stmt.bindLong(17, value.getLast_login());
        if (value.getUser_agent() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUser_agent());
        }
        // Position 19 is the WHERE uid. Position 1 sets uid to the same value, so the key does not
        // change.
        stmt.bindLong(19, value.getUid());
      }
    };
    // Clears the last-login mark on every connection.
    this.__preparedStmtOfResetLastLoginPlaylist = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, this touches every row in the table.
        final String _query = "UPDATE ConnectionInfoModel SET last_login = 0";
        return _query;
      }
    };
    // Clears it on one connection; the uid arrives as text and SQLite compares it as a number.
    this.__preparedStmtOfResetLastLoginPlaylistNew = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ConnectionInfoModel SET last_login = 0 WHERE uid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLastLoginPlaylistTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The time fills the first placeholder (SET) and the uid the second (WHERE), which is the
        // reverse of the method's parameter order.
        final String _query = "UPDATE ConnectionInfoModel SET last_login = ? WHERE uid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLastUpdateTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same shape as the last-login update, but it writes the live refresh time.
        final String _query = "UPDATE ConnectionInfoModel SET last_live_updated_time = ? WHERE uid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetLastUpdateTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets one connection's live update time to 0; the VOD and series resets below do the same
        // for their own columns.
        final String _query = "UPDATE ConnectionInfoModel SET last_live_updated_time = 0 WHERE uid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetLastVodUpdateTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ConnectionInfoModel SET last_vod_updated_time = 0 WHERE uid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetLastSeriesUpdateTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ConnectionInfoModel SET last_series_updated_time = 0 WHERE uid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLastVodUpdateTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ConnectionInfoModel SET last_vod_updated_time = ? WHERE uid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLastSeriesUpdateTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ConnectionInfoModel SET last_series_updated_time = ? WHERE uid = ?";
        return _query;
      }
    };
    // Deleting a connection cascades to its channels, movies, series, history and the other
    // tables keyed to it.
    this.__preparedStmtOfDeleteConnection = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on both name and url. A NULL in either argument matches nothing, since
        // "= NULL" is never true in SQL.
        final String _query = "DELETE FROM ConnectionInfoModel WHERE friendly_name = ? AND domain_url = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ConnectionInfoModel";
        return _query;
      }
    };
  }

  @Override
  void insert(final ConnectionInfoModel... connectionInfoModel) {
    // All entities passed in one call share a single transaction, so if one insert aborts, none of
    // them is kept.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConnectionInfoModel.insert(connectionInfoModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void update(final ConnectionInfoModel connectionInfoModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The update runs in its own transaction; if it throws, nothing is committed.
      __updateAdapterOfConnectionInfoModel.handle(connectionInfoModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void delete(final ConnectionInfoModel connectionInfoModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfConnectionInfoModel.handle(connectionInfoModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The look-up and the insert run in one transaction, so two saves of the same connection
  // cannot both insert.
  @Override
  void updateConnection(final ConnectionInfoModel connectionInfoModel) {
    // The DAO methods the superclass body calls open nested transactions. With Android's SQLite,
    // their work commits only when this outer transaction ends successfully, and any inner one
    // that ends unmarked rolls the whole unit back.
    __db.beginTransaction();
    try {
      super.updateConnection(connectionInfoModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The reset and the new mark commit together.
  @Override
  void updateLastLoginPlaylist(final ConnectionInfoModel connectionInfoModel) {
    // Same wrapping as updateConnection: if the superclass body throws part way, none of its
    // writes are kept.
    __db.beginTransaction();
    try {
      super.updateLastLoginPlaylist(connectionInfoModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void resetLastLoginPlaylist() {
    __db.assertNotSuspendingTransaction();
    // The release in finally returns the shared statement even if the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetLastLoginPlaylist.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetLastLoginPlaylist.release(_stmt);
    }
  }

  @Override
  void resetLastLoginPlaylistNew(final String uid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetLastLoginPlaylistNew.acquire();
    int _argIndex = 1;
    // A null uid binds NULL, which matches no row, so the call changes nothing.
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetLastLoginPlaylistNew.release(_stmt);
    }
  }

  @Override
  void updateLastLoginPlaylistTime(final long uid, final long time) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastLoginPlaylistTime.acquire();
    int _argIndex = 1;
    // Bound in the SQL's placeholder order: time first, uid second.
    _stmt.bindLong(_argIndex, time);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, uid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLastLoginPlaylistTime.release(_stmt);
    }
  }

  @Override
  void updateLastUpdateTime(final long UID, final long time) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastUpdateTime.acquire();
    int _argIndex = 1;
    // A uid that matches no row updates nothing, and no error is raised.
    _stmt.bindLong(_argIndex, time);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, UID);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLastUpdateTime.release(_stmt);
    }
  }

  @Override
  void resetLastUpdateTime(final long UID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetLastUpdateTime.acquire();
    int _argIndex = 1;
    // Only one placeholder here: the uid in the WHERE clause.
    _stmt.bindLong(_argIndex, UID);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetLastUpdateTime.release(_stmt);
    }
  }

  @Override
  void resetLastVodUpdateTime(final long UID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetLastVodUpdateTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, UID);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetLastVodUpdateTime.release(_stmt);
    }
  }

  @Override
  void resetLastSeriesUpdateTime(final long UID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetLastSeriesUpdateTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, UID);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetLastSeriesUpdateTime.release(_stmt);
    }
  }

  @Override
  void updateLastVodUpdateTime(final long UID, final long time) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastVodUpdateTime.acquire();
    int _argIndex = 1;
    // Same order as the live update: time at position 1, uid at position 2.
    _stmt.bindLong(_argIndex, time);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, UID);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLastVodUpdateTime.release(_stmt);
    }
  }

  @Override
  void updateLastSeriesUpdateTime(final long UID, final long time) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastSeriesUpdateTime.acquire();
    int _argIndex = 1;
    // The series update follows the same binding order.
    _stmt.bindLong(_argIndex, time);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, UID);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLastSeriesUpdateTime.release(_stmt);
    }
  }

  @Override
  void deleteConnection(final String friendlyname, final String domainurl) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteConnection.acquire();
    int _argIndex = 1;
    // Null arguments bind NULL and so remove no row.
    if (friendlyname == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, friendlyname);
    }
    _argIndex = 2;
    if (domainurl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, domainurl);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteConnection.release(_stmt);
    }
  }

  @Override
  void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Removes every connection row in one statement inside a transaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Every saved connection in insertion (uid) order; the screens take the first as the current one.
  @Override
  List<ConnectionInfoModel> getAllConnections() {
    final String _sql = "SELECT * FROM ConnectionInfoModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized to the row count up front; an empty table gives an empty list, never
      // null.
      final List<ConnectionInfoModel> _result = new ArrayList<ConnectionInfoModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ConnectionInfoModel _item;
        // Each row is mapped by the converter, which looks up the column indexes again for every
        // row.
        _item = __entityCursorConverter_brineniaTvVideoplayerUiModelsConnectionInfoModel(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  List<ConnectionInfoModel> getConnections(final String domainurl) {
    // Several connections can share a url, and all of them are returned. A null url matches none
    // and gives an empty list.
    final String _sql = "SELECT * FROM ConnectionInfoModel WHERE domain_url = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (domainurl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, domainurl);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ConnectionInfoModel> _result = new ArrayList<ConnectionInfoModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ConnectionInfoModel _item;
        _item = __entityCursorConverter_brineniaTvVideoplayerUiModelsConnectionInfoModel(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The first connection of the type (portal or playlist), or null.
  @Override
  ConnectionInfoModel getconnectionbyType(final String type) {
    final String _sql = "SELECT * FROM ConnectionInfoModel WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ConnectionInfoModel _result;
      // Only the first row is mapped; if several connections share the type, the others are
      // ignored.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_brineniaTvVideoplayerUiModelsConnectionInfoModel(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The connection marked by updateLastLoginPlaylist, or null when none is marked.
  @Override
  ConnectionInfoModel getLastLoginPlaylist() {
    // Rows with last_login 0 are filtered out, and the largest remaining value wins. Example:
    // values 0, 1700 and 1500 return the 1700 row; if every row is 0, the result is null.
    final String _sql = "SELECT * FROM ConnectionInfoModel WHERE last_login > 0 ORDER BY last_login DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ConnectionInfoModel _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_brineniaTvVideoplayerUiModelsConnectionInfoModel(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The connection with the latest last_login, falling back to any connection when none is
  // marked; null only when there is none.
  @Override
  ConnectionInfoModel getLastPlayedConnection() {
    // Without the filter, a table where every last_login is 0 still returns a row, but the query
    // does not fix which one.
    final String _sql = "SELECT * FROM ConnectionInfoModel ORDER BY last_login DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ConnectionInfoModel _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_brineniaTvVideoplayerUiModelsConnectionInfoModel(_cursor);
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
  ConnectionInfoModel isConnectionAvailable(final String friendliname, final String domainurl) {
    // Returns the matching row itself rather than a flag; null means no connection has this name
    // and url.
    final String _sql = "SELECT * FROM ConnectionInfoModel WHERE friendly_name = ? AND domain_url = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (friendliname == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, friendliname);
    }
    _argIndex = 2;
    if (domainurl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, domainurl);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ConnectionInfoModel _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_brineniaTvVideoplayerUiModelsConnectionInfoModel(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // 0 when no such connection is saved.
  @Override
  long getConnectionId(final String friendlyname, final String domainurl) {
    final String _sql = "SELECT uid FROM ConnectionInfoModel WHERE friendly_name = ? AND domain_url = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (friendlyname == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, friendlyname);
    }
    _argIndex = 2;
    if (domainurl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, domainurl);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        // The uid comes from column 0 of the first match; if several rows match, the others are
        // ignored.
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

  // CursorUtil.getColumnIndex gives -1 for a column the query did not select, and that field then
  // keeps the value ConnectionInfoModel's constructor gave it. This lets one converter serve any
  // SELECT shape; the queries here all select every column.
  private ConnectionInfoModel __entityCursorConverter_brineniaTvVideoplayerUiModelsConnectionInfoModel(Cursor cursor) {
    final ConnectionInfoModel _entity;
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "uid");
    final int _cursorIndexOfFriendlyName = CursorUtil.getColumnIndex(cursor, "friendly_name");
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    final int _cursorIndexOfOnline = CursorUtil.getColumnIndex(cursor, "online");
    final int _cursorIndexOfDomainUrl = CursorUtil.getColumnIndex(cursor, "domain_url");
    final int _cursorIndexOfEpgUrl = CursorUtil.getColumnIndex(cursor, "epg_url");
    final int _cursorIndexOfVodUrl = CursorUtil.getColumnIndex(cursor, "vod_url");
    final int _cursorIndexOfUsername = CursorUtil.getColumnIndex(cursor, "username");
    final int _cursorIndexOfPassword = CursorUtil.getColumnIndex(cursor, "password");
    final int _cursorIndexOfEpgMode = CursorUtil.getColumnIndex(cursor, "epg_mode");
    final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndex(cursor, "expire_date");
    final int _cursorIndexOfEpgOffset = CursorUtil.getColumnIndex(cursor, "epg_offset");
    final int _cursorIndexOfGroupChannelNumbering = CursorUtil.getColumnIndex(cursor, "group_channel_numbering");
    final int _cursorIndexOfLastLiveUpdatedTime = CursorUtil.getColumnIndex(cursor, "last_live_updated_time");
    final int _cursorIndexOfLastVodUpdatedTime = CursorUtil.getColumnIndex(cursor, "last_vod_updated_time");
    final int _cursorIndexOfLastSeriesUpdatedTime = CursorUtil.getColumnIndex(cursor, "last_series_updated_time");
    final int _cursorIndexOfLastLogin = CursorUtil.getColumnIndex(cursor, "last_login");
    final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndex(cursor, "user_agent");
    _entity = new ConnectionInfoModel();
    if (_cursorIndexOfUid != -1) {
      final long _tmpUid;
      // uid, online, expire_date and the time columns are read without a NULL check; the binders
      // always write a number to them.
      _tmpUid = cursor.getLong(_cursorIndexOfUid);
      _entity.setUid(_tmpUid);
    }
    if (_cursorIndexOfFriendlyName != -1) {
      final String _tmpFriendly_name;
      // Text columns are checked for NULL first, so a stored NULL comes back as a null field.
      if (cursor.isNull(_cursorIndexOfFriendlyName)) {
        _tmpFriendly_name = null;
      } else {
        _tmpFriendly_name = cursor.getString(_cursorIndexOfFriendlyName);
      }
      _entity.setFriendly_name(_tmpFriendly_name);
    }
    if (_cursorIndexOfType != -1) {
      final String _tmpType;
      if (cursor.isNull(_cursorIndexOfType)) {
        _tmpType = null;
      } else {
        _tmpType = cursor.getString(_cursorIndexOfType);
      }
      _entity.setType(_tmpType);
    }
    if (_cursorIndexOfOnline != -1) {
      final boolean _tmpOnline;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfOnline);
      // Any non-zero value means online, matching the 1 or 0 that the binders write.
      _tmpOnline = _tmp != 0;
      _entity.setOnline(_tmpOnline);
    }
    if (_cursorIndexOfDomainUrl != -1) {
      final String _tmpDomain_url;
      if (cursor.isNull(_cursorIndexOfDomainUrl)) {
        _tmpDomain_url = null;
      } else {
        _tmpDomain_url = cursor.getString(_cursorIndexOfDomainUrl);
      }
      _entity.setDomain_url(_tmpDomain_url);
    }
    if (_cursorIndexOfEpgUrl != -1) {
      final String _tmpEpg_url;
      if (cursor.isNull(_cursorIndexOfEpgUrl)) {
        _tmpEpg_url = null;
      } else {
        _tmpEpg_url = cursor.getString(_cursorIndexOfEpgUrl);
      }
      _entity.setEpg_url(_tmpEpg_url);
    }
    if (_cursorIndexOfVodUrl != -1) {
      final String _tmpVod_url;
      if (cursor.isNull(_cursorIndexOfVodUrl)) {
        _tmpVod_url = null;
      } else {
        _tmpVod_url = cursor.getString(_cursorIndexOfVodUrl);
      }
      _entity.setVod_url(_tmpVod_url);
    }
    if (_cursorIndexOfUsername != -1) {
      final String _tmpUsername;
      if (cursor.isNull(_cursorIndexOfUsername)) {
        _tmpUsername = null;
      } else {
        _tmpUsername = cursor.getString(_cursorIndexOfUsername);
      }
      _entity.setUsername(_tmpUsername);
    }
    if (_cursorIndexOfPassword != -1) {
      final String _tmpPassword;
      if (cursor.isNull(_cursorIndexOfPassword)) {
        _tmpPassword = null;
      } else {
        _tmpPassword = cursor.getString(_cursorIndexOfPassword);
      }
      _entity.setPassword(_tmpPassword);
    }
    if (_cursorIndexOfEpgMode != -1) {
      final String _tmpEpg_mode;
      if (cursor.isNull(_cursorIndexOfEpgMode)) {
        _tmpEpg_mode = null;
      } else {
        _tmpEpg_mode = cursor.getString(_cursorIndexOfEpgMode);
      }
      _entity.setEpg_mode(_tmpEpg_mode);
    }
    if (_cursorIndexOfExpireDate != -1) {
      final long _tmpExpire_date;
      _tmpExpire_date = cursor.getLong(_cursorIndexOfExpireDate);
      _entity.setExpire_date(_tmpExpire_date);
    }
    if (_cursorIndexOfEpgOffset != -1) {
      final String _tmpEpg_offset;
      if (cursor.isNull(_cursorIndexOfEpgOffset)) {
        _tmpEpg_offset = null;
      } else {
        _tmpEpg_offset = cursor.getString(_cursorIndexOfEpgOffset);
      }
      _entity.setEpg_offset(_tmpEpg_offset);
    }
    if (_cursorIndexOfGroupChannelNumbering != -1) {
      final String _tmpGroup_channel_numbering;
      if (cursor.isNull(_cursorIndexOfGroupChannelNumbering)) {
        _tmpGroup_channel_numbering = null;
      } else {
        _tmpGroup_channel_numbering = cursor.getString(_cursorIndexOfGroupChannelNumbering);
      }
      _entity.setGroup_channel_numbering(_tmpGroup_channel_numbering);
    }
    if (_cursorIndexOfLastLiveUpdatedTime != -1) {
      final long _tmpLast_live_updated_time;
      _tmpLast_live_updated_time = cursor.getLong(_cursorIndexOfLastLiveUpdatedTime);
      _entity.setLast_live_updated_time(_tmpLast_live_updated_time);
    }
    if (_cursorIndexOfLastVodUpdatedTime != -1) {
      final long _tmpLast_vod_updated_time;
      _tmpLast_vod_updated_time = cursor.getLong(_cursorIndexOfLastVodUpdatedTime);
      _entity.setLast_vod_updated_time(_tmpLast_vod_updated_time);
    }
    if (_cursorIndexOfLastSeriesUpdatedTime != -1) {
      final long _tmpLast_series_updated_time;
      _tmpLast_series_updated_time = cursor.getLong(_cursorIndexOfLastSeriesUpdatedTime);
      _entity.setLast_series_updated_time(_tmpLast_series_updated_time);
    }
    if (_cursorIndexOfLastLogin != -1) {
      final long _tmpLast_login;
      _tmpLast_login = cursor.getLong(_cursorIndexOfLastLogin);
      _entity.setLast_login(_tmpLast_login);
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
    return _entity;
  }

  // This DAO uses no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
