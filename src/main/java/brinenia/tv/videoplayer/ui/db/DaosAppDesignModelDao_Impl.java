/*
 * Stores and reads app design rows in the AppDesignModel table through Room. insert goes through
 * an insertion adapter inside a transaction. Both deletes reuse a shared prepared statement that
 * is acquired, run in a transaction and released. The two reads run a one-shot query whose cursor
 * and statement are closed and released in a finally block. insertAppDesignData runs the
 * superclass's own body inside one transaction.
 */
package brinenia.tv.videoplayer.ui.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import brinenia.tv.videoplayer.ui.models.AppDesignModel;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of Daos.AppDesignModelDao over the AppDesignModel table: one row per design
 * type, holding the image bytes and the url they came from.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaosAppDesignModelDao_Impl extends Daos.AppDesignModelDao {
  private final RoomDatabase __db;

  // Holds the INSERT statement and binder; Room compiles the statement and reuses it across insert
  // calls.
  private final EntityInsertionAdapter<AppDesignModel> __insertionAdapterOfAppDesignModel;

  // Each shared statement holds one fixed SQL text and is acquired before use and released
  // afterwards, so calls reuse the compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAppDesign;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAppDesign;

  public DaosAppDesignModelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // A uid of 0 goes in as NULL, so SQLite assigns the key.
    this.__insertionAdapterOfAppDesignModel = new EntityInsertionAdapter<AppDesignModel>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation makes the statement throw, so insert skips
        // setTransactionSuccessful and nothing is committed.
        return "INSERT OR ABORT INTO `AppDesignModel` (`uid`,`type`,`media_type`,`urls`,`byteArray`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppDesignModel value) {
        // Positions 1 to 5 follow the column list order in createQuery, so the SQL and this binder
        // must change together.
        stmt.bindLong(1, value.getUid());
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getMedia_type() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMedia_type());
        }
        if (value.getUrls() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrls());
        }
        if (value.getByteArray() == null) {
          stmt.bindNull(5);
        } else {
          // The image bytes go in as a BLOB; a null array becomes SQL NULL.
          stmt.bindBlob(5, value.getByteArray());
        }
      }
    };
    this.__preparedStmtOfDeleteAppDesign = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AppDesignModel WHERE type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllAppDesign = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AppDesignModel";
        return _query;
      }
    };
  }

  @Override
  void insert(final AppDesignModel appDesignModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppDesignModel.insert(appDesignModel);
      // Only marking the transaction successful before endTransaction commits it; if the insert
      // throws, this line is skipped and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The delete of the old row of the type and the insert commit together.
  @Override
  void insertAppDesignData(final AppDesignModel appDesignModel) {
    __db.beginTransaction();
    try {
      super.insertAppDesignData(appDesignModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void deleteAppDesign(final String type) {
    __db.assertNotSuspendingTransaction();
    // The release in the finally block returns the statement even when the delete throws, so the
    // next call can acquire it again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAppDesign.acquire();
    int _argIndex = 1;
    // A null type binds NULL, and "type = NULL" is never true in SQL, so deleteAppDesign(null)
    // removes no rows.
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, type);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAppDesign.release(_stmt);
    }
  }

  @Override
  void deleteAllAppDesign() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAppDesign.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllAppDesign.release(_stmt);
    }
  }

  // The image of the type, or null when none is stored.
  @Override
  byte[] getAppDesignImageByteArray(final String type) {
    final String _sql = "SELECT byteArray FROM AppDesignModel WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with the delete, a null type matches no row, so the method returns null.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final byte[] _result;
      // Only the first row is read; if several rows share the type, whichever one SQLite returns
      // first wins.
      if(_cursor.moveToFirst()) {
        // A stored NULL image and a missing row both give null, so the caller cannot tell the two
        // cases apart.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getBlob(0);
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

  // The url of every stored design row, in uid order; null entries stay null.
  @Override
  String[] getAllurlsfromdb() {
    final String _sql = "SELECT urls FROM AppDesignModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The array is sized from the row count before the loop, and each row fills one slot; three
      // rows give length 3, and an empty table gives an empty array, not null.
      final String[] _result = new String[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // This DAO uses no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
