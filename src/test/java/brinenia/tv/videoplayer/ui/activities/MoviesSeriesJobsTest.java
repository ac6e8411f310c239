/*
 * Drives the app through Robolectric from the splash screen to the dashboard and then into the
 * Movies or Series category screen, and checks the rows, the details, playback hand-off, sorting,
 * archive, parental lock and refresh against the stub server and the Room database. Each test
 * starts the stubs and stores one connection, then walks the screens with the helpers at the
 * bottom. Those helpers find list items by their visible text, force layout so each item has a
 * bound holder, and click the first view that has a listener. Test state passes through AppDriver,
 * the shared preferences manager and DatabaseRoom.
 */
package brinenia.tv.videoplayer.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.epic.tv.player.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import brinenia.tv.videoplayer.AppDriver;
import brinenia.tv.videoplayer.MyApplication;
import brinenia.tv.videoplayer.common.CommonMethods;
import brinenia.tv.videoplayer.ui.db.DatabaseRoom;
import brinenia.tv.videoplayer.ui.models.BaseModel;
import brinenia.tv.videoplayer.ui.models.ConnectionInfoModel;
import brinenia.tv.videoplayer.ui.models.PlayerModel;
import brinenia.tv.videoplayer.ui.models.SeriesModel;
import brinenia.tv.videoplayer.ui.models.VodModel;

/** Movies and series browsing from the dashboard: categories, rows, preview, details, play, see more, sort, archive, lock, refresh, trailer. */
@RunWith(RobolectricTestRunner.class)
public class MoviesSeriesJobsTest {
    /**
     * Shared driver: it starts the stubs, launches screens, and returns the screen in front from
     * settle; stubBase is the prefix of every media URL the tests expect.
     */
    private AppDriver app;
    /**
     * The connection stored before each test; its uid is the key for every database query here.
     */
    private ConnectionInfoModel connection;

    /**
     * Runs before each test, so each test begins with fresh stubs and one stored demo connection.
     */
    @Before
    public void start() throws Exception {
        app = new AppDriver().startStubs();
        connection = app.storeConnection("demo", "demo123");
    }

    /**
     * Opening Movies is expected to store all 15 movies, split 2 + 2 + 1 + 10 over Action, Comedy,
     * Documentary and Family. Row titles have no space before the count, as in "Action( 2 )",
     * while panel entries have one, as in "Comedy ( 2 )". After a panel click the panel is
     * expected to hide (GONE) and the grid to keep only that row.
     */
    @Test
    public void moviesMenuDownloadsCategoriesIntoRowsAndCategoryClickShowsOnlyIt() throws Exception {
        Activity categories = open("Movies");

        assertEquals(15, db().getAllVod(connection.getUid(), false).size());
        Map<String, List<String>> rows = rows(categories);
        assertEquals(Arrays.asList("The Last Signal", "Harbour Run"), rows.get("Action( 2 )"));
        assertEquals(Arrays.asList("Uncle Gus Moves In", "The Wrong Wedding"), rows.get("Comedy( 2 )"));
        assertEquals(Arrays.asList("Deep Blue Planet"), rows.get("Documentary( 1 )"));

        RecyclerView panel = openPanel(categories);
        click(panel, position(panel, "Comedy ( 2 )"));
        app.settle(1000, 20000);

        assertEquals(View.GONE, categories.findViewById(R.id.ll_cat).getVisibility());
        assertEquals(List.of("Comedy( 2 )"), new ArrayList<>(rows(categories).keySet()));
    }

    /**
     * The same flow for Series: each fixture category has one series, and a panel click narrows
     * the grid to that one row.
     */
    @Test
    public void seriesMenuDownloadsSeriesIntoRows() throws Exception {
        Activity categories = open("Series");

        Map<String, List<String>> rows = rows(categories);
        assertEquals(Arrays.asList("Station Eleven Street"), rows.get("Drama( 1 )"));
        assertEquals(Arrays.asList("Pixel Pals"), rows.get("Animation( 1 )"));

        RecyclerView panel = openPanel(categories);
        click(panel, position(panel, "Animation ( 1 )"));
        app.settle(1000, 20000);
        assertEquals(List.of("Animation( 1 )"), new ArrayList<>(rows(categories).keySet()));
    }

    /**
     * Card 1 of the Comedy row is "The Wrong Wedding". The main looper is idled 1100 ms so that
     * callbacks posted with a delay after the focus change run, and settle then lets the server
     * reply fill the header fields.
     */
    @Test
    public void focusRestingOnMovieShowsItsServerDetails() throws Exception {
        Activity categories = open("Movies");
        RecyclerView cards = cards(categories, "Comedy( 2 )");
        holder(cards, 1).itemView.requestFocus();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        app.settle(1000, 20000);

        assertEquals("The Wrong Wedding", ((TextView) categories.findViewById(R.id.txtname)).getText().toString());
        assertEquals("A guest turns up at the wrong wedding and stays.", ((TextView) categories.findViewById(R.id.txtdiscription)).getText().toString());
    }

    /**
     * The series version of the focus check; card 0 is the only card in the Animation row.
     */
    @Test
    public void focusRestingOnSeriesShowsItsServerDetails() throws Exception {
        Activity categories = open("Series");
        holder(cards(categories, "Animation( 1 )"), 0).itemView.requestFocus();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        app.settle(1000, 20000);

        assertEquals("Pixel Pals", ((TextView) categories.findViewById(R.id.txtname)).getText().toString());
        assertEquals("Two small robots explore a big house.", ((TextView) categories.findViewById(R.id.txtdiscription)).getText().toString());
    }

    /**
     * Action card 1 is "Harbour Run". Its URL ends in stream id 1002, which is also the single
     * history entry, so one play is expected to write exactly one history record.
     */
    @Test
    public void movieDetailsPlayStartsBuiltInPlayerWithMovieUrlAndRecordsHistory() throws Exception {
        Activity details = details("Action( 2 )", 1);
        assertEquals("Two couriers race across a city of bridges.", ((TextView) details.findViewById(R.id.txtdiscription)).getText().toString());

        details.findViewById(R.id.txt_playnow).performClick();
        Activity player = app.settle(1500, 20000);

        assertEquals(VideoPlayerActivity.class, player.getClass());
        PlayerModel played = player.getIntent().getParcelableExtra("player_model");
        assertEquals(app.stubBase + "/movie/demo/demo123/1002.mkv", played.getMedia_url());
        List<BaseModel> history = db().getAllHistoryData(connection.getUid());
        assertEquals(1, history.size());
        assertEquals("1002", ((VodModel) history.get(0)).getStream_id());
    }

    /**
     * Season index 1 is "Season 2" and episode index 1 in it is "Storm", the episode with id 30012
     * and an .mp4 extension. The check covers the watched flag in the database for series 2001,
     * the watched icon on that same row after it is laid out again, and the series at the head of
     * history.
     */
    @Test
    public void seriesDetailsSeasonEpisodePlaysEpisodeUrlAndMarksItWatched() throws Exception {
        Activity details = details("Drama( 1 )", 0);
        RecyclerView seasons = details.findViewById(R.id.rvcatlist);
        assertEquals(Arrays.asList("Season 1", "Season 2"), names(seasons));
        click(seasons, 1);
        app.settle(1000, 20000);
        RecyclerView episodes = details.findViewById(R.id.rvepisodes);
        assertEquals(Arrays.asList("Station Eleven Street - S02E01 - Return", "Station Eleven Street - S02E02 - Storm"), names(episodes));
        click(episodes, 1);
        Activity player = app.settle(1500, 20000);

        assertEquals(VideoPlayerActivity.class, player.getClass());
        PlayerModel played = player.getIntent().getParcelableExtra("player_model");
        assertEquals(app.stubBase + "/series/demo/demo123/30012.mp4", played.getMedia_url());
        assertTrue(db().getEpisodesWatchModelById(connection.getUid(), "2001", "30012").isWatch());
        assertEquals(View.VISIBLE, holder(episodes, 1).itemView.findViewById(R.id.img_watch_episode).getVisibility());
        assertEquals("2001", ((SeriesModel) db().getAllHistoryData(connection.getUid()).get(0)).getSeries_id());
    }

    /**
     * Play now on a series opens SeasonsActivity with one card row per season: three episodes in
     * Season 1 and two in Season 2.
     */
    @Test
    public void seasonsScreenListsEpisodesPerSeasonAndPlaysOneAfterAnother() throws Exception {
        Activity details = details("Drama( 1 )", 0);
        details.findViewById(R.id.txt_playnow).performClick();
        Activity seasons = app.settle(1500, 20000);
        assertEquals(SeasonsActivity.class, seasons.getClass());
        RecyclerView season1 = cards(seasons.findViewById(R.id.vg_seasonsepisodes), "Season 1");
        List<String> episodes = Arrays.asList("Station Eleven Street - S01E01 - Moving Day", "Station Eleven Street - S01E02 - The Fence", "Station Eleven Street - S01E03 - Street Party");
        assertEquals(episodes, names(season1));
        assertEquals(2, names(cards(seasons.findViewById(R.id.vg_seasonsepisodes), "Season 2")).size());

        // The first episode's player is finished so the seasons screen is in front again for the
        // second click. Then the episode list is expected to be unchanged, the shared episode list
        // to hold Season 1's three entries, and episode 30001 to be marked watched from the first
        // play.
        click(season1, 0);
        app.settle(1500, 20000).finish();
        click(season1, 1);
        Activity player = app.settle(1500, 20000);

        assertEquals(app.stubBase + "/series/demo/demo123/30002.mkv", ((PlayerModel) player.getIntent().getParcelableExtra("player_model")).getMedia_url());
        assertEquals(episodes, names(season1));
        assertEquals(3, CommonMethods.getEpisodeList().size());
        assertTrue(db().getEpisodesWatchModelById(connection.getUid(), "2001", "30001").isWatch());
    }

    /**
     * Checks that details still load while another task sits ahead of them on AsyncTask's serial
     * executor.
     */
    @Test
    public void detailsLoadWhileAnotherSerialTaskIsStillQueued() throws Exception {
        Activity categories = open("Movies");
        CountDownLatch busy = new CountDownLatch(1);
        // This runnable takes the single serial executor thread and waits up to 60 s on the latch,
        // so any AsyncTask started with execute() queues behind it.
        AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            try {
                busy.await(60, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
        });
        try {
            click(cards(categories, "Action( 2 )"), 1);
            // Waits up to 40000 ms for the details screen to show its main layout, which it can
            // only do if its loading does not need the serial queue.
            assertTrue(app.await(() -> app.current() instanceof MoviesSeriesDetailsActivity
                    && app.current().findViewById(R.id.llmainlayout).getVisibility() == View.VISIBLE, 40000));
            assertEquals("Two couriers race across a city of bridges.", ((TextView) app.current().findViewById(R.id.txtdiscription)).getText().toString());
        } finally {
            // Runs even if an assertion fails, so the blocked serial thread is freed and cannot
            // stall later tests.
            busy.countDown();
        }
    }

    /**
     * Movies keep the built-in player, while series go to the package set here. Each episode click
     * is then expected to start an external intent, not VideoPlayerActivity.
     */
    @Test
    public void episodesOpenInTheSeriesPlayerFromDetailsAndFromSeasons() throws Exception {
        MyApplication.getInstance().getPrefManager().setPlayerForMovie(brinenia.tv.videoplayer.utils.Config.SETTINGS_DEFAULT_PLAYER);
        MyApplication.getInstance().getPrefManager().setPlayerForSeries("org.videolan.vlc");
        Activity details = details("Drama( 1 )", 0);
        click(details.findViewById(R.id.rvcatlist), 0);
        app.settle(1000, 20000);
        click(details.findViewById(R.id.rvepisodes), 0);
        // getNextStartedActivity takes started intents from the application's queue in order, so
        // this reads the hand-off from the details screen before the seasons screen adds its own.
        Intent handOff = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("org.videolan.vlc", handOff.getPackage());
        assertEquals(app.stubBase + "/series/demo/demo123/30001.mkv", handOff.getDataString());

        details.findViewById(R.id.txt_playnow).performClick();
        Activity seasons = app.settle(1500, 20000);
        assertEquals(SeasonsActivity.class, seasons.getClass());
        // Season 2 card 1 is episode 30012, the same .mp4 that the details flow plays in the other
        // test.
        click(cards(seasons.findViewById(R.id.vg_seasonsepisodes), "Season 2"), 1);
        handOff = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("org.videolan.vlc", handOff.getPackage());
        assertEquals(app.stubBase + "/series/demo/demo123/30012.mp4", handOff.getDataString());
    }

    /**
     * Uses a landscape 960x540 dp xhdpi screen. Adding Harbour Run to favourites and going back is
     * expected to rebuild the category grid with a one-card Favourites row.
     */
    @Test
    @Config(qualifiers = "w960dp-h540dp-land-xhdpi")
    public void addedFavouriteShowsInFavouritesRowOnComingBack() throws Exception {
        Activity details = details("Action( 2 )", 1);
        details.findViewById(R.id.txtadd_removefavorite).performClick();
        app.settle(1000, 20000);
        details.onBackPressed();
        Activity categories = app.settle(1000, 20000);

        assertEquals(CategoriesActivity.class, categories.getClass());
        assertEquals(List.of("Harbour Run"), rows(categories).get("Favourites( 1 )"));
    }

    /**
     * The same path as the test above. It then checks that none of the dialogs shown during the
     * run is a ProgressDialog that is still showing once the rows are rebuilt.
     */
    @Test
    @Config(qualifiers = "w960dp-h540dp-land-xhdpi")
    public void rowsRebuiltAfterAFavouriteLeaveNoSpinnerOverTheScreen() throws Exception {
        Activity details = details("Action( 2 )", 1);
        details.findViewById(R.id.txtadd_removefavorite).performClick();
        app.settle(1000, 20000);
        details.onBackPressed();
        Activity categories = app.settle(1000, 20000);
        assertEquals(List.of("Harbour Run"), rows(categories).get("Favourites( 1 )"));

        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
    }

    /**
     * The Family row holds 10 movies but its adapter counts 11, because a "More 10 Movies" tile
     * follows the cards. The see-more list shows all 10 movies.
     */
    @Test
    public void moreTileOpensSeeMoreWithWholeCategoryAndItsSearchFilters() throws Exception {
        Activity categories = open("Movies");
        RecyclerView family = cards(categories, "Family( 10 )");
        assertEquals(11, family.getAdapter().getItemCount());
        click(family, position(family, "More 10 Movies"));
        Activity seeMore = app.settle(1500, 20000);
        assertEquals(SeeMoreActivity.class, seeMore.getClass());
        RecyclerView list = seeMore.findViewById(R.id.rvcatlist);
        assertEquals(10, names(list).size());

        ((TextView) seeMore.findViewById(R.id.et_search)).setText("kite");
        // Idles 2100 ms after typing so that a delayed search posted on the main looper runs. Only
        // "The Lost Kite" is expected to match "kite".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(List.of("The Lost Kite"), names(list));
        click(list, 0);
        Activity details = app.settle(1500, 20000);
        assertEquals(MoviesSeriesDetailsActivity.class, details.getClass());
        assertEquals("The Lost Kite", ((TextView) details.findViewById(R.id.txtname)).getText().toString());
    }

    /**
     * Comedy card 0 has a YouTube id on the server. The check is made on the last activity
     * AppDriver recorded as reached, because the trailer screen may not be the one settle returns.
     */
    @Test
    public void trailerButtonOpensTrailerScreenWithTheMoviesYoutubeId() throws Exception {
        Activity details = details("Comedy( 2 )", 0);
        details.findViewById(R.id.txtwatchtrailor).performClick();
        app.settle(1000, 10000);

        assertTrue(app.reached.get(app.reached.size() - 1) instanceof TrailerActivity);
        assertEquals("gUsTrailr03", app.reached.get(app.reached.size() - 1).getIntent().getStringExtra("youtube_id"));
    }

    /**
     * Action card 0 has no trailer, so the click is expected to show the cannot-play toast and
     * never reach TrailerActivity.
     */
    @Test
    public void movieWithoutTrailerSaysItCannotPlay() throws Exception {
        Activity details = details("Action( 2 )", 0);
        details.findViewById(R.id.txtwatchtrailor).performClick();
        app.settle(500, 5000);

        assertEquals(details.getString(R.string.str_can_not_play), ShadowToast.getTextOfLatestToast());
        assertTrue(app.reached.stream().noneMatch(a -> a instanceof TrailerActivity));
    }

    /**
     * Two separate settings entries: one sorts the titles inside each row, the other sorts the
     * categories in the panel. Each choice is checked through the number stored in preferences and
     * through the order shown on screen.
     */
    @Test
    public void settingsSortOrdersTitlesInRowsAndCategoriesInPanel() throws Exception {
        Activity categories = open("Movies");

        settingsEntry(categories, R.id.linear_sortby_movie);
        chooseSort(R.id.ll_az);
        app.settle(1000, 20000);
        assertEquals(3, MyApplication.getInstance().getPrefManager().getMoviesListSortby());
        assertEquals(Arrays.asList("Harbour Run", "The Last Signal"), rows(categories).get("Action( 2 )"));
        assertEquals(Arrays.asList("The Wrong Wedding", "Uncle Gus Moves In"), rows(categories).get("Comedy( 2 )"));

        settingsEntry(categories, R.id.linear_sortby);
        chooseSort(R.id.ll_za);
        app.settle(1000, 20000);
        assertEquals(4, MyApplication.getInstance().getPrefManager().getMoviessortby());
        // Under Z-A the All and Favourites entries stay first, with counts 15 and 0. The four real
        // categories follow in reverse order: Family, Documentary, Comedy, Action.
        RecyclerView panel = categories.findViewById(R.id.rvcategory);
        assertEquals(View.VISIBLE, categories.findViewById(R.id.ll_cat).getVisibility());
        assertEquals(Arrays.asList("All ( 15 )", "Favourites ( 0 )", "Family ( 10 )", "Documentary ( 1 )", "Comedy ( 2 )", "Action ( 2 )"), texts(panel));
    }

    /**
     * Long-clicking a panel entry opens a popup menu. Archiving is expected to set the archive
     * flag on the movies of category 11 and to remove Comedy from the panel until the show-archive
     * setting is toggled.
     */
    @Test
    public void archivedCategoryLeavesPanelUntilArchiveIsShown() throws Exception {
        Activity categories = open("Movies");
        RecyclerView panel = openPanel(categories);
        assertTrue(clickable(holder(panel, position(panel, "Comedy ( 2 )")).itemView).performLongClick());
        RecyclerView menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recycler_popup);
        click(menu, position(menu, categories.getString(R.string.str_addarchive)));
        app.settle(1000, 20000);

        assertEquals(categories.getString(R.string.str_archived_successfully), ShadowToast.getTextOfLatestToast());
        assertTrue(db().getVodListByCategory(connection.getUid(), "11").get(0).isArchive());
        assertTrue(texts(panel).stream().noneMatch(t -> t.startsWith("Comedy")));

        settingsEntry(categories, R.id.linear_showhiearchive);
        app.settle(1000, 20000);
        assertTrue(texts(panel).contains("Comedy ( 2 )"));
    }

    /**
     * Sets PIN 1234 and opens Movies once so the content is stored. It then locks category 12 in
     * the database and reopens Movies from the dashboard, which is still in front after the
     * finish, so no second splash launch is needed.
     */
    @Test
    public void lockedCategoryOpensOnlyWithParentalPin() throws Exception {
        MyApplication.getInstance().getPrefManager().setParentalControlPassword("1234");
        open("Movies").finish();
        db().updateParentalControlVod(connection.getUid(), "12", true);
        Activity categories = menu("Movies");
        RecyclerView panel = openPanel(categories);
        click(panel, position(panel, "Documentary ( 1 )"));
        Dialog pin = ShadowDialog.getLatestDialog();
        ((TextView) pin.findViewById(R.id.sp_et_password)).setText("9999");
        pin.findViewById(R.id.sp_btn_ok).performClick();
        app.settle(500, 5000);
        // A wrong PIN is expected to leave the dialog open with an error on the password field,
        // and no row change.
        assertTrue(pin.isShowing());
        assertEquals(categories.getString(R.string.str_error_incorrect_parental_password), ((TextView) pin.findViewById(R.id.sp_et_password)).getError().toString());

        ((TextView) pin.findViewById(R.id.sp_et_password)).setText("1234");
        pin.findViewById(R.id.sp_btn_ok).performClick();
        app.settle(1000, 20000);
        assertEquals(List.of("Documentary( 1 )"), new ArrayList<>(rows(categories).keySet()));
    }

    /**
     * Stream 1005 is marked favourite before the refresh. Afterwards the connection's last VOD
     * update time must grow, the 15 movies must come back, and the favourite must still appear
     * under "Deep Blue Planet".
     */
    @Test
    public void refreshDownloadsAgainAndKeepsFavouritesByName() throws Exception {
        Activity categories = open("Movies");
        long firstDownload = db().getAllConnections().get(0).getLast_vod_updated_time();
        db().updateFavouriteVod(connection.getUid(), "1005", true);

        settingsEntry(categories, R.id.linear_refresh);
        app.settle(1500, 20000);

        assertTrue(db().getAllConnections().get(0).getLast_vod_updated_time() > firstDownload);
        assertEquals(15, db().getAllVod(connection.getUid(), false).size());
        assertEquals(List.of("Deep Blue Planet"), rows(categories).get("Favourites( 1 )"));
    }

    /**
     * With daily auto update on, the stored last-update date is set back to a past day in the same
     * dd-MMM-yyyy form. Reopening Movies is then expected to download again and to store today's
     * date in that format with Locale.US.
     */
    @Test
    public void dailyAutoUpdateDownloadsAgainOnANewDay() throws Exception {
        MyApplication.getInstance().getPrefManager().setAutoupdateDailyMovies(true);
        open("Movies").finish();
        long firstDownload = db().getAllConnections().get(0).getLast_vod_updated_time();
        MyApplication.getInstance().getPrefManager().setAutoDailylastdateMovies("01-Jan-2000");

        menu("Movies");
        // Idles 1100 ms so that a delayed check posted by the category screen runs before settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        app.settle(1500, 20000);

        assertTrue(db().getAllConnections().get(0).getLast_vod_updated_time() > firstDownload);
        assertEquals(new SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(new Date()), MyApplication.getInstance().getPrefManager().getAutoDailylastdateMovies());
    }

    /**
     * The next three tests share one pattern: open Movies once so the content is stored, then use
     * leftBeforeReadAndBack. Each expects a fragment in fragment_container after the return, built
     * from the results that came in while the screen was stopped.
     */
    @Test
    public void categoriesLeftBeforeTheirReadFinishesShowTheGridOnReturn() throws Exception {
        open("Movies").finish();
        // The extras match what this screen reads: the request type and the connection model.
        FragmentActivity categories = leftBeforeReadAndBack(CategoriesActivity.class, new Intent().putExtra("reqfor", "Movies").putExtra("connectionInfoModel", connection));
        assertNotNull(categories.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
    }

    @Test
    public void detailsLeftBeforeTheirReadFinishesShowTheMovieOnReturn() throws Exception {
        open("Movies").finish();
        // The extras select the movie with stream id 1001 at row position 0.
        FragmentActivity details = leftBeforeReadAndBack(MoviesSeriesDetailsActivity.class, new Intent().putExtra("reqfor", "Movies").putExtra("pos", 0).putExtra("id", "1001"));
        assertNotNull(details.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
    }

    @Test
    public void categoryPageLeftBeforeItsReadFinishesShowsTheCategoryOnReturn() throws Exception {
        open("Movies").finish();
        // The extras select category 11 by id and display name.
        FragmentActivity page = leftBeforeReadAndBack(DetailedCategoryActivity.class, new Intent().putExtra("reqfor", "Movies").putExtra("id", "11").putExtra("catname", "Comedy"));
        assertNotNull(page.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
    }

    /** Opens the screen, leaves it (Home) before its background read is handled, lets the read finish, and comes back. */
    private <T extends FragmentActivity> T leftBeforeReadAndBack(Class<T> screen, Intent intent) throws Exception {
        // The controller drives the lifecycle directly, so these screens start without the splash
        // or dashboard in front of them.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).create().start().resume();
        // Pause and stop run before settle, so any background result comes in while the activity
        // is stopped. start and resume then bring it back, and get returns the same instance.
        controller.pause().stop();
        app.settle(1000, 20000);
        return controller.start().resume().get();
    }

    /** Presses LEFT on the first card of the first row, which opens the category panel. */
    private static RecyclerView openPanel(Activity categories) {
        // The grid must have at least one row; holder asserts that row 0 and card 0 exist.
        RecyclerView rows = categories.findViewById(R.id.rvcatlist);
        RecyclerView cards = holder(rows, 0).itemView.findViewById(R.id.videosrecyclerview);
        // Focus must land on a card first so that the LEFT key that follows is handled from the
        // grid.
        assertTrue(holder(cards, 0).itemView.requestFocus());
        // Only ACTION_DOWN is sent, with no ACTION_UP. The panel container must then be VISIBLE or
        // the helper fails.
        categories.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        assertEquals(View.VISIBLE, categories.findViewById(R.id.ll_cat).getVisibility());
        return categories.findViewById(R.id.rvcategory);
    }

    /** Clicks an entry of the settings popup that the gear icon opens. */
    private static void settingsEntry(Activity categories, int entry) {
        // The gear click is expected to show a PopupWindow, which Robolectric tracks as the latest
        // one. Entries are then clicked by view id inside its content view.
        categories.findViewById(R.id.iv_settingtopic).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(entry).performClick();
    }

    private static void chooseSort(int option) {
        // Works on the most recently shown dialog, so call it right after the settings entry that
        // opens the sort dialog. The option is clicked before OK so that OK saves the chosen
        // option.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(option).performClick();
        dialog.findViewById(R.id.btn_ok).performClick();
    }

    private static List<String> texts(RecyclerView list) {
        // Builds one string per adapter item, binding each through holder so off-screen items are
        // included.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(text(holder(list, i).itemView));
        }
        return out;
    }

    private static String text(View v) {
        // Returns trimmed text for a TextView, and for a ViewGroup the non-empty texts of its
        // descendants, depth-first and joined by single spaces. For example, children "Comedy" and
        // "( 2 )" give "Comedy ( 2 )". Any other view gives an empty string.
        if (v instanceof TextView) return ((TextView) v).getText().toString().trim();
        StringBuilder b = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String t = text(((ViewGroup) v).getChildAt(i));
            if (!t.isEmpty()) b.append(b.length() == 0 ? "" : " ").append(t);
        }
        return b.toString();
    }

    /** Opens the details of the movie or series at this position of the row. */
    private Activity details(String row, int position) throws Exception {
        // Only the Drama and Animation rows hold series in these fixtures, so those prefixes pick
        // the Series menu and any other title picks Movies.
        Activity categories = open(row.startsWith("Drama") || row.startsWith("Animation") ? "Series" : "Movies");
        click(cards(categories, row), position);
        Activity details = app.settle(1500, 20000);
        assertEquals(MoviesSeriesDetailsActivity.class, details.getClass());
        // The details come from the server; the main layout shows once they are set.
        assertTrue(app.await(() -> details.findViewById(R.id.llmainlayout).getVisibility() == View.VISIBLE, 40000));
        return details;
    }

    private static List<String> names(RecyclerView cards) {
        // Reads the text_name view of each card in adapter order; every item must have that view
        // or the cast fails.
        List<String> names = new ArrayList<>();
        for (int j = 0; j < cards.getAdapter().getItemCount(); j++) {
            names.add(((TextView) holder(cards, j).itemView.findViewById(R.id.text_name)).getText().toString());
        }
        return names;
    }

    /** Starts the app and opens this dashboard menu entry. */
    private Activity open(String menu) throws Exception {
        // A full start: the splash is launched with an empty intent and settle waits up to 30000
        // ms, after which the dashboard is expected in front.
        app.launch(SplashActivity.class, new Intent());
        app.settle(1500, 30000);
        return menu(menu);
    }

    /** Clicks this entry of the dashboard's menu. */
    private Activity menu(String menu) throws Exception {
        // Expects the dashboard to be in front already, so it can reopen a menu entry after a
        // categories screen has finished.
        Activity dashboard = app.settle(500, 30000);
        assertEquals(DasboardActivity.class, dashboard.getClass());
        RecyclerView items = dashboard.findViewById(R.id.rv_menu);
        click(items, position(items, menu));
        Activity categories = app.settle(1500, 30000);
        assertEquals(CategoriesActivity.class, categories.getClass());
        return categories;
    }

    private static DatabaseRoom db() {
        // Looked up again on each call from the Robolectric application context, so reads see what
        // the screens have written.
        return DatabaseRoom.with(RuntimeEnvironment.getApplication());
    }

    /** The card grid of the row with this title. */
    private static RecyclerView cards(Activity categories, String title) {
        return cards((RecyclerView) categories.findViewById(R.id.rvcatlist), title);
    }

    private static RecyclerView cards(RecyclerView rows, String title) {
        // Finds the row whose views include this exact title, then returns its inner card list.
        return holder(rows, position(rows, title)).itemView.findViewById(R.id.videosrecyclerview);
    }

    /** Each row's title and the names on its cards, as the grid shows them. */
    static Map<String, List<String>> rows(Activity categories) {
        RecyclerView rows = categories.findViewById(R.id.rvcatlist);
        // LinkedHashMap keeps the grid's row order, so tests that compare keySet also check order.
        // A repeated title would keep only its last row's cards.
        Map<String, List<String>> out = new LinkedHashMap<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = holder(rows, i).itemView;
            RecyclerView cards = row.findViewById(R.id.videosrecyclerview);
            List<String> names = new ArrayList<>();
            // A row whose inner list has no adapter yet gets an empty name list instead of
            // failing.
            for (int j = 0; cards.getAdapter() != null && j < cards.getAdapter().getItemCount(); j++) {
                names.add(((TextView) holder(cards, j).itemView.findViewById(R.id.text_name)).getText().toString());
            }
            out.put(((TextView) row.findViewById(R.id.cat_title)).getText().toString(), names);
        }
        return out;
    }

    /** The adapter position of the item showing this text. */
    static int position(RecyclerView list, String text) {
        // Returns the first adapter position whose item view contains a TextView holding exactly
        // this trimmed text, and throws an AssertionError naming the text if none does.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (hasText(holder(list, i).itemView, text)) return i;
        }
        throw new AssertionError("no item " + text);
    }

    private static boolean hasText(View v, String text) {
        // Unlike text, a match needs one TextView holding the whole string; texts split across
        // several views do not match.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (hasText(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Scrolls the list to the item and lays it out, as a screen does. */
    static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        // Scrolling, then an exact 1920x1080 measure and layout, makes the RecyclerView bind the
        // item at once. Without the layout pass, findViewHolderForAdapterPosition can return null
        // for an item not yet on screen.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1920, 1080);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no item at " + position, holder);
        return holder;
    }

    /** Clicks the item's first view that has a click listener. */
    static void click(RecyclerView list, int position) {
        // Asserts that performClick reports a listener was called.
        assertTrue(clickable(holder(list, position).itemView).performClick());
    }

    private static View clickable(View v) {
        // Searches depth-first from the item view itself, so the outermost view with a listener
        // wins. It returns null when no view in the subtree has one.
        if (v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = clickable(((ViewGroup) v).getChildAt(i));
                if (c != null) return c;
            }
        }
        return null;
    }
}
