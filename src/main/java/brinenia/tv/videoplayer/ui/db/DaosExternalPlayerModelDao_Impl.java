/*
 * Stores external video player entries (a uid, a display name and a package name) in one SQLite
 * table through Room, and reads them back. The constructor builds an insert adapter and a delete
 * adapter, both tied to the shared database handle. The insert and delete methods each run their
 * adapter inside a transaction that commits only if the adapter returns without throwing. The
 * combined insert-or-update runs the parent class's logic inside one transaction. Both queries map
 * cursor rows to new models by column name and free the cursor and statement in finally blocks.
 */
package brinenia.tv.videoplayer.ui.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import brinenia.tv.videoplayer.ui.models.ExternalPlayerModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaosExternalPlayerModelDao_Impl extends Daos.ExternalPlayerModelDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ExternalPlayerModel> __insertionAdapterOfExternalPlayerModel;

  private final EntityDeletionOrUpdateAdapter<ExternalPlayerModel> __deletionAdapterOfExternalPlayerModel;

  // The adapters are built once here and reused on every call; each prepares its SQL from
  // createQuery against the given database.
  public DaosExternalPlayerModelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExternalPlayerModel = new EntityInsertionAdapter<ExternalPlayerModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds a uid of 0 as NULL, so a model that was never saved does not insert
        // the literal key 0. OR ABORT makes a conflicting row fail the insert with an exception
        // instead of replacing the existing row.
        return "INSERT OR ABORT INTO `ExternalPlayerModel` (`uid`,`player_name`,`player_package_name`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExternalPlayerModel value) {
        // The uid is always bound as a long. The two text columns bind SQL NULL when the getter
        // returns null, because bindString is not given null here.
        stmt.bindLong(1, value.getUid());
        if (value.getPlayer_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPlayer_name());
        }
        if (value.getPlayer_package_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPlayer_package_name());
        }
      }
    };
    this.__deletionAdapterOfExternalPlayerModel = new EntityDeletionOrUpdateAdapter<ExternalPlayerModel>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on uid alone, so a model whose name fields differ from the stored row
        // still removes it.
        return "DELETE FROM `ExternalPlayerModel` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExternalPlayerModel value) {
        stmt.bindLong(1, value.getUid());
      }
    };
  }

  @Override
  void insertExternalPlayer(final ExternalPlayerModel externalPlayerModel) {
    // Fails fast if this blocking call is made inside a suspending transaction, which it could not
    // join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfExternalPlayerModel.insert(externalPlayerModel);
      // Without this mark, endTransaction rolls back. So if insert throws, nothing is written.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void deleteExternalPlayer(final ExternalPlayerModel externalPlayerModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A uid with no stored row deletes nothing and is not treated as an error.
      __deletionAdapterOfExternalPlayerModel.handle(externalPlayerModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void insertOrUpDateExternalPlayerData(final ExternalPlayerModel externalPlayerModel) {
    // Any inserts or deletes made by the parent logic nest inside this transaction, so they commit
    // or roll back together when the outer endTransaction runs.
    __db.beginTransaction();
    try {
      super.insertOrUpDateExternalPlayerData(externalPlayerModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  List<ExternalPlayerModel> getAllExternalPlayer() {
    // Has no ORDER BY, so the list follows whatever order SQLite returns. An empty table gives an
    // empty list, not null.
    final String _sql = "SELECT * From ExternalPlayerModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop, and the call throws if a column is
      // absent.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfPlayerName = CursorUtil.getColumnIndexOrThrow(_cursor, "player_name");
      final int _cursorIndexOfPlayerPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "player_package_name");
      final List<ExternalPlayerModel> _result = new ArrayList<ExternalPlayerModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExternalPlayerModel _item;
        _item = new ExternalPlayerModel();
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final String _tmpPlayer_name;
        // The isNull check maps SQL NULL to a null field instead of reading it as text.
        if (_cursor.isNull(_cursorIndexOfPlayerName)) {
          _tmpPlayer_name = null;
        } else {
          _tmpPlayer_name = _cursor.getString(_cursorIndexOfPlayerName);
        }
        _item.setPlayer_name(_tmpPlayer_name);
        final String _tmpPlayer_package_name;
        if (_cursor.isNull(_cursorIndexOfPlayerPackageName)) {
          _tmpPlayer_package_name = null;
        } else {
          _tmpPlayer_package_name = _cursor.getString(_cursorIndexOfPlayerPackageName);
        }
        _item.setPlayer_package_name(_tmpPlayer_package_name);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released back for reuse, and this also runs
      // when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  ExternalPlayerModel isPlayerAvailable(final String player_package_name) {
    // A null package name binds NULL, and "= NULL" matches no row in SQL, so that call returns
    // null.
    final String _sql = "SELECT * From ExternalPlayerModel WHERE player_package_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (player_package_name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, player_package_name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfPlayerName = CursorUtil.getColumnIndexOrThrow(_cursor, "player_name");
      final int _cursorIndexOfPlayerPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "player_package_name");
      final ExternalPlayerModel _result;
      // Only the first matching row is read, and further rows with the same package name are
      // ignored. When no row matches, the method returns null, so callers must check for null.
      if(_cursor.moveToFirst()) {
        _result = new ExternalPlayerModel();
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _result.setUid(_tmpUid);
        final String _tmpPlayer_name;
        if (_cursor.isNull(_cursorIndexOfPlayerName)) {
          _tmpPlayer_name = null;
        } else {
          _tmpPlayer_name = _cursor.getString(_cursorIndexOfPlayerName);
        }
        _result.setPlayer_name(_tmpPlayer_name);
        final String _tmpPlayer_package_name;
        if (_cursor.isNull(_cursorIndexOfPlayerPackageName)) {
          _tmpPlayer_package_name = null;
        } else {
          _tmpPlayer_package_name = _cursor.getString(_cursorIndexOfPlayerPackageName);
        }
        _result.setPlayer_package_name(_tmpPlayer_package_name);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps directly to a long or a String and needs no
  // type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
