/*
 * Implements the app's Room database at schema version 7, holding thirteen tables. Seven of them
 * cascade from ConnectionInfoModel through foreign keys. createOpenHelper wires a RoomOpenHelper
 * delegate whose methods create, drop, open, migrate and check those tables. The open helper calls
 * createAllTables and onCreate for a fresh file, onPreMigrate, the migrations, onValidateSchema
 * and onPostMigrate for an older one, and onOpen on every open. createInvalidationTracker names
 * the same tables so observers learn of writes, and clearAllTables empties them all in one
 * transaction. Seventeen accessors each build one DAO lazily and cache it in a volatile field,
 * using a lock on this object so that concurrent first calls still share one instance.
 */
package brinenia.tv.videoplayer.ui.db;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field below stays null until its accessor first runs, then holds the one instance
  // handed to every later caller. volatile makes a fully built instance visible to threads that
  // read the field without taking the lock. Each field is written only inside its accessor's
  // synchronized block.
  private volatile Daos.XstreamUserInfoDao _xstreamUserInfoDao;

  private volatile Daos.ConnectionInfoDao _connectionInfoDao;

  private volatile Daos.LiveChannelModelDao _liveChannelModelDao;

  private volatile Daos.EPGModelDao _ePGModelDao;

  private volatile Daos.VodModelDao _vodModelDao;

  private volatile Daos.SeriesModelDao _seriesModelDao;

  private volatile Daos.FavouriteModelDao _favouriteModelDao;

  private volatile Daos.ParentLockModelDao _parentLockModelDao;

  private volatile Daos.ArchivedModelDao _archivedModelDao;

  private volatile Daos.HistoryModelDao _historyModelDao;

  private volatile Daos.SearchDao _searchDao;

  private volatile Daos.ExternalPlayerModelDao _externalPlayerModelDao;

  private volatile Daos.ReminderScheduleDao _reminderScheduleDao;

  private volatile Daos.PluginsDao _pluginsDao;

  private volatile Daos.RecordingScheduleDao _recordingScheduleDao;

  private volatile Daos.AppDesignModelDao _appDesignModelDao;

  private volatile Daos.SeriesEpisodesWatch _seriesEpisodesWatch;

  // The database base class calls this once during initialisation with the builder's
  // configuration. It returns the platform-facing helper whose callback is the RoomOpenHelper
  // built below, so every schema event for the file passes through the delegate methods in this
  // block.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // Delegate(7) fixes the schema version. A file stored at a lower version is upgraded, and
    // createAllTables is used only when the file is fresh or rebuilt destructively. The first hash
    // passed after the delegate must equal the value createAllTables writes into
    // room_master_table. On open the helper compares the stored value with it and refuses a file
    // whose identity differs. The second hash is the older form, accepted for files written before
    // that check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      // Builds every table for a fresh file, or again after dropAllTables when a destructive
      // rebuild is chosen. IF NOT EXISTS turns each statement into a no-op for a table already
      // present, so running it on a partly built file does not fail.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // This is the parent table of the cascading keys below. Once onOpen has switched foreign
        // keys on, deleting a row here also deletes its rows in VodModel, SeriesModel,
        // LiveChannelModel, HistoryModel, RecordingScheduleModel, XstreamUserInfoModel and
        // EpisodeWatchModel. AUTOINCREMENT keeps SQLite from reusing a deleted uid, so an old
        // connection_id cannot come to match a newer connection.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ConnectionInfoModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `friendly_name` TEXT, `type` TEXT, `online` INTEGER NOT NULL, `domain_url` TEXT, `epg_url` TEXT, `vod_url` TEXT, `username` TEXT, `password` TEXT, `epg_mode` TEXT, `expire_date` INTEGER NOT NULL, `epg_offset` TEXT, `group_channel_numbering` TEXT, `last_live_updated_time` INTEGER NOT NULL, `last_vod_updated_time` INTEGER NOT NULL, `last_series_updated_time` INTEGER NOT NULL, `last_login` INTEGER NOT NULL, `user_agent` TEXT)");
        // Every NOT NULL clause here pairs with a notNull flag of true in onValidateSchema, and
        // every bare TEXT column pairs with false. Changing one side without the other makes
        // validation reject the file after the next migration. The 22 columns here match the map
        // sized 22 there.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VodModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connection_id` INTEGER NOT NULL, `category_id` TEXT, `category_name` TEXT, `num` INTEGER NOT NULL, `name` TEXT, `stream_type` TEXT, `stream_id` TEXT, `stream_icon` TEXT, `rating` INTEGER NOT NULL, `rating_5based` INTEGER NOT NULL, `added` TEXT, `custom_sid` TEXT, `container_extension` TEXT, `direct_source` TEXT, `parental_control` INTEGER NOT NULL, `favourite` INTEGER NOT NULL, `channel_count_per_group` INTEGER NOT NULL, `epg_channel_id` TEXT, `user_agent` TEXT, `default_category_index` INTEGER NOT NULL, `archive` INTEGER NOT NULL, FOREIGN KEY(`connection_id`) REFERENCES `ConnectionInfoModel`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Has the same connection_id cascade as VodModel, over 26 columns. cast is an SQL keyword;
        // the backtick quoting is what lets it serve as a column name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SeriesModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connection_id` INTEGER NOT NULL, `category_id` TEXT, `category_name` TEXT, `num` INTEGER NOT NULL, `name` TEXT, `series_id` TEXT, `stream_icon` TEXT, `plot` TEXT, `cast` TEXT, `director` TEXT, `genre` TEXT, `releaseDate` TEXT, `last_modified` TEXT, `rating` INTEGER NOT NULL, `rating_5based` INTEGER NOT NULL, `backdrop_image` TEXT, `youtube_trailer` TEXT, `episode_run_time` TEXT, `parental_control` INTEGER NOT NULL, `favourite` INTEGER NOT NULL, `channel_count_per_group` INTEGER NOT NULL, `epg_channel_id` TEXT, `user_agent` TEXT, `default_category_index` INTEGER NOT NULL, `archive` INTEGER NOT NULL, FOREIGN KEY(`connection_id`) REFERENCES `ConnectionInfoModel`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Has 23 columns with the same cascade. It carries both archive and channelarchive as
        // INTEGER NOT NULL, and tv_archive and tv_archive_duration as nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LiveChannelModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connection_id` INTEGER NOT NULL, `category_id` TEXT, `category_name` TEXT, `num` INTEGER NOT NULL, `name` TEXT, `stream_type` TEXT, `stream_id` TEXT, `stream_icon` TEXT, `epg_channel_id` TEXT, `user_agent` TEXT, `added` TEXT, `custom_sid` TEXT, `tv_archive` TEXT, `direct_source` TEXT, `tv_archive_duration` TEXT, `parental_control` INTEGER NOT NULL, `favourite` INTEGER NOT NULL, `channel_count_per_group` INTEGER NOT NULL, `default_category_index` INTEGER NOT NULL, `set_as_default` INTEGER NOT NULL, `archive` INTEGER NOT NULL, `channelarchive` INTEGER NOT NULL, FOREIGN KEY(`connection_id`) REFERENCES `ConnectionInfoModel`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Has a connection_id column but declares no foreign key. Its rows are therefore not
        // removed by the cascade when their connection is deleted; they stay until deleted
        // directly, as clearAllTables does.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EPGModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connection_id` INTEGER NOT NULL, `programme_title` TEXT, `programme_desc` TEXT, `epg_channel_id` TEXT, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL)");
        // timedate is stored as TEXT, so ordering by it in SQL follows text comparison, not
        // numeric time. Rows cascade away with their connection.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HistoryModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connection_id` INTEGER NOT NULL, `stream_id` TEXT, `stream_type` TEXT, `timedate` TEXT, FOREIGN KEY(`connection_id`) REFERENCES `ConnectionInfoModel`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // startTime and endTime are INTEGER NOT NULL, while the other fields are nullable text.
        // The camel-case column names must be spelled the same way in the validation map.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecordingScheduleModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connection_id` INTEGER NOT NULL, `showName` TEXT, `channelName` TEXT, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `status` TEXT, `url` TEXT, `pkgname` TEXT, `recordpath` TEXT, FOREIGN KEY(`connection_id`) REFERENCES `ConnectionInfoModel`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Keyed by its own ids column; uid is an ordinary NOT NULL column here, so several rows
        // may carry the same uid. It combines channel fields with programme fields and
        // channelstatus. It declares no foreign key, so deleting a connection leaves these rows in
        // place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LiveChannelModelforsc` (`ids` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` INTEGER NOT NULL, `connection_id` INTEGER NOT NULL, `category_id` TEXT, `category_name` TEXT, `num` INTEGER NOT NULL, `name` TEXT, `stream_type` TEXT, `stream_id` TEXT, `stream_icon` TEXT, `epg_channel_id` TEXT, `user_agent` TEXT, `added` TEXT, `custom_sid` TEXT, `tv_archive` TEXT, `direct_source` TEXT, `tv_archive_duration` TEXT, `parental_control` INTEGER NOT NULL, `favourite` INTEGER NOT NULL, `channel_count_per_group` INTEGER NOT NULL, `default_category_index` INTEGER NOT NULL, `set_as_default` INTEGER NOT NULL, `archive` INTEGER NOT NULL, `programme_title` TEXT, `programme_desc` TEXT, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `channelstatus` TEXT)");
        // Has no connection column, so its rows are not tied to any connection and survive
        // deletion of every connection.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ExternalPlayerModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `player_name` TEXT, `player_package_name` TEXT)");
        // version is the only INTEGER column in the whole schema that accepts NULL; status beside
        // it is NOT NULL. Keyed by ids rather than uid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PluginsModel` (`ids` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `version` INTEGER, `playstore_url` TEXT, `apk_url` TEXT, `status` INTEGER NOT NULL, `pkg_name` TEXT)");
        // Every account field is nullable TEXT, including expiry_date and max_connection, whereas
        // ConnectionInfoModel keeps expire_date as INTEGER NOT NULL. SQL comparing the two
        // therefore sees text on one side and an integer on the other. Rows cascade with their
        // connection.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `XstreamUserInfoModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connection_id` INTEGER NOT NULL, `user_name` TEXT, `account_status` TEXT, `expiry_date` TEXT, `is_trial` TEXT, `active_connection` TEXT, `created_at` TEXT, `max_connection` TEXT, `timezone` TEXT, FOREIGN KEY(`connection_id`) REFERENCES `ConnectionInfoModel`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // byteArray holds raw bytes as a BLOB. This is the only BLOB column in the schema, and the
        // table has no connection column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AppDesignModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `media_type` TEXT, `urls` TEXT, `byteArray` BLOB)");
        // Its primary key column is named id, not uid. isWatch is INTEGER NOT NULL; the other
        // descriptive fields are nullable TEXT. Rows cascade with their connection.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EpisodeWatchModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connection_id` INTEGER NOT NULL, `seriesId` TEXT, `episodeId` TEXT, `title` TEXT, `isWatch` INTEGER NOT NULL, `seasonNum` TEXT, FOREIGN KEY(`connection_id`) REFERENCES `ConnectionInfoModel`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // This table holds the identity hash that the open helper checks on every open. It is kept
        // outside the tables listed for invalidation tracking.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps exactly one row, so writing the hash again on a
        // rebuild replaces the old row instead of adding a second one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6cd952ba9ce6b55d1045b07084597185')");
      }

      // Used when a version change has no migration path and the builder allows destructive
      // fallback. All thirteen tables go, data included, and createAllTables runs afterwards to
      // recreate them. room_master_table is not dropped here; createAllTables overwrites its
      // single row.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `ConnectionInfoModel`");
        _db.execSQL("DROP TABLE IF EXISTS `VodModel`");
        _db.execSQL("DROP TABLE IF EXISTS `SeriesModel`");
        _db.execSQL("DROP TABLE IF EXISTS `LiveChannelModel`");
        _db.execSQL("DROP TABLE IF EXISTS `EPGModel`");
        _db.execSQL("DROP TABLE IF EXISTS `HistoryModel`");
        _db.execSQL("DROP TABLE IF EXISTS `RecordingScheduleModel`");
        _db.execSQL("DROP TABLE IF EXISTS `LiveChannelModelforsc`");
        _db.execSQL("DROP TABLE IF EXISTS `ExternalPlayerModel`");
        _db.execSQL("DROP TABLE IF EXISTS `PluginsModel`");
        _db.execSQL("DROP TABLE IF EXISTS `XstreamUserInfoModel`");
        _db.execSQL("DROP TABLE IF EXISTS `AppDesignModel`");
        _db.execSQL("DROP TABLE IF EXISTS `EpisodeWatchModel`");
        // mCallbacks holds the callbacks added on the builder and is null when none were added.
        // Each callback hears of the destructive migration only after every table is already gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs for a new file after createAllTables has built the tables, so builder callbacks can
      // seed data into them. Nothing else happens at creation beyond forwarding to those
      // callbacks.
      @Override
      protected void onCreate(@NonNull final SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after the identity hash check, whether the file was just created,
      // migrated or already current.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase _db) {
        // mDatabase is assigned first so that the tracker setup and the callbacks that follow work
        // against the handle that was just opened.
        mDatabase = _db;
        // SQLite enables foreign-key enforcement per connection and starts with it off, so it is
        // switched on at each open. Without it, the ON DELETE CASCADE clauses in createAllTables
        // are ignored and child rows outlive their ConnectionInfoModel row.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the invalidation tracker's bookkeeping on this connection, so that writes to
        // the tables named in createInvalidationTracker can be reported to observers.
        internalInitInvalidationTracker(_db);
        // Builder callbacks run last, after enforcement is on and tracking is ready, so any writes
        // they make are checked and observed.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before migrations run, this removes the FTS content-sync triggers the library manages. No
      // table here is created as a virtual FTS table.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty, so a migrated file gets no extra step once validation has passed.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
      }

      // After a migration, this compares each table's expected shape with what is actually in the
      // file, in the same order the tables are created, and stops at the first mismatch. A false
      // result makes the open fail with that message. Any migration that leaves a column type,
      // nullability, primary-key position or foreign key different from these maps therefore keeps
      // the database from opening.
      @Override
      @NonNull
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase _db) {
        // The map is sized to the column count, 18, one entry per column in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsConnectionInfoModel = new HashMap<String, TableInfo.Column>(18);
        // The Column arguments are name, declared type, notNull, primary-key position, default
        // value (none here) and source. uid is INTEGER, not null, key position 1, matching its
        // PRIMARY KEY NOT NULL clause; every other column has position 0.
        _columnsConnectionInfoModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("friendly_name", new TableInfo.Column("friendly_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // online is notNull true because its CREATE clause says INTEGER NOT NULL, while text
        // columns such as friendly_name are false because they carry no constraint.
        _columnsConnectionInfoModel.put("online", new TableInfo.Column("online", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("domain_url", new TableInfo.Column("domain_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("epg_url", new TableInfo.Column("epg_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("vod_url", new TableInfo.Column("vod_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("epg_mode", new TableInfo.Column("epg_mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("expire_date", new TableInfo.Column("expire_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("epg_offset", new TableInfo.Column("epg_offset", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("group_channel_numbering", new TableInfo.Column("group_channel_numbering", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("last_live_updated_time", new TableInfo.Column("last_live_updated_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("last_vod_updated_time", new TableInfo.Column("last_vod_updated_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("last_series_updated_time", new TableInfo.Column("last_series_updated_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("last_login", new TableInfo.Column("last_login", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("user_agent", new TableInfo.Column("user_agent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // ConnectionInfoModel is the referenced side, so its own foreign-key set is empty. No
        // table in this schema declares an index, so every index set is empty as well.
        final HashSet<TableInfo.ForeignKey> _foreignKeysConnectionInfoModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConnectionInfoModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConnectionInfoModel = new TableInfo("ConnectionInfoModel", _columnsConnectionInfoModel, _foreignKeysConnectionInfoModel, _indicesConnectionInfoModel);
        // TableInfo.read queries the live file's column, foreign-key and index metadata for the
        // named table. For a table that is missing it yields a description with no columns, which
        // cannot equal the expected one.
        final TableInfo _existingConnectionInfoModel = TableInfo.read(_db, "ConnectionInfoModel");
        // Equality covers the table name, the columns, the foreign keys and the indices. Columns
        // are compared by type affinity as well as by nullability and key position.
        if (!_infoConnectionInfoModel.equals(_existingConnectionInfoModel)) {
          // Returning here skips every later table, so one run reports only the first mismatch.
          // The message prints the expected and found descriptions one after the other for
          // comparison.
          return new RoomOpenHelper.ValidationResult(false, "ConnectionInfoModel(brinenia.tv.videoplayer.ui.models.ConnectionInfoModel).\n"
                  + " Expected:\n" + _infoConnectionInfoModel + "\n"
                  + " Found:\n" + _existingConnectionInfoModel);
        }
        // VodModel expects 22 columns. Its integer flags such as parental_control, favourite and
        // archive are all not null.
        final HashMap<String, TableInfo.Column> _columnsVodModel = new HashMap<String, TableInfo.Column>(22);
        _columnsVodModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("connection_id", new TableInfo.Column("connection_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("num", new TableInfo.Column("num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("stream_type", new TableInfo.Column("stream_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("stream_id", new TableInfo.Column("stream_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("stream_icon", new TableInfo.Column("stream_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("rating", new TableInfo.Column("rating", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("rating_5based", new TableInfo.Column("rating_5based", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("added", new TableInfo.Column("added", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("custom_sid", new TableInfo.Column("custom_sid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("container_extension", new TableInfo.Column("container_extension", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("direct_source", new TableInfo.Column("direct_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("parental_control", new TableInfo.Column("parental_control", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("favourite", new TableInfo.Column("favourite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("channel_count_per_group", new TableInfo.Column("channel_count_per_group", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("epg_channel_id", new TableInfo.Column("epg_channel_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("user_agent", new TableInfo.Column("user_agent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("default_category_index", new TableInfo.Column("default_category_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("archive", new TableInfo.Column("archive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVodModel = new HashSet<TableInfo.ForeignKey>(1);
        // The ForeignKey arguments are the referenced table, the ON DELETE action, the ON UPDATE
        // action, the local columns and the referenced columns. Here connection_id points at
        // ConnectionInfoModel.uid with CASCADE on delete and NO ACTION on update, the same clause
        // spelled out in createAllTables.
        _foreignKeysVodModel.add(new TableInfo.ForeignKey("ConnectionInfoModel", "CASCADE", "NO ACTION", Arrays.asList("connection_id"), Arrays.asList("uid")));
        final HashSet<TableInfo.Index> _indicesVodModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVodModel = new TableInfo("VodModel", _columnsVodModel, _foreignKeysVodModel, _indicesVodModel);
        // Reads the live VodModel definition to compare with the expected one, including its
        // single foreign key.
        final TableInfo _existingVodModel = TableInfo.read(_db, "VodModel");
        if (!_infoVodModel.equals(_existingVodModel)) {
          return new RoomOpenHelper.ValidationResult(false, "VodModel(brinenia.tv.videoplayer.ui.models.VodModel).\n"
                  + " Expected:\n" + _infoVodModel + "\n"
                  + " Found:\n" + _existingVodModel);
        }
        // SeriesModel expects 26 columns, including the keyword-named cast column.
        final HashMap<String, TableInfo.Column> _columnsSeriesModel = new HashMap<String, TableInfo.Column>(26);
        _columnsSeriesModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("connection_id", new TableInfo.Column("connection_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("num", new TableInfo.Column("num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("series_id", new TableInfo.Column("series_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("stream_icon", new TableInfo.Column("stream_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("plot", new TableInfo.Column("plot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The map key and column name are the plain word cast; the backticks in createAllTables
        // only quote it for SQL.
        _columnsSeriesModel.put("cast", new TableInfo.Column("cast", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("director", new TableInfo.Column("director", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("genre", new TableInfo.Column("genre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("releaseDate", new TableInfo.Column("releaseDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("last_modified", new TableInfo.Column("last_modified", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("rating", new TableInfo.Column("rating", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("rating_5based", new TableInfo.Column("rating_5based", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("backdrop_image", new TableInfo.Column("backdrop_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("youtube_trailer", new TableInfo.Column("youtube_trailer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("episode_run_time", new TableInfo.Column("episode_run_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("parental_control", new TableInfo.Column("parental_control", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("favourite", new TableInfo.Column("favourite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("channel_count_per_group", new TableInfo.Column("channel_count_per_group", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("epg_channel_id", new TableInfo.Column("epg_channel_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("user_agent", new TableInfo.Column("user_agent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("default_category_index", new TableInfo.Column("default_category_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("archive", new TableInfo.Column("archive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Sized 1 for the single connection_id key, which must carry the same CASCADE and NO
        // ACTION actions as the CREATE clause.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeriesModel = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSeriesModel.add(new TableInfo.ForeignKey("ConnectionInfoModel", "CASCADE", "NO ACTION", Arrays.asList("connection_id"), Arrays.asList("uid")));
        final HashSet<TableInfo.Index> _indicesSeriesModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSeriesModel = new TableInfo("SeriesModel", _columnsSeriesModel, _foreignKeysSeriesModel, _indicesSeriesModel);
        final TableInfo _existingSeriesModel = TableInfo.read(_db, "SeriesModel");
        if (!_infoSeriesModel.equals(_existingSeriesModel)) {
          return new RoomOpenHelper.ValidationResult(false, "SeriesModel(brinenia.tv.videoplayer.ui.models.SeriesModel).\n"
                  + " Expected:\n" + _infoSeriesModel + "\n"
                  + " Found:\n" + _existingSeriesModel);
        }
        // LiveChannelModel expects 23 columns. set_as_default, archive and channelarchive are all
        // not null.
        final HashMap<String, TableInfo.Column> _columnsLiveChannelModel = new HashMap<String, TableInfo.Column>(23);
        _columnsLiveChannelModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("connection_id", new TableInfo.Column("connection_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("num", new TableInfo.Column("num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("stream_type", new TableInfo.Column("stream_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("stream_id", new TableInfo.Column("stream_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("stream_icon", new TableInfo.Column("stream_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("epg_channel_id", new TableInfo.Column("epg_channel_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("user_agent", new TableInfo.Column("user_agent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("added", new TableInfo.Column("added", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("custom_sid", new TableInfo.Column("custom_sid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("tv_archive", new TableInfo.Column("tv_archive", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("direct_source", new TableInfo.Column("direct_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("tv_archive_duration", new TableInfo.Column("tv_archive_duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("parental_control", new TableInfo.Column("parental_control", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("favourite", new TableInfo.Column("favourite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("channel_count_per_group", new TableInfo.Column("channel_count_per_group", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("default_category_index", new TableInfo.Column("default_category_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("set_as_default", new TableInfo.Column("set_as_default", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("archive", new TableInfo.Column("archive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("channelarchive", new TableInfo.Column("channelarchive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The one foreign key here mirrors the cascade declared for this table in createAllTables.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLiveChannelModel = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysLiveChannelModel.add(new TableInfo.ForeignKey("ConnectionInfoModel", "CASCADE", "NO ACTION", Arrays.asList("connection_id"), Arrays.asList("uid")));
        final HashSet<TableInfo.Index> _indicesLiveChannelModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLiveChannelModel = new TableInfo("LiveChannelModel", _columnsLiveChannelModel, _foreignKeysLiveChannelModel, _indicesLiveChannelModel);
        final TableInfo _existingLiveChannelModel = TableInfo.read(_db, "LiveChannelModel");
        if (!_infoLiveChannelModel.equals(_existingLiveChannelModel)) {
          return new RoomOpenHelper.ValidationResult(false, "LiveChannelModel(brinenia.tv.videoplayer.ui.models.LiveChannelModel).\n"
                  + " Expected:\n" + _infoLiveChannelModel + "\n"
                  + " Found:\n" + _existingLiveChannelModel);
        }
        // EPGModel expects 7 columns. connection_id is not null but, as the empty set below shows,
        // is not a foreign key.
        final HashMap<String, TableInfo.Column> _columnsEPGModel = new HashMap<String, TableInfo.Column>(7);
        _columnsEPGModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEPGModel.put("connection_id", new TableInfo.Column("connection_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEPGModel.put("programme_title", new TableInfo.Column("programme_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEPGModel.put("programme_desc", new TableInfo.Column("programme_desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEPGModel.put("epg_channel_id", new TableInfo.Column("epg_channel_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEPGModel.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEPGModel.put("end_time", new TableInfo.Column("end_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // An empty set is required here because the CREATE statement has no FOREIGN KEY clause.
        // Adding one on either side alone would fail validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysEPGModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEPGModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEPGModel = new TableInfo("EPGModel", _columnsEPGModel, _foreignKeysEPGModel, _indicesEPGModel);
        final TableInfo _existingEPGModel = TableInfo.read(_db, "EPGModel");
        if (!_infoEPGModel.equals(_existingEPGModel)) {
          return new RoomOpenHelper.ValidationResult(false, "EPGModel(brinenia.tv.videoplayer.ui.models.EPGModel).\n"
                  + " Expected:\n" + _infoEPGModel + "\n"
                  + " Found:\n" + _existingEPGModel);
        }
        // HistoryModel expects 5 columns, with one cascading foreign key.
        final HashMap<String, TableInfo.Column> _columnsHistoryModel = new HashMap<String, TableInfo.Column>(5);
        _columnsHistoryModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryModel.put("connection_id", new TableInfo.Column("connection_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryModel.put("stream_id", new TableInfo.Column("stream_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryModel.put("stream_type", new TableInfo.Column("stream_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryModel.put("timedate", new TableInfo.Column("timedate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistoryModel = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysHistoryModel.add(new TableInfo.ForeignKey("ConnectionInfoModel", "CASCADE", "NO ACTION", Arrays.asList("connection_id"), Arrays.asList("uid")));
        final HashSet<TableInfo.Index> _indicesHistoryModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHistoryModel = new TableInfo("HistoryModel", _columnsHistoryModel, _foreignKeysHistoryModel, _indicesHistoryModel);
        final TableInfo _existingHistoryModel = TableInfo.read(_db, "HistoryModel");
        if (!_infoHistoryModel.equals(_existingHistoryModel)) {
          return new RoomOpenHelper.ValidationResult(false, "HistoryModel(brinenia.tv.videoplayer.ui.models.HistoryModel).\n"
                  + " Expected:\n" + _infoHistoryModel + "\n"
                  + " Found:\n" + _existingHistoryModel);
        }
        // RecordingScheduleModel expects 10 columns. startTime and endTime are the only not-null
        // fields besides the key and connection_id.
        final HashMap<String, TableInfo.Column> _columnsRecordingScheduleModel = new HashMap<String, TableInfo.Column>(10);
        _columnsRecordingScheduleModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordingScheduleModel.put("connection_id", new TableInfo.Column("connection_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordingScheduleModel.put("showName", new TableInfo.Column("showName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordingScheduleModel.put("channelName", new TableInfo.Column("channelName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordingScheduleModel.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordingScheduleModel.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordingScheduleModel.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordingScheduleModel.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordingScheduleModel.put("pkgname", new TableInfo.Column("pkgname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordingScheduleModel.put("recordpath", new TableInfo.Column("recordpath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecordingScheduleModel = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRecordingScheduleModel.add(new TableInfo.ForeignKey("ConnectionInfoModel", "CASCADE", "NO ACTION", Arrays.asList("connection_id"), Arrays.asList("uid")));
        final HashSet<TableInfo.Index> _indicesRecordingScheduleModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecordingScheduleModel = new TableInfo("RecordingScheduleModel", _columnsRecordingScheduleModel, _foreignKeysRecordingScheduleModel, _indicesRecordingScheduleModel);
        final TableInfo _existingRecordingScheduleModel = TableInfo.read(_db, "RecordingScheduleModel");
        if (!_infoRecordingScheduleModel.equals(_existingRecordingScheduleModel)) {
          return new RoomOpenHelper.ValidationResult(false, "RecordingScheduleModel(brinenia.tv.videoplayer.ui.models.RecordingScheduleModel).\n"
                  + " Expected:\n" + _infoRecordingScheduleModel + "\n"
                  + " Found:\n" + _existingRecordingScheduleModel);
        }
        // LiveChannelModelforsc expects 28 columns, the most of any table here.
        final HashMap<String, TableInfo.Column> _columnsLiveChannelModelforsc = new HashMap<String, TableInfo.Column>(28);
        // ids carries key position 1, so it is the primary key.
        _columnsLiveChannelModelforsc.put("ids", new TableInfo.Column("ids", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // uid has key position 0 here, so it is validated as a plain not-null column, not as a
        // key.
        _columnsLiveChannelModelforsc.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelforsc.put("connection_id", new TableInfo.Column("connection_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelforsc.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelforsc.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelforsc.put("num", new TableInfo.Column("num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelforsc.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelforsc.put("stream_type", new TableInfo.Column("stream_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelforsc.put("stream_id", new TableInfo.Column("stream_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelforsc.put("stream_icon", new TableInfo.Column("stream_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelforsc.put("epg_channel_id", new TableInfo.Column("epg_channel_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelforsc.put("user_agent", new TableInfo.Column("user_agent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelforsc.put("added", new TableInfo.Column("added", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelforsc.put("custom_sid", new TableInfo.Column("custom_sid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelforsc.put("tv_archive", new TableInfo.Column("tv_archive", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelforsc.put("direct_source", new TableInfo.Column("direct_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelforsc.put("tv_archive_duration", new TableInfo.Column("tv_archive_duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelforsc.put("parental_control", new TableInfo.Column("parental_control", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelforsc.put("favourite", new TableInfo.Column("favourite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelforsc.put("channel_count_per_group", new TableInfo.Column("channel_count_per_group", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelforsc.put("default_category_index", new TableInfo.Column("default_category_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelforsc.put("set_as_default", new TableInfo.Column("set_as_default", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelforsc.put("archive", new TableInfo.Column("archive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelforsc.put("programme_title", new TableInfo.Column("programme_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelforsc.put("programme_desc", new TableInfo.Column("programme_desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelforsc.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelforsc.put("end_time", new TableInfo.Column("end_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelforsc.put("channelstatus", new TableInfo.Column("channelstatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // An empty set matches the CREATE statement, which declares no foreign key for this table.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLiveChannelModelforsc = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLiveChannelModelforsc = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLiveChannelModelforsc = new TableInfo("LiveChannelModelforsc", _columnsLiveChannelModelforsc, _foreignKeysLiveChannelModelforsc, _indicesLiveChannelModelforsc);
        final TableInfo _existingLiveChannelModelforsc = TableInfo.read(_db, "LiveChannelModelforsc");
        if (!_infoLiveChannelModelforsc.equals(_existingLiveChannelModelforsc)) {
          return new RoomOpenHelper.ValidationResult(false, "LiveChannelModelforsc(brinenia.tv.videoplayer.ui.models.LiveChannelModelforsc).\n"
                  + " Expected:\n" + _infoLiveChannelModelforsc + "\n"
                  + " Found:\n" + _existingLiveChannelModelforsc);
        }
        // ExternalPlayerModel expects 3 columns and no foreign keys.
        final HashMap<String, TableInfo.Column> _columnsExternalPlayerModel = new HashMap<String, TableInfo.Column>(3);
        _columnsExternalPlayerModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalPlayerModel.put("player_name", new TableInfo.Column("player_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalPlayerModel.put("player_package_name", new TableInfo.Column("player_package_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExternalPlayerModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExternalPlayerModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExternalPlayerModel = new TableInfo("ExternalPlayerModel", _columnsExternalPlayerModel, _foreignKeysExternalPlayerModel, _indicesExternalPlayerModel);
        final TableInfo _existingExternalPlayerModel = TableInfo.read(_db, "ExternalPlayerModel");
        if (!_infoExternalPlayerModel.equals(_existingExternalPlayerModel)) {
          return new RoomOpenHelper.ValidationResult(false, "ExternalPlayerModel(brinenia.tv.videoplayer.ui.models.ExternalPlayerModel).\n"
                  + " Expected:\n" + _infoExternalPlayerModel + "\n"
                  + " Found:\n" + _existingExternalPlayerModel);
        }
        // PluginsModel expects 7 columns, keyed by ids.
        final HashMap<String, TableInfo.Column> _columnsPluginsModel = new HashMap<String, TableInfo.Column>(7);
        _columnsPluginsModel.put("ids", new TableInfo.Column("ids", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPluginsModel.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is false to match the INTEGER column without NOT NULL; flipping it to true would
        // reject every existing file.
        _columnsPluginsModel.put("version", new TableInfo.Column("version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPluginsModel.put("playstore_url", new TableInfo.Column("playstore_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPluginsModel.put("apk_url", new TableInfo.Column("apk_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPluginsModel.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPluginsModel.put("pkg_name", new TableInfo.Column("pkg_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPluginsModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPluginsModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPluginsModel = new TableInfo("PluginsModel", _columnsPluginsModel, _foreignKeysPluginsModel, _indicesPluginsModel);
        final TableInfo _existingPluginsModel = TableInfo.read(_db, "PluginsModel");
        if (!_infoPluginsModel.equals(_existingPluginsModel)) {
          return new RoomOpenHelper.ValidationResult(false, "PluginsModel(brinenia.tv.videoplayer.ui.models.PluginsModel).\n"
                  + " Expected:\n" + _infoPluginsModel + "\n"
                  + " Found:\n" + _existingPluginsModel);
        }
        // XstreamUserInfoModel expects 10 columns; everything but the key and connection_id is
        // nullable text.
        final HashMap<String, TableInfo.Column> _columnsXstreamUserInfoModel = new HashMap<String, TableInfo.Column>(10);
        _columnsXstreamUserInfoModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXstreamUserInfoModel.put("connection_id", new TableInfo.Column("connection_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXstreamUserInfoModel.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXstreamUserInfoModel.put("account_status", new TableInfo.Column("account_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXstreamUserInfoModel.put("expiry_date", new TableInfo.Column("expiry_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXstreamUserInfoModel.put("is_trial", new TableInfo.Column("is_trial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXstreamUserInfoModel.put("active_connection", new TableInfo.Column("active_connection", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXstreamUserInfoModel.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXstreamUserInfoModel.put("max_connection", new TableInfo.Column("max_connection", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXstreamUserInfoModel.put("timezone", new TableInfo.Column("timezone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysXstreamUserInfoModel = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysXstreamUserInfoModel.add(new TableInfo.ForeignKey("ConnectionInfoModel", "CASCADE", "NO ACTION", Arrays.asList("connection_id"), Arrays.asList("uid")));
        final HashSet<TableInfo.Index> _indicesXstreamUserInfoModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoXstreamUserInfoModel = new TableInfo("XstreamUserInfoModel", _columnsXstreamUserInfoModel, _foreignKeysXstreamUserInfoModel, _indicesXstreamUserInfoModel);
        final TableInfo _existingXstreamUserInfoModel = TableInfo.read(_db, "XstreamUserInfoModel");
        if (!_infoXstreamUserInfoModel.equals(_existingXstreamUserInfoModel)) {
          return new RoomOpenHelper.ValidationResult(false, "XstreamUserInfoModel(brinenia.tv.videoplayer.ui.models.XstreamUserInfoModel).\n"
                  + " Expected:\n" + _infoXstreamUserInfoModel + "\n"
                  + " Found:\n" + _existingXstreamUserInfoModel);
        }
        // AppDesignModel expects 5 columns and no foreign keys.
        final HashMap<String, TableInfo.Column> _columnsAppDesignModel = new HashMap<String, TableInfo.Column>(5);
        _columnsAppDesignModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppDesignModel.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppDesignModel.put("media_type", new TableInfo.Column("media_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppDesignModel.put("urls", new TableInfo.Column("urls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // BLOB maps to SQLite's blob affinity, which differs from TEXT, so storing these bytes
        // under a text type would fail the check.
        _columnsAppDesignModel.put("byteArray", new TableInfo.Column("byteArray", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppDesignModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppDesignModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppDesignModel = new TableInfo("AppDesignModel", _columnsAppDesignModel, _foreignKeysAppDesignModel, _indicesAppDesignModel);
        final TableInfo _existingAppDesignModel = TableInfo.read(_db, "AppDesignModel");
        if (!_infoAppDesignModel.equals(_existingAppDesignModel)) {
          return new RoomOpenHelper.ValidationResult(false, "AppDesignModel(brinenia.tv.videoplayer.ui.models.AppDesignModel).\n"
                  + " Expected:\n" + _infoAppDesignModel + "\n"
                  + " Found:\n" + _existingAppDesignModel);
        }
        // EpisodeWatchModel expects 7 columns, with its key named id.
        final HashMap<String, TableInfo.Column> _columnsEpisodeWatchModel = new HashMap<String, TableInfo.Column>(7);
        _columnsEpisodeWatchModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeWatchModel.put("connection_id", new TableInfo.Column("connection_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeWatchModel.put("seriesId", new TableInfo.Column("seriesId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeWatchModel.put("episodeId", new TableInfo.Column("episodeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeWatchModel.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeWatchModel.put("isWatch", new TableInfo.Column("isWatch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeWatchModel.put("seasonNum", new TableInfo.Column("seasonNum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEpisodeWatchModel = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysEpisodeWatchModel.add(new TableInfo.ForeignKey("ConnectionInfoModel", "CASCADE", "NO ACTION", Arrays.asList("connection_id"), Arrays.asList("uid")));
        final HashSet<TableInfo.Index> _indicesEpisodeWatchModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEpisodeWatchModel = new TableInfo("EpisodeWatchModel", _columnsEpisodeWatchModel, _foreignKeysEpisodeWatchModel, _indicesEpisodeWatchModel);
        final TableInfo _existingEpisodeWatchModel = TableInfo.read(_db, "EpisodeWatchModel");
        if (!_infoEpisodeWatchModel.equals(_existingEpisodeWatchModel)) {
          return new RoomOpenHelper.ValidationResult(false, "EpisodeWatchModel(brinenia.tv.videoplayer.ui.models.EpisodeWatchModel).\n"
                  + " Expected:\n" + _infoEpisodeWatchModel + "\n"
                  + " Found:\n" + _existingEpisodeWatchModel);
        }
        // Reached only when all thirteen tables matched; a true result lets the open continue.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6cd952ba9ce6b55d1045b07084597185", "70fe0354e1275fbc5e7ad4b2781f1345");
    // Builds the platform configuration from the builder's context and file name, and attaches the
    // RoomOpenHelper callback defined above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory supplied in the builder's configuration decides which helper implementation is
    // used; the delegate above is reached through it.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the thirteen tables that observers can watch. The names must match createAllTables,
  // because the tracker works by table name. Both maps are empty: no FTS shadow tables and no
  // views are defined.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ConnectionInfoModel","VodModel","SeriesModel","LiveChannelModel","EPGModel","HistoryModel","RecordingScheduleModel","LiveChannelModelforsc","ExternalPlayerModel","PluginsModel","XstreamUserInfoModel","AppDesignModel","EpisodeWatchModel");
  }

  // Deletes every row of every table in one transaction while leaving the schema in place. It then
  // checkpoints the log and compacts the file when no outer transaction is open.
  @Override
  public void clearAllTables() {
    // Calling this from the main thread is rejected unless the builder allowed main-thread
    // queries.
    super.assertNotMainThread();
    // Getting the writable handle opens the file if needed, which runs the open callbacks above,
    // foreign keys included.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // LOLLIPOP is API level 21. The check chooses between deferring foreign-key checks and
    // switching them off.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // Uses the database's own transaction methods rather than _db directly, which lets the
      // invalidation tracking see the change.
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // defer_foreign_keys postpones constraint checks until commit and resets when the
        // transaction ends, so it must be set inside it. By commit every table is empty and no
        // reference can be left dangling.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // ConnectionInfoModel goes first. With enforcement on, its cascade already removes the rows
      // of the seven child tables. The explicit deletes below still clear whatever remains, which
      // matters on older versions where enforcement is off, and for EPGModel,
      // LiveChannelModelforsc and the tables without a connection column.
      _db.execSQL("DELETE FROM `ConnectionInfoModel`");
      _db.execSQL("DELETE FROM `VodModel`");
      _db.execSQL("DELETE FROM `SeriesModel`");
      _db.execSQL("DELETE FROM `LiveChannelModel`");
      _db.execSQL("DELETE FROM `EPGModel`");
      _db.execSQL("DELETE FROM `HistoryModel`");
      _db.execSQL("DELETE FROM `RecordingScheduleModel`");
      _db.execSQL("DELETE FROM `LiveChannelModelforsc`");
      _db.execSQL("DELETE FROM `ExternalPlayerModel`");
      _db.execSQL("DELETE FROM `PluginsModel`");
      _db.execSQL("DELETE FROM `XstreamUserInfoModel`");
      _db.execSQL("DELETE FROM `AppDesignModel`");
      _db.execSQL("DELETE FROM `EpisodeWatchModel`");
      // Marks the deletes for commit; if any DELETE throws before this line, the transaction rolls
      // back and the tables keep their rows.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction commits when marked successful and rolls back otherwise. The steps below
      // run in either case.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        // Restores the enforcement switched off before the transaction, matching what onOpen sets
        // for every connection.
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If clearAllTables was called while an outer
      // transaction stays open, the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each of the seventeen DAO interfaces to the converter classes its implementation reports
  // needing. The base class can then check at initialisation that every such converter was
  // supplied on the builder.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(Daos.XstreamUserInfoDao.class, DaosXstreamUserInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(Daos.ConnectionInfoDao.class, DaosConnectionInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(Daos.LiveChannelModelDao.class, DaosLiveChannelModelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(Daos.EPGModelDao.class, DaosEPGModelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(Daos.VodModelDao.class, DaosVodModelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(Daos.SeriesModelDao.class, DaosSeriesModelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(Daos.FavouriteModelDao.class, DaosFavouriteModelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(Daos.ParentLockModelDao.class, DaosParentLockModelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(Daos.ArchivedModelDao.class, DaosArchivedModelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(Daos.HistoryModelDao.class, DaosHistoryModelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(Daos.SearchDao.class, DaosSearchDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(Daos.ExternalPlayerModelDao.class, DaosExternalPlayerModelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(Daos.ReminderScheduleDao.class, DaosReminderScheduleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(Daos.PluginsDao.class, DaosPluginsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(Daos.RecordingScheduleDao.class, DaosRecordingScheduleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(Daos.AppDesignModelDao.class, DaosAppDesignModelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(Daos.SeriesEpisodesWatch.class, DaosSeriesEpisodesWatch_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set because no auto-migration spec classes are needed.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list, so no upgrade step below version 7 is automatic. An older file opens
  // only through migrations added on the builder or through destructive fallback; otherwise the
  // open fails.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Uses double-checked lazy creation. The unlocked read returns the cached instance on every call
  // after the first. Only a caller that sees null takes the lock, and the second null check inside
  // stops two racing callers from each building an instance.
  @Override
  public Daos.XstreamUserInfoDao XstreamUserInfoDao() {
    if (_xstreamUserInfoDao != null) {
      return _xstreamUserInfoDao;
    } else {
      synchronized(this) {
        if(_xstreamUserInfoDao == null) {
          _xstreamUserInfoDao = new DaosXstreamUserInfoDao_Impl(this);
        }
        return _xstreamUserInfoDao;
      }
    }
  }

  // The lock is this database object, shared by every DAO accessor, so first calls to different
  // DAOs wait on one another briefly; later calls never lock.
  @Override
  public Daos.ConnectionInfoDao ConnectionInfoDao() {
    if (_connectionInfoDao != null) {
      return _connectionInfoDao;
    } else {
      synchronized(this) {
        if(_connectionInfoDao == null) {
          _connectionInfoDao = new DaosConnectionInfoDao_Impl(this);
        }
        return _connectionInfoDao;
      }
    }
  }

  // The accessor's name differs from the field and type names, but it follows the same pattern and
  // caches the LiveChannelModelDao implementation.
  @Override
  public Daos.LiveChannelModelDao LiveTVModelDao() {
    if (_liveChannelModelDao != null) {
      return _liveChannelModelDao;
    } else {
      synchronized(this) {
        if(_liveChannelModelDao == null) {
          _liveChannelModelDao = new DaosLiveChannelModelDao_Impl(this);
        }
        return _liveChannelModelDao;
      }
    }
  }

  // The implementation receives this database, so its queries go through the open helper and
  // transactions managed here.
  @Override
  public Daos.EPGModelDao EPGModelDao() {
    if (_ePGModelDao != null) {
      return _ePGModelDao;
    } else {
      synchronized(this) {
        if(_ePGModelDao == null) {
          _ePGModelDao = new DaosEPGModelDao_Impl(this);
        }
        return _ePGModelDao;
      }
    }
  }

  // Returns the cached instance outside the lock. The volatile read guarantees its constructor has
  // finished before another thread can see it.
  @Override
  public Daos.VodModelDao VodModelDao() {
    if (_vodModelDao != null) {
      return _vodModelDao;
    } else {
      synchronized(this) {
        if(_vodModelDao == null) {
          _vodModelDao = new DaosVodModelDao_Impl(this);
        }
        return _vodModelDao;
      }
    }
  }

  // Construction happens at most once per database object. A new AppDatabase_Impl starts with
  // every DAO field null again.
  @Override
  public Daos.SeriesModelDao SeriesModelDao() {
    if (_seriesModelDao != null) {
      return _seriesModelDao;
    } else {
      synchronized(this) {
        if(_seriesModelDao == null) {
          _seriesModelDao = new DaosSeriesModelDao_Impl(this);
        }
        return _seriesModelDao;
      }
    }
  }

  // The lowercase name must match the abstract method it overrides, as @Override enforces.
  @Override
  public Daos.FavouriteModelDao favouriteModelDao() {
    if (_favouriteModelDao != null) {
      return _favouriteModelDao;
    } else {
      synchronized(this) {
        if(_favouriteModelDao == null) {
          _favouriteModelDao = new DaosFavouriteModelDao_Impl(this);
        }
        return _favouriteModelDao;
      }
    }
  }

  // The constructor runs while holding the lock, so slow construction here would stall first calls
  // to every other DAO accessor.
  @Override
  public Daos.ParentLockModelDao parentLockModelDao() {
    if (_parentLockModelDao != null) {
      return _parentLockModelDao;
    } else {
      synchronized(this) {
        if(_parentLockModelDao == null) {
          _parentLockModelDao = new DaosParentLockModelDao_Impl(this);
        }
        return _parentLockModelDao;
      }
    }
  }

  // Returns the value read inside the synchronized block, so a caller that took the lock never
  // receives null.
  @Override
  public Daos.ArchivedModelDao archivedModelDao() {
    if (_archivedModelDao != null) {
      return _archivedModelDao;
    } else {
      synchronized(this) {
        if(_archivedModelDao == null) {
          _archivedModelDao = new DaosArchivedModelDao_Impl(this);
        }
        return _archivedModelDao;
      }
    }
  }

  // Every caller receives the same object, so any state it keeps is shared by all of them.
  @Override
  public Daos.HistoryModelDao historyModelDao() {
    if (_historyModelDao != null) {
      return _historyModelDao;
    } else {
      synchronized(this) {
        if(_historyModelDao == null) {
          _historyModelDao = new DaosHistoryModelDao_Impl(this);
        }
        return _historyModelDao;
      }
    }
  }

  // Same lazy pattern; after the first call no synchronisation cost remains on this path.
  @Override
  public Daos.SearchDao searchDao() {
    if (_searchDao != null) {
      return _searchDao;
    } else {
      synchronized(this) {
        if(_searchDao == null) {
          _searchDao = new DaosSearchDao_Impl(this);
        }
        return _searchDao;
      }
    }
  }

  // The object returned here is built by the implementation class whose converters
  // getRequiredTypeConverters lists under ExternalPlayerModelDao.
  @Override
  public Daos.ExternalPlayerModelDao externalPlayerModelDao() {
    if (_externalPlayerModelDao != null) {
      return _externalPlayerModelDao;
    } else {
      synchronized(this) {
        if(_externalPlayerModelDao == null) {
          _externalPlayerModelDao = new DaosExternalPlayerModelDao_Impl(this);
        }
        return _externalPlayerModelDao;
      }
    }
  }

  // Built once and cached like the others.
  @Override
  public Daos.ReminderScheduleDao reminderScheduleDao() {
    if (_reminderScheduleDao != null) {
      return _reminderScheduleDao;
    } else {
      synchronized(this) {
        if(_reminderScheduleDao == null) {
          _reminderScheduleDao = new DaosReminderScheduleDao_Impl(this);
        }
        return _reminderScheduleDao;
      }
    }
  }

  // Same check-lock-recheck sequence as the accessors above.
  @Override
  public Daos.PluginsDao pluginsDao() {
    if (_pluginsDao != null) {
      return _pluginsDao;
    } else {
      synchronized(this) {
        if(_pluginsDao == null) {
          _pluginsDao = new DaosPluginsDao_Impl(this);
        }
        return _pluginsDao;
      }
    }
  }

  // Returns the cached instance on every call after the first.
  @Override
  public Daos.RecordingScheduleDao recordingScheduleDao() {
    if (_recordingScheduleDao != null) {
      return _recordingScheduleDao;
    } else {
      synchronized(this) {
        if(_recordingScheduleDao == null) {
          _recordingScheduleDao = new DaosRecordingScheduleDao_Impl(this);
        }
        return _recordingScheduleDao;
      }
    }
  }

  // Built once per database object and shared.
  @Override
  public Daos.AppDesignModelDao appDesignModelDao() {
    if (_appDesignModelDao != null) {
      return _appDesignModelDao;
    } else {
      synchronized(this) {
        if(_appDesignModelDao == null) {
          _appDesignModelDao = new DaosAppDesignModelDao_Impl(this);
        }
        return _appDesignModelDao;
      }
    }
  }

  // The interface name carries no Dao suffix, but the accessor follows the same lazy pattern and
  // caches its implementation in the last field declared above.
  @Override
  public Daos.SeriesEpisodesWatch seriesEpisodesWatch() {
    if (_seriesEpisodesWatch != null) {
      return _seriesEpisodesWatch;
    } else {
      synchronized(this) {
        if(_seriesEpisodesWatch == null) {
          _seriesEpisodesWatch = new DaosSeriesEpisodesWatch_Impl(this);
        }
        return _seriesEpisodesWatch;
      }
    }
  }

}
