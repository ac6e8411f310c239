package brinenia.tv.videoplayer.ui.db;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import brinenia.tv.videoplayer.ui.models.EPGModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelWithEpgModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Room implementation of the live channel DAO. Each query returns one LiveChannelWithEpgModel per
 * matching row, pairing the channel with the EPG entries that share its epg_channel_id.
 */
public final class DaosLiveChannelModelDao_Impl extends Daos.LiveChannelModelDao {
    private final RoomDatabase __db;

    @Override
    public List<LiveChannelWithEpgModel> getLiveTVChannelListWithEpgByGroupNameWithArchiveHide(long connectionId, String groupName, boolean isarchive) {
        ArrayList arrayList;
        // The second argument is the number of placeholders. Bind indexes below are 1-based and
        // must stay in the order of the "?" marks.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM LiveChannelModel WHERE connection_id =? AND category_name = ? AND channelarchive=?", 3);
        _statement.bindLong(1, connectionId);
        // A null groupName binds SQL NULL. Under SQL rules "category_name = NULL" matches no row,
        // so the result is an empty list.
        if (groupName == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, groupName);
        }
        // The boolean is bound as 1 or 0, which are the values the channelarchive flag is compared
        // against.
        _statement.bindLong(3, (long) (isarchive ? 1 : 0));
        // Room rejects this blocking query if it is called inside a coroutine-suspending
        // transaction.
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, true, null);
        try {
            // Column positions are looked up once by name. Each call throws if the result set
            // lacks that column.
            int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_id");
            int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
            int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
            int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
            int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
            int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
            int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "user_agent");
            int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
            int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
            int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive");
            int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
            int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
            int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
            int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
            int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
            int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
            int _cursorIndexOfSetAsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
            int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
            int _cursorIndexOfChannelarchive = CursorUtil.getColumnIndexOrThrow(_cursor, "channelarchive");
            // First pass: collect each distinct non-null epg_channel_id as a key with an empty
            // list. The map keeps one list per key, so channels sharing an id also share the same
            // list instance. Rows with a NULL id add no key.
            ArrayMap<String, ArrayList<EPGModel>> _collectionEpgList = new ArrayMap<>();
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                    String key = _cursor.getString(_cursorIndexOfEpgChannelId);
                    if (((ArrayList) _collectionEpgList.get(key)) == null) {
                        _collectionEpgList.put(key, new ArrayList());
                    }
                }
            }
            // Rewinds to before the first row because the key-collecting pass left the cursor at
            // the end. Without this, the second loop would add nothing and the method would always
            // return an empty list.
            _cursor.moveToPosition(-1);
            // Fills the lists in the map in place for all collected keys at once. It must run
            // after the keys are gathered and before items are built, since the items take these
            // lists by reference.
            __fetchRelationshipEPGModelAsepicplayerTvVideoplayerUiModelsEPGModel(_collectionEpgList);
            // Capacity is the row count, since exactly one item is added per row, including rows
            // whose channel is null.
            ArrayList arrayList2 = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                LiveChannelModel liveTVModel = null;
                // The channel stays null only when every selected column is NULL. A row with any
                // non-null column builds a full model.
                if (!(_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfConnectionId) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfNum) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStreamType) && _cursor.isNull(_cursorIndexOfStreamId) && _cursor.isNull(_cursorIndexOfStreamIcon) && _cursor.isNull(_cursorIndexOfEpgChannelId) && _cursor.isNull(_cursorIndexOfUserAgent) && _cursor.isNull(_cursorIndexOfAdded) && _cursor.isNull(_cursorIndexOfCustomSid) && _cursor.isNull(_cursorIndexOfTvArchive) && _cursor.isNull(_cursorIndexOfDirectSource) && _cursor.isNull(_cursorIndexOfTvArchiveDuration) && _cursor.isNull(_cursorIndexOfParentalControl) && _cursor.isNull(_cursorIndexOfFavourite) && _cursor.isNull(_cursorIndexOfChannelCountPerGroup) && _cursor.isNull(_cursorIndexOfDefaultCategoryIndex) && _cursor.isNull(_cursorIndexOfSetAsDefault) && _cursor.isNull(_cursorIndexOfArchive) && _cursor.isNull(_cursorIndexOfChannelarchive))) {
                    LiveChannelModel liveTVModel2 = new LiveChannelModel();
                    // uid, connection_id and num are read without a null check, so a NULL value
                    // here reads as 0.
                    liveTVModel2.setUid(_cursor.getLong(_cursorIndexOfUid));
                    liveTVModel2.setConnection_id(_cursor.getLong(_cursorIndexOfConnectionId));
                    liveTVModel2.setCategory_id(_cursor.isNull(_cursorIndexOfCategoryId) ? null : _cursor.getString(_cursorIndexOfCategoryId));
                    liveTVModel2.setCategory_name(_cursor.isNull(_cursorIndexOfCategoryName) ? null : _cursor.getString(_cursorIndexOfCategoryName));
                    liveTVModel2.setNum(_cursor.getLong(_cursorIndexOfNum));
                    liveTVModel2.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                    liveTVModel2.setStream_type(_cursor.isNull(_cursorIndexOfStreamType) ? null : _cursor.getString(_cursorIndexOfStreamType));
                    liveTVModel2.setStream_id(_cursor.isNull(_cursorIndexOfStreamId) ? null : _cursor.getString(_cursorIndexOfStreamId));
                    liveTVModel2.setStream_icon(_cursor.isNull(_cursorIndexOfStreamIcon) ? null : _cursor.getString(_cursorIndexOfStreamIcon));
                    liveTVModel2.setEpg_channel_id(_cursor.isNull(_cursorIndexOfEpgChannelId) ? null : _cursor.getString(_cursorIndexOfEpgChannelId));
                    liveTVModel2.setUser_agent(_cursor.isNull(_cursorIndexOfUserAgent) ? null : _cursor.getString(_cursorIndexOfUserAgent));
                    liveTVModel2.setAdded(_cursor.isNull(_cursorIndexOfAdded) ? null : _cursor.getString(_cursorIndexOfAdded));
                    liveTVModel2.setCustom_sid(_cursor.isNull(_cursorIndexOfCustomSid) ? null : _cursor.getString(_cursorIndexOfCustomSid));
                    liveTVModel2.setTv_archive(_cursor.isNull(_cursorIndexOfTvArchive) ? null : _cursor.getString(_cursorIndexOfTvArchive));
                    liveTVModel2.setDirect_source(_cursor.isNull(_cursorIndexOfDirectSource) ? null : _cursor.getString(_cursorIndexOfDirectSource));
                    liveTVModel2.setTv_archive_duration(_cursor.isNull(_cursorIndexOfTvArchiveDuration) ? null : _cursor.getString(_cursorIndexOfTvArchiveDuration));
                    // Integer flags become booleans: any nonzero value is true, and 0 or NULL is
                    // false.
                    liveTVModel2.setParental_control(_cursor.getInt(_cursorIndexOfParentalControl) != 0);
                    liveTVModel2.setFavourite(_cursor.getInt(_cursorIndexOfFavourite) != 0);
                    // These counters are copied as plain ints with no null check.
                    liveTVModel2.setChannel_count_per_group(_cursor.getInt(_cursorIndexOfChannelCountPerGroup));
                    liveTVModel2.setDefault_category_index(_cursor.getInt(_cursorIndexOfDefaultCategoryIndex));
                    liveTVModel2.setSet_as_default(_cursor.getInt(_cursorIndexOfSetAsDefault) != 0);
                    liveTVModel2.setArchive(_cursor.getInt(_cursorIndexOfArchive) != 0);
                    liveTVModel2.setChannelarchive(_cursor.getInt(_cursorIndexOfChannelarchive) != 0);
                    liveTVModel = liveTVModel2;
                }
                // A NULL epg_channel_id, or an id with no map entry, gets a fresh empty list, so
                // epg_list is never null. Such lists are not shared between rows.
                if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                    arrayList = null;
                } else {
                    arrayList = (ArrayList) _collectionEpgList.get(_cursor.getString(_cursorIndexOfEpgChannelId));
                }
                if (arrayList == null) {
                    arrayList = new ArrayList();
                }
                LiveChannelWithEpgModel _item = new LiveChannelWithEpgModel();
                _item.liveTVModel = liveTVModel;
                _item.epg_list = arrayList;
                arrayList2.add(_item);
            }
            return arrayList2;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same row-to-item mapping as the group query, limited to channels marked favourite for this
     * connection and archive flag.
     */
    @Override
    public List<LiveChannelWithEpgModel> getFavouritesLiveTVChannelListWithEpgWithArchiveHide(long connectionId, boolean isarchive) {
        ArrayList arrayList;
        // The favourite filter is fixed in the SQL text. Only connection_id and channelarchive are
        // bound, so the argument count is 2.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM LiveChannelModel WHERE connection_id =? AND favourite = '1' AND channelarchive=?", 2);
        _statement.bindLong(1, connectionId);
        // Binds 1 or 0 for channelarchive, as in the group query.
        _statement.bindLong(2, (long) (isarchive ? 1 : 0));
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, true, null);
        try {
            int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_id");
            int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
            int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
            int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
            int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
            int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
            int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "user_agent");
            int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
            int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
            int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive");
            int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
            int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
            int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
            int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
            int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
            int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
            int _cursorIndexOfSetAsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
            int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
            int _cursorIndexOfChannelarchive = CursorUtil.getColumnIndexOrThrow(_cursor, "channelarchive");
            // First pass collects distinct non-null epg_channel_id keys. Channels with the same id
            // share one list.
            ArrayMap<String, ArrayList<EPGModel>> _collectionEpgList = new ArrayMap<>();
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                    String key = _cursor.getString(_cursorIndexOfEpgChannelId);
                    if (((ArrayList) _collectionEpgList.get(key)) == null) {
                        _collectionEpgList.put(key, new ArrayList());
                    }
                }
            }
            // Rewinds so the second pass starts again at the first row. Skipping this would yield
            // an empty result.
            _cursor.moveToPosition(-1);
            // Loads the EPG lists for every collected key before any item is built.
            __fetchRelationshipEPGModelAsepicplayerTvVideoplayerUiModelsEPGModel(_collectionEpgList);
            ArrayList arrayList2 = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                LiveChannelModel liveTVModel = null;
                // The channel is left null only if all columns of the row are NULL.
                if (!(_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfConnectionId) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfNum) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStreamType) && _cursor.isNull(_cursorIndexOfStreamId) && _cursor.isNull(_cursorIndexOfStreamIcon) && _cursor.isNull(_cursorIndexOfEpgChannelId) && _cursor.isNull(_cursorIndexOfUserAgent) && _cursor.isNull(_cursorIndexOfAdded) && _cursor.isNull(_cursorIndexOfCustomSid) && _cursor.isNull(_cursorIndexOfTvArchive) && _cursor.isNull(_cursorIndexOfDirectSource) && _cursor.isNull(_cursorIndexOfTvArchiveDuration) && _cursor.isNull(_cursorIndexOfParentalControl) && _cursor.isNull(_cursorIndexOfFavourite) && _cursor.isNull(_cursorIndexOfChannelCountPerGroup) && _cursor.isNull(_cursorIndexOfDefaultCategoryIndex) && _cursor.isNull(_cursorIndexOfSetAsDefault) && _cursor.isNull(_cursorIndexOfArchive) && _cursor.isNull(_cursorIndexOfChannelarchive))) {
                    LiveChannelModel liveTVModel2 = new LiveChannelModel();
                    // As above, NULL uid, connection_id or num read as 0.
                    liveTVModel2.setUid(_cursor.getLong(_cursorIndexOfUid));
                    liveTVModel2.setConnection_id(_cursor.getLong(_cursorIndexOfConnectionId));
                    liveTVModel2.setCategory_id(_cursor.isNull(_cursorIndexOfCategoryId) ? null : _cursor.getString(_cursorIndexOfCategoryId));
                    liveTVModel2.setCategory_name(_cursor.isNull(_cursorIndexOfCategoryName) ? null : _cursor.getString(_cursorIndexOfCategoryName));
                    liveTVModel2.setNum(_cursor.getLong(_cursorIndexOfNum));
                    liveTVModel2.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                    liveTVModel2.setStream_type(_cursor.isNull(_cursorIndexOfStreamType) ? null : _cursor.getString(_cursorIndexOfStreamType));
                    liveTVModel2.setStream_id(_cursor.isNull(_cursorIndexOfStreamId) ? null : _cursor.getString(_cursorIndexOfStreamId));
                    liveTVModel2.setStream_icon(_cursor.isNull(_cursorIndexOfStreamIcon) ? null : _cursor.getString(_cursorIndexOfStreamIcon));
                    liveTVModel2.setEpg_channel_id(_cursor.isNull(_cursorIndexOfEpgChannelId) ? null : _cursor.getString(_cursorIndexOfEpgChannelId));
                    liveTVModel2.setUser_agent(_cursor.isNull(_cursorIndexOfUserAgent) ? null : _cursor.getString(_cursorIndexOfUserAgent));
                    liveTVModel2.setAdded(_cursor.isNull(_cursorIndexOfAdded) ? null : _cursor.getString(_cursorIndexOfAdded));
                    liveTVModel2.setCustom_sid(_cursor.isNull(_cursorIndexOfCustomSid) ? null : _cursor.getString(_cursorIndexOfCustomSid));
                    liveTVModel2.setTv_archive(_cursor.isNull(_cursorIndexOfTvArchive) ? null : _cursor.getString(_cursorIndexOfTvArchive));
                    liveTVModel2.setDirect_source(_cursor.isNull(_cursorIndexOfDirectSource) ? null : _cursor.getString(_cursorIndexOfDirectSource));
                    liveTVModel2.setTv_archive_duration(_cursor.isNull(_cursorIndexOfTvArchiveDuration) ? null : _cursor.getString(_cursorIndexOfTvArchiveDuration));
                    // Nonzero reads as true, and 0 or NULL reads as false.
                    liveTVModel2.setParental_control(_cursor.getInt(_cursorIndexOfParentalControl) != 0);
                    liveTVModel2.setFavourite(_cursor.getInt(_cursorIndexOfFavourite) != 0);
                    liveTVModel2.setChannel_count_per_group(_cursor.getInt(_cursorIndexOfChannelCountPerGroup));
                    liveTVModel2.setDefault_category_index(_cursor.getInt(_cursorIndexOfDefaultCategoryIndex));
                    liveTVModel2.setSet_as_default(_cursor.getInt(_cursorIndexOfSetAsDefault) != 0);
                    liveTVModel2.setArchive(_cursor.getInt(_cursorIndexOfArchive) != 0);
                    liveTVModel2.setChannelarchive(_cursor.getInt(_cursorIndexOfChannelarchive) != 0);
                    liveTVModel = liveTVModel2;
                }
                // Missing or NULL epg ids get a fresh empty list, so epg_list is never null.
                if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                    arrayList = null;
                } else {
                    arrayList = (ArrayList) _collectionEpgList.get(_cursor.getString(_cursorIndexOfEpgChannelId));
                }
                if (arrayList == null) {
                    arrayList = new ArrayList();
                }
                LiveChannelWithEpgModel _item = new LiveChannelWithEpgModel();
                _item.liveTVModel = liveTVModel;
                _item.epg_list = arrayList;
                arrayList2.add(_item);
            }
            return arrayList2;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
