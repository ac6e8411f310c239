/*
 * Persists and reads account details, keyed by a connection id, in the XstreamUserInfoModel table
 * through Room. The constructor prepares an insertion adapter that writes all ten columns and a
 * shared DELETE statement that empties the table. insertAll and deleteAll each wrap their
 * statement in a transaction that commits only on success. getXstreamUserInfo fetches the row for
 * one connection id and rebuilds the model column by column, returning null if there is none.
 * Apart from the two ids, every field is stored and read back as a nullable string.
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

import brinenia.tv.videoplayer.ui.models.XstreamUserInfoModel;

import java.util.Collections;
import java.util.List;

/**
 * Implements the Daos.XstreamUserInfoDao interface. Each method blocks the calling thread, and
 * each first asserts that it is not within a suspending transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaosXstreamUserInfoDao_Impl implements Daos.XstreamUserInfoDao {
    // Database that owns the transactions opened by insertAll and deleteAll, and that runs the
    // lookup query.
    private final RoomDatabase __db;

    // Reused for every insertAll call, so the INSERT is compiled once.
    private final EntityInsertionAdapter<XstreamUserInfoModel> __insertionAdapterOfXstreamUserInfoModel;

    // Shared compiled DELETE, acquired and released around each deleteAll call.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public DaosXstreamUserInfoDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfXstreamUserInfoModel = new EntityInsertionAdapter<XstreamUserInfoModel>(__db) {
            @Override
            public String createQuery() {
                // nullif stores a uid of 0 as NULL and keeps any other uid, e.g. 0 becomes NULL
                // and 3 stays 3. OR ABORT makes a conflicting row throw instead of replacing the
                // existing one.
                return "INSERT OR ABORT INTO `XstreamUserInfoModel` (`uid`,`connection_id`,`user_name`,`account_status`,`expiry_date`,`is_trial`,`active_connection`,`created_at`,`max_connection`,`timezone`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, XstreamUserInfoModel value) {
                // Bind indexes 1 to 10 follow the column list above; adding a column means
                // changing the list and these indexes together.
                stmt.bindLong(1, value.getUid());
                stmt.bindLong(2, value.getConnection_id());
                // Each nullable string binds SQL NULL explicitly, because bindString rejects null
                // values.
                if (value.getUser_name() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getUser_name());
                }
                if (value.getAccount_status() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAccount_status());
                }
                if (value.getExpiry_date() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getExpiry_date());
                }
                if (value.getIs_trial() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getIs_trial());
                }
                if (value.getActive_connection() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getActive_connection());
                }
                if (value.getCreated_at() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getCreated_at());
                }
                if (value.getMax_connection() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getMax_connection());
                }
                if (value.getTimezone() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getTimezone());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // This DELETE has no condition, so it removes rows for every connection id, not
                // just one.
                final String _query = "DELETE From XstreamUserInfoModel";
                return _query;
            }
        };
    }

    @Override
    public void insertAll(final XstreamUserInfoModel... xstreamUserInfoModels) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All models in the varargs array are inserted inside one transaction. If one insert
            // throws, e.g. on an ABORT conflict, none of them are kept, and an empty array writes
            // nothing.
            __insertionAdapterOfXstreamUserInfoModel.insert(xstreamUserInfoModels);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is taken from the shared slot before the transaction opens and is returned
        // in finally, even if the delete throws.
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

    @Override
    public XstreamUserInfoModel getXstreamUserInfo(final long connection_id) {
        // Filters by connection id only. If several rows share that id, only the first row the
        // cursor returns is mapped below.
        final String _sql = "SELECT * From XstreamUserInfoModel WHERE connection_id = ?";
        // Pooled query with one argument slot, released in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connection_id);
        __db.assertNotSuspendingTransaction();
        // The cursor is not copied first and has no cancellation signal; it is closed below on
        // every path.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // If the table lacks any of these ten columns, getColumnIndexOrThrow throws before any
            // row is read.
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_id");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
            final int _cursorIndexOfAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "account_status");
            final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
            final int _cursorIndexOfIsTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "is_trial");
            final int _cursorIndexOfActiveConnection = CursorUtil.getColumnIndexOrThrow(_cursor, "active_connection");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfMaxConnection = CursorUtil.getColumnIndexOrThrow(_cursor, "max_connection");
            final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
            final XstreamUserInfoModel _result;
            // When no row has this connection id, the method returns null rather than an empty
            // model.
            if (_cursor.moveToFirst()) {
                _result = new XstreamUserInfoModel();
                final int _tmpUid;
                // uid is read as an int to match the model's setter.
                _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                _result.setUid(_tmpUid);
                final long _tmpConnection_id;
                _tmpConnection_id = _cursor.getLong(_cursorIndexOfConnectionId);
                _result.setConnection_id(_tmpConnection_id);
                final String _tmpUser_name;
                // The isNull check keeps a stored NULL as a null field instead of reading it
                // through getString.
                if (_cursor.isNull(_cursorIndexOfUserName)) {
                    _tmpUser_name = null;
                } else {
                    _tmpUser_name = _cursor.getString(_cursorIndexOfUserName);
                }
                _result.setUser_name(_tmpUser_name);
                final String _tmpAccount_status;
                if (_cursor.isNull(_cursorIndexOfAccountStatus)) {
                    _tmpAccount_status = null;
                } else {
                    _tmpAccount_status = _cursor.getString(_cursorIndexOfAccountStatus);
                }
                _result.setAccount_status(_tmpAccount_status);
                final String _tmpExpiry_date;
                if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
                    _tmpExpiry_date = null;
                } else {
                    _tmpExpiry_date = _cursor.getString(_cursorIndexOfExpiryDate);
                }
                _result.setExpiry_date(_tmpExpiry_date);
                final String _tmpIs_trial;
                if (_cursor.isNull(_cursorIndexOfIsTrial)) {
                    _tmpIs_trial = null;
                } else {
                    _tmpIs_trial = _cursor.getString(_cursorIndexOfIsTrial);
                }
                _result.setIs_trial(_tmpIs_trial);
                final String _tmpActive_connection;
                if (_cursor.isNull(_cursorIndexOfActiveConnection)) {
                    _tmpActive_connection = null;
                } else {
                    _tmpActive_connection = _cursor.getString(_cursorIndexOfActiveConnection);
                }
                _result.setActive_connection(_tmpActive_connection);
                final String _tmpCreated_at;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreated_at = null;
                } else {
                    _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _result.setCreated_at(_tmpCreated_at);
                final String _tmpMax_connection;
                if (_cursor.isNull(_cursorIndexOfMaxConnection)) {
                    _tmpMax_connection = null;
                } else {
                    _tmpMax_connection = _cursor.getString(_cursorIndexOfMaxConnection);
                }
                _result.setMax_connection(_tmpMax_connection);
                final String _tmpTimezone;
                if (_cursor.isNull(_cursorIndexOfTimezone)) {
                    _tmpTimezone = null;
                } else {
                    _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
                }
                _result.setTimezone(_tmpTimezone);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the query released even when mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns an empty list because every column maps to a primitive or a string, so no type
    // converters are needed.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
