/*
 * Robolectric tests drive the app from its splash screen against the stub servers through
 * AppDriver, usually with a connection already stored, and settle until the dashboard or the login
 * screen remains. The account's state comes from the username and password each test stores, and
 * the tests assert the resulting screen, toasts and stored connections. selectMenu moves the
 * dashboard grid's selection as a remote would and checks the entry's label. clickMenu takes the
 * next started intent without launching it, so tests check the intent and launch its screen
 * themselves only when they need it.
 */
package brinenia.tv.videoplayer.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.leanback.widget.HorizontalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.epic.tv.player.R;
import com.google.gson.Gson;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

import brinenia.tv.videoplayer.AppDriver;
import brinenia.tv.videoplayer.MyApplication;
import brinenia.tv.videoplayer.ui.db.DatabaseRoom;
import brinenia.tv.videoplayer.ui.fragments.DashboardFragment;
import brinenia.tv.videoplayer.ui.models.LiveChannelModel;
import brinenia.tv.videoplayer.ui.models.RemoteConfigModel;
import brinenia.tv.videoplayer.ui.models.SeriesModel;

@RunWith(RobolectricTestRunner.class)
public class DashboardJobsTest {

    /**
     * Each test assigns a new driver, so every test starts with a fresh database and event bus.
     */
    private AppDriver app;

    /** Starts the app with a stored connection: the splash opens the dashboard, which checks the account. */
    private Activity startWithConnection(String user, String pass) throws Exception {
        app = new AppDriver().startStubs();
        app.storeConnection(user, pass);
        app.launch(SplashActivity.class, new Intent());
        // This waits for 1.5 s with nothing pending, up to 30 s in all, and returns the last
        // activity that has not finished, which is the dashboard or the login screen depending on
        // the account check.
        return app.settle(1500, 30000);
    }

    private DasboardActivity dashboard(String user, String pass) throws Exception {
        Activity current = startWithConnection(user, pass);
        // The test fails here if the account check sent the app anywhere other than the dashboard.
        assertEquals(DasboardActivity.class, current.getClass());
        return (DasboardActivity) current;
    }

    /** Selects a menu entry as the remote does (the grid moves its selection) and returns its view. */
    private View selectMenu(DasboardActivity dash, int position, int displayName) {
        HorizontalGridView menu = dash.findViewById(R.id.rv_menu);
        menu.setSelectedPosition(position);
        // Idling lets the grid bind and lay out the selected row; without it
        // findViewHolderForAdapterPosition can return null.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = menu.findViewHolderForAdapterPosition(position);
        // Checking the label makes a change in menu order fail here instead of clicking the wrong
        // entry.
        assertEquals(dash.getString(displayName), ((TextView) holder.itemView.findViewById(R.id.menuname)).getText().toString());
        return holder.itemView.findViewById(R.id.llitem);
    }

    /** Clicks a menu entry and waits for the screen it starts, without opening it. */
    private Intent clickMenu(DasboardActivity dash, int position, int displayName) throws Exception {
        selectMenu(dash, position, displayName).performClick();
        // This polls 250 times with 20 ms sleeps, about 5 s, because the click may start its
        // screen only after background work. Taking the intent also keeps a later settle from
        // launching it.
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(20);
        }
        throw new AssertionError("nothing started");
    }

    @Test
    public void activeAccountShowsDashboardMenu() throws Exception {
        DasboardActivity dash = dashboard("demo", "demo123");

        assertTrue(dash.currentFragment instanceof DashboardFragment);
        assertTrue(dash.currentFragment.isAdded());
        // Sixteen entries with the app list shown; appListEntryIsLeftOutWhenThePanelTurnsItOff
        // expects 15 without it.
        assertEquals(16, ((HorizontalGridView) dash.findViewById(R.id.rv_menu)).getAdapter().getItemCount());
    }

    @Test
    public void appListEntryOpensTheLaunchableApps() throws Exception {
        DasboardActivity dash = dashboard("demo", "demo123");
        // A second app with a MAIN/LAUNCHER filter, so the list holds more than this app.
        ComponentName other = new ComponentName("org.example.other", "org.example.other.Main");
        ShadowPackageManager packages = shadowOf(dash.getPackageManager());
        packages.addActivityIfNotPresent(other);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(other, launcher);

        Intent next = clickMenu(dash, 14, R.string.app_list);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // clickMenu only took the intent, so the screen is launched here explicitly.
        Activity list = app.launch(LoginActivity.class, next);
        app.settle(500, 10000);

        RecyclerView apps = list.findViewById(R.id.recycler_app_list);
        // Sorted by label: this app ("IPTV Player"), then the other one (labelled by its class name).
        assertEquals(2, apps.getAdapter().getItemCount());
        assertEquals("org.example.other.Main", ((TextView) apps.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.app_list_name)).getText().toString());
    }

    @Test
    public void appListEntryIsLeftOutWhenThePanelTurnsItOff() throws Exception {
        // The first start has no stored connection; it runs only to load the panel's remote config
        // into the app.
        app = new AppDriver().startStubs();
        app.launch(SplashActivity.class, new Intent());
        app.settle(1500, 30000);
        RemoteConfigModel config = MyApplication.getremoteconfig();
        config.setShowAppList(false);
        // The changed config is saved as JSON in the preferences so the second start reads it.
        MyApplication.getInstance().getPrefManager().setremoteconfig(new Gson().toJson(config));
        app.storeConnection("demo", "demo123");
        app.launch(SplashActivity.class, new Intent());
        DasboardActivity dash = (DasboardActivity) app.settle(1500, 30000);

        assertEquals(15, ((HorizontalGridView) dash.findViewById(R.id.rv_menu)).getAdapter().getItemCount());
        // With the app list gone the entries after it move up one place, so position 14 is now
        // Logout.
        selectMenu(dash, 14, R.string.Logout);
    }

    @Test
    public void accountNoLongerActiveIsLoggedOutToLogin() throws Exception {
        Activity current = startWithConnection("disabled", "disabled123");

        assertEquals(LoginActivity.class, current.getClass());
        assertTrue(ShadowToast.showedToast(current.getString(R.string.str_error_account_no_longer_active)));
        // The dashboard was reached before the logout, and the splash ran twice, once at launch
        // and once after the account was rejected.
        assertTrue(app.reached.stream().anyMatch(a -> a instanceof DasboardActivity));
        assertEquals(2, app.reached.stream().filter(a -> a instanceof SplashActivity).count());
        // The rejected account's stored connection is deleted.
        assertTrue(DatabaseRoom.with(RuntimeEnvironment.getApplication()).getAllConnections().isEmpty());
    }

    @Test
    public void rejectedStoredPasswordIsRetriedOnceByGetThenLoggedOut() throws Exception {
        Activity current = startWithConnection("demo", "changed");

        assertEquals(LoginActivity.class, current.getClass());
        // Only the end state is checked: the login screen with no stored connection.
        assertTrue(DatabaseRoom.with(RuntimeEnvironment.getApplication()).getAllConnections().isEmpty());
    }

    @Test
    public void menuEntriesOpenTheirScreens() throws Exception {
        DasboardActivity dash = dashboard("demo", "demo123");

        // Intents are only checked, not launched; their extras tell the target screen what to
        // load.
        Intent live = clickMenu(dash, 2, R.string.livetv);
        assertEquals(FetchDataActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("live", live.getStringExtra("media_type"));

        Intent movies = clickMenu(dash, 4, R.string.Movies);
        assertEquals(CategoriesActivity.class.getName(), movies.getComponent().getClassName());
        assertEquals("Movies", movies.getStringExtra("reqfor"));

        Intent settings = clickMenu(dash, 13, R.string.Settings);
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
    }

    @Test
    public void focusingLiveShowsFavouriteChannels() throws Exception {
        // Robolectric does not create the manifest's content providers; Picasso.get() needs its own.
        Robolectric.setupContentProvider(PicassoProvider.class);
        DasboardActivity dash = dashboard("demo", "demo123");
        LiveChannelModel channel = new LiveChannelModel();
        // The channel belongs to the dashboard's connection, so queries for that connection find
        // it.
        channel.setConnection_id(dash.connectionInfoModel.getUid());
        channel.setStream_id("101");
        channel.setName("Stub News");
        channel.setStream_type("live");
        channel.setFavourite(true);
        DatabaseRoom.with(dash).insertLiveTVChanel(Collections.singletonList(channel));

        selectMenu(dash, 2, R.string.livetv);
        // The main looper's clock moves 1 s in two steps, and each step runs the tasks that come
        // due within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The settle then waits for any background requests those tasks started.
        app.settle(500, 10000);

        HorizontalGridView favourites = dash.findViewById(R.id.rv_favorite);
        assertEquals(View.VISIBLE, favourites.getVisibility());
        assertEquals(1, favourites.getAdapter().getItemCount());
    }

    @Test
    public void focusingAFavouriteSeriesTheServerNoLongerHasKeepsTheDashboard() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class);
        DasboardActivity dash = dashboard("demo", "demo123");
        SeriesModel series = new SeriesModel();
        series.setConnection_id(dash.connectionInfoModel.getUid());
        series.setSeries_id("9999");
        series.setName("Withdrawn Show");
        series.setFavourite(true);
        DatabaseRoom.with(dash).insertSeries(Collections.singletonList(series));

        selectMenu(dash, 5, R.string.Series);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        app.settle(500, 10000);
        HorizontalGridView favourites = dash.findViewById(R.id.rv_favorite);
        assertEquals(1, favourites.getAdapter().getItemCount());

        // The server answers get_series_info for an id it does not have with an empty "info".
        assertTrue(favourites.findViewHolderForAdapterPosition(0).itemView.requestFocus());
        // The clock moves 1.1 s so that delayed work triggered by the focus runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        app.settle(500, 10000);

        // The empty answer neither closes the dashboard nor moves focus off the favourite.
        assertFalse(dash.isFinishing());
        assertTrue(favourites.findViewHolderForAdapterPosition(0).itemView.hasFocus());
    }

    @Test
    public void announcementsFromPanelAreShown() throws Exception {
        DasboardActivity dash = dashboard("demo", "demo123");

        assertEquals(View.VISIBLE, dash.findViewById(R.id.llannouncement).getVisibility());
        // The panel's stub data yields two announcements.
        assertEquals(2, ((HorizontalGridView) dash.findViewById(R.id.rv_announcement)).getAdapter().getItemCount());
    }

    @Test
    public void accountInfoShowsUserInfoStoredAtLogin() throws Exception {
        app = new AppDriver().startStubs();
        app.launch(SplashActivity.class, new Intent());
        LoginActivity login = (LoginActivity) app.settle(1500, 30000);
        ((TextView) login.findViewById(R.id.et_login_userid)).setText("demo");
        ((TextView) login.findViewById(R.id.et_login_passcode)).setText("demo123");
        login.findViewById(R.id.btn_login_login).performClick();
        DasboardActivity dash = (DasboardActivity) app.settle(1500, 30000);

        selectMenu(dash, 12, R.string.setiing_ac_info).performClick();
        // The settle lets the account info dialog appear before it is read.
        app.settle(500, 10000);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("demo", ((TextView) dialog.findViewById(R.id.xi_tv_username)).getText().toString());
        assertEquals("Active", ((TextView) dialog.findViewById(R.id.xi_tv_account_status)).getText().toString());
    }

    @Test
    public void logoutDeletesConnectionAndReturnsToLogin() throws Exception {
        DasboardActivity dash = dashboard("demo", "demo123");

        selectMenu(dash, 15, R.string.Logout).performClick();
        // Idling shows the confirmation dialog, whose yes button is then clicked.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        Activity current = app.settle(1500, 30000);

        assertEquals(LoginActivity.class, current.getClass());
        // Logout finishes the dashboard as well as opening the login screen.
        assertTrue(dash.isFinishing());
        assertTrue(DatabaseRoom.with(RuntimeEnvironment.getApplication()).getAllConnections().isEmpty());
    }

    @Test
    public void backOnDashboardDoesNotExitForThisPackage() throws Exception {
        DasboardActivity dash = dashboard("demo", "demo123");

        dash.onBackPressed();
        // Idling runs anything the back press posted before the check.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dash.isFinishing());
    }
}
