/*
 * Implements the history DAO on a Room database, storing HistoryModel rows keyed by connection id,
 * stream id and stream type and resolving stored ids into channel, VOD and series rows. Writes go
 * through one reusable insertion adapter or one of three shared delete statements, and each runs
 * in its own transaction so a failure rolls back. Reads bind parameters into pooled
 * RoomSQLiteQuery objects, copy cursor rows into model objects column by column, and return null
 * when nothing matches. The live-channel lookup also attaches EPG rows in a second query that
 * fetchEpgModelsForChannels runs in batches. The one RoomDatabase passed to the constructor is
 * shared by every method.
 */
package brinenia.tv.videoplayer.ui.db;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import brinenia.tv.videoplayer.ui.models.BaseModel;
import brinenia.tv.videoplayer.ui.models.EPGModel;
import brinenia.tv.videoplayer.ui.models.HistoryModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelWithEpgModel;
import brinenia.tv.videoplayer.ui.models.SeriesModel;
import brinenia.tv.videoplayer.ui.models.VodModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Concrete subclass of Daos.HistoryModelDao; each abstract query or write is implemented below,
 * and the two methods that call super wrap the superclass logic in a transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaosHistoryModelDao_Impl extends Daos.HistoryModelDao {
    // Database that every statement, query and transaction here runs against; set once in the
    // constructor and never replaced.
    private final RoomDatabase db;

    // Reusable INSERT statement that binds a HistoryModel's five columns; insert() is its only
    // user here.
    private final EntityInsertionAdapter<HistoryModel> insertionAdapterOfHistoryModel;

    // Shared compiled DELETE for one history row matched by connection, stream id and stream type;
    // callers must acquire it and release it in a finally block so the next caller can reuse it.
    private final SharedSQLiteStatement preparedStmtOfDeleteSingleHistory;

    // Shared compiled DELETE that removes every history row of a given stream type, whatever its
    // connection.
    private final SharedSQLiteStatement preparedStmtOfDeleteMoviesHis;

    // Shared compiled DELETE that removes a connection's history; its connection_id is compared
    // with LIKE against a bound number.
    private final SharedSQLiteStatement preparedStmtOfDeleteAllHistory;

    // Builds the insertion adapter and the three delete statements once, all tied to the given
    // database; no SQL runs until a method is called.
    public DaosHistoryModelDao_Impl(RoomDatabase _db) {
        this.db = _db;
        // The SQL built here is compiled on first use and reused; bind() fills the five
        // placeholders in the column order listed in createQuery.
        this.insertionAdapterOfHistoryModel = new EntityInsertionAdapter<HistoryModel>(_db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a uid of 0 into NULL, so a model whose uid was never set
                // inserts NULL rather than 0 into uid. OR ABORT makes a constraint violation
                // throw, which leaves the surrounding transaction unmarked so it rolls back.
                return "INSERT OR ABORT INTO `HistoryModel` (`uid`,`connection_id`,`stream_id`,`stream_type`,`timedate`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HistoryModel value) {
                // Index 1 is the nullif placeholder, so the uid goes in first; uid and
                // connection_id are primitives and always bound as numbers.
                stmt.bindLong(1, value.getUid());
                stmt.bindLong(2, value.getConnection_id());
                // Null strings must be bound with bindNull; each of stream_id, stream_type and
                // timedate is checked separately so any of them may be stored as NULL.
                if (value.stream_id == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.stream_id);
                }
                if (value.stream_type == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.stream_type);
                }
                if (value.timedate == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.timedate);
                }
            }
        };
        // Parameters are bound in order connection_id, stream_id, stream_type by
        // deleteSingleHistory.
        this.preparedStmtOfDeleteSingleHistory = new SharedSQLiteStatement(_db) {
            @Override
            public String createQuery() {
                // All three conditions must hold; a null stream_id or stream_type bound here
                // matches no row, since SQL equality with NULL is never true, so such a call
                // deletes nothing.
                final String _query = "DELETE From HistoryModel WHERE connection_id = ? AND stream_id = ? AND stream_type =?";
                return _query;
            }
        };
        // Has no connection filter, so calling it removes matching rows for all connections at
        // once.
        this.preparedStmtOfDeleteMoviesHis = new SharedSQLiteStatement(_db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE From HistoryModel WHERE stream_type =?";
                return _query;
            }
        };
        // Bound with a long; its text form holds no % or _, so LIKE matches only rows whose
        // connection_id reads as that exact number, e.g. 12 removes connection 12 but not 120.
        this.preparedStmtOfDeleteAllHistory = new SharedSQLiteStatement(_db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE From HistoryModel WHERE connection_id LIKE ?";
                return _query;
            }
        };
    }

    @Override
    void insert(final HistoryModel history_model) {
        // Guards against running this blocking write inside a suspending transaction on the
        // calling thread.
        this.db.assertNotSuspendingTransaction();
        // The insert runs in its own transaction so a thrown constraint error leaves the table
        // unchanged.
        this.db.beginTransaction();
        try {
            // Binds the model through the adapter and executes the INSERT; an exception skips
            // setTransactionSuccessful.
            this.insertionAdapterOfHistoryModel.insert(history_model);
            // Only reached when the insert returned normally; without this call endTransaction
            // would roll the row back.
            this.db.setTransactionSuccessful();
        } finally {
            // Always ends the transaction, committing if marked successful and rolling back
            // otherwise.
            this.db.endTransaction();
        }
    }

    @Override
    void insertOrUpDateLiveHistoryData(final long connection_id, final HistoryModel history_model) {
        // Whatever reads and writes the superclass method makes through this DAO share this one
        // transaction, so they commit together or not at all.
        this.db.beginTransaction();
        try {
            // Delegates to the superclass body; if it throws, the transaction is never marked
            // successful and all of its changes roll back.
            super.insertOrUpDateLiveHistoryData(connection_id, history_model);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    List<BaseModel> getAllHistoryData(final long connection_id) {
        // Wraps the superclass read in a transaction so all the lookups it makes see one
        // consistent state of the database.
        this.db.beginTransaction();
        try {
            // The result is captured before marking success so that returning from inside try
            // still lets finally end the transaction.
            List<BaseModel> _result = super.getAllHistoryData(connection_id);
            this.db.setTransactionSuccessful();
            return _result;
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    void deleteSingleHistory(final long connection_id, final String stream_id,
            final String stream_type) {
        // Same guard as insert: this blocking delete must not run inside a suspending transaction.
        this.db.assertNotSuspendingTransaction();
        // Takes the shared compiled statement; it must be released in finally or later callers
        // would not get the cached statement back.
        final SupportSQLiteStatement _stmt  = this.preparedStmtOfDeleteSingleHistory.acquire();
        // Binding happens before the transaction starts; parameter order matches the three ? in
        // the DELETE.
        _stmt.bindLong(1, connection_id);
        if (stream_id == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, stream_id);
        }
        if (stream_type == null) {
            _stmt.bindNull(3);
        } else {
            _stmt.bindString(3, stream_type);
        }
        // The delete alone runs in the transaction, so it either fully applies or not at all.
        this.db.beginTransaction();
        try {
            // Removes every row with the three given values; zero matches is not an error.
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            // Released after endTransaction so the statement returns to the pool even when the
            // delete throws.
            this.preparedStmtOfDeleteSingleHistory.release(_stmt);
        }
    }

    @Override
    void deleteMoviesHis(final String stream_type) {
        this.db.assertNotSuspendingTransaction();
        // Acquire, bind, execute in a transaction, then release in finally, the same pattern as
        // deleteSingleHistory.
        final SupportSQLiteStatement _stmt  = this.preparedStmtOfDeleteMoviesHis.acquire();
        // A null stream_type binds NULL, which matches no row, so nothing is deleted.
        if (stream_type == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, stream_type);
        }
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.preparedStmtOfDeleteMoviesHis.release(_stmt);
        }
    }

    @Override
    void deleteAllHistory(final long connection_id) {
        this.db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt  = this.preparedStmtOfDeleteAllHistory.acquire();
        // The connection id is bound as a number and compared by LIKE as described on the
        // statement field.
        _stmt.bindLong(1, connection_id);
        // Runs the bulk delete in one transaction so a failure part way leaves every row in place.
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.preparedStmtOfDeleteAllHistory.release(_stmt);
        }
    }

    @Override
    public List<HistoryModel> getHistoryStreamId(final long connection_id) {
        // Newest history first: with uids 3, 7 and 5 stored for the connection, rows come back as
        // 7, 5, 3.
        final String _sql = "SELECT DISTINCT * FROM HistoryModel WHERE connection_id =? ORDER BY uid DESC";
        // Acquires a pooled query with room for one argument; it is released in finally after the
        // cursor is closed.
        final RoomSQLiteQuery _statement  = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connection_id);
        this.db.assertNotSuspendingTransaction();
        // Runs the query immediately; the cursor holds all matching rows until it is closed in
        // finally.
        final Cursor _cursor  = DBUtil.query(this.db, _statement, false, null);
        try {
            // Column positions are looked up once by name, and a missing column throws instead of
            // reading the wrong data.
            final int _cursorIndexOfUid  = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfConnectionId  = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_id");
            final int _cursorIndexOfStreamId  = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
            final int _cursorIndexOfStreamType  = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
            final int _cursorIndexOfTimedate  = CursorUtil.getColumnIndexOrThrow(_cursor, "timedate");
            // Presizes the list to the row count; an empty result yields an empty list, never
            // null.
            final List<HistoryModel> _result  = new ArrayList<HistoryModel>(_cursor.getCount());
            // Each row becomes a fresh HistoryModel; string columns stay null when the database
            // value is NULL.
            while(_cursor.moveToNext()) {
                final HistoryModel _item;
                _item = new HistoryModel();
                final long _tmpUid;
                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                _item.setUid(_tmpUid);
                final long _tmpConnection_id;
                _tmpConnection_id = _cursor.getLong(_cursorIndexOfConnectionId);
                _item.setConnection_id(_tmpConnection_id);
                if (_cursor.isNull(_cursorIndexOfStreamId)) {
                    _item.stream_id = null;
                } else {
                    _item.stream_id = _cursor.getString(_cursorIndexOfStreamId);
                }
                if (_cursor.isNull(_cursorIndexOfStreamType)) {
                    _item.stream_type = null;
                } else {
                    _item.stream_type = _cursor.getString(_cursorIndexOfStreamType);
                }
                if (_cursor.isNull(_cursorIndexOfTimedate)) {
                    _item.timedate = null;
                } else {
                    _item.timedate = _cursor.getString(_cursorIndexOfTimedate);
                }
                _result.add(_item);
            }
            // Rows are added in cursor order, so the uid DESC order from the SQL is kept.
            return _result;
        } finally {
            // Closing the cursor and releasing the query happen even if mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    HistoryModel isHistoryAvailable(final long connection_id, final String stream_id,
            final String stream_type) {
        // Matches on all three fields; used to learn whether an entry already exists, answered by
        // a null or non-null result.
        final String _sql = "SELECT * FROM HistoryModel WHERE connection_id =? AND stream_id =? AND stream_type =?";
        final RoomSQLiteQuery _statement  = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connection_id);
        _argIndex = 2;
        // A null stream_id or stream_type is bound as NULL and then matches nothing, so the method
        // returns null.
        if (stream_id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, stream_id);
        }
        _argIndex = 3;
        if (stream_type == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, stream_type);
        }
        this.db.assertNotSuspendingTransaction();
        // Without ORDER BY, if several rows match, which one comes first is not fixed by the
        // query.
        final Cursor _cursor  = DBUtil.query(this.db, _statement, false, null);
        try {
            final int _cursorIndexOfUid  = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfConnectionId  = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_id");
            final int _cursorIndexOfStreamId  = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
            final int _cursorIndexOfStreamType  = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
            final int _cursorIndexOfTimedate  = CursorUtil.getColumnIndexOrThrow(_cursor, "timedate");
            final HistoryModel _result;
            // moveToFirst is false on an empty result, which leads to the null return below.
            if (_cursor.moveToFirst()) {
                _result = new HistoryModel();
                final long _tmpUid;
                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                _result.setUid(_tmpUid);
                final long _tmpConnection_id;
                _tmpConnection_id = _cursor.getLong(_cursorIndexOfConnectionId);
                _result.setConnection_id(_tmpConnection_id);
                if (_cursor.isNull(_cursorIndexOfStreamId)) {
                    _result.stream_id = null;
                } else {
                    _result.stream_id = _cursor.getString(_cursorIndexOfStreamId);
                }
                if (_cursor.isNull(_cursorIndexOfStreamType)) {
                    _result.stream_type = null;
                } else {
                    _result.stream_type = _cursor.getString(_cursorIndexOfStreamType);
                }
                if (_cursor.isNull(_cursorIndexOfTimedate)) {
                    _result.timedate = null;
                } else {
                    _result.timedate = _cursor.getString(_cursorIndexOfTimedate);
                }
            } else {
                // Null is the not-found signal for callers.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    LiveChannelWithEpgModel getLiveChannelByStreamID(final long connection_id,
            final String stream_id) {
        // Reads from LiveChannelModel, not HistoryModel; up to 100 rows come back but only the
        // first is turned into the result.
        final String _sql = "SELECT * FROM LiveChannelModel WHERE connection_id =? AND stream_id =? limit 100";
        final RoomSQLiteQuery _statement  = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connection_id);
        _argIndex = 2;
        if (stream_id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, stream_id);
        }
        this.db.assertNotSuspendingTransaction();
        // The cursor is read twice, once to collect EPG keys and once to map the first row, so it
        // is rewound in between.
        final Cursor _cursor  = DBUtil.query(this.db, _statement, true, null);
        try {
            final int _cursorIndexOfUid  = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfConnectionId  = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_id");
            final int _cursorIndexOfCategoryId  = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            final int _cursorIndexOfCategoryName  = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
            final int _cursorIndexOfNum  = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
            final int _cursorIndexOfName  = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfStreamType  = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
            final int _cursorIndexOfStreamId  = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
            final int _cursorIndexOfStreamIcon  = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
            final int _cursorIndexOfEpgChannelId  = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
            final int _cursorIndexOfUserAgent  = CursorUtil.getColumnIndexOrThrow(_cursor, "user_agent");
            final int _cursorIndexOfAdded  = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
            final int _cursorIndexOfCustomSid  = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
            final int _cursorIndexOfTvArchive  = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive");
            final int _cursorIndexOfDirectSource  = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
            final int _cursorIndexOfTvArchiveDuration  = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
            final int _cursorIndexOfParentalControl  = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
            final int _cursorIndexOfFavourite  = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
            final int _cursorIndexOfChannelCountPerGroup  = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
            final int _cursorIndexOfDefaultCategoryIndex  = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
            final int _cursorIndexOfSetAsDefault  = CursorUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
            final int _cursorIndexOfArchive  = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
            final int _cursorIndexOfChannelarchive  = CursorUtil.getColumnIndexOrThrow(_cursor, "channelarchive");
            // Maps each distinct epg_channel_id to a list that fetchEpgModelsForChannels fills;
            // rows sharing an id share one list, so EPG data is queried once per id.
            final androidx.collection.ArrayMap<String, ArrayList<EPGModel>> _collectionEpg_channel_epgmodel = new androidx.collection.ArrayMap<String, ArrayList<EPGModel>>();
            while (_cursor.moveToNext()) {
                // Rows with no epg_channel_id have nothing to join and add no key; they later get
                // an empty EPG list.
                if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                    continue;
                }
                final String _tmpKey = _cursor.getString(_cursorIndexOfEpgChannelId);
                // Only creates a list the first time an id is seen, so duplicate ids map to the
                // same list object.
                ArrayList<EPGModel> _tmpEpg_channel_epgmodelCollection = _collectionEpg_channel_epgmodel.get(_tmpKey);
                if (_tmpEpg_channel_epgmodelCollection == null) {
                    _tmpEpg_channel_epgmodelCollection = new ArrayList<EPGModel>();
                    _collectionEpg_channel_epgmodel.put(_tmpKey, _tmpEpg_channel_epgmodelCollection);
                }
            }
            // Rewinds before the second read; moveToFirst below would also reposition, but this
            // keeps the cursor at its start state.
            _cursor.moveToPosition(-1);
            // Fills every list in the map from EPGModel in one query, or in batches of at most 999
            // keys, before any channel is built.
            this.fetchEpgModelsForChannels(_collectionEpg_channel_epgmodel);
            final LiveChannelWithEpgModel _result;
            // Only the first channel row is used; an empty result returns null.
            if (_cursor.moveToFirst()) {
                final LiveChannelModel _tmpLiveTVModel;
                // Only when every column is NULL is the channel model left null while the wrapper
                // is still returned with its EPG list.
                if (_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfConnectionId) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfNum) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStreamType) && _cursor.isNull(_cursorIndexOfStreamId) && _cursor.isNull(_cursorIndexOfStreamIcon) && _cursor.isNull(_cursorIndexOfEpgChannelId) && _cursor.isNull(_cursorIndexOfUserAgent) && _cursor.isNull(_cursorIndexOfAdded) && _cursor.isNull(_cursorIndexOfCustomSid) && _cursor.isNull(_cursorIndexOfTvArchive) && _cursor.isNull(_cursorIndexOfDirectSource) && _cursor.isNull(_cursorIndexOfTvArchiveDuration) && _cursor.isNull(_cursorIndexOfParentalControl) && _cursor.isNull(_cursorIndexOfFavourite) && _cursor.isNull(_cursorIndexOfChannelCountPerGroup) && _cursor.isNull(_cursorIndexOfDefaultCategoryIndex) && _cursor.isNull(_cursorIndexOfSetAsDefault) && _cursor.isNull(_cursorIndexOfArchive) && _cursor.isNull(_cursorIndexOfChannelarchive)) {
                    _tmpLiveTVModel = null;
                } else {
                    _tmpLiveTVModel = new LiveChannelModel();
                    final long _tmpUid;
                    _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                    _tmpLiveTVModel.setUid(_tmpUid);
                    final long _tmpConnection_id;
                    _tmpConnection_id = _cursor.getLong(_cursorIndexOfConnectionId);
                    _tmpLiveTVModel.setConnection_id(_tmpConnection_id);
                    final String _tmpCategory_id;
                    if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                        _tmpCategory_id = null;
                    } else {
                        _tmpCategory_id = _cursor.getString(_cursorIndexOfCategoryId);
                    }
                    _tmpLiveTVModel.setCategory_id(_tmpCategory_id);
                    final String _tmpCategory_name;
                    if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                        _tmpCategory_name = null;
                    } else {
                        _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
                    }
                    _tmpLiveTVModel.setCategory_name(_tmpCategory_name);
                    final long _tmpNum;
                    _tmpNum = _cursor.getLong(_cursorIndexOfNum);
                    _tmpLiveTVModel.setNum(_tmpNum);
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    _tmpLiveTVModel.setName(_tmpName);
                    final String _tmpStream_type;
                    if (_cursor.isNull(_cursorIndexOfStreamType)) {
                        _tmpStream_type = null;
                    } else {
                        _tmpStream_type = _cursor.getString(_cursorIndexOfStreamType);
                    }
                    _tmpLiveTVModel.setStream_type(_tmpStream_type);
                    final String _tmpStream_id;
                    if (_cursor.isNull(_cursorIndexOfStreamId)) {
                        _tmpStream_id = null;
                    } else {
                        _tmpStream_id = _cursor.getString(_cursorIndexOfStreamId);
                    }
                    _tmpLiveTVModel.setStream_id(_tmpStream_id);
                    final String _tmpStream_icon;
                    if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
                        _tmpStream_icon = null;
                    } else {
                        _tmpStream_icon = _cursor.getString(_cursorIndexOfStreamIcon);
                    }
                    _tmpLiveTVModel.setStream_icon(_tmpStream_icon);
                    final String _tmpEpg_channel_id;
                    if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                        _tmpEpg_channel_id = null;
                    } else {
                        _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
                    }
                    _tmpLiveTVModel.setEpg_channel_id(_tmpEpg_channel_id);
                    final String _tmpUser_agent;
                    if (_cursor.isNull(_cursorIndexOfUserAgent)) {
                        _tmpUser_agent = null;
                    } else {
                        _tmpUser_agent = _cursor.getString(_cursorIndexOfUserAgent);
                    }
                    _tmpLiveTVModel.setUser_agent(_tmpUser_agent);
                    final String _tmpAdded;
                    if (_cursor.isNull(_cursorIndexOfAdded)) {
                        _tmpAdded = null;
                    } else {
                        _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
                    }
                    _tmpLiveTVModel.setAdded(_tmpAdded);
                    final String _tmpCustom_sid;
                    if (_cursor.isNull(_cursorIndexOfCustomSid)) {
                        _tmpCustom_sid = null;
                    } else {
                        _tmpCustom_sid = _cursor.getString(_cursorIndexOfCustomSid);
                    }
                    _tmpLiveTVModel.setCustom_sid(_tmpCustom_sid);
                    final String _tmpTv_archive;
                    if (_cursor.isNull(_cursorIndexOfTvArchive)) {
                        _tmpTv_archive = null;
                    } else {
                        _tmpTv_archive = _cursor.getString(_cursorIndexOfTvArchive);
                    }
                    _tmpLiveTVModel.setTv_archive(_tmpTv_archive);
                    final String _tmpDirect_source;
                    if (_cursor.isNull(_cursorIndexOfDirectSource)) {
                        _tmpDirect_source = null;
                    } else {
                        _tmpDirect_source = _cursor.getString(_cursorIndexOfDirectSource);
                    }
                    _tmpLiveTVModel.setDirect_source(_tmpDirect_source);
                    final String _tmpTv_archive_duration;
                    if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
                        _tmpTv_archive_duration = null;
                    } else {
                        _tmpTv_archive_duration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
                    }
                    _tmpLiveTVModel.setTv_archive_duration(_tmpTv_archive_duration);
                    final boolean _tmpParental_control;
                    final int _tmp;
                    // Booleans are stored as integers: a stored 1 (or any non-zero value) becomes
                    // true and 0 becomes false; the same conversion is used for favourite,
                    // set_as_default, archive and channelarchive.
                    _tmp = _cursor.getInt(_cursorIndexOfParentalControl);
                    _tmpParental_control = _tmp != 0;
                    _tmpLiveTVModel.setParental_control(_tmpParental_control);
                    final boolean _tmpFavourite;
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite);
                    _tmpFavourite = _tmp_1 != 0;
                    _tmpLiveTVModel.setFavourite(_tmpFavourite);
                    final int _tmpChannel_count_per_group;
                    _tmpChannel_count_per_group = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
                    _tmpLiveTVModel.setChannel_count_per_group(_tmpChannel_count_per_group);
                    final int _tmpDefault_category_index;
                    _tmpDefault_category_index = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
                    _tmpLiveTVModel.setDefault_category_index(_tmpDefault_category_index);
                    final boolean _tmpSet_as_default;
                    final int _tmp_2;
                    _tmp_2 = _cursor.getInt(_cursorIndexOfSetAsDefault);
                    _tmpSet_as_default = _tmp_2 != 0;
                    _tmpLiveTVModel.setSet_as_default(_tmpSet_as_default);
                    final boolean _tmpArchive;
                    final int _tmp_3;
                    _tmp_3 = _cursor.getInt(_cursorIndexOfArchive);
                    _tmpArchive = _tmp_3 != 0;
                    _tmpLiveTVModel.setArchive(_tmpArchive);
                    final boolean _tmpChannelarchive;
                    final int _tmp_4;
                    _tmp_4 = _cursor.getInt(_cursorIndexOfChannelarchive);
                    _tmpChannelarchive = _tmp_4 != 0;
                    _tmpLiveTVModel.setChannelarchive(_tmpChannelarchive);
                }
                // Looks up the EPG list filled earlier for this row's epg_channel_id; it may be
                // empty if EPGModel had no rows for that id.
                final ArrayList<EPGModel> _tmpEpg_list;
                if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                    final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEpgChannelId);
                    _tmpEpg_list = _collectionEpg_channel_epgmodel.get(_tmpKey_1);
                } else {
                    _tmpEpg_list = null;
                }
                // Guarantees epg_list is never null: a row with a NULL epg_channel_id gets a new
                // empty list.
                final ArrayList<EPGModel> _tmpEpg_list_1 = _tmpEpg_list == null ? new ArrayList<EPGModel>() : _tmpEpg_list;
                _result = new LiveChannelWithEpgModel();
                _result.liveTVModel = _tmpLiveTVModel;
                _result.epg_list = _tmpEpg_list_1;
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
    VodModel getVodByStreamID(final long connection_id, final String stream_id) {
        // Same lookup shape as the live-channel query but for VodModel and with no EPG join; only
        // the first of up to 100 rows is mapped.
        final String _sql = "SELECT * FROM VodModel WHERE connection_id =? AND stream_id =? limit 100";
        final RoomSQLiteQuery _statement  = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connection_id);
        _argIndex = 2;
        if (stream_id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, stream_id);
        }
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor  = DBUtil.query(this.db, _statement, false, null);
        try {
            final int _cursorIndexOfUid  = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfConnectionId  = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_id");
            final int _cursorIndexOfCategoryId  = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            final int _cursorIndexOfCategoryName  = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
            final int _cursorIndexOfNum  = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
            final int _cursorIndexOfName  = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfStreamType  = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
            final int _cursorIndexOfStreamId  = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
            final int _cursorIndexOfStreamIcon  = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
            final int _cursorIndexOfRating  = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfRating5based  = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_5based");
            final int _cursorIndexOfAdded  = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
            final int _cursorIndexOfCustomSid  = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
            final int _cursorIndexOfContainerExtension  = CursorUtil.getColumnIndexOrThrow(_cursor, "container_extension");
            final int _cursorIndexOfDirectSource  = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
            final int _cursorIndexOfParentalControl  = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
            final int _cursorIndexOfFavourite  = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
            final int _cursorIndexOfChannelCountPerGroup  = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
            final int _cursorIndexOfEpgChannelId  = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
            final int _cursorIndexOfUserAgent  = CursorUtil.getColumnIndexOrThrow(_cursor, "user_agent");
            final int _cursorIndexOfDefaultCategoryIndex  = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
            final int _cursorIndexOfArchive  = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
            final VodModel _result;
            // An empty result returns null; otherwise every VodModel column is copied from the
            // first row.
            if (_cursor.moveToFirst()) {
                _result = new VodModel();
                final long _tmpUid;
                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                _result.setUid(_tmpUid);
                final long _tmpConnection_id;
                _tmpConnection_id = _cursor.getLong(_cursorIndexOfConnectionId);
                _result.setConnection_id(_tmpConnection_id);
                final String _tmpCategory_id;
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                    _tmpCategory_id = null;
                } else {
                    _tmpCategory_id = _cursor.getString(_cursorIndexOfCategoryId);
                }
                _result.setCategory_id(_tmpCategory_id);
                final String _tmpCategory_name;
                if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                    _tmpCategory_name = null;
                } else {
                    _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
                }
                _result.setCategory_name(_tmpCategory_name);
                final long _tmpNum;
                _tmpNum = _cursor.getLong(_cursorIndexOfNum);
                _result.setNum(_tmpNum);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _result.setName(_tmpName);
                final String _tmpStream_type;
                if (_cursor.isNull(_cursorIndexOfStreamType)) {
                    _tmpStream_type = null;
                } else {
                    _tmpStream_type = _cursor.getString(_cursorIndexOfStreamType);
                }
                _result.setStream_type(_tmpStream_type);
                final String _tmpStream_id;
                if (_cursor.isNull(_cursorIndexOfStreamId)) {
                    _tmpStream_id = null;
                } else {
                    _tmpStream_id = _cursor.getString(_cursorIndexOfStreamId);
                }
                _result.setStream_id(_tmpStream_id);
                final String _tmpStream_icon;
                if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
                    _tmpStream_icon = null;
                } else {
                    _tmpStream_icon = _cursor.getString(_cursorIndexOfStreamIcon);
                }
                _result.setStream_icon(_tmpStream_icon);
                // rating and rating_5based are read with getInt, so each is taken as a whole
                // number.
                final int _tmpRating;
                _tmpRating = _cursor.getInt(_cursorIndexOfRating);
                _result.setRating(_tmpRating);
                final int _tmpRating_5based;
                _tmpRating_5based = _cursor.getInt(_cursorIndexOfRating5based);
                _result.setRating_5based(_tmpRating_5based);
                final String _tmpAdded;
                if (_cursor.isNull(_cursorIndexOfAdded)) {
                    _tmpAdded = null;
                } else {
                    _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
                }
                _result.setAdded(_tmpAdded);
                final String _tmpCustom_sid;
                if (_cursor.isNull(_cursorIndexOfCustomSid)) {
                    _tmpCustom_sid = null;
                } else {
                    _tmpCustom_sid = _cursor.getString(_cursorIndexOfCustomSid);
                }
                _result.setCustom_sid(_tmpCustom_sid);
                final String _tmpContainer_extension;
                if (_cursor.isNull(_cursorIndexOfContainerExtension)) {
                    _tmpContainer_extension = null;
                } else {
                    _tmpContainer_extension = _cursor.getString(_cursorIndexOfContainerExtension);
                }
                _result.setContainer_extension(_tmpContainer_extension);
                final String _tmpDirect_source;
                if (_cursor.isNull(_cursorIndexOfDirectSource)) {
                    _tmpDirect_source = null;
                } else {
                    _tmpDirect_source = _cursor.getString(_cursorIndexOfDirectSource);
                }
                _result.setDirect_source(_tmpDirect_source);
                final boolean _tmpParental_control;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfParentalControl);
                _tmpParental_control = _tmp != 0;
                _result.setParental_control(_tmpParental_control);
                final boolean _tmpFavourite;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite);
                _tmpFavourite = _tmp_1 != 0;
                _result.setFavourite(_tmpFavourite);
                final int _tmpChannel_count_per_group;
                _tmpChannel_count_per_group = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
                _result.setChannel_count_per_group(_tmpChannel_count_per_group);
                final String _tmpEpg_channel_id;
                if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                    _tmpEpg_channel_id = null;
                } else {
                    _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
                }
                _result.setEpg_channel_id(_tmpEpg_channel_id);
                final String _tmpUser_agent;
                if (_cursor.isNull(_cursorIndexOfUserAgent)) {
                    _tmpUser_agent = null;
                } else {
                    _tmpUser_agent = _cursor.getString(_cursorIndexOfUserAgent);
                }
                _result.setUser_agent(_tmpUser_agent);
                final int _tmpDefault_category_index;
                _tmpDefault_category_index = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
                _result.setDefault_category_index(_tmpDefault_category_index);
                final boolean _tmpArchive;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfArchive);
                _tmpArchive = _tmp_2 != 0;
                _result.setArchive(_tmpArchive);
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
    SeriesModel getSeriesByStreamID(final long connection_id, final String series_id) {
        // Matches on series_id rather than stream_id even though the method's name says stream;
        // callers must pass a series id.
        final String _sql = "SELECT * FROM SeriesModel WHERE connection_id =? AND series_id =? limit 100";
        final RoomSQLiteQuery _statement  = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connection_id);
        _argIndex = 2;
        if (series_id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, series_id);
        }
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor  = DBUtil.query(this.db, _statement, false, null);
        try {
            final int _cursorIndexOfUid  = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfConnectionId  = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_id");
            final int _cursorIndexOfCategoryId  = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            final int _cursorIndexOfCategoryName  = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
            final int _cursorIndexOfNum  = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
            final int _cursorIndexOfName  = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfSeriesId  = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
            final int _cursorIndexOfStreamIcon  = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
            final int _cursorIndexOfPlot  = CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
            final int _cursorIndexOfCast  = CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
            final int _cursorIndexOfDirector  = CursorUtil.getColumnIndexOrThrow(_cursor, "director");
            final int _cursorIndexOfGenre  = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
            final int _cursorIndexOfReleaseDate  = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
            final int _cursorIndexOfLastModified  = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified");
            final int _cursorIndexOfRating  = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfRating5based  = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_5based");
            // The column named backdrop_image fills the model's backdrop_path property, so a
            // rename of either must keep both in step.
            final int _cursorIndexOfBackdropPath  = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop_image");
            final int _cursorIndexOfYoutubeTrailer  = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_trailer");
            final int _cursorIndexOfEpisodeRunTime  = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_run_time");
            final int _cursorIndexOfParentalControl  = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
            final int _cursorIndexOfFavourite  = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
            final int _cursorIndexOfChannelCountPerGroup  = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
            final int _cursorIndexOfEpgChannelId  = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
            final int _cursorIndexOfUserAgent  = CursorUtil.getColumnIndexOrThrow(_cursor, "user_agent");
            final int _cursorIndexOfDefaultCategoryIndex  = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
            final int _cursorIndexOfArchive  = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
            final SeriesModel _result;
            // An empty result returns null; otherwise the first row is copied into a new
            // SeriesModel.
            if (_cursor.moveToFirst()) {
                _result = new SeriesModel();
                final long _tmpUid;
                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                _result.setUid(_tmpUid);
                final long _tmpConnection_id;
                _tmpConnection_id = _cursor.getLong(_cursorIndexOfConnectionId);
                _result.setConnection_id(_tmpConnection_id);
                final String _tmpCategory_id;
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                    _tmpCategory_id = null;
                } else {
                    _tmpCategory_id = _cursor.getString(_cursorIndexOfCategoryId);
                }
                _result.setCategory_id(_tmpCategory_id);
                final String _tmpCategory_name;
                if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                    _tmpCategory_name = null;
                } else {
                    _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
                }
                _result.setCategory_name(_tmpCategory_name);
                final long _tmpNum;
                _tmpNum = _cursor.getLong(_cursorIndexOfNum);
                _result.setNum(_tmpNum);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _result.setName(_tmpName);
                final String _tmpSeries_id;
                if (_cursor.isNull(_cursorIndexOfSeriesId)) {
                    _tmpSeries_id = null;
                } else {
                    _tmpSeries_id = _cursor.getString(_cursorIndexOfSeriesId);
                }
                _result.setSeries_id(_tmpSeries_id);
                final String _tmpStream_icon;
                if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
                    _tmpStream_icon = null;
                } else {
                    _tmpStream_icon = _cursor.getString(_cursorIndexOfStreamIcon);
                }
                _result.setStream_icon(_tmpStream_icon);
                final String _tmpPlot;
                if (_cursor.isNull(_cursorIndexOfPlot)) {
                    _tmpPlot = null;
                } else {
                    _tmpPlot = _cursor.getString(_cursorIndexOfPlot);
                }
                _result.setPlot(_tmpPlot);
                final String _tmpCast;
                if (_cursor.isNull(_cursorIndexOfCast)) {
                    _tmpCast = null;
                } else {
                    _tmpCast = _cursor.getString(_cursorIndexOfCast);
                }
                _result.setCast(_tmpCast);
                final String _tmpDirector;
                if (_cursor.isNull(_cursorIndexOfDirector)) {
                    _tmpDirector = null;
                } else {
                    _tmpDirector = _cursor.getString(_cursorIndexOfDirector);
                }
                _result.setDirector(_tmpDirector);
                final String _tmpGenre;
                if (_cursor.isNull(_cursorIndexOfGenre)) {
                    _tmpGenre = null;
                } else {
                    _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
                }
                _result.setGenre(_tmpGenre);
                final String _tmpReleaseDate;
                if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
                    _tmpReleaseDate = null;
                } else {
                    _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
                }
                _result.setReleaseDate(_tmpReleaseDate);
                final String _tmpLast_modified;
                if (_cursor.isNull(_cursorIndexOfLastModified)) {
                    _tmpLast_modified = null;
                } else {
                    _tmpLast_modified = _cursor.getString(_cursorIndexOfLastModified);
                }
                _result.setLast_modified(_tmpLast_modified);
                final int _tmpRating;
                _tmpRating = _cursor.getInt(_cursorIndexOfRating);
                _result.setRating(_tmpRating);
                final int _tmpRating_5based;
                _tmpRating_5based = _cursor.getInt(_cursorIndexOfRating5based);
                _result.setRating_5based(_tmpRating_5based);
                final String _tmpBackdrop_path;
                if (_cursor.isNull(_cursorIndexOfBackdropPath)) {
                    _tmpBackdrop_path = null;
                } else {
                    _tmpBackdrop_path = _cursor.getString(_cursorIndexOfBackdropPath);
                }
                _result.setBackdrop_path(_tmpBackdrop_path);
                final String _tmpYoutube_trailer;
                if (_cursor.isNull(_cursorIndexOfYoutubeTrailer)) {
                    _tmpYoutube_trailer = null;
                } else {
                    _tmpYoutube_trailer = _cursor.getString(_cursorIndexOfYoutubeTrailer);
                }
                _result.setYoutube_trailer(_tmpYoutube_trailer);
                final String _tmpEpisode_run_time;
                if (_cursor.isNull(_cursorIndexOfEpisodeRunTime)) {
                    _tmpEpisode_run_time = null;
                } else {
                    _tmpEpisode_run_time = _cursor.getString(_cursorIndexOfEpisodeRunTime);
                }
                _result.setEpisode_run_time(_tmpEpisode_run_time);
                final boolean _tmpParental_control;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfParentalControl);
                _tmpParental_control = _tmp != 0;
                _result.setParental_control(_tmpParental_control);
                final boolean _tmpFavourite;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite);
                _tmpFavourite = _tmp_1 != 0;
                _result.setFavourite(_tmpFavourite);
                final int _tmpChannel_count_per_group;
                _tmpChannel_count_per_group = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
                _result.setChannel_count_per_group(_tmpChannel_count_per_group);
                final String _tmpEpg_channel_id;
                if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                    _tmpEpg_channel_id = null;
                } else {
                    _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
                }
                _result.setEpg_channel_id(_tmpEpg_channel_id);
                final String _tmpUser_agent;
                if (_cursor.isNull(_cursorIndexOfUserAgent)) {
                    _tmpUser_agent = null;
                } else {
                    _tmpUser_agent = _cursor.getString(_cursorIndexOfUserAgent);
                }
                _result.setUser_agent(_tmpUser_agent);
                final int _tmpDefault_category_index;
                _tmpDefault_category_index = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
                _result.setDefault_category_index(_tmpDefault_category_index);
                final boolean _tmpArchive;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfArchive);
                _tmpArchive = _tmp_2 != 0;
                _result.setArchive(_tmpArchive);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Reports that the queries here need no type converters; every column maps straight to long,
    // int, a boolean stored as int, or String.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Fills each list in the map with the EPGModel rows whose epg_channel_id equals its key; keys
    // and values of the map are not added or removed, only the lists grow.
    private void fetchEpgModelsForChannels(
            final androidx.collection.ArrayMap<String, ArrayList<EPGModel>> _map) {
        // The key set is used both for the placeholder count and for binding, so both follow the
        // same key order.
        final Set<String> __mapKeySet = _map.keySet();
        // No keys means nothing to fetch, and an IN () query with no placeholders is avoided.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Keep each query within SQLite's limit of 999 bound arguments by fetching in batches.
        if (_map.size() > 999) {
            // Each batch map holds the same list objects as the outer map, so filling a batch
            // fills the caller's lists directly.
            androidx.collection.ArrayMap<String, ArrayList<EPGModel>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<EPGModel>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // Copies entries by index, preserving the outer map's order; e.g. 2500 keys run as
                // batches of 999, 999 and 502.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // A full batch is fetched at once, then a new map starts so the next keys do not
                // repeat the finished ones.
                if (_tmpIndex == 999) {
                    fetchEpgModelsForChannels(_tmpInnerMap);
                    _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<EPGModel>>(999);
                    _tmpIndex = 0;
                }
            }
            // Fetches the last partial batch; when the key count is an exact multiple of 999 it is
            // empty and skipped.
            if (_tmpIndex > 0) {
                fetchEpgModelsForChannels(_tmpInnerMap);
            }
            // All keys were handled by the recursive batch calls, each of size 999 or less, so the
            // single-query path below is not needed here.
            return;
        }
        // Builds one IN list sized to the key count, e.g. three keys give IN (?,?,?).
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `uid`,`connection_id`,`programme_title`,`programme_desc`,`epg_channel_id`,`start_time`,`end_time` FROM `EPGModel` WHERE `epg_channel_id` IN (");
        final int _inputSize = __mapKeySet.size();
        // appendPlaceholders writes the comma-separated question marks for the given count.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Every argument is a key, so the argument count equals the number of placeholders.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Binds keys in key-set order to arguments 1..n; a null key would bind NULL and match
        // nothing, though getLiveChannelByStreamID never adds one.
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // The query runs outside any transaction opened here; the cursor is closed in finally.
        final Cursor _cursor = DBUtil.query(this.db, _stmt, false, null);
        try {
            // If the result somehow lacks epg_channel_id, no row can be matched to a list, so the
            // method returns with the lists left empty.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "epg_channel_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            // Fixed positions 0 to 6 follow the explicit column order in the SELECT above, so that
            // column list and these indices must change together.
            final int _cursorIndexOfUid = 0;
            final int _cursorIndexOfConnectionId = 1;
            final int _cursorIndexOfProgrammeTitle = 2;
            final int _cursorIndexOfProgrammeDesc = 3;
            final int _cursorIndexOfEpgChannelId = 4;
            final int _cursorIndexOfStartTime = 5;
            final int _cursorIndexOfEndTime = 6;
            // Rows are appended in cursor order; with no ORDER BY the list order is not fixed by
            // the query.
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final String _tmpKey = _cursor.getString(_itemKeyIndex);
                    // Finds the list for this row's channel id in the map passed in, which during
                    // batching is the batch map.
                    final ArrayList<EPGModel> _tmpRelation = _map.get(_tmpKey);
                    // Rows whose id has no list in the map are skipped rather than creating new
                    // entries.
                    if (_tmpRelation != null) {
                        final EPGModel _item_1;
                        _item_1 = new EPGModel();
                        final long _tmpUid;
                        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                        _item_1.setUid(_tmpUid);
                        final long _tmpConnection_id;
                        _tmpConnection_id = _cursor.getLong(_cursorIndexOfConnectionId);
                        _item_1.setConnection_id(_tmpConnection_id);
                        final String _tmpProgramme_title;
                        if (_cursor.isNull(_cursorIndexOfProgrammeTitle)) {
                            _tmpProgramme_title = null;
                        } else {
                            _tmpProgramme_title = _cursor.getString(_cursorIndexOfProgrammeTitle);
                        }
                        _item_1.setProgramme_title(_tmpProgramme_title);
                        final String _tmpProgramme_desc;
                        if (_cursor.isNull(_cursorIndexOfProgrammeDesc)) {
                            _tmpProgramme_desc = null;
                        } else {
                            _tmpProgramme_desc = _cursor.getString(_cursorIndexOfProgrammeDesc);
                        }
                        _item_1.setProgramme_desc(_tmpProgramme_desc);
                        final String _tmpEpg_channel_id;
                        if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                            _tmpEpg_channel_id = null;
                        } else {
                            _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
                        }
                        _item_1.setEpg_channel_id(_tmpEpg_channel_id);
                        final long _tmpStart_time;
                        _tmpStart_time = _cursor.getLong(_cursorIndexOfStartTime);
                        _item_1.setStart_time(_tmpStart_time);
                        final long _tmpEnd_time;
                        _tmpEnd_time = _cursor.getLong(_cursorIndexOfEndTime);
                        _item_1.setEnd_time(_tmpEnd_time);
                        // Adds to the shared list, so every channel row carrying this
                        // epg_channel_id sees the new entry.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            // The cursor is closed however the loop ends, including the early return when the key
            // column is missing.
            _cursor.close();
        }
    }
}
