/*
 * Drives SettingActivity as the dashboard's Settings and VPN entries open it, against the stub
 * panel and server under Robolectric, tile by tile: data refresh, parental PIN, stream format,
 * players, weather city, time format, language, cache, general toggles, VPN, update, privacy
 * policy and speed test. Results are read from preferences, the database, toasts, the latest
 * dialog and started intents. waitFor runs AppDriver.settle in short slices until a condition
 * holds, so background loads can finish. clickItem lays a RecyclerView out at a fixed size so the
 * holder it needs is bound. dialog() and type() act on the most recent dialog, so each must follow
 * the click that opens it.
 */
package brinenia.tv.videoplayer.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.epic.tv.player.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import brinenia.tv.videoplayer.AppDriver;
import brinenia.tv.videoplayer.MyApplication;
import brinenia.tv.videoplayer.common.CommonMethods;
import brinenia.tv.videoplayer.common.CustomDialogs;
import brinenia.tv.videoplayer.pref.MyPreferenceManager;
import brinenia.tv.videoplayer.ui.db.DatabaseRoom;
import brinenia.tv.videoplayer.ui.fragments.ParentallistFragment;
import brinenia.tv.videoplayer.ui.fragments.PrivacyFragment;
import brinenia.tv.videoplayer.ui.fragments.RefreshFragment;
import brinenia.tv.videoplayer.ui.fragments.SettingFragment;
import brinenia.tv.videoplayer.ui.fragments.SpeedtestFragment;
import brinenia.tv.videoplayer.ui.fragments.TimezoneFragment;
import brinenia.tv.videoplayer.ui.fragments.UpdateFragment;
import brinenia.tv.videoplayer.ui.fragments.VPNFragment;
import brinenia.tv.videoplayer.ui.models.ConnectionInfoModel;
import brinenia.tv.videoplayer.ui.models.ExternalPlayerModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelModel;
import brinenia.tv.videoplayer.ui.models.RemoteConfigModel;
import brinenia.tv.videoplayer.utils.UtilConstant;
import de.blinkt.openvpn.core.OpenVPNService;

/** The settings jobs, from the dashboard's Settings (and VPN) entry against the stub panel and server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-xhdpi")
public class SettingsJobsTest {
    // Positions of the tiles in the settings grid (SettingFragment builds them in this order).
    private static final int TILE_STREAM_FORMAT = 1, TILE_PLAYERS = 2, TILE_PARENTAL = 3, TILE_WEATHER = 4,
            TILE_TIME_FORMAT = 5, TILE_CLEAR_CACHE = 6, TILE_LANGUAGE = 7, TILE_PRIVACY = 8, TILE_SPEED_TEST = 9, TILE_GENERAL = 10, TILE_UPDATE = 11, TILE_REFRESH = 12;

    /**
     * Replaced by openFromDashboard, so every test gets new stubs.
     */
    private AppDriver app;
    /**
     * The stored demo connection; its uid keys the database counts and lookups.
     */
    private ConnectionInfoModel connection;

    /** Starts the app with a stored connection and, from the dashboard, opens Settings with the extras its menu passes. */
    private SettingActivity openFromDashboard(Intent extras) throws Exception {
        app = new AppDriver().startStubs();
        connection = app.storeConnection("demo", "demo123");
        app.launch(SplashActivity.class, new Intent());
        // Splash leads to the dashboard once the startup fetches finish, which can take up to 30
        // s.
        waitFor(() -> app.current() instanceof DasboardActivity, 30000);
        DasboardActivity dashboard = (DasboardActivity) app.current();
        // setClass changes the caller's intent in place, so its extras ("from", "titlename",
        // "REQFOR") reach SettingActivity as the dashboard menu would send them.
        dashboard.startActivity(extras.setClass(dashboard, SettingActivity.class));
        // currentFragment is set once the activity has picked its first fragment from the extras.
        // Tests check or use it right after.
        waitFor(() -> app.current() instanceof SettingActivity && ((SettingActivity) app.current()).currentFragment != null, 10000);
        return (SettingActivity) app.current();
    }

    private SettingActivity openSettings() throws Exception {
        // "from" = "Settings" must open the tile grid (SettingFragment).
        SettingActivity settings = openFromDashboard(new Intent().putExtra("from", "Settings").putExtra("titlename", "Settings"));
        assertTrue(settings.currentFragment instanceof SettingFragment);
        return settings;
    }

    /** Runs the main looper (following started activities) until the condition holds or the time is up. */
    private void waitFor(BooleanSupplier condition, long maxMillis) throws InterruptedException {
        // Uses wall-clock time, not the looper's clock, because background threads do the loading.
        // If time runs out it returns without failing, and the caller's assertions report the
        // result.
        long end = System.currentTimeMillis() + maxMillis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Each slice settles for at most 200 ms, so the condition is checked again often.
            app.settle(50, 200);
        }
    }

    /** Lays the list out with the given item on screen and clicks the view with that id in it (0: the item itself). */
    private static void clickItem(RecyclerView list, int position, int viewId) {
        // scrollToPosition alone binds nothing until layout runs. An exact 1920×1080 measure and
        // layout binds the holder, which would otherwise be null and fail on the next lines.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1920, 1080);
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        (viewId == 0 ? item : item.findViewById(viewId)).performClick();
        // Runs the work the click posted, such as a dialog opening or a preference write, before
        // the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void clickTile(SettingActivity settings, int tile) {
        // Tiles react to their llitem child, not to the whole item view.
        clickItem(settings.findViewById(R.id.vg_setting_list), tile, R.id.llitem);
    }

    private static Dialog dialog() {
        // The latest dialog Robolectric saw shown, so a dialog opened by a later click replaces
        // it.
        return ShadowDialog.getLatestDialog();
    }

    private static Dialog type(int field, String text) {
        ((EditText) dialog().findViewById(field)).setText(text);
        return dialog();
    }

    private static MyPreferenceManager prefs() {
        // The app-wide preference manager that the settings screens write to.
        return MyApplication.getInstance().getPrefManager();
    }

    /** Stores two live channels in two categories, as a data fetch leaves them. */
    private void storeLiveChannels() {
        List<LiveChannelModel> channels = new ArrayList<>();
        // Each row is stream id, name, category id and category name. The index i becomes
        // default_category_index, putting News (0) before Sports (1) in the category list.
        String[][] rows = {{"101", "Stub News HD", "1", "News"}, {"201", "Stub Sports 1", "2", "Sports"}};
        for (int i = 0; i < rows.length; i++) {
            LiveChannelModel c = new LiveChannelModel();
            c.setConnection_id(connection.getUid());
            c.setStream_id(rows[i][0]);
            c.setName(rows[i][1]);
            c.setCategory_id(rows[i][2]);
            c.setCategory_name(rows[i][3]);
            c.setDefault_category_index(i);
            c.setStream_type("live");
            channels.add(c);
        }
        // Stored directly, because the parental test needs channels in the database without
        // running a fetch.
        DatabaseRoom.with(RuntimeEnvironment.getApplication()).insertLiveTVChanel(channels);
    }

    /** The number of entries of a list in the stub server's data. */
    private static long stubCount(String file, String list) throws Exception {
        String json = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/server/data/iptv", file + ".json")), "UTF-8");
        return new org.json.JSONObject(json).getJSONArray(list).length();
    }

    // J12 (and J13: the EPG download the refresh starts after the channels)
    @Test
    public void refreshAllStoresChannelsEpgMoviesAndSeries() throws Exception {
        SettingActivity settings = openSettings();
        clickTile(settings, TILE_REFRESH);
        assertTrue(settings.currentFragment instanceof RefreshFragment);
        // Item 4 of the refresh list refreshes everything.
        clickItem(settings.findViewById(R.id.vg_setting_refresh_list), 4, R.id.llitem);

        DatabaseRoom db = DatabaseRoom.with(settings);
        // Series come after channels and the EPG download starts after the channels, so both must
        // be done, within 30 s, before the counts are compared.
        waitFor(() -> prefs().getFirstFetchedSERIES() && !db.getEPGData().isEmpty(), 30000);
        // Each stored count must equal the stub data's own count, so no entry was dropped or
        // duplicated.
        assertEquals(stubCount("live", "channels"), db.getTotalLiveChannels(connection.getUid()));
        assertEquals(stubCount("vod", "movies"), db.getTotalVod(connection.getUid()));
        assertEquals(stubCount("series", "series"), db.getTotalSeries(connection.getUid()));
        assertFalse(db.getEPGData().isEmpty());
        assertTrue(prefs().getFirstFetchedSERIES());
    }

    // Refresh: a single refresh after refresh-all refreshes only its own list
    @Test
    public void movieRefreshAfterRefreshAllDoesNotGoOnToSeries() throws Exception {
        SettingActivity settings = openSettings();
        clickTile(settings, TILE_REFRESH);
        // Refresh-all runs to its end, and then the looper is settled so nothing is still running
        // before the single refresh starts.
        clickItem(settings.findViewById(R.id.vg_setting_refresh_list), 4, R.id.llitem);
        waitFor(() -> prefs().getFirstFetchedSERIES(), 30000);
        app.settle(1000, 20000);

        // Item 2 is the movie refresh. The latest toast must be its success message.
        clickItem(settings.findViewById(R.id.vg_setting_refresh_list), 2, R.id.llitem);
        app.settle(1000, 20000);
        assertEquals(settings.getString(R.string.str_movie_successfully_refreshed), ShadowToast.getTextOfLatestToast());
    }

    // Refresh: a series refresh whose categories the server refused does not stop the next one
    @Test
    public void seriesRefreshAfterAFailedOneStoresTheSeries() throws Exception {
        SettingActivity settings = openSettings();
        clickTile(settings, TILE_REFRESH);
        // Changing the account's password in accounts.json makes the server refuse demo123, so the
        // series refresh (item 3) fails.
        app.restartStubsWith("accounts.json", "\"demo123\"", "\"demo456\"");
        clickItem(settings.findViewById(R.id.vg_setting_refresh_list), 3, R.id.llitem);
        app.settle(1000, 20000);

        // Null arguments restart the stubs with unchanged data, so the second series refresh can
        // succeed.
        app.restartStubsWith(null, null, null);
        clickItem(settings.findViewById(R.id.vg_setting_refresh_list), 3, R.id.llitem);
        waitFor(() -> prefs().getFirstFetchedSERIES(), 20000);
        // After a failed run, the next series refresh must store the full list.
        assertEquals(stubCount("series", "series"), DatabaseRoom.with(settings).getTotalSeries(connection.getUid()));
    }

    // Refresh: a movie list the server refuses after it gave the categories is reported as an error
    @Test
    public void movieListRefusedAfterItsCategoriesIsReportedAsAnError() throws Exception {
        SettingActivity settings = openSettings();
        clickTile(settings, TILE_REFRESH);
        RecyclerView menu = settings.findViewById(R.id.vg_setting_refresh_list);
        // Same manual layout as clickItem, but the main looper is not idled after the click. Only
        // background work runs, so the categories come back while the main thread has not yet
        // asked for the movie list.
        menu.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 1920, 1080);
        // The main looper stands while the categories come, so the movie list is asked for only after
        // the provider has changed the password.
        menu.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.llitem).performClick();
        // Waits until AppDriver.backgroundBusy() has stayed false for 1000 ms of wall clock,
        // polling every 20 ms. Any busy reading starts the 1000 ms over.
        for (long quietSince = System.currentTimeMillis(); System.currentTimeMillis() - quietSince < 1000; Thread.sleep(20)) {
            if (AppDriver.backgroundBusy()) quietSince = System.currentTimeMillis();
        }
        // The password changes only now, so the categories request succeeded and the movie list
        // request that settle lets run next is refused.
        app.restartStubsWith("accounts.json", "\"demo123\"", "\"demo456\"");
        app.settle(1000, 20000);

        // The refusal must show as the "unknown" error toast and leave VOD marked as not fetched.
        assertEquals(settings.getString(R.string.unknown), ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().getFirstFetchedVOD());
    }

    // J14
    @Test
    public void parentalPinIsSetThenCategoryIsLockedFromTheList() throws Exception {
        SettingActivity settings = openSettings();
        // The category list opened later is built from these two stored channels.
        storeLiveChannels();
        clickTile(settings, TILE_PARENTAL);
        // With no PIN stored, the parental tile asks for a new PIN and its confirmation. Both must
        // match for "1234" to be saved.
        type(R.id.sp_et_password, "1234");
        type(R.id.sp_et_confirm_password, "1234").findViewById(R.id.sp_btn_ok).performClick();
        assertEquals("1234", prefs().getParentalControlPassword());

        clickTile(settings, TILE_PARENTAL);
        // Once a PIN exists, the tile asks for it. A wrong one leaves the dialog open.
        Dialog ask = type(R.id.sp_et_password, "9999");
        ask.findViewById(R.id.sp_btn_ok).performClick();
        assertTrue("a wrong PIN is refused", ask.isShowing());
        type(R.id.sp_et_password, "1234").findViewById(R.id.sp_btn_ok).performClick();
        // After the right PIN, txt_gotocat opens the category list (ParentallistFragment), and the
        // adapter is waited for before it is used.
        dialog().findViewById(R.id.txt_gotocat).performClick();
        waitFor(() -> settings.findViewById(R.id.vg_livetv) != null && ((RecyclerView) settings.findViewById(R.id.vg_livetv)).getAdapter() != null, 5000);
        assertTrue(settings.currentFragment instanceof ParentallistFragment);

        // Position 0 is News by storeLiveChannels' order. Clicking it locks only that category.
        clickItem(settings.findViewById(R.id.vg_livetv), 0, R.id.ll_catitem);
        DatabaseRoom db = DatabaseRoom.with(settings);
        // The lock is written in the background, so the database is polled for up to 5 s.
        waitFor(() -> db.getLiveCategoryList(connection.getUid(), false, "live").get(0).isParental_control(), 5000);
        List<LiveChannelModel> categories = db.getLiveCategoryList(connection.getUid(), false, "live");
        assertEquals("News", categories.get(0).getCategory_name());
        assertTrue(categories.get(0).isParental_control());
        assertFalse(categories.get(1).isParental_control());
    }

    // J15
    @Test
    public void streamFormatChoiceIsUsedForLiveUrls() throws Exception {
        SettingActivity settings = openSettings();
        clickTile(settings, TILE_STREAM_FORMAT);
        // Item 1 of the format list is m3u8. OK saves it.
        clickItem(dialog().findViewById(R.id.recycler_sf), 1, R.id.sf_linear);
        dialog().findViewById(R.id.sp_btn_ok).performClick();

        assertEquals("m3u8", prefs().getStreamFormat());
        // Given extension "ts", the live URL still ends in .m3u8, so the saved format wins:
        // "/live/demo/demo123/101.m3u8".
        assertTrue(CommonMethods.makeMediaUrl(settings, connection, "live", "101", "ts").endsWith("/live/demo/demo123/101.m3u8"));
    }

    // J16: a pick is saved at once; the dialog's other button ("Default") applies the panel's players.
    @Test
    public void playerPickIsSavedAndDefaultAppliesThePanelPlayers() throws Exception {
        SettingActivity settings = openSettings();
        clickTile(settings, TILE_PLAYERS);
        // Live TV's player list loads into recycler_sf. Item 1 selects Exo, and the choice is
        // saved without pressing OK.
        dialog().findViewById(R.id.ps_tv_live_tv).performClick();
        waitFor(() -> ((RecyclerView) dialog().findViewById(R.id.recycler_sf)).getAdapter() != null, 5000);
        clickItem(dialog().findViewById(R.id.recycler_sf), 1, 0);
        assertEquals(brinenia.tv.videoplayer.utils.Config.SETTINGS_DEFAULT_EXO_PLAYER, prefs().getPlayerForLiveTV());
        // The movie player stays default, so a pick only changes the kind it was made for.
        assertEquals(brinenia.tv.videoplayer.utils.Config.SETTINGS_DEFAULT_PLAYER, prefs().getPlayerForMovie());

        // Private media is set to Exo first, so the Default button's reset of it can be seen.
        prefs().setPlayerForPrivateMedia(brinenia.tv.videoplayer.utils.Config.SETTINGS_DEFAULT_EXO_PLAYER);
        // Per the comment above the test, sp_btn_ok here is "Default". The movie player becomes
        // the panel's value (Exo), and private media goes back to the default player.
        dialog().findViewById(R.id.sp_btn_ok).performClick();
        waitFor(() -> brinenia.tv.videoplayer.utils.Config.SETTINGS_DEFAULT_EXO_PLAYER.equals(prefs().getPlayerForMovie()), 10000);
        assertEquals("panel's vod player", brinenia.tv.videoplayer.utils.Config.SETTINGS_DEFAULT_EXO_PLAYER, prefs().getPlayerForMovie());
        assertEquals(brinenia.tv.videoplayer.utils.Config.SETTINGS_DEFAULT_PLAYER, prefs().getPlayerForPrivateMedia());
    }

    // J17
    @Test
    public void installedVideoAppIsAddedAsExternalPlayer() throws Exception {
        ComponentName player = new ComponentName("org.example.videoplayer", "org.example.videoplayer.PlayActivity");
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        shadowOf(pm).addActivityIfNotPresent(player);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("file");
        filter.addDataType("video/*");
        shadowOf(pm).addIntentFilterForActivity(player, filter);

        SettingActivity settings = openSettings();
        clickTile(settings, TILE_PLAYERS);
        dialog().findViewById(R.id.ps_tv_movie).performClick();
        waitFor(() -> ((RecyclerView) dialog().findViewById(R.id.recycler_sf)).getAdapter() != null, 5000);
        // The add-player button swaps the dialog's list to installed video apps. The adapter is
        // waited for again because it is replaced.
        dialog().findViewById(R.id.sp_btn_addplayer).performClick();
        waitFor(() -> ((RecyclerView) dialog().findViewById(R.id.recycler_sf)).getAdapter() != null, 5000);
        RecyclerView installed = dialog().findViewById(R.id.recycler_sf);
        assertEquals(1, installed.getAdapter().getItemCount());
        // Clicking the single installed app stores it as an external player, keyed by its package
        // name.
        clickItem(installed, 0, 0);

        DatabaseRoom db = DatabaseRoom.with(settings);
        waitFor(() -> !db.getAllExternalPlayer().isEmpty(), 5000);
        List<ExternalPlayerModel> stored = db.getAllExternalPlayer();
        assertEquals(1, stored.size());
        assertEquals("org.example.videoplayer", stored.get(0).getPlayer_package_name());
    }

    // J18
    @Test
    public void timeFormatChoiceSetsTheEpgClock() throws Exception {
        SettingActivity settings = openSettings();
        clickTile(settings, TILE_TIME_FORMAT);
        // Choosing 12 hours and pressing OK stores the 12-hour string, and the EPG formatter then
        // uses the pattern "hh:mm aa".
        dialog().findViewById(R.id.ll_12hrs).performClick();
        dialog().findViewById(R.id.btn_ok).performClick();

        assertEquals(settings.getString(R.string.setting_12_hour), prefs().getTimeFormat());
        assertEquals("hh:mm aa", CommonMethods.getEPGTimeFormat(settings).toPattern());
    }

    // J19
    @Test
    public void weatherCitySearchAndPickSavesTheCity() throws Exception {
        SettingActivity settings = openSettings();
        clickTile(settings, TILE_WEATHER);
        assertTrue(settings.currentFragment instanceof TimezoneFragment);
        TimezoneFragment fragment = (TimezoneFragment) settings.currentFragment;
        // Setting text and sending the IME search action is how a remote's search key triggers the
        // city lookup.
        fragment.searchEditTextView.setText("Paris");
        fragment.searchEditTextView.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A second of looper time lets the posted search start before the adapter is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView cities = settings.findViewById(R.id.vg_city);
        waitFor(() -> cities.getAdapter() != null, 10000);
        assertEquals(1, cities.getAdapter().getItemCount());
        clickItem(cities, 0, 0);

        // The picked city's id is stored under "cityId" in the default shared preferences, and
        // "cityChanged" is set.
        assertEquals("2988507", PreferenceManager.getDefaultSharedPreferences(settings).getString("cityId", null));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(settings).getBoolean("cityChanged", false));
    }

    // J20
    @Test
    public void languageChoiceIsStoredAndTheAppRestartsAtTheSplash() throws Exception {
        // Locale.getDefault is global to the JVM. It is put back in finally, even if an assertion
        // fails, in case the language change altered it.
        Locale before = Locale.getDefault();
        try {
            SettingActivity settings = openSettings();
            clickTile(settings, TILE_LANGUAGE);
            int german = -1;
            // Finds the index of "de" in the dialog's language list. If it is missing, german
            // stays -1 and clickItem fails on the null holder.
            for (int i = 0; i < CustomDialogs.mList.size(); i++) {
                if (CustomDialogs.mList.get(i).getCode().equals("de")) german = i;
            }
            clickItem(dialog().findViewById(R.id.language_vg), german, R.id.sf_linear);
            // OK saves the language, and the follow-up dialog's yes confirms the restart.
            dialog().findViewById(R.id.sp_btn_ok).performClick();
            dialog().findViewById(R.id.btn_yes).performClick();

            assertEquals("de", prefs().getLanguageCode());
            assertTrue(settings.isFinishing());
            // The restart is an alarm whose PendingIntent must target SplashActivity, and the
            // settings screen must be finishing.
            ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class)).getNextScheduledAlarm();
            Intent relaunch = shadowOf(alarm.operation).getSavedIntent();
            assertEquals(SplashActivity.class.getName(), relaunch.getComponent().getClassName());
        } finally {
            Locale.setDefault(before);
        }
    }

    // J21
    @Test
    public void clearCacheDeletesTheAppDataExceptLib() throws Exception {
        SettingActivity settings = openSettings();
        // The app's data directory is the cache directory's parent, and "lib" sits beside the
        // cache.
        File dataDir = settings.getCacheDir().getParentFile();
        File lib = new File(dataDir, "lib");
        File cached = new File(settings.getCacheDir(), "image.bin");
        // mkdirs returns false when the directory already exists, so isDirectory accepts that
        // case.
        assertTrue(lib.mkdirs() || lib.isDirectory());
        assertTrue(cached.createNewFile());

        clickTile(settings, TILE_CLEAR_CACHE);
        dialog().findViewById(R.id.btn_yes).performClick();

        // After clearing, the file in the cache is gone but lib still exists, and the success
        // toast is shown.
        assertFalse(cached.exists());
        assertTrue(lib.isDirectory());
        assertEquals(settings.getString(R.string.str_cache_clean_successfully), ShadowToast.getTextOfLatestToast());
    }

    // J22
    @Test
    public void generalSettingsTogglesAreStored() throws Exception {
        SettingActivity settings = openSettings();
        clickTile(settings, TILE_GENERAL);
        Dialog general = dialog();
        // Each click flips one setting: the exit alert turns on (and its "disable" flag off),
        // daily movie updates turn off, and show-all-channels turns on, replacing show-with-EPG.
        general.findViewById(R.id.ll_alertEnable).performClick();
        general.findViewById(R.id.ll_autoupdatemoviesdaily).performClick();
        general.findViewById(R.id.ll_showallchannels).performClick();

        assertTrue(prefs().getExitAlertEnable());
        assertFalse(prefs().getExitAlertDisable());
        assertFalse("daily movie update is on by default; the click turns it off", prefs().getAutoupdateDailyMovies());
        assertFalse(prefs().GetShowchannelwithEpg());
        assertTrue(prefs().GetShowAllChannels());
        // The row's selected state must reflect the stored toggle.
        assertTrue(general.findViewById(R.id.ll_showallchannels).isSelected());
    }

    // J23: VPN, from the dashboard's VPN entry
    @Test
    public void vpnListFromPanelAndConnectReportsConnected() throws Exception {
        // The device binds the OpenVPN service as the fragment asks.
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), OpenVPNService.class).setAction(OpenVPNService.START_SERVICE);
        // Builds the service with Robolectric and registers its binder for this intent, so the
        // fragment's bindService gets a working connection.
        OpenVPNService service = Robolectric.buildService(OpenVPNService.class, bind).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(RuntimeEnvironment.getApplication(), OpenVPNService.class), service.onBind(bind));
        // "from" = "VPN" with REQFOR 4 must open VPNFragment directly.
        SettingActivity settings = openFromDashboard(new Intent().putExtra("from", "VPN").putExtra("REQFOR", 4));
        assertTrue(settings.currentFragment instanceof VPNFragment);
        TextView server = settings.findViewById(R.id.tv_vpn_server_name);
        // The server label is filled from the panel's list. Waiting for "(" means it has loaded.
        waitFor(() -> server.getText().toString().contains("("), 10000);
        assertEquals("Germany ( Frankfurt )", server.getText().toString());

        settings.findViewById(R.id.tv_btn_connect).performClick();
        // The user accepts the system's VPN consent screen.
        Intent consent = shadowOf(settings).getNextStartedActivityForResult().intent;
        shadowOf(settings).receiveResult(consent, Activity.RESULT_OK, null);
        // The connection is set up in the background. UtilConstant.connectedServerKey being set
        // marks it done.
        waitFor(() -> UtilConstant.connectedServerKey != null, 10000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Connected means the disconnect button is visible and the status shows the connected
        // string.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.tv_btn_disconnect).getVisibility());
        assertEquals(settings.getString(R.string.state_connected), ((TextView) settings.findViewById(R.id.tv_vpn_status)).getText().toString());

        // The user leaves the screen and comes back: it answers at once and still reports connected.
        ReflectionHelpers.callInstanceMethod(Activity.class, settings, "performPause");
        // performResume is timed in wall-clock nanoseconds: more than 500_000_000 ns (0.5 s) fails
        // the test.
        long resumed = System.nanoTime();
        ReflectionHelpers.callInstanceMethod(Activity.class, settings, "performResume",
                ReflectionHelpers.ClassParameter.from(boolean.class, false), ReflectionHelpers.ClassParameter.from(String.class, "back"));
        assertTrue("resume held the main thread", System.nanoTime() - resumed < 500_000_000L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After the resume, the status must still read connected.
        assertEquals(settings.getString(R.string.state_connected), ((TextView) settings.findViewById(R.id.tv_vpn_status)).getText().toString());

        // Disconnect: the service's end-of-connection report is handled without holding the main thread.
        long stopped = System.nanoTime();
        // The disconnect click and the idle that delivers the service's report must together take
        // under 0.5 s, after which the connect button shows again.
        settings.findViewById(R.id.tv_btn_disconnect).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the status report held the main thread", System.nanoTime() - stopped < 500_000_000L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, settings.findViewById(R.id.tv_btn_connect).getVisibility());
    }

    // J23: update screen shows the panel's changelog
    @Test
    public void updateScreenShowsThePanelChangelog() throws Exception {
        SettingActivity settings = openSettings();
        clickTile(settings, TILE_UPDATE);
        assertTrue(settings.currentFragment instanceof UpdateFragment);
        // The changelog comes from the panel. The list must be visible and hold at least one
        // entry.
        RecyclerView changelog = settings.findViewById(R.id.lvg_chnagelog);
        waitFor(() -> changelog.getAdapter() != null, 10000);
        assertTrue(changelog.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, changelog.getVisibility());
    }

    // Settings -> Update -> by APK: the file is downloaded into the app's folder and handed to the installer
    @Test
    public void updateByApkDownloadsTheFileAndOpensTheInstaller() throws Exception {
        SettingActivity settings = openSettings();
        // Grants storage permission so the APK download is not blocked by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RemoteConfigModel config = MyApplication.getremoteconfig();
        // Points both version URLs at the stub server and stores the config as JSON in
        // preferences, where the update screen reads it. The stub's mp4 file serves as the
        // download.
        config.setVersion_url(app.stubBase + "/update");
        config.setVersion_url_apk(app.stubBase + "/movie/demo/demo123/1001.mp4");
        prefs().setremoteconfig(new com.google.gson.Gson().toJson(config));
        clickTile(settings, TILE_UPDATE);
        settings.findViewById(R.id.txt_updateviadirect).performClick();
        // Choose "by APK", then Update, to start the download.
        dialog().findViewById(R.id.ll_by_apk).performClick();
        dialog().findViewById(R.id.btn_update).performClick();

        Intent install = null;
        // Polls for up to 10 s of wall clock, idling the main looper each time, until the download
        // finishes and an activity is started.
        for (long end = System.currentTimeMillis() + 10000; install == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("no installer was opened", install);
        // The installer is opened with the Android package-archive MIME type and the downloaded
        // file, whose name ends in "/1001.mp4".
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getDataString(), install.getDataString().endsWith("/1001.mp4"));
    }

    // Settings -> Privacy policy: the panel's policy text is shown as the page
    @Test
    public void privacyScreenShowsThePanelPolicy() throws Exception {
        SettingActivity settings = openSettings();
        clickTile(settings, TILE_PRIVACY);
        assertTrue(settings.currentFragment instanceof PrivacyFragment);
        // The expected text is read straight from the panel stub's base.app_conf.privacy_policy,
        // so the check follows any change to that file.
        String json = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/server/data/panel/appdetail.json")), "UTF-8");
        String policy = new org.json.JSONObject(json).getJSONObject("base").getJSONObject("app_conf").getString("privacy_policy");
        WebView page = settings.findViewById(R.id.privacy_webview);
        assertEquals(View.VISIBLE, page.getVisibility());
        // The policy is loaded into the WebView as data, through loadDataWithBaseURL, not as a
        // URL.
        assertEquals(policy, shadowOf(page).getLastLoadDataWithBaseURL().data);
    }

    // Settings -> Speed test: the download from the panel finishes and shows its speed
    @Test
    public void speedTestDownloadsFromThePanelAndShowsTheSpeed() throws Exception {
        SettingActivity settings = openSettings();
        clickTile(settings, TILE_SPEED_TEST);
        assertTrue(settings.currentFragment instanceof SpeedtestFragment);
        TextView status = settings.findViewById(R.id.text_speed_status);
        // The test starts when the fragment opens. Up to 20 s are allowed for the status to reach
        // the done string.
        waitFor(() -> status.getText().toString().equals(settings.getString(R.string.speedtest_done)), 20000);
        assertEquals(settings.getString(R.string.speedtest_done), status.getText().toString());
        String speed = ((TextView) settings.findViewById(R.id.text_speed)).getText().toString();
        // The speed must read as digits with two decimals plus " Mbps", and not "0.00 Mbps", so
        // some data was timed.
        assertTrue(speed, speed.matches("\\d+\\.\\d\\d Mbps") && !speed.equals("0.00 Mbps"));
        // The start button is enabled again once the test ends.
        assertTrue(settings.findViewById(R.id.btn_start_test).isEnabled());
    }
}
