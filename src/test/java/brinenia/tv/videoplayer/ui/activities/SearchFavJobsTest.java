/*
 * Runs the dashboard's Search, Favorites and History screens (SearchFavActivity), and the movie
 * categories screen they draw from, against stub data under Robolectric. Each test starts new
 * stubs and a demo connection in start(). A test then either opens a screen from the dashboard
 * menu, or plays or marks a movie and returns to the dashboard to check where it is listed. Some
 * tests restart the stubs with one string replaced in a data file to feed the import unusual
 * input. The card-reading and clicking helpers come from MoviesSeriesJobsTest and need the list's
 * holders to be bound.
 */
package brinenia.tv.videoplayer.ui.activities;

import static brinenia.tv.videoplayer.ui.activities.MoviesSeriesJobsTest.click;
import static brinenia.tv.videoplayer.ui.activities.MoviesSeriesJobsTest.holder;
import static brinenia.tv.videoplayer.ui.activities.MoviesSeriesJobsTest.position;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.epic.tv.player.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import brinenia.tv.videoplayer.AppDriver;
import brinenia.tv.videoplayer.ui.db.DatabaseRoom;
import brinenia.tv.videoplayer.ui.models.ConnectionInfoModel;
import brinenia.tv.videoplayer.ui.models.ExternalPlayerModel;

/** The dashboard's Search, Favorites and History screens for movies and series. */
@RunWith(RobolectricTestRunner.class)
public class SearchFavJobsTest {
    private AppDriver app;
    private ConnectionInfoModel connection;

    @Before
    public void start() throws Exception {
        // A new driver for every test, so stub data and stored state from one test are not seen by
        // the next.
        app = new AppDriver().startStubs();
        connection = app.storeConnection("demo", "demo123");
    }

    @Test
    public void searchDownloadsEverythingAndFindsChannelsMoviesAndSeriesByName() throws Exception {
        Activity search = open("Search");
        // Opening Search downloads every media type first. The 15 movies checked here must already
        // be stored before anything is typed.
        assertEquals(15, db().getAllVod(connection.getUid(), false).size());

        // Matching ignores case and looks anywhere in the name. "st" finds "Stub News HD" through
        // "St", "The Last Signal" through "st" and "Station Eleven Street" through both.
        type(search, "st");

        assertEquals(Arrays.asList("Stub News HD", "Stub World News", "Stub Sports 1", "Stub Sports 2", "Stub Kids", "Stub Radio One", "Stub Jazz Radio"), names(search, R.id.hg_livetv));
        assertEquals(Arrays.asList("The Last Signal", "The Lost Kite"), names(search, R.id.hg_movies));
        assertEquals(Arrays.asList("Station Eleven Street"), names(search, R.id.hg_series));
    }

    @Test
    public void searchStoresAndShowsNonAsciiChannelNamesIntact() throws Exception {
        // Restarts the stubs with "Stub Kids" in live.json renamed so that it ends in an accented
        // é, checking that the character survives storage and display.
        app.restartStubsWith("live.json", "\"Stub Kids\"", "\"Stub Kids Caf\u00e9\"");
        Activity search = open("Search");

        // Lowercase "kids" finds "Kids", so this search also ignores case.
        type(search, "kids");

        assertEquals(List.of("Stub Kids Caf\u00e9"), names(search, R.id.hg_livetv));
    }

    @Test
    public void searchImportsSeriesWhenOneHasAnEmptyRating() throws Exception {
        // Replaces a numeric rating with an empty string in series.json. The series import must
        // still store that series for it to be found.
        app.restartStubsWith("series.json", "\"rating\": 7,", "\"rating\": \"\",");
        Activity search = open("Search");

        type(search, "st");

        assertEquals(Arrays.asList("Station Eleven Street"), names(search, R.id.hg_series));
    }

    @Test
    public void searchedSeriesSentToAnExternalPlayerGetsAUrlWithOneDotBeforeTheExtension() throws Exception {
        // Stores an external player in the database, so the long-press popup offers it.
        ExternalPlayerModel vlc = new ExternalPlayerModel();
        vlc.setPlayer_name("VLC");
        vlc.setPlayer_package_name("org.videolan.vlc");
        db().insertExternalPlayer(vlc);
        Activity search = open("Search");
        type(search, "st");
        // performLongClick returns true only when a listener handled it, which is what opens the
        // popup.
        assertTrue(holder(search.findViewById(R.id.hg_series), 0).itemView.performLongClick());
        app.settle(500, 10000);
        // The popup is a PopupWindow and not a Dialog, so it is found through the application
        // shadow.
        RecyclerView popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recycler_popup);
        click(popup, position(popup, "org.videolan.vlc"));
        shadowOf(Looper.getMainLooper()).idle();

        Intent played = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The searched series (id 2001) is handed over under the /movie/ path. The URL must end in
        // "/2001.mp4", with a single dot before the extension.
        assertEquals(app.stubBase + "/movie/demo/demo123/2001.mp4", played.getDataString());
    }

    @Test
    public void favouriteAddedOnDetailsIsListedUnderFavoritesUntilRemoved() throws Exception {
        app.launch(SplashActivity.class, new Intent());
        app.settle(1500, 30000);
        Activity categories = menu("Movies");
        RecyclerView rows = categories.findViewById(R.id.rvcatlist);
        // Row titles carry their item count, such as "Action( 2 )". The row's inner list holds the
        // movie cards, and card 1 is opened.
        RecyclerView action = holder(rows, position(rows, "Action( 2 )")).itemView.findViewById(R.id.videosrecyclerview);
        click(action, 1);
        Activity details = app.settle(1500, 20000);
        details.findViewById(R.id.txtadd_removefavorite).performClick();
        app.settle(500, 10000);
        assertEquals(details.getString(R.string.str_added_to_favourite), ShadowToast.getTextOfLatestToast());
        // The details button must set the database flag as well as showing the toast.
        assertTrue(db().getsinglevod("1002").isFavourite());
        // Finishing the details screen returns to the categories screen, which must now show a
        // Favourites row with the one movie.
        details.finish();
        app.settle(500, 10000);
        assertEquals(List.of("Harbour Run"), MoviesSeriesJobsTest.rows(categories).get("Favourites( 1 )"));
        categories.finish();
        Activity dashboard = app.settle(1000, 10000);
        // The dashboard's own favorites row lists it too once the categories screen is closed.
        assertEquals(List.of("Harbour Run"), names(dashboard, R.id.rv_favorite));

        Activity favourites = menu("Favorites");
        assertEquals(List.of("Harbour Run"), names(favourites, R.id.hg_movies));
        RecyclerView movies = favourites.findViewById(R.id.hg_movies);
        // Removing the favourite from the long-press popup empties the movie row and hides its
        // container (llmoviessearch), and it clears the database flag.
        assertTrue(holder(movies, 0).itemView.performLongClick());
        app.settle(500, 10000);
        RecyclerView popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recycler_popup);
        click(popup, position(popup, favourites.getString(R.string.str_remove_from_favourite)));
        app.settle(500, 10000);
        assertEquals(List.of(), names(favourites, R.id.hg_movies));
        assertEquals(View.GONE, favourites.findViewById(R.id.llmoviessearch).getVisibility());
        assertTrue(!db().getsinglevod("1002").isFavourite());
    }

    @Test
    public void playedMovieIsListedUnderHistoryUntilRemovedFromRecent() throws Exception {
        app.launch(SplashActivity.class, new Intent());
        app.settle(1500, 30000);
        Activity categories = menu("Movies");
        RecyclerView rows = categories.findViewById(R.id.rvcatlist);
        // The Documentary row has one movie, and card 0 opens it.
        click(holder(rows, position(rows, "Documentary( 1 )")).itemView.findViewById(R.id.videosrecyclerview), 0);
        Activity details = app.settle(1500, 20000);
        details.findViewById(R.id.txt_playnow).performClick();
        Activity player = app.settle(1500, 20000);
        assertEquals(VideoPlayerActivity.class, player.getClass());
        // Closing the player, the details and the categories screen in this order leaves the
        // dashboard in front for menu().
        player.finish();
        details.finish();
        categories.finish();

        Activity history = menu("History");
        // Only playing the movie put it into history, so the History screen lists just that title.
        assertEquals(List.of("Deep Blue Planet"), names(history, R.id.hg_movies));
        assertTrue(holder(history.findViewById(R.id.hg_movies), 0).itemView.performLongClick());
        app.settle(500, 10000);
        RecyclerView popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recycler_popup);
        // "Remove from recent" must empty the stored history and hide the movie row's container.
        click(popup, position(popup, history.getString(R.string.longpressed_popup_remove_from_recent)));
        app.settle(500, 10000);

        assertTrue(db().getAllHistoryData(connection.getUid()).isEmpty());
        assertEquals(View.GONE, history.findViewById(R.id.llmoviessearch).getVisibility());
    }

    /** Clicks this entry of the dashboard's menu. */
    private Activity menu(String menu) throws Exception {
        // Also checks the dashboard is in front, so a click on a stale screen fails here and not
        // later.
        Activity dashboard = app.settle(500, 30000);
        assertEquals(DasboardActivity.class, dashboard.getClass());
        RecyclerView items = dashboard.findViewById(R.id.rv_menu);
        click(items, position(items, menu));
        return app.settle(1500, 30000);
    }

    /**
     * Like menu(), but it starts the app from the splash screen and requires the result to be
     * SearchFavActivity.
     */
    private Activity open(String menu) throws Exception {
        app.launch(SplashActivity.class, new Intent());
        Activity dashboard = app.settle(1500, 30000);
        assertEquals(DasboardActivity.class, dashboard.getClass());
        RecyclerView items = dashboard.findViewById(R.id.rv_menu);
        click(items, position(items, menu));
        Activity screen = app.settle(1500, 30000);
        assertEquals(SearchFavActivity.class, screen.getClass());
        return screen;
    }

    private static DatabaseRoom db() {
        return DatabaseRoom.with(RuntimeEnvironment.getApplication());
    }

    /** Types into the search box and waits out the typing delay and the search. */
    private void type(Activity search, String text) throws Exception {
        ((TextView) search.findViewById(R.id.et_search)).setText(text);
        // The typing delay runs on the main looper's clock, so idling past it is what starts the
        // search. settle then waits for the search's work and the row updates.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        app.settle(1000, 20000);
    }

    /** The names on the cards of one result row. */
    private static List<String> names(Activity screen, int row) {
        RecyclerView cards = screen.findViewById(row);
        List<String> names = new ArrayList<>();
        // A row with no adapter gives an empty list, which is how an emptied row reads after a
        // removal. Every position up to the count must have a bound holder.
        for (int i = 0; cards.getAdapter() != null && i < cards.getAdapter().getItemCount(); i++) {
            names.add(((TextView) holder(cards, i).itemView.findViewById(R.id.text_name)).getText().toString());
        }
        return names;
    }
}
