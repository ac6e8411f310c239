/*
 * Stores and reads per-episode watch flags in the EpisodeWatchModel table through Room, keyed by a
 * connection id plus series and episode ids. The constructor builds two reusable pieces over the
 * shared RoomDatabase: an insertion adapter that writes every model field to its own column, and a
 * shared UPDATE statement that sets isWatch. Inserts and updates each run in their own
 * transaction, which commits only if the statement finishes without throwing. Both lookups bind
 * the same three keys, map the first matching row back into a model field by field, and return
 * null when nothing matches.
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

import brinenia.tv.videoplayer.ui.models.EpisodeWatchModel;

import java.util.Collections;
import java.util.List;

/**
 * Concrete DAO for Daos.SeriesEpisodesWatch. Every override first asserts that it is not inside a
 * suspending transaction, and each call blocks the calling thread until its database work
 * finishes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaosSeriesEpisodesWatch_Impl extends Daos.SeriesEpisodesWatch {
    // Database shared by the adapter, the shared statement and the queries; every transaction here
    // is begun and ended on it.
    private final RoomDatabase __db;

    // Built once in the constructor and reused by every insert, so the INSERT is compiled once
    // rather than on each call.
    private final EntityInsertionAdapter<EpisodeWatchModel> __insertionAdapterOfEpisodeWatchModel;

    // Shared compiled UPDATE. A caller must acquire it, bind all four arguments, and release it in
    // a finally block so the next caller can reuse it.
    private final SharedSQLiteStatement __preparedStmtOfUpdateEpisodesWatchList;

    public DaosSeriesEpisodesWatch_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEpisodeWatchModel = new EntityInsertionAdapter<EpisodeWatchModel>(__db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL and keeps any other id, e.g. id 0 is inserted
                // as NULL while id 7 stays 7. OR ABORT makes a constraint clash throw and undo
                // just this statement.
                return "INSERT OR ABORT INTO `EpisodeWatchModel` (`id`,`connection_id`,`seriesId`,`episodeId`,`title`,`isWatch`,`seasonNum`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, EpisodeWatchModel value) {
                // Parameters bind in the column order of the query above, 1 to 7; reordering
                // either side would write values into the wrong columns.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getConnection_id());
                // Nullable strings bind SQL NULL instead of passing null to bindString, which
                // rejects a null value.
                if (value.getSeriesId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getSeriesId());
                }
                if (value.getEpisodeId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getEpisodeId());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTitle());
                }
                final int _tmp;
                // The boolean is stored as an integer, true as 1 and false as 0; the read path
                // converts it back.
                _tmp = value.isWatch() ? 1 : 0;
                stmt.bindLong(6, _tmp);
                if (value.getSeasonNum() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getSeasonNum());
                }
            }
        };
        this.__preparedStmtOfUpdateEpisodesWatchList = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholders are isWatch, connection_id, seriesId and episodeId in that order,
                // matching argument indexes 1 to 4 in updateEpisodesWatchList.
                final String _query = "UPDATE EpisodeWatchModel SET isWatch =? WHERE connection_id =? AND seriesId =? AND episodeId =? ";
                return _query;
            }
        };
    }

    @Override
    void insertWatchEpisode(final EpisodeWatchModel watchModel) {
        // If insert throws, for example on an ABORT conflict, endTransaction runs without
        // setTransactionSuccessful and the write is rolled back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfEpisodeWatchModel.insert(watchModel);
            // Success is marked only after insert returns; the actual commit happens in
            // endTransaction.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    void updateEpisodesWatchList(final boolean isWatch, final long connection_id,
            final String seriesId, final String episodeId) {
        __db.assertNotSuspendingTransaction();
        // Arguments are bound before the transaction opens. The same compiled statement is reused
        // across calls, so every index is rebound on each call.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEpisodesWatchList.acquire();
        int _argIndex = 1;
        final int _tmp;
        _tmp = isWatch ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, connection_id);
        _argIndex = 3;
        // A null id binds SQL NULL, and since "column = NULL" is never true in SQLite, such a call
        // updates no rows.
        if (seriesId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, seriesId);
        }
        _argIndex = 4;
        if (episodeId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, episodeId);
        }
        __db.beginTransaction();
        try {
            // The returned row count is ignored, so updating a key combination that has no row
            // does nothing and inserts nothing.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release sits in finally, after endTransaction, so the shared statement is handed
            // back even when execution throws.
            __preparedStmtOfUpdateEpisodesWatchList.release(_stmt);
        }
    }

    @Override
    EpisodeWatchModel getEpisodesWatchModelById(final long connection_id, final String seriesId,
            final String episodeId) {
        // Uses the same three keys as the update. A null seriesId or episodeId matches no row, so
        // the method returns null.
        final String _sql = "SELECT * FROM EpisodeWatchModel WHERE connection_id =? AND seriesId =? AND episodeId =? ";
        // Pooled query object sized for three arguments; it must be released in the finally block
        // below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connection_id);
        _argIndex = 2;
        if (seriesId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, seriesId);
        }
        _argIndex = 3;
        if (episodeId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, episodeId);
        }
        __db.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory first, and null means no cancellation
        // signal, so the cursor stays open until it is closed below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are resolved by name once per query; a missing column throws
            // instead of reading the wrong field.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_id");
            final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
            final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeId");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfIsWatch = CursorUtil.getColumnIndexOrThrow(_cursor, "isWatch");
            final int _cursorIndexOfSeasonNum = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonNum");
            final EpisodeWatchModel _result;
            // Only the first row is mapped and any further matching rows are ignored.
            if (_cursor.moveToFirst()) {
                _result = new EpisodeWatchModel();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final long _tmpConnection_id;
                _tmpConnection_id = _cursor.getLong(_cursorIndexOfConnectionId);
                _result.setConnection_id(_tmpConnection_id);
                final String _tmpSeriesId;
                // Each nullable text column is checked with isNull, so a stored NULL becomes a
                // null field rather than going through getString.
                if (_cursor.isNull(_cursorIndexOfSeriesId)) {
                    _tmpSeriesId = null;
                } else {
                    _tmpSeriesId = _cursor.getString(_cursorIndexOfSeriesId);
                }
                _result.setSeriesId(_tmpSeriesId);
                final String _tmpEpisodeId;
                if (_cursor.isNull(_cursorIndexOfEpisodeId)) {
                    _tmpEpisodeId = null;
                } else {
                    _tmpEpisodeId = _cursor.getString(_cursorIndexOfEpisodeId);
                }
                _result.setEpisodeId(_tmpEpisodeId);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _result.setTitle(_tmpTitle);
                final boolean _tmpIsWatch;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsWatch);
                // Any nonzero stored value reads as watched: 1 or 2 both give true, while 0 gives
                // false.
                _tmpIsWatch = _tmp != 0;
                _result.setWatch(_tmpIsWatch);
                final String _tmpSeasonNum;
                if (_cursor.isNull(_cursorIndexOfSeasonNum)) {
                    _tmpSeasonNum = null;
                } else {
                    _tmpSeasonNum = _cursor.getString(_cursorIndexOfSeasonNum);
                }
                _result.setSeasonNum(_tmpSeasonNum);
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
    EpisodeWatchModel getEpisodesWatchList(final long connection_id, final String seriesId,
            final String episodeId) {
        // Runs the same three-key filter as getEpisodesWatchModelById and maps the first row the
        // same way, returning one model or null.
        final String _sql = "SELECT * FROM EpisodeWatchModel WHERE connection_id =? AND seriesId = ? AND episodeId =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connection_id);
        _argIndex = 2;
        if (seriesId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, seriesId);
        }
        _argIndex = 3;
        if (episodeId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, episodeId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_id");
            final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
            final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeId");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfIsWatch = CursorUtil.getColumnIndexOrThrow(_cursor, "isWatch");
            final int _cursorIndexOfSeasonNum = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonNum");
            final EpisodeWatchModel _result;
            // An empty result returns null, so callers must check for null before using the model.
            if (_cursor.moveToFirst()) {
                _result = new EpisodeWatchModel();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final long _tmpConnection_id;
                _tmpConnection_id = _cursor.getLong(_cursorIndexOfConnectionId);
                _result.setConnection_id(_tmpConnection_id);
                final String _tmpSeriesId;
                if (_cursor.isNull(_cursorIndexOfSeriesId)) {
                    _tmpSeriesId = null;
                } else {
                    _tmpSeriesId = _cursor.getString(_cursorIndexOfSeriesId);
                }
                _result.setSeriesId(_tmpSeriesId);
                final String _tmpEpisodeId;
                if (_cursor.isNull(_cursorIndexOfEpisodeId)) {
                    _tmpEpisodeId = null;
                } else {
                    _tmpEpisodeId = _cursor.getString(_cursorIndexOfEpisodeId);
                }
                _result.setEpisodeId(_tmpEpisodeId);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _result.setTitle(_tmpTitle);
                final boolean _tmpIsWatch;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsWatch);
                _tmpIsWatch = _tmp != 0;
                _result.setWatch(_tmpIsWatch);
                final String _tmpSeasonNum;
                if (_cursor.isNull(_cursorIndexOfSeasonNum)) {
                    _tmpSeasonNum = null;
                } else {
                    _tmpSeasonNum = _cursor.getString(_cursorIndexOfSeasonNum);
                }
                _result.setSeasonNum(_tmpSeasonNum);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released on every path, including when a
            // column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns an empty list because the mapped columns use only longs, ints, booleans and strings,
    // so no type converters are required.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
