/*
 * Keeps the series catalogue of each connection in Room and returns it as full lists, per-category
 * summaries, favourites, search hits, counts and single rows. The constructor builds an insertion
 * adapter, an update adapter and five shared statements. Each write acquires its statement, binds
 * its arguments, runs inside its own transaction and releases the statement in finally.
 * updateSeriesList instead wraps the superclass method in one transaction. Booleans are bound as 1
 * or 0 and read back with any non-zero value meaning true.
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

import brinenia.tv.videoplayer.ui.models.SeriesModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of Daos.SeriesModelDao over the SeriesModel table, the series counterpart of
 * DaosVodModelDao_Impl: series_id takes the place of stream_id, and the field backdrop_path is kept
 * in the backdrop_image column. Every write runs in its own transaction; every read maps rows by
 * column name through the one cursor converter at the end.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaosSeriesModelDao_Impl extends Daos.SeriesModelDao {
  // The database that every statement and query here runs against; each write begins and ends its
  // own transaction on it.
  private final RoomDatabase __db;

  // Reuses one compiled INSERT for single and list inserts alike.
  private final EntityInsertionAdapter<SeriesModel> __insertionAdapterOfSeriesModel;

  // Compiled UPDATE that rewrites a whole row chosen by uid; used only by update.
  private final EntityDeletionOrUpdateAdapter<SeriesModel> __updateAdapterOfSeriesModel;

  // Shared statement for setting or clearing the favourite flag of one series.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFavouriteSeries;

  // Shared statement for setting parental_control across a category.
  private final SharedSQLiteStatement __preparedStmtOfUpdateParentalControlSeries;

  // Shared statement holding the unfiltered DELETE.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Shared statement that deletes the series of one category of one connection.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSeriesByCategoryID;

  // Shared statement that deletes every series of one connection.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSeriesByConnectionId;

  public DaosSeriesModelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // A uid of 0 goes in as NULL, so SQLite assigns the key; OR ABORT makes a clash on an existing
    // uid throw and roll the call back.
    this.__insertionAdapterOfSeriesModel = new EntityInsertionAdapter<SeriesModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `SeriesModel` (`uid`,`connection_id`,`category_id`,`category_name`,`num`,`name`,`series_id`,`stream_icon`,`plot`,`cast`,`director`,`genre`,`releaseDate`,`last_modified`,`rating`,`rating_5based`,`backdrop_image`,`youtube_trailer`,`episode_run_time`,`parental_control`,`favourite`,`channel_count_per_group`,`epg_channel_id`,`user_agent`,`default_category_index`,`archive`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeriesModel value) {
        // Binds follow the 26 columns of the INSERT in order, 1-based. Inserting or moving a
        // column means renumbering every later bind.
        stmt.bindLong(1, value.getUid());
        stmt.bindLong(2, value.getConnection_id());
        // bindString does not accept null, so each nullable text field is bound with bindNull
        // instead.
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
        if (value.getSeries_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSeries_id());
        }
        if (value.getStream_icon() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStream_icon());
        }
        if (value.getPlot() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPlot());
        }
        if (value.getCast() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCast());
        }
        if (value.getDirector() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDirector());
        }
        if (value.getGenre() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGenre());
        }
        if (value.getReleaseDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getReleaseDate());
        }
        if (value.getLast_modified() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLast_modified());
        }
        stmt.bindLong(15, value.getRating());
        stmt.bindLong(16, value.getRating_5based());
        // The model field is backdrop_path but the column written is backdrop_image, at index 17
        // to match the column list.
        if (value.getBackdrop_path() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getBackdrop_path());
        }
        if (value.getYoutube_trailer() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getYoutube_trailer());
        }
        if (value.getEpisode_run_time() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getEpisode_run_time());
        }
        final int _tmp;
        // SQLite has no boolean type; true is stored as 1 and false as 0, and the converter reads
        // them back the same way.
        _tmp = value.isParental_control() ? 1 : 0;
        stmt.bindLong(20, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isFavourite() ? 1 : 0;
        stmt.bindLong(21, _tmp_1);
        // Written from the model like any other column, whereas the category queries replace it
        // with a COUNT(*) when reading.
        stmt.bindLong(22, value.getChannel_count_per_group());
        if (value.getEpg_channel_id() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getEpg_channel_id());
        }
        if (value.getUser_agent() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getUser_agent());
        }
        stmt.bindLong(25, value.getDefault_category_index());
        final int _tmp_2;
        _tmp_2 = value.isArchive() ? 1 : 0;
        stmt.bindLong(26, _tmp_2);
      }
    };
    // Rewrites every column of the row with the entity's uid.
    this.__updateAdapterOfSeriesModel = new EntityDeletionOrUpdateAdapter<SeriesModel>(__db) {
      @Override
      public String createQuery() {
        // The SET list includes uid itself, and the WHERE clause uses the 27th placeholder. Both
        // are bound from the same getUid, so the key never changes.
        return "UPDATE OR ABORT `SeriesModel` SET `uid` = ?,`connection_id` = ?,`category_id` = ?,`category_name` = ?,`num` = ?,`name` = ?,`series_id` = ?,`stream_icon` = ?,`plot` = ?,`cast` = ?,`director` = ?,`genre` = ?,`releaseDate` = ?,`last_modified` = ?,`rating` = ?,`rating_5based` = ?,`backdrop_image` = ?,`youtube_trailer` = ?,`episode_run_time` = ?,`parental_control` = ?,`favourite` = ?,`channel_count_per_group` = ?,`epg_channel_id` = ?,`user_agent` = ?,`default_category_index` = ?,`archive` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeriesModel value) {
        // Same 26 binds as the insert adapter, then the extra WHERE placeholder.
        stmt.bindLong(1, value.getUid());
        stmt.bindLong(2, value.getConnection_id());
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
        if (value.getSeries_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSeries_id());
        }
        if (value.getStream_icon() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStream_icon());
        }
        if (value.getPlot() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPlot());
        }
        if (value.getCast() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCast());
        }
        if (value.getDirector() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDirector());
        }
        if (value.getGenre() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGenre());
        }
        if (value.getReleaseDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getReleaseDate());
        }
        if (value.getLast_modified() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLast_modified());
        }
        stmt.bindLong(15, value.getRating());
        stmt.bindLong(16, value.getRating_5based());
        if (value.getBackdrop_path() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getBackdrop_path());
        }
        if (value.getYoutube_trailer() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getYoutube_trailer());
        }
        if (value.getEpisode_run_time() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getEpisode_run_time());
        }
        final int _tmp;
        _tmp = value.isParental_control() ? 1 : 0;
        stmt.bindLong(20, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isFavourite() ? 1 : 0;
        stmt.bindLong(21, _tmp_1);
        stmt.bindLong(22, value.getChannel_count_per_group());
        if (value.getEpg_channel_id() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getEpg_channel_id());
        }
        if (value.getUser_agent() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getUser_agent());
        }
        stmt.bindLong(25, value.getDefault_category_index());
        final int _tmp_2;
        _tmp_2 = value.isArchive() ? 1 : 0;
        stmt.bindLong(26, _tmp_2);
        // Placeholder 27 selects the row. An entity whose uid has no row updates nothing and
        // raises no error.
        stmt.bindLong(27, value.getUid());
      }
    };
    // Sets favourite for the series with this series_id in one connection.
    this.__preparedStmtOfUpdateFavouriteSeries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order: flag, connection, series id. updateFavouriteSeries binds its
        // stream_id argument into the series_id slot.
        final String _query = "UPDATE SeriesModel SET favourite = ? WHERE connection_id = ? AND series_id = ?";
        return _query;
      }
    };
    // Locks or unlocks one whole category of one connection, as for movies: the caller passes a
    // category id.
    this.__preparedStmtOfUpdateParentalControlSeries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE SeriesModel SET parental_control = ? WHERE connection_id = ? AND category_id = ?";
        return _query;
      }
    };
    // Deletes every series of every connection.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SeriesModel";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSeriesByCategoryID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows whose category_id is SQL NULL never match '= ?', so this delete cannot remove them.
        final String _query = "DELETE From SeriesModel WHERE connection_id = ? AND category_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSeriesByConnectionId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears one connection's series and leaves every other connection's rows in place.
        final String _query = "DELETE From SeriesModel WHERE connection_id = ?";
        return _query;
      }
    };
  }

  @Override
  void insert(final SeriesModel seriesModel) {
    // Throws if the calling thread is inside a suspending Room transaction, so these blocking
    // calls cannot run within one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Throws on a uid clash because the INSERT uses OR ABORT; endTransaction then rolls back.
      __insertionAdapterOfSeriesModel.insert(seriesModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list goes in one transaction; one failing row rolls back the rest.
  @Override
  void insert(final List<SeriesModel> seriesModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSeriesModel.insert(seriesModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void update(final SeriesModel seriesModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is discarded here.
      __updateAdapterOfSeriesModel.handle(seriesModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The delete of the connection's series and the insert commit together.
  @Override
  void updateSeriesList(final List<SeriesModel> seriesModel, final long connection_id) {
    // No assertNotSuspendingTransaction here. Transactions begun inside the superclass call nest
    // in this one, and nothing commits until this outer endTransaction runs after
    // setTransactionSuccessful.
    __db.beginTransaction();
    try {
      super.updateSeriesList(seriesModel, connection_id);
      // Reached only if the superclass method returns normally; an exception skips it, and the
      // finally block rolls everything back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void updateFavouriteSeries(final long connection_id, final String stream_id, final boolean favourite) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFavouriteSeries.acquire();
    int _argIndex = 1;
    final int _tmp;
    // For example, favourite true binds 1, and getFavouritesSeries then picks that row up.
    _tmp = favourite ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, connection_id);
    _argIndex = 3;
    // A null id binds NULL, and 'series_id = NULL' matches no row, so nothing is updated.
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
      __preparedStmtOfUpdateFavouriteSeries.release(_stmt);
    }
  }

  @Override
  void updateParentalControlSeries(final long connection_id, final String stream_id, final boolean parent_locked) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateParentalControlSeries.acquire();
    int _argIndex = 1;
    final int _tmp;
    // Every row of the matched category changes at once. For example, ten series in category "5"
    // of connection 2 all get parental_control 1.
    _tmp = parent_locked ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, connection_id);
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
      __preparedStmtOfUpdateParentalControlSeries.release(_stmt);
    }
  }

  @Override
  void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every connection's series in one statement; getTotalSeries then returns 0 for any
      // connection.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  void deleteSeriesByCategoryID(final long connection_id, final String category_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSeriesByCategoryID.acquire();
    int _argIndex = 1;
    // Placeholder 1 is the connection and placeholder 2 the category, in the order of the SQL
    // text.
    _stmt.bindLong(_argIndex, connection_id);
    _argIndex = 2;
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
      __preparedStmtOfDeleteSeriesByCategoryID.release(_stmt);
    }
  }

  @Override
  void deleteAllSeriesByConnectionId(final long connection_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSeriesByConnectionId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, connection_id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSeriesByConnectionId.release(_stmt);
    }
  }

  @Override
  List<SeriesModel> getSeriesByCategory(final long connection_id, final String category_id) {
    // The SQL lists category_id before connection_id, so the binds below are in the reverse order
    // of the method's parameters.
    final String _sql = "SELECT * From SeriesModel WHERE category_id = ? AND connection_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null category binds NULL, which '=' never matches, so the result is an empty list.
    if (category_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category_id);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, connection_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Pre-sized from the row count; no matches gives an empty list, never null.
      final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SeriesModel _item;
        _item = __entityCursorConverter_brineniaTvVideoplayerUiModelsSeriesModel(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  List<SeriesModel> getAllSeries(final long connection_id) {
    // Returns every series of the connection in SQLite's row order; no ORDER BY is applied.
    final String _sql = "SELECT * From SeriesModel WHERE connection_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connection_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SeriesModel _item;
        _item = __entityCursorConverter_brineniaTvVideoplayerUiModelsSeriesModel(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Despite the parameter name the caller passes a category name.
  @Override
  List<SeriesModel> getSeriesListByCategoryName(final long connection_id, final String category_id) {
    // Matches on category_name, so two categories with the same name are merged into one list.
    final String _sql = "SELECT * From SeriesModel WHERE category_name = ? AND connection_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (category_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category_id);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, connection_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SeriesModel _item;
        _item = __entityCursorConverter_brineniaTvVideoplayerUiModelsSeriesModel(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // One row per category of the connection; channel_count_per_group is the COUNT(*) column, which
  // comes after the table's own column of that name and so is the one the converter reads.
  @Override
  List<SeriesModel> getSeriesCategoryList(final long connection_id) {
    // GROUP BY keeps one row per category_id; the other columns come from some row of that group.
    // For example, a category with 12 series gives one SeriesModel with count 12. Rows whose
    // category_id is the text 'null' or SQL NULL are left out.
    final String _sql = "SELECT *,COUNT(*) as channel_count_per_group FROM SeriesModel WHERE connection_id = ? AND category_id != 'null' GROUP BY category_id ORDER BY default_category_index";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connection_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SeriesModel _item;
        _item = __entityCursorConverter_brineniaTvVideoplayerUiModelsSeriesModel(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  List<SeriesModel> getSeriesCategoryListbywithparentlockwitharchivehide(final long connection_id, final boolean archive) {
    // Same grouping, but only rows whose archive flag equals the argument are grouped and counted.
    // A category with no row of that flag does not appear at all.
    final String _sql = "SELECT *,COUNT(*) as channel_count_per_group FROM SeriesModel WHERE connection_id = ? AND category_id != 'null' AND archive = ? GROUP BY category_id ORDER BY default_category_index";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connection_id);
    _argIndex = 2;
    final int _tmp;
    _tmp = archive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SeriesModel _item;
        _item = __entityCursorConverter_brineniaTvVideoplayerUiModelsSeriesModel(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  List<SeriesModel> getSeriesCategoryListwithparenthidewitharchivehide(final long connection_id, final boolean parent_locked, final boolean archive) {
    // Both flags must equal their arguments. For example, parent_locked false and archive false
    // counts only unlocked, non-archived series per category.
    final String _sql = "SELECT *,COUNT(*) as channel_count_per_group FROM SeriesModel WHERE connection_id = ? AND category_id != 'null' AND parental_control = ? AND archive = ? GROUP BY category_id ORDER BY default_category_index";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connection_id);
    _argIndex = 2;
    final int _tmp;
    _tmp = parent_locked ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    final int _tmp_1;
    _tmp_1 = archive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SeriesModel _item;
        _item = __entityCursorConverter_brineniaTvVideoplayerUiModelsSeriesModel(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  List<SeriesModel> getSeriesCategoryListwithparenthidewitharchiveshow(final long connection_id, final boolean parent_locked) {
    // Filters on parental_control only, so archived and non-archived series are counted together.
    final String _sql = "SELECT *,COUNT(*) as channel_count_per_group FROM SeriesModel WHERE connection_id = ? AND category_id != 'null' AND parental_control = ? GROUP BY category_id ORDER BY default_category_index";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connection_id);
    _argIndex = 2;
    final int _tmp;
    _tmp = parent_locked ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SeriesModel _item;
        _item = __entityCursorConverter_brineniaTvVideoplayerUiModelsSeriesModel(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SeriesModel> getFavouritesSeries(final long connection_id) {
    // Public, unlike the other queries, and filtered to the connection's rows flagged favourite.
    final String _sql = "SELECT * FROM SeriesModel WHERE connection_id = ? AND favourite = '1'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connection_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SeriesModel _item;
        _item = __entityCursorConverter_brineniaTvVideoplayerUiModelsSeriesModel(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Like getsinglevod, looked up by id alone; the first match or null.
  @Override
  SeriesModel getsingleSeries(final String stream_id) {
    // Not limited to a connection. If several connections hold the same series_id, the first row
    // SQLite returns is used.
    final String _sql = "SELECT * From SeriesModel WHERE series_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (stream_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stream_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final SeriesModel _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_brineniaTvVideoplayerUiModelsSeriesModel(_cursor);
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
  List<SeriesModel> getSeriesSearchResult(final long connection_id, final String searchQuery) {
    // The argument is used as the LIKE pattern as-is, so the caller adds any % wildcards. For
    // example, "%war%" matches "Star Wars" (LIKE ignores ASCII case), while "war" matches only a
    // name equal to "war".
    final String _sql = "SELECT * From SeriesModel WHERE name LIKE ? AND connection_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (searchQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchQuery);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, connection_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SeriesModel _item;
        _item = __entityCursorConverter_brineniaTvVideoplayerUiModelsSeriesModel(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  long getTotalSeries(final long connection_id) {
    final String _sql = "SELECT COUNT(*) From SeriesModel WHERE connection_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connection_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // COUNT(*) always yields one row, so the fallback to 0 only guards an unexpected empty
      // cursor.
      if(_cursor.moveToFirst()) {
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

  @Override
  long getTotalFavouriteSeries(final long connection_id) {
    // Counts the same rows that getFavouritesSeries returns for the connection.
    final String _sql = "SELECT COUNT(*) From SeriesModel WHERE connection_id = ? AND favourite = '1'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connection_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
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

  @Override
  long totalSeriesCountByCategory(final String category_id) {
    // Counts across all connections, so a category id shared by two connections sums both.
    final String _sql = "SELECT COUNT(*) from SeriesModel WHERE category_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (category_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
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

  // Reads the columns present in the row by name; a column the query did not return keeps the
  // model's default.
  private SeriesModel __entityCursorConverter_brineniaTvVideoplayerUiModelsSeriesModel(Cursor cursor) {
    final SeriesModel _entity;
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "uid");
    final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndex(cursor, "connection_id");
    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndex(cursor, "category_id");
    final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndex(cursor, "category_name");
    final int _cursorIndexOfNum = CursorUtil.getColumnIndex(cursor, "num");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndex(cursor, "series_id");
    final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndex(cursor, "stream_icon");
    final int _cursorIndexOfPlot = CursorUtil.getColumnIndex(cursor, "plot");
    final int _cursorIndexOfCast = CursorUtil.getColumnIndex(cursor, "cast");
    final int _cursorIndexOfDirector = CursorUtil.getColumnIndex(cursor, "director");
    final int _cursorIndexOfGenre = CursorUtil.getColumnIndex(cursor, "genre");
    final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndex(cursor, "releaseDate");
    final int _cursorIndexOfLastModified = CursorUtil.getColumnIndex(cursor, "last_modified");
    final int _cursorIndexOfRating = CursorUtil.getColumnIndex(cursor, "rating");
    final int _cursorIndexOfRating5based = CursorUtil.getColumnIndex(cursor, "rating_5based");
    // The backdrop_image column fills the model's backdrop_path field.
    final int _cursorIndexOfBackdropPath = CursorUtil.getColumnIndex(cursor, "backdrop_image");
    final int _cursorIndexOfYoutubeTrailer = CursorUtil.getColumnIndex(cursor, "youtube_trailer");
    final int _cursorIndexOfEpisodeRunTime = CursorUtil.getColumnIndex(cursor, "episode_run_time");
    final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndex(cursor, "parental_control");
    final int _cursorIndexOfFavourite = CursorUtil.getColumnIndex(cursor, "favourite");
    // A plain SELECT * returns the stored value here, while the grouped category queries return
    // their per-category count.
    final int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndex(cursor, "channel_count_per_group");
    final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndex(cursor, "epg_channel_id");
    final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndex(cursor, "user_agent");
    final int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndex(cursor, "default_category_index");
    final int _cursorIndexOfArchive = CursorUtil.getColumnIndex(cursor, "archive");
    _entity = new SeriesModel();
    if (_cursorIndexOfUid != -1) {
      final long _tmpUid;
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
      // Written with bindLong but read with getInt, so a rating beyond the int range would not
      // round-trip.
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
        _tmpBackdrop_path = cursor.getString(_cursorIndexOfBackdropPath);
      }
      _entity.setBackdrop_path(_tmpBackdrop_path);
    }
    if (_cursorIndexOfYoutubeTrailer != -1) {
      final String _tmpYoutube_trailer;
      if (cursor.isNull(_cursorIndexOfYoutubeTrailer)) {
        _tmpYoutube_trailer = null;
      } else {
        _tmpYoutube_trailer = cursor.getString(_cursorIndexOfYoutubeTrailer);
      }
      _entity.setYoutube_trailer(_tmpYoutube_trailer);
    }
    if (_cursorIndexOfEpisodeRunTime != -1) {
      final String _tmpEpisode_run_time;
      if (cursor.isNull(_cursorIndexOfEpisodeRunTime)) {
        _tmpEpisode_run_time = null;
      } else {
        _tmpEpisode_run_time = cursor.getString(_cursorIndexOfEpisodeRunTime);
      }
      _entity.setEpisode_run_time(_tmpEpisode_run_time);
    }
    if (_cursorIndexOfParentalControl != -1) {
      final boolean _tmpParental_control;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfParentalControl);
      // Any non-zero stored value reads back as true, not only 1.
      _tmpParental_control = _tmp != 0;
      _entity.setParental_control(_tmpParental_control);
    }
    if (_cursorIndexOfFavourite != -1) {
      final boolean _tmpFavourite;
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfFavourite);
      _tmpFavourite = _tmp_1 != 0;
      _entity.setFavourite(_tmpFavourite);
    }
    if (_cursorIndexOfChannelCountPerGroup != -1) {
      final int _tmpChannel_count_per_group;
      _tmpChannel_count_per_group = cursor.getInt(_cursorIndexOfChannelCountPerGroup);
      _entity.setChannel_count_per_group(_tmpChannel_count_per_group);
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
    if (_cursorIndexOfDefaultCategoryIndex != -1) {
      final int _tmpDefault_category_index;
      _tmpDefault_category_index = cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
      _entity.setDefault_category_index(_tmpDefault_category_index);
    }
    if (_cursorIndexOfArchive != -1) {
      final boolean _tmpArchive;
      final int _tmp_2;
      _tmp_2 = cursor.getInt(_cursorIndexOfArchive);
      _tmpArchive = _tmp_2 != 0;
      _entity.setArchive(_tmpArchive);
    }
    return _entity;
  }

  // No TypeConverters are needed, since every field maps to a number or a String column.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
