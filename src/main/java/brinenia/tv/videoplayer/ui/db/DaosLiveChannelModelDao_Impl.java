package brinenia.tv.videoplayer.ui.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import brinenia.tv.videoplayer.ui.models.LiveChannelModel;
import java.util.List;

/**
 * Room-generated DAO for live channel records: it holds the prepared statements,
 * the insertion adapter, and the insert, update and delete operations, mostly
 * against the LiveChannelModel table and, for the archive flags, also the
 * VodModel and SeriesModel tables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaosLiveChannelModelDao_Impl extends Daos.LiveChannelModelDao {
  // All statements and the insertion adapter are tied to this database. Each method opens and ends
  // its own transaction on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LiveChannelModel> __insertionAdapterOfLiveChannelModel;

  // Each shared statement holds one fixed query. A method acquires it, binds its arguments, runs
  // it, and releases it in finally.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCategoryName;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStreamType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLiveByCategoryID;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllChannelsByConnectionId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFavouriteLiveChannel;

  private final SharedSQLiteStatement __preparedStmtOfUpdateArchiveLiveChannel;

  private final SharedSQLiteStatement __preparedStmtOfUpdateParentalControlLiveChannel;

  private final SharedSQLiteStatement __preparedStmtOfUpdatearchiveLiveChannel;

  private final SharedSQLiteStatement __preparedStmtOfUpdatearchiveMovies;

  private final SharedSQLiteStatement __preparedStmtOfUpdatearchiveSeries;

  private final SharedSQLiteStatement __preparedStmtOfAdd_set_as_default;

  private final SharedSQLiteStatement __preparedStmtOfReset_set_as_default;

  public DaosLiveChannelModelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLiveChannelModel = new EntityInsertionAdapter<LiveChannelModel>(__db) {
      @Override
      public String createQuery() {
        // A uid of 0 is turned into NULL by nullif, so SQLite assigns a fresh key and the row is
        // added rather than clashing with uid 0. Any other uid is stored as given. With OR ABORT,
        // a uid that already exists makes the insert throw instead of replacing the row.
        return "INSERT OR ABORT INTO `LiveChannelModel` (`uid`,`connection_id`,`category_id`,`category_name`,`num`,`name`,`stream_type`,`stream_id`,`stream_icon`,`epg_channel_id`,`user_agent`,`added`,`custom_sid`,`tv_archive`,`direct_source`,`tv_archive_duration`,`parental_control`,`favourite`,`channel_count_per_group`,`default_category_index`,`set_as_default`,`archive`,`channelarchive`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // The bind positions must follow the column order in createQuery exactly. There are 23
      // placeholders, and uid is position 1. Adding or reordering a column means shifting every
      // later index here.
      @Override
      public void bind(SupportSQLiteStatement stmt, LiveChannelModel value) {
        stmt.bindLong(1, value.getUid());
        stmt.bindLong(2, value.getConnection_id());
        // Each nullable String is bound as SQL NULL explicitly, because bindString does not accept
        // null.
        if (value.getCategory_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategory_id());
        }
        if (value.getCategory_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCategory_name());
        }
        stmt.bindLong(5, value.getNum());
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getStream_type() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStream_type());
        }
        if (value.getStream_id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStream_id());
        }
        if (value.getStream_icon() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStream_icon());
        }
        if (value.getEpg_channel_id() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEpg_channel_id());
        }
        if (value.getUser_agent() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUser_agent());
        }
        if (value.getAdded() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAdded());
        }
        if (value.getCustom_sid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCustom_sid());
        }
        if (value.getTv_archive() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTv_archive());
        }
        if (value.getDirect_source() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDirect_source());
        }
        if (value.getTv_archive_duration() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTv_archive_duration());
        }
        // Booleans are stored as 1 or 0. The update statements below bind the same two values, so
        // rows written either way read back alike.
        final int _tmp;
        _tmp = value.isParental_control() ? 1 : 0;
        stmt.bindLong(17, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isFavourite() ? 1 : 0;
        stmt.bindLong(18, _tmp_1);
        stmt.bindLong(19, value.getChannel_count_per_group());
        stmt.bindLong(20, value.getDefault_category_index());
        final int _tmp_2;
        _tmp_2 = value.isSet_as_default() ? 1 : 0;
        stmt.bindLong(21, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isArchive() ? 1 : 0;
        stmt.bindLong(22, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isChannelarchive() ? 1 : 0;
        stmt.bindLong(23, _tmp_4);
      }
    };
    this.__preparedStmtOfUpdateCategoryName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // LIKE makes categoryID a pattern: "%" and "_" in it act as wildcards, and ASCII letters
        // match regardless of case. A categoryID of "1_" therefore renames category "12" as well.
        final String _query = "UPDATE LiveChannelModel SET category_name = ? WHERE category_id LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStreamType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // connection_id is compared with LIKE against a bound number. SQLite compares their text
        // forms, and a number's text holds no wildcard, so this acts as equality on the
        // connection. category_id uses plain "=", so it is matched exactly.
        final String _query = "UPDATE LiveChannelModel SET stream_type = ? WHERE connection_id LIKE ? AND category_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this clears the channels of every connection, not just one.
        final String _query = "DELETE FROM LiveChannelModel";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLiveByCategoryID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE From LiveChannelModel WHERE connection_id = ? AND category_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllChannelsByConnectionId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // connection_id LIKE a bound number matches only that connection, as the "=" in the other
        // statements does.
        final String _query = "DELETE From LiveChannelModel WHERE connection_id LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFavouriteLiveChannel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE LiveChannelModel SET favourite = ? WHERE connection_id = ? AND stream_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateArchiveLiveChannel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This sets channelarchive on one channel, chosen by stream_id. The archive statement
        // further down sets a different column, archive, for a whole category.
        final String _query = "UPDATE LiveChannelModel SET channelarchive = ? WHERE connection_id = ? AND stream_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateParentalControlLiveChannel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE LiveChannelModel SET parental_control = ? WHERE connection_id = ? AND category_id= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatearchiveLiveChannel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE LiveChannelModel SET archive = ? WHERE connection_id = ? AND category_id= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatearchiveMovies = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE VodModel SET archive = ? WHERE connection_id = ? AND category_id= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatearchiveSeries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE SeriesModel SET archive = ? WHERE connection_id = ? AND category_id= ?";
        return _query;
      }
    };
    this.__preparedStmtOfAdd_set_as_default = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The quoted '1' and '0' are written as text literals, whereas the insert adapter binds
        // this column as the integer 1 or 0.
        final String _query = "UPDATE LiveChannelModel SET set_as_default = '1' WHERE connection_id = ? AND stream_id= ?";
        return _query;
      }
    };
    this.__preparedStmtOfReset_set_as_default = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This clears set_as_default on every channel of the connection. Run after
        // add_set_as_default, it would wipe the flag that call just set.
        final String _query = "UPDATE LiveChannelModel SET set_as_default = '0' WHERE connection_id = ?";
        return _query;
      }
    };
  }

  // A duplicate uid makes this throw, and the row is not added.
  @Override
  void insert(final LiveChannelModel channelList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLiveChannelModel.insert(channelList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list goes in under one transaction. If any row throws, for example on a duplicate
  // uid, setTransactionSuccessful is skipped and none of the rows are kept.
  @Override
  void insert(final List<LiveChannelModel> channelList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLiveChannelModel.insert(channelList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The inherited logic runs inside one transaction, so all of its writes commit together, or none
  // do if it throws. Unlike the generated statements, this path does not call
  // assertNotSuspendingTransaction.
  @Override
  void updateLiveChannelList(final List<LiveChannelModel> channelList, final long connectionID) {
    __db.beginTransaction();
    try {
      super.updateLiveChannelList(channelList, connectionID);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same wrapping as the overload above: every write made by the inherited method commits or rolls
  // back as a unit.
  @Override
  void updateLiveChannelList(final List<LiveChannelModel> channelList) {
    __db.beginTransaction();
    try {
      super.updateLiveChannelList(channelList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wrapping the inherited logic in one transaction means other readers never see a partial result
  // of its steps.
  @Override
  void updateSetAsDefault(final long connectionID, final String stream_id) {
    __db.beginTransaction();
    try {
      super.updateSetAsDefault(connectionID, stream_id);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Renames the category on every row whose category_id matches the LIKE pattern, across all
  // connections, since there is no connection filter.
  @Override
  void updateCategoryName(final String name, final String categoryID) {
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCategoryName.acquire();
    // Arguments are bound before the transaction opens. Only the execute step runs inside it.
    int _argIndex = 1;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (categoryID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, categoryID);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released in finally, after endTransaction, so it goes back for reuse even
      // when executeUpdateDelete throws.
      __preparedStmtOfUpdateCategoryName.release(_stmt);
    }
  }

  // Only rows of this connection with exactly this category_id get the new stream_type.
  @Override
  void updateStreamType(final long connectionId, final String stream_type,
      final String category_id) {
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStreamType.acquire();
    int _argIndex = 1;
    if (stream_type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, stream_type);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, connectionId);
    _argIndex = 3;
    if (category_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, category_id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStreamType.release(_stmt);
    }
  }

  @Override
  void deleteAll() {
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // A null categoryID binds NULL, and "category_id = NULL" is never true, so nothing is deleted.
  @Override
  void deleteLiveByCategoryID(final long connectionID, final String categoryID) {
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLiveByCategoryID.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, connectionID);
    _argIndex = 2;
    if (categoryID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, categoryID);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLiveByCategoryID.release(_stmt);
    }
  }

  // Removes every channel of this connection, whatever its category.
  @Override
  void deleteAllChannelsByConnectionId(final long connectionID) {
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllChannelsByConnectionId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, connectionID);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllChannelsByConnectionId.release(_stmt);
    }
  }

  // A null stream_id binds NULL and matches no row, so the call changes nothing.
  @Override
  void updateFavouriteLiveChannel(final long connectionId, final String stream_id,
      final boolean is_favourite) {
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFavouriteLiveChannel.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = is_favourite ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, connectionId);
    _argIndex = 3;
    if (stream_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, stream_id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFavouriteLiveChannel.release(_stmt);
    }
  }

  // Touches only the channelarchive column of the one channel named by stream_id.
  @Override
  void updateArchiveLiveChannel(final long connectionId, final String stream_id,
      final boolean isarchive) {
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = __preparedStmtOfUpdateArchiveLiveChannel.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isarchive ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, connectionId);
    _argIndex = 3;
    if (stream_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, stream_id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateArchiveLiveChannel.release(_stmt);
    }
  }

  // This reuses the channelarchive statement, so it has exactly the same effect as
  // updateArchiveLiveChannel with the same arguments.
  @Override
  void updateArchiveLiveChannelIndividual(final long connectionId, final String stream_id,
      final boolean isarchive) {
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = __preparedStmtOfUpdateArchiveLiveChannel.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isarchive ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, connectionId);
    _argIndex = 3;
    if (stream_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, stream_id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateArchiveLiveChannel.release(_stmt);
    }
  }

  // Sets parental_control for all channels in one category of the connection.
  @Override
  void updateParentalControlLiveChannel(final long connectionId, final String categoryID,
      final boolean is_parental_control_on) {
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = __preparedStmtOfUpdateParentalControlLiveChannel.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = is_parental_control_on ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, connectionId);
    _argIndex = 3;
    if (categoryID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, categoryID);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateParentalControlLiveChannel.release(_stmt);
    }
  }

  // Sets the archive column, not channelarchive, for a whole category of this connection's live
  // channels.
  @Override
  void updatearchiveLiveChannel(final long connectionId, final String categoryID,
      final boolean is_archive) {
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = __preparedStmtOfUpdatearchiveLiveChannel.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = is_archive ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, connectionId);
    _argIndex = 3;
    if (categoryID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, categoryID);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatearchiveLiveChannel.release(_stmt);
    }
  }

  // This writes to the VodModel table, not LiveChannelModel, using the same connection and
  // category filter.
  @Override
  void updatearchiveMovies(final long connectionId, final String categoryID,
      final boolean is_archive) {
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = __preparedStmtOfUpdatearchiveMovies.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = is_archive ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, connectionId);
    _argIndex = 3;
    if (categoryID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, categoryID);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatearchiveMovies.release(_stmt);
    }
  }

  // This writes to the SeriesModel table, not LiveChannelModel, using the same connection and
  // category filter.
  @Override
  void updatearchiveSeries(final long connectionId, final String categoryID,
      final boolean is_archive) {
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = __preparedStmtOfUpdatearchiveSeries.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = is_archive ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, connectionId);
    _argIndex = 3;
    if (categoryID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, categoryID);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatearchiveSeries.release(_stmt);
    }
  }

  // Sets the flag on matching rows without clearing it elsewhere. For a connection to end up with
  // a single default, call reset_set_as_default first.
  @Override
  void add_set_as_default(final long connectionId, final String stream_id) {
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = __preparedStmtOfAdd_set_as_default.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    if (stream_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, stream_id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfAdd_set_as_default.release(_stmt);
    }
  }

  // Clears the default flag for every channel of this connection. Channels of other connections
  // are left unchanged.
  @Override
  void reset_set_as_default(final long connectionId) {
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = __preparedStmtOfReset_set_as_default.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, connectionId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfReset_set_as_default.release(_stmt);
    }
  }
}
