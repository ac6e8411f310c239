/*
 * Stores and reads PluginsModel rows in a SQLite table through a Room database. Writes either
 * insert one model or clear the whole table, each inside a transaction on the same database. Reads
 * map every cursor row back to a new PluginsModel, either for all rows or only for rows with a
 * given status and a non-empty pkg_name. The insert adapter and the delete statement are built
 * once in the constructor and shared by every later call on this instance.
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

import brinenia.tv.videoplayer.ui.models.PluginsModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DaosPluginsDao_Impl extends Daos.PluginsDao {
  /**
   * Database that every statement, query and transaction in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Binds one PluginsModel's fields to the INSERT statement's placeholders.
   */
  private final EntityInsertionAdapter<PluginsModel> __insertionAdapterOfPluginsModel;

  /**
   * Reusable DELETE statement; each call acquires it and must release it when done.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteplugin;

  public DaosPluginsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPluginsModel = new EntityInsertionAdapter<PluginsModel>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an ids of 0 into NULL, and any other value is inserted unchanged; OR ABORT
        // makes a constraint conflict fail the statement, so the insert throws.
        return "INSERT OR ABORT INTO `PluginsModel` (`ids`,`name`,`version`,`playstore_url`,`apk_url`,`status`,`pkg_name`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PluginsModel value) {
        // Placeholders are 1-based and follow the column list order; ids is a primitive long, so
        // it needs no null check.
        stmt.bindLong(1, value.getIds());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(3);
        } else {
          // version is a boxed Long and is unboxed only after the null check above.
          stmt.bindLong(3, value.getVersion());
        }
        if (value.getPlaystore_url() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPlaystore_url());
        }
        if (value.getApk_url() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getApk_url());
        }
        final int _tmp;
        // SQLite has no boolean type, so status is stored as 1 for true and 0 for false, the
        // encoding both queries below rely on.
        _tmp = value.isStatus() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getPkg_name() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPkg_name());
        }
      }
    };
    this.__preparedStmtOfDeleteplugin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE From PluginsModel";
        return _query;
      }
    };
  }

  @Override
  void insertplugin(final PluginsModel pluginsModel) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped, so endTransaction rolls the
    // insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPluginsModel.insert(pluginsModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void deleteplugin() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally block after
    // endTransaction, so it returns for reuse even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteplugin.acquire();
    __db.beginTransaction();
    try {
      // With no WHERE clause this removes every row in the table.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteplugin.release(_stmt);
    }
  }

  @Override
  List<PluginsModel> getAllPlugin() {
    final String _sql = "SELECT * From PluginsModel";
    // The query has no placeholders, so it is acquired with an argument count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passes false so the cursor is not copied, and null for no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once before the loop; a missing column throws here instead
      // of reading the wrong data per row.
      final int _cursorIndexOfIds = CursorUtil.getColumnIndexOrThrow(_cursor, "ids");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfPlaystoreUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "playstore_url");
      final int _cursorIndexOfApkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "apk_url");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPkgName = CursorUtil.getColumnIndexOrThrow(_cursor, "pkg_name");
      // Capacity is set to the row count; an empty table gives an empty list, never null.
      final List<PluginsModel> _result = new ArrayList<PluginsModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PluginsModel _item;
        final String _tmpName;
        // Nullable columns are tested with isNull first, so a NULL stays null in the model instead
        // of being read as a default value.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Long _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
        }
        final String _tmpPlaystore_url;
        if (_cursor.isNull(_cursorIndexOfPlaystoreUrl)) {
          _tmpPlaystore_url = null;
        } else {
          _tmpPlaystore_url = _cursor.getString(_cursorIndexOfPlaystoreUrl);
        }
        final String _tmpApk_url;
        if (_cursor.isNull(_cursorIndexOfApkUrl)) {
          _tmpApk_url = null;
        } else {
          _tmpApk_url = _cursor.getString(_cursorIndexOfApkUrl);
        }
        final boolean _tmpStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStatus);
        // Any nonzero value counts as true, so a stored 2 would also read as true.
        _tmpStatus = _tmp != 0;
        final String _tmpPkg_name;
        if (_cursor.isNull(_cursorIndexOfPkgName)) {
          _tmpPkg_name = null;
        } else {
          _tmpPkg_name = _cursor.getString(_cursorIndexOfPkgName);
        }
        _item = new PluginsModel();
        // ids has no null check and is read straight as a long.
        _item.setIds(_cursor.getLong(_cursorIndexOfIds));
        _item.setName(_tmpName);
        _item.setVersion(_tmpVersion);
        _item.setPlaystore_url(_tmpPlaystore_url);
        _item.setApk_url(_tmpApk_url);
        _item.setStatus(_tmpStatus);
        _item.setPkg_name(_tmpPkg_name);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  List<PluginsModel> getAllPluginwithStatustrue(final boolean status) {
    // pkg_name!='' drops empty names, and since a comparison with NULL is never true in SQL, rows
    // whose pkg_name is NULL are dropped too.
    final String _sql = "SELECT * From PluginsModel WHERE status=? AND pkg_name!=''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // The flag is bound with the same 1/0 encoding used on insert; for example, true binds 1 and
    // matches rows saved with status true.
    _tmp = status ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIds = CursorUtil.getColumnIndexOrThrow(_cursor, "ids");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfPlaystoreUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "playstore_url");
      final int _cursorIndexOfApkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "apk_url");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPkgName = CursorUtil.getColumnIndexOrThrow(_cursor, "pkg_name");
      // Row mapping below follows the same steps as getAllPlugin, including the nonzero test for
      // status.
      final List<PluginsModel> _result = new ArrayList<PluginsModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PluginsModel _item;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Long _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
        }
        final String _tmpPlaystore_url;
        if (_cursor.isNull(_cursorIndexOfPlaystoreUrl)) {
          _tmpPlaystore_url = null;
        } else {
          _tmpPlaystore_url = _cursor.getString(_cursorIndexOfPlaystoreUrl);
        }
        final String _tmpApk_url;
        if (_cursor.isNull(_cursorIndexOfApkUrl)) {
          _tmpApk_url = null;
        } else {
          _tmpApk_url = _cursor.getString(_cursorIndexOfApkUrl);
        }
        final boolean _tmpStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = _tmp_1 != 0;
        final String _tmpPkg_name;
        if (_cursor.isNull(_cursorIndexOfPkgName)) {
          _tmpPkg_name = null;
        } else {
          _tmpPkg_name = _cursor.getString(_cursorIndexOfPkgName);
        }
        _item = new PluginsModel();
        _item.setIds(_cursor.getLong(_cursorIndexOfIds));
        _item.setName(_tmpName);
        _item.setVersion(_tmpVersion);
        _item.setPlaystore_url(_tmpPlaystore_url);
        _item.setApk_url(_tmpApk_url);
        _item.setStatus(_tmpStatus);
        _item.setPkg_name(_tmpPkg_name);
        _result.add(_item);
      }
      return _result;
    } finally {
      // As in getAllPlugin, the cursor and query are released whatever happens while reading.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports that this DAO uses no type converters, which is why status is converted by hand.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
