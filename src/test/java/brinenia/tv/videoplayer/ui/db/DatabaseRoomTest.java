/*
 * Tests DatabaseRoom on a Robolectric application, with every test starting from one saved
 * connection whose id is looked up by its friendly name and URL. The factory helpers stamp that id
 * onto the channels, films, series, history and programme rows they build, so all test data
 * belongs to the one connection. The tests cover saving a connection and its update times,
 * category lists with per-category counts, search across live, film and series rows, parental
 * locks, favourites, history order, the programme running now and the watched flag on episodes.
 * After each test the singleton database is closed and cleared through reflection.
 */
package brinenia.tv.videoplayer.ui.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import brinenia.tv.videoplayer.ui.models.BaseModel;
import brinenia.tv.videoplayer.ui.models.ConnectionInfoModel;
import brinenia.tv.videoplayer.ui.models.EPGModel;
import brinenia.tv.videoplayer.ui.models.EpisodeWatchModel;
import brinenia.tv.videoplayer.ui.models.HistoryModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelWithEpgModel;
import brinenia.tv.videoplayer.ui.models.SeriesModel;
import brinenia.tv.videoplayer.ui.models.VodModel;

/** The database as the screens use it: through DatabaseRoom, on one saved connection. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseRoomTest {
    private DatabaseRoom db;
    /**
     * Set in saveConnection before each test and read by the instance factory helpers, so those
     * helpers only give correct rows once setup has run.
     */
    private long uid;

    @Before
    public void saveConnection() {
        db = DatabaseRoom.with(RuntimeEnvironment.getApplication());
        db.addConnection(connection());
        // The name and URL must match the values set in connection(), or the lookup would not find
        // the saved row.
        uid = db.getConnectionId("Home", "http://host:8080");
    }

    /** The database is a process-wide singleton; each test starts on a fresh one. */
    @After
    public void closeDatabase() throws Exception {
        // The field is private and static, so reflection is the only way to reach it. The database
        // is closed before the field is cleared so the old one is released, and the next
        // DatabaseRoom.with can then build a new one.
        Field instance = AppDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        ((AppDatabase) instance.get(null)).close();
        instance.set(null, null);
    }

    @Test
    public void connectionIsSavedOnceAndGetsItsUpdateTimes() {
        // Saving the same name and URL a second time must still leave a single row, as the size
        // check below shows.
        db.addConnection(connection());
        // Each update time gets a distinct value (111, 222, 333), so a method writing the wrong
        // column would fail its own assertion.
        db.updateLastUpdateTime(111L, uid);
        db.updateLastVodUpdateTime(222L, uid);
        db.updateLastSeriesUpdateTime(333L, uid);

        List<ConnectionInfoModel> all = db.getAllConnections();
        assertEquals(1, all.size());
        ConnectionInfoModel saved = all.get(0);
        assertEquals(uid, saved.getUid());
        assertEquals("user", saved.getUsername());
        assertEquals("portal", saved.getType());
        assertEquals(111L, saved.getLast_live_updated_time());
        assertEquals(222L, saved.getLast_vod_updated_time());
        assertEquals(333L, saved.getLast_series_updated_time());
    }

    @Test
    public void liveChannelsAreListedPerCategoryAndFoundBySearch() {
        // Two channels go in category 10 "News" and one in 20 "Sports". The film and series added
        // next also contain "sport", so the search reaches all three kinds of row.
        db.updateLiveTVChanel(Arrays.asList(channel("BBC News", "1", "10", "News", 1),
                channel("CNN", "2", "10", "News", 1), channel("Sport One", "3", "20", "Sports", 2)), uid);
        db.insertVod(Arrays.asList(vod("Sport Movie", "7", "30", "Action")));
        db.insertSeries(Arrays.asList(series("Sportsmen", "9", "40", "Drama")));

        List<LiveChannelModel> categories = db.getLiveCategoryList(uid, true, "live");
        // Two built-in entries, "All" and "Favourites", come before the real categories when true
        // is passed.
        assertEquals(Arrays.asList("All", "Favourites", "News", "Sports"), categoryNames(categories));
        // All counts every channel (3), Favourites is 0 because nothing is marked yet, and News
        // has 2 channels and Sports 1.
        assertEquals(Arrays.asList(3, 0, 2, 1), counts(categories));
        assertEquals(Arrays.asList("BBC News", "CNN"), channelNames(db.getLiveTVChannelListWithEpgByGroupName(uid, "News")));
        assertEquals(3, db.getLiveTVChannelListWithEpgByGroupName(uid, "All").size());

        // A lower-case "sport" matches "Sport One", "Sport Movie" and "Sportsmen", so matching
        // ignores case. The results list the live channel, then the film, then the series.
        List<BaseModel> found = db.getAllSearchData(uid, "sport");
        assertEquals(3, found.size());
        assertEquals("Sport One", ((LiveChannelWithEpgModel) found.get(0)).liveTVModel.getName());
        assertEquals("Sport Movie", ((VodModel) found.get(1)).getName());
        assertEquals("Sportsmen", ((SeriesModel) found.get(2)).getName());
    }

    @Test
    public void seriesAreListedPerCategoryAndLockedPerCategory() {
        // Alpha and Beta fall in category 40 "Drama" and Gamma in 50 "Comedy". series() also
        // parses each id into the default category index.
        db.insertSeries(Arrays.asList(series("Alpha", "1", "40", "Drama"), series("Beta", "2", "40", "Drama"),
                series("Gamma", "3", "50", "Comedy")));
        // This locks the Comedy category (50) for this connection.
        db.updateParentalControlSeries(uid, "50", true);

        List<SeriesModel> categories = db.getAllSeriesCategoryList(uid, true);
        // With true, the locked Comedy category is still listed, after All and Favourites.
        assertEquals(Arrays.asList("All", "Favourites", "Drama", "Comedy"), seriesCategoryNames(categories));
        assertEquals(2, categories.get(2).getChannel_count_per_group());
        // This variant with false leaves out the built-in entries and hides the locked Comedy
        // category, so only Drama remains.
        assertEquals(Arrays.asList("Drama"), seriesCategoryNames(db.getAllSeriesCategoryListwithparenthidewitharchivehide(uid, false)));
        assertEquals(2, db.getSeriesListByCategory(uid, "40").size());
        assertEquals("Gamma", db.getsingleSeries("3").getName());
        // With an empty second argument, the list holds just the one series in the locked
        // category.
        List<BaseModel> locked = db.getAllParentlocked(uid, "");
        assertEquals(1, locked.size());
        assertEquals("Gamma", ((SeriesModel) locked.get(0)).getName());
    }

    @Test
    public void favouritesAreSetAndListed() {
        db.updateLiveTVChanel(Arrays.asList(channel("BBC News", "1", "10", "News", 1)), uid);
        db.insertVod(Arrays.asList(vod("Film", "7", "30", "Action"), vod("Other", "8", "30", "Action")));
        db.insertSeries(Arrays.asList(series("Show", "9", "40", "Drama")));

        // One row of each kind is marked as a favourite. Film "Other" (id 8) is left unmarked, so
        // only three rows should come back.
        db.updateFavouriteLiveChannels(uid, "1", true);
        db.updateFavouriteVod(uid, "7", true);
        db.updateFavouriteSeries(uid, "9", true);

        List<BaseModel> favourites = db.getAllFavourites(uid);
        // Favourites come back as live channel, then film, then series.
        assertEquals(3, favourites.size());
        assertEquals("BBC News", ((LiveChannelWithEpgModel) favourites.get(0)).liveTVModel.getName());
        assertEquals("Film", ((VodModel) favourites.get(1)).getName());
        assertEquals("Show", ((SeriesModel) favourites.get(2)).getName());
        // Index 1 is the built-in Favourites category, which now counts the one favourite series.
        assertEquals(1, db.getAllSeriesCategoryList(uid, true).get(1).getChannel_count_per_group());

        db.updateFavouriteSeries(uid, "9", false);
        // Passing "Favourites" as the category gives the favourite series, which is empty once the
        // flag is cleared.
        assertTrue(db.getSeriesListByCategory(uid, "Favourites").isEmpty());
    }

    @Test
    public void historyKeepsOneEntryPerStreamNewestFirst() {
        db.insertVod(Arrays.asList(vod("Film", "7", "30", "Action")));
        db.insertSeries(Arrays.asList(series("Show", "9", "40", "Drama")));

        db.insertHistory(uid, history("7", "movie"));
        db.insertHistory(uid, history("9", "series"));
        // Stream 7 is added again after 9. The asserts show it still appears only once and moves
        // back to the top.
        db.insertHistory(uid, history("7", "movie"));

        List<BaseModel> history = db.getAllHistoryData(uid);
        assertEquals(2, history.size());
        // The "movie" entry comes back as a VodModel and the "series" entry as a SeriesModel, each
        // joined to the row with its stream id.
        assertEquals("Film", ((VodModel) history.get(0)).getName());
        assertEquals("Show", ((SeriesModel) history.get(1)).getName());
    }

    @Test
    public void currentProgrammeIsTheOneRunningNow() {
        long now = System.currentTimeMillis();
        long hour = 3600_000L;
        // Three back-to-back one-hour slots: Before ends one hour ago, Now runs from one hour ago
        // to one hour ahead, and Next follows it. So only Now covers the current time.
        db.addEpg(new ArrayList<>(Arrays.asList(programme("Before", now - 2 * hour, now - hour),
                programme("Now", now - hour, now + hour), programme("Next", now + hour, now + 2 * hour))));

        assertEquals("Now", db.getCurrentEPGData("bbc.uk").getProgramme_title());
        List<EPGModel> fromNow = db.getEPGDataFromCurrent("bbc.uk");
        // The list holds Now and Next; the programme that has already ended is left out.
        assertEquals(2, fromNow.size());
        assertEquals("Next", fromNow.get(1).getProgramme_title());
        // A channel with no programmes gives null, not an error.
        assertNull(db.getCurrentEPGData("other.uk"));
    }

    @Test
    public void episodeIsMarkedWatched() {
        EpisodeWatchModel episode = new EpisodeWatchModel();
        episode.setConnection_id(uid);
        episode.setSeriesId("9");
        episode.setEpisodeId("901");
        db.insertEpisodeWatchData(episode);

        // The row must exist before this update, since the update sets the flag on the saved
        // episode.
        db.updateEpisodesWatchModel(true, uid, "9", "901");

        assertTrue(db.getAllWatchEpisodesList(uid, "9", "901").isWatch());
        // Looking up an episode that was never saved gives null.
        assertNull(db.getAllWatchEpisodesList(uid, "9", "902"));
    }

    private static ConnectionInfoModel connection() {
        ConnectionInfoModel model = new ConnectionInfoModel();
        model.setFriendly_name("Home");
        model.setDomain_url("http://host:8080");
        model.setUsername("user");
        model.setPassword("pass");
        model.setType("portal");
        return model;
    }

    /**
     * Every channel gets the EPG id "bbc.uk", the same one programme() uses.
     */
    private LiveChannelModel channel(String name, String streamId, String categoryId, String categoryName, int index) {
        LiveChannelModel model = new LiveChannelModel();
        model.setConnection_id(uid);
        model.setName(name);
        model.setStream_id(streamId);
        model.setStream_type("live");
        model.setCategory_id(categoryId);
        model.setCategory_name(categoryName);
        model.setDefault_category_index(index);
        model.setEpg_channel_id("bbc.uk");
        return model;
    }

    private VodModel vod(String name, String streamId, String categoryId, String categoryName) {
        VodModel model = new VodModel();
        model.setConnection_id(uid);
        model.setName(name);
        model.setStream_id(streamId);
        model.setCategory_id(categoryId);
        model.setCategory_name(categoryName);
        return model;
    }

    private SeriesModel series(String name, String seriesId, String categoryId, String categoryName) {
        SeriesModel model = new SeriesModel();
        model.setConnection_id(uid);
        model.setName(name);
        model.setSeries_id(seriesId);
        model.setCategory_id(categoryId);
        model.setCategory_name(categoryName);
        // Category ids passed here must be numeric strings, or parseInt throws
        // NumberFormatException.
        model.setDefault_category_index(Integer.parseInt(categoryId));
        return model;
    }

    private HistoryModel history(String streamId, String type) {
        HistoryModel model = new HistoryModel();
        model.setConnection_id(uid);
        model.setStream_id(streamId);
        model.setStream_type(type);
        return model;
    }

    private EPGModel programme(String title, long start, long end) {
        EPGModel model = new EPGModel();
        model.setConnection_id(uid);
        model.setEpg_channel_id("bbc.uk");
        model.setProgramme_title(title);
        model.setStart_time(start);
        model.setEnd_time(end);
        return model;
    }

    private static List<String> categoryNames(List<LiveChannelModel> list) {
        List<String> names = new ArrayList<>();
        for (LiveChannelModel model : list) names.add(model.getCategory_name());
        return names;
    }

    private static List<Integer> counts(List<LiveChannelModel> list) {
        List<Integer> counts = new ArrayList<>();
        for (LiveChannelModel model : list) counts.add(model.getChannel_count_per_group());
        return counts;
    }

    private static List<String> seriesCategoryNames(List<SeriesModel> list) {
        List<String> names = new ArrayList<>();
        for (SeriesModel model : list) names.add(model.getCategory_name());
        return names;
    }

    /**
     * The channel name sits in the nested liveTVModel of each row joined with its EPG.
     */
    private static List<String> channelNames(List<LiveChannelWithEpgModel> list) {
        List<String> names = new ArrayList<>();
        for (LiveChannelWithEpgModel model : list) names.add(model.liveTVModel.getName());
        return names;
    }
}
