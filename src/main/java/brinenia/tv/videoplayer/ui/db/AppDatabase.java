package brinenia.tv.videoplayer.ui.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The app's one Room database. Room.databaseBuilder finds the generated AppDatabase_Impl by name,
 * which holds the schema (version 7) and creates the DAOs declared here.
 */
public abstract class AppDatabase extends RoomDatabase {

    private static final String DATABASE_NAME = "app_database";

    private static volatile AppDatabase instance;

    /**
     * Opens the database once per process and hands out the same instance afterwards. The screens
     * call DatabaseRoom from worker threads and from the main thread alike, so main-thread queries
     * are allowed. A file from another schema version is dropped and rebuilt, since no migrations
     * are kept.
     */
    public static AppDatabase getAppDatabase(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME)
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract Daos.XstreamUserInfoDao XstreamUserInfoDao();

    public abstract Daos.ConnectionInfoDao ConnectionInfoDao();

    public abstract Daos.LiveChannelModelDao LiveTVModelDao();

    public abstract Daos.EPGModelDao EPGModelDao();

    public abstract Daos.VodModelDao VodModelDao();

    public abstract Daos.SeriesModelDao SeriesModelDao();

    public abstract Daos.FavouriteModelDao favouriteModelDao();

    public abstract Daos.ParentLockModelDao parentLockModelDao();

    public abstract Daos.ArchivedModelDao archivedModelDao();

    public abstract Daos.HistoryModelDao historyModelDao();

    public abstract Daos.SearchDao searchDao();

    public abstract Daos.ExternalPlayerModelDao externalPlayerModelDao();

    public abstract Daos.ReminderScheduleDao reminderScheduleDao();

    public abstract Daos.PluginsDao pluginsDao();

    public abstract Daos.RecordingScheduleDao recordingScheduleDao();

    public abstract Daos.AppDesignModelDao appDesignModelDao();

    public abstract Daos.SeriesEpisodesWatch seriesEpisodesWatch();
}
