/*
 * Drives the live TV and radio screens end to end under Robolectric, against the stub servers that
 * AppDriver starts. Each test stores a stub connection and reaches a screen, either through the
 * splash and dashboard menu or directly through FetchDataActivity, which downloads channels before
 * the live screen opens. It then clicks rows, sends keys and picks popup entries, and checks the
 * channel lists, the played URL, the player state and the rows in the database. The app and conn
 * fields are set by startStubs and must be set before any helper that uses them. Every UI step is
 * followed by run or app.settle, so posted and delayed main-looper work has run before anything is
 * asserted.
 */
package brinenia.tv.videoplayer.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.epic.tv.player.R;
import com.fof.android.vlcplayer.VLCPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import brinenia.tv.videoplayer.AppDriver;
import brinenia.tv.videoplayer.MyApplication;
import brinenia.tv.videoplayer.ui.db.DatabaseRoom;
import brinenia.tv.videoplayer.ui.fragments.purple.LiveFullScreenFragmentPurple;
import brinenia.tv.videoplayer.ui.models.BaseModel;
import brinenia.tv.videoplayer.ui.models.ConnectionInfoModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelWithEpgModel;
import brinenia.tv.videoplayer.utils.EpgDownloaderparser;

/**
 * Every test runs at one fixed landscape 960x540 dp mdpi configuration, so the resource qualifiers
 * resolve to the same layouts on each run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class LiveJobsTest {
    /**
     * Set by startStubs, or directly in the refused-download test, and null until then; run,
     * fetchLive, clickMenu and the row helpers all dereference it.
     */
    private AppDriver app;
    /**
     * Stub account connection; its uid keys every database query the tests make.
     */
    private ConnectionInfoModel conn;

    /**
     * With an empty database, dashboard menu position 2 must pass through FetchDataActivity before
     * it lands on LiveTVActivity. 7 is the number of channels the stub serves this account. The
     * category list puts All and Favourites before the downloaded groups, and the channel list
     * opens on News.
     */
    @Test
    public void liveMenuWithoutChannelsDownloadsThemAndShowsCategoriesChannelsAndSearch() throws Exception {
        Activity dashboard = startAtDashboard();
        clickMenu(dashboard, 2); // "live"
        // settle hands back the activity it ends on; the cast throws ClassCastException if the
        // download ended on any other screen.
        LiveTVActivity live = (LiveTVActivity) app.settle(2000, 30000);
        run(300);

        // The download screen must appear among the activities the driver reached, which shows the
        // channels were fetched and were not already stored.
        assertTrue(app.reached.stream().anyMatch(a -> a instanceof FetchDataActivity));
        assertEquals(7, DatabaseRoom.with(live).getTotalLiveChannels(conn.getUid()));
        assertEquals(Arrays.asList("All", "Favourites", "News", "Sports", "Kids"), texts(live.findViewById(R.id.live_category_recycler), R.id.text_category_name));
        assertEquals(Arrays.asList("Stub News HD", "Stub World News"), texts(live.findViewById(R.id.recycler_channels), R.id.text_channel_name));

        // Picking Sports replaces the channel list; settle lets the adapter refresh before its
        // rows are read.
        row(live.findViewById(R.id.live_category_recycler), R.id.text_category_name, "Sports").performClick();
        app.settle(500, 10000);
        assertEquals(Arrays.asList("Stub Sports 1", "Stub Sports 2"), texts(live.findViewById(R.id.recycler_channels), R.id.text_channel_name));

        // Search filters inside the selected Sports category: of Stub Sports 1 and Stub Sports 2,
        // only the name containing "2" stays.
        live.findViewById(R.id.live_search).performClick();
        ((TextView) live.findViewById(R.id.et_search)).setText("2");
        // The short run lets any posted or delayed filtering reach the adapter before the rows are
        // read.
        run(100);
        assertEquals(Arrays.asList("Stub Sports 2"), texts(live.findViewById(R.id.recycler_channels), R.id.text_channel_name));
    }

    /**
     * Tuning builds stubBase + /live/<user>/<password>/<stream_id>.ts, here stream 102 for Stub
     * World News. With no player preference set, the VLC view does the playing. The click must
     * also add a history row, found by its stream id.
     */
    @Test
    public void clickingChannelPlaysItsLiveUrlAndRecordsHistory() throws Exception {
        LiveTVActivity live = openLive();
        row(live.findViewById(R.id.recycler_channels), R.id.text_channel_name, "Stub World News").performClick();
        run(300);

        assertEquals(app.stubBase + "/live/demo/demo123/102.ts", live.url);
        assertTrue(((VLCPlayer) live.findViewById(R.id.vlc_player)).isPlaying());
        List<String> played = new ArrayList<>();
        for (BaseModel m : DatabaseRoom.with(live).getAllHistoryData(conn.getUid())) {
            played.add(((LiveChannelWithEpgModel) m).getLiveTVModel().getStream_id());
        }
        // The message prints every played stream id if 102 is missing.
        assertTrue(played.toString(), played.contains("102"));
    }

    /**
     * Sets the PIN to 1234 and locks category id 2 (Sports) straight in the database. A wrong PIN
     * must keep the prompt open and playback on 101, the channel tuned when the screen opened.
     * Only 1234 tunes Stub Sports 1, stream 201.
     */
    @Test
    public void lockedChannelPlaysOnlyAfterTheRightPin() throws Exception {
        LiveTVActivity live = openLive();
        MyApplication.getInstance().getPrefManager().setParentalControlPassword("1234");
        DatabaseRoom.with(live).updateParentalControlLiveChannels(conn.getUid(), "2", true); // Sports, as the parental settings do
        // Switching to All puts Stub Sports 1 in the list; settle lets the list reload after the
        // lock update.
        row(live.findViewById(R.id.live_category_recycler), R.id.text_category_name, "All").performClick();
        app.settle(500, 10000);

        row(live.findViewById(R.id.recycler_channels), R.id.text_channel_name, "Stub Sports 1").performClick();
        // getLatestDialog returns the last dialog shown, which here is the PIN prompt raised in
        // place of tuning.
        Dialog pin = ShadowDialog.getLatestDialog();
        assertTrue(pin.isShowing());
        ((TextView) pin.findViewById(R.id.sp_et_password)).setText("9999");
        pin.findViewById(R.id.sp_btn_ok).performClick();
        run(300);
        // The dialog stays up after the wrong PIN, and the URL still points at the previously
        // playing stream.
        assertTrue(pin.isShowing());
        assertEquals(app.stubBase + "/live/demo/demo123/101.ts", live.url);

        ((TextView) pin.findViewById(R.id.sp_et_password)).setText("1234");
        pin.findViewById(R.id.sp_btn_ok).performClick();
        run(300);
        assertEquals(app.stubBase + "/live/demo/demo123/201.ts", live.url);
    }

    /**
     * startStubs is called on its own so the player preference is stored before fetchLive opens
     * the screen. openLive would start the stubs and open the screen in one step, too early for
     * the preference.
     */
    @Test
    public void exoPlayerSettingPlaysChannelOnExoPlayer() throws Exception {
        startStubs();
        MyApplication.getInstance().getPrefManager().setPlayerForLiveTV("Built-in Exo Player");
        LiveTVActivity live = fetchLive();
        row(live.findViewById(R.id.recycler_channels), R.id.text_channel_name, "Stub World News").performClick();
        run(300);

        // Choosing ExoPlayer shows exo_player and hides the VLC view; the current media item
        // carries the same .ts URL that VLC would get.
        StyledPlayerView exo = live.findViewById(R.id.exo_player);
        assertEquals(View.VISIBLE, exo.getVisibility());
        assertEquals(View.GONE, live.findViewById(R.id.vlc_player).getVisibility());
        assertEquals(app.stubBase + "/live/demo/demo123/102.ts", exo.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
        // ExoPlayer prepares asynchronously, so this polls up to 60 times 100 ms of looper time (6
        // simulated seconds) before it requires isPlaying.
        for (int k = 0; k < 60 && !exo.getPlayer().isPlaying(); k++) run(100);
        assertTrue("the channel's stream plays", exo.getPlayer().isPlaying());
    }

    /**
     * Playback is confirmed first, so a later failure can only come from the leave-and-return
     * lifecycle, not from the first start.
     */
    @Test
    public void exoPlayerPlaysTheChannelAgainWhenTheUserComesBack() throws Exception {
        startStubs();
        MyApplication.getInstance().getPrefManager().setPlayerForLiveTV("Built-in Exo Player");
        LiveTVActivity live = fetchLive();
        row(live.findViewById(R.id.recycler_channels), R.id.text_channel_name, "Stub World News").performClick();
        run(300);
        StyledPlayerView exo = live.findViewById(R.id.exo_player);
        for (int k = 0; k < 60 && !exo.getPlayer().isPlaying(); k++) run(100);
        assertTrue(exo.getPlayer().isPlaying());

        // The user leaves the app and comes back to the live screen.
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // These calls follow the order the framework uses when the user leaves and comes back. The
        // player must play the same 102 stream again without a new click.
        instrumentation.callActivityOnPause(live);
        instrumentation.callActivityOnStop(live);
        instrumentation.callActivityOnRestart(live);
        instrumentation.callActivityOnStart(live);
        instrumentation.callActivityOnResume(live);
        run(300);

        for (int k = 0; k < 60 && !exo.getPlayer().isPlaying(); k++) run(100);
        assertTrue("the channel plays again after coming back", exo.getPlayer().isPlaying());
        assertEquals(app.stubBase + "/live/demo/demo123/102.ts", exo.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
    }

    /**
     * With stream format m3u8 the URL ends in .m3u8 instead of .ts. STATE_READY and a null player
     * error show the stub playlist was parsed and is playing, not just queued.
     */
    @Test
    public void exoPlayerPlaysTheChannelsHlsStream() throws Exception {
        startStubs();
        MyApplication.getInstance().getPrefManager().setStreamFormat("m3u8");
        MyApplication.getInstance().getPrefManager().setPlayerForLiveTV("Built-in Exo Player");
        LiveTVActivity live = fetchLive();
        row(live.findViewById(R.id.recycler_channels), R.id.text_channel_name, "Stub World News").performClick();
        run(300);

        Player exo = ((StyledPlayerView) live.findViewById(R.id.exo_player)).getPlayer();
        assertEquals(app.stubBase + "/live/demo/demo123/102.m3u8", exo.getCurrentMediaItem().localConfiguration.uri.toString());
        for (int k = 0; k < 60 && !exo.isPlaying(); k++) run(100);
        assertTrue("the HLS stream plays", exo.isPlaying());
        assertEquals(Player.STATE_READY, exo.getPlaybackState());
        assertNull(exo.getPlayerError());
    }

    /**
     * Clicking player_view makes the purple full-screen fragment current. Enter, Down, Enter moves
     * from 101 to the next channel, 102. The single digit 5 then tunes Stub Kids, stream 301.
     */
    @Test
    public void fullScreenKeysTuneNextChannelAndChannelNumber() throws Exception {
        LiveTVActivity live = openLive();
        live.findViewById(R.id.player_view).performClick();
        app.settle(300, 5000);
        assertTrue(live.currentFragment instanceof LiveFullScreenFragmentPurple);

        key(live, KeyEvent.KEYCODE_ENTER);     // info bar on the playing channel
        key(live, KeyEvent.KEYCODE_DPAD_DOWN); // preview the next one
        key(live, KeyEvent.KEYCODE_ENTER);     // tune it
        run(300);
        assertEquals(app.stubBase + "/live/demo/demo123/102.ts", live.url);

        key(live, KeyEvent.KEYCODE_5);
        // 3000 ms of looper time lets any delayed tune after the digit fire; the extra run lets
        // playback start.
        run(3000);
        run(300);
        assertEquals("Stub Kids", live.currentPlayingChannel.getLiveTVModel().getName());
        assertEquals(app.stubBase + "/live/demo/demo123/301.ts", live.url);
    }

    /**
     * The playing channel stays Stub News HD (101) while Sports is selected. Up must still show
     * the info bar, now naming the first Sports channel.
     */
    @Test
    public void fullScreenUpKeyShowsInfoBarForAnotherCategory() throws Exception {
        LiveTVActivity live = openLive();
        row(live.findViewById(R.id.live_category_recycler), R.id.text_category_name, "Sports").performClick();
        app.settle(500, 10000);
        live.findViewById(R.id.player_view).performClick();
        app.settle(300, 5000);
        assertTrue(live.currentFragment instanceof LiveFullScreenFragmentPurple);

        key(live, KeyEvent.KEYCODE_DPAD_UP); // info bar while the playing channel is not in Sports
        assertEquals(View.VISIBLE, live.findViewById(R.id.rl_info).getVisibility());
        assertEquals("Stub Sports 1", text(live, R.id.live_classic_channel_name));
    }

    /**
     * Favourite, archive and sort each change state that later steps read back. The favourite is
     * checked in the database and in the Favourites list, the archive through the category list,
     * and the sort through the row order and the stored preference.
     */
    @Test
    public void favouriteArchiveAndSortRules() throws Exception {
        LiveTVActivity live = openLive();
        RecyclerView categories = live.findViewById(R.id.live_category_recycler);
        RecyclerView channels = live.findViewById(R.id.recycler_channels);

        // favourite: long-press a channel, "Add to favourite" marks it and it shows under Favourites
        row(channels, R.id.text_channel_name, "Stub World News").performLongClick();
        app.settle(300, 5000);
        // popupRow finds the action by its localized label in the long-press popup, so this keeps
        // working if the popup order changes.
        popupRow(live.getString(R.string.str_add_to_favourite)).performClick();
        app.settle(300, 5000);
        assertTrue(DatabaseRoom.with(live).getLiveTVChannelListWithEpgByGroupName(conn.getUid(), "Favourites").stream()
                .anyMatch(c -> c.getLiveTVModel().getName().equals("Stub World News")));
        row(categories, R.id.text_category_name, "Favourites").performClick();
        app.settle(500, 10000);
        assertEquals(Arrays.asList("Stub World News"), texts(channels, R.id.text_channel_name));

        // archive: long-press a category, "Add to archive" hides it from the list
        row(categories, R.id.text_category_name, "Kids").performLongClick();
        app.settle(300, 5000);
        // Archiving Kids removes it from the category list; the other categories keep their order.
        popupRow(live.getString(R.string.str_addarchive)).performClick();
        app.settle(500, 10000);
        assertEquals(Arrays.asList("All", "Favourites", "News", "Sports"), texts(categories, R.id.text_category_name));

        // sort: the channel sort Z-A orders the list by name, descending
        row(categories, R.id.text_category_name, "Sports").performClick();
        app.settle(500, 10000);
        assertEquals(Arrays.asList("Stub Sports 1", "Stub Sports 2"), texts(channels, R.id.text_channel_name));
        // The settings icon opens a popup; its sort-by row opens the sort dialog, where Z-A is
        // picked and confirmed.
        live.findViewById(R.id.iv_settingch).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.linear_sortby).performClick();
        Dialog sort = ShadowDialog.getLatestDialog();
        sort.findViewById(R.id.ll_za).performClick();
        sort.findViewById(R.id.btn_ok).performClick();
        // Idling the main looper runs the posted reorder before the rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("Stub Sports 2", "Stub Sports 1"), texts(channels, R.id.text_channel_name));
        // The Z-A choice is stored as 4 in the channel sort preference.
        assertEquals(4, MyApplication.getPref().getchannelsortting());
    }

    /**
     * After Z-A is saved, reopening the dialog must preselect it, and OK with no new pick must
     * leave the stored value at 4.
     */
    @Test
    public void sortOkWithoutAPickKeepsTheHighlightedSort() throws Exception {
        LiveTVActivity live = openLive();
        live.findViewById(R.id.iv_settingch).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.linear_sortby).performClick();
        Dialog sort = ShadowDialog.getLatestDialog();
        sort.findViewById(R.id.ll_za).performClick();
        sort.findViewById(R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // reopened, Z-A is highlighted; OK with no click keeps it
        live.findViewById(R.id.iv_settingch).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.linear_sortby).performClick();
        sort = ShadowDialog.getLatestDialog();
        assertTrue(sort.findViewById(R.id.ll_za).isSelected());
        sort.findViewById(R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, MyApplication.getPref().getchannelsortting());
    }

    /**
     * Menu position 6 on the dashboard downloads radio channels on first use and opens
     * RadioChannelActivity; playback uses the same URL form, with stream 402.
     */
    @Test
    public void radioMenuFirstTimeDownloadsAndPlaysRadioChannels() throws Exception {
        Activity dashboard = startAtDashboard();
        clickMenu(dashboard, 6); // "radio_streams"
        Activity current = app.settle(2000, 30000);
        run(300);

        // The class check comes before the cast, so a wrong screen fails with its class name
        // instead of a ClassCastException.
        assertEquals(RadioChannelActivity.class, current.getClass());
        RadioChannelActivity radio = (RadioChannelActivity) current;
        RecyclerView channels = radio.findViewById(R.id.recycler_channels);
        assertEquals(Arrays.asList("Stub Radio One", "Stub Jazz Radio"), texts(channels, R.id.text_channel_name));
        row(channels, R.id.text_channel_name, "Stub Jazz Radio").performClick();
        run(300);
        assertEquals(app.stubBase + "/live/demo/demo123/402.ts", radio.url);
        assertTrue(((VLCPlayer) radio.findViewById(R.id.vlc_player)).isPlaying());
    }

    /**
     * The stub order Radio One then Jazz must become Jazz then Radio One after A-Z is picked in
     * the same settings popup and dialog the live screen uses.
     */
    @Test
    public void radioChannelSettingsIconSortsTheChannels() throws Exception {
        Activity dashboard = startAtDashboard();
        clickMenu(dashboard, 6); // "radio_streams"
        RadioChannelActivity radio = (RadioChannelActivity) app.settle(2000, 30000);
        run(300);
        RecyclerView channels = radio.findViewById(R.id.recycler_channels);
        assertEquals(Arrays.asList("Stub Radio One", "Stub Jazz Radio"), texts(channels, R.id.text_channel_name));

        radio.findViewById(R.id.iv_settingch).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // A missing popup fails here with a message, instead of a NullPointerException on the next
        // line.
        assertNotNull("the channel settings popup opens", popup);
        popup.getContentView().findViewById(R.id.linear_sortby).performClick();
        Dialog sort = ShadowDialog.getLatestDialog();
        sort.findViewById(R.id.ll_az).performClick();
        sort.findViewById(R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("Stub Jazz Radio", "Stub Radio One"), texts(channels, R.id.text_channel_name));
    }

    @Test
    public void epgDownloadedWithChannelsShowsNowAndNextInInfoBar() throws Exception {
        LiveTVActivity live = openLive();
        // Polls for up to 20 seconds of wall-clock time until the EPG service flag clears and
        // stubnews.uk has a current entry. Each pass also advances looper time by 200 ms.
        long end = System.currentTimeMillis() + 20000;
        while ((EpgDownloaderparser.isepgservicerunning || DatabaseRoom.with(live).getCurrentEPGData("stubnews.uk") == null) && System.currentTimeMillis() < end) {
            run(200);
        }
        // before and after bracket the click, so if a slot boundary passes during it, the title
        // from either side of the boundary is accepted.
        long before = System.currentTimeMillis();
        row(live.findViewById(R.id.live_category_recycler), R.id.text_category_name, "News").performClick();
        app.settle(500, 10000);
        long after = System.currentTimeMillis();

        // Stub News HD has hourly slots; the stub's guide repeats its programme list slot after slot.
        assertEquals("Stub News HD", text(live, R.id.live_classic_channel_name));
        String now = text(live, R.id.live_classic_current_epg_name), next = text(live, R.id.live_classic_next_epg_name);
        assertTrue(now, now.equals(stubTitle(101, before, 0)) || now.equals(stubTitle(101, after, 0)));
        assertTrue(next, next.equals(stubTitle(101, before, 1)) || next.equals(stubTitle(101, after, 1)));
    }

    /**
     * Marks the first live fetch done and the last daily refresh as yesterday in dd-MMM-yyyy US
     * format (now minus 86,400,000 ms, one day). Opening LiveTvNewActivity with the extras of the
     * favourite row must refresh the channels. The refresh stores today's date and keeps the count
     * at 7, so the channels are not stored twice.
     */
    @Test
    public void liveScreenFromFavouriteRowRefreshesChannelsOnceADay() throws Exception {
        LiveTVActivity live = openLive();
        SimpleDateFormat day = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
        MyApplication.getInstance().getPrefManager().setFirstFetchedLivetv(true); // as after a refresh from the settings
        MyApplication.getInstance().getPrefManager().setAutoDailylastdatechannel(day.format(new Date(System.currentTimeMillis() - 86400000L)));
        LiveChannelWithEpgModel channel = DatabaseRoom.with(live).getLiveTvChannelByCategroyGroup(conn.getUid(), "News");

        // the extras the favourite row of the movies screen passes
        app.launch(LiveTvNewActivity.class, new Intent().putExtra("media_type", "live_fullscreen").putExtra("reqfor", "live")
                .putExtra("from", "favoritedashboard").putExtra("connectionInfoModel", conn)
                .putExtra("currentPlayingChannel", channel).putExtra("currentlySelectedGroupName", "News"));
        // Advances looper time past one second and settles again before the stored date is read.
        run(1100);
        run(300);

        assertEquals(day.format(new Date()), MyApplication.getInstance().getPrefManager().getAutoDailylastdatechannel());
        assertEquals(7, DatabaseRoom.with(live).getTotalLiveChannels(conn.getUid()));
    }

    /**
     * Kids is archived and recorded as the last played group, yet the screen must open on the News
     * group passed in the extras and list its two channels.
     */
    @Test
    public void liveScreenFromFavouriteRowOpensWhenTheLastPlayedGroupIsArchived() throws Exception {
        LiveTVActivity live = openLive();
        DatabaseRoom.with(live).updatearchiveLiveChannels(conn.getUid(), "3", true); // Kids, as "Add to archive" does
        MyApplication.getInstance().getPrefManager().setlastplayedgroupname("Kids");
        LiveChannelWithEpgModel channel = DatabaseRoom.with(live).getLiveTvChannelByCategroyGroup(conn.getUid(), "News");

        LiveTvNewActivity screen = app.launch(LiveTvNewActivity.class, new Intent().putExtra("media_type", "live_fullscreen").putExtra("reqfor", "live")
                .putExtra("from", "favoritedashboard").putExtra("connectionInfoModel", conn)
                .putExtra("currentPlayingChannel", channel).putExtra("currentlySelectedGroupName", "News"));
        run(300);

        assertEquals("News", screen.currentlySelectedGroupName);
        assertEquals(Arrays.asList("Stub News HD", "Stub World News"), texts(screen.findViewById(R.id.rvchannel), R.id.txtcatname));
    }

    /**
     * The expired account has its download refused. FetchDataActivity, the first activity reached,
     * must be finishing, and the live screen must show its no-data view with 0 stored channels,
     * all within the 15000 bound given to settle.
     */
    @Test
    public void downloadRefusedByServerEndsWithoutChannelsInsteadOfRetryingForever() throws Exception {
        app = new AppDriver().startStubs();
        conn = app.storeConnection("expired", "expired123");
        app.launch(FetchDataActivity.class, new Intent().putExtra("connectionInfoModel", conn).putExtra("fromMain", true).putExtra("media_type", "live"));
        Activity current = app.settle(2000, 15000);

        assertTrue(app.reached.get(0).isFinishing());
        assertEquals(LiveTVActivity.class, current.getClass());
        assertEquals(View.VISIBLE, current.findViewById(R.id.live_activity_no_data).getVisibility());
        assertEquals(0, DatabaseRoom.with(current).getTotalLiveChannels(conn.getUid()));
    }

    // ---- helpers ----

    private static String text(Activity activity, int id) {
        // Throws ClassCastException if the view with this id is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The title the stub's guide gives channel streamId in the slot holding time millis, moved by slots. */
    private static String stubTitle(int streamId, long millis, int slots) throws Exception {
        // The path is relative, so it resolves against the working directory of the test run.
        JSONArray channels = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/data/iptv/live.json")), StandardCharsets.UTF_8)).getJSONArray("channels");
        for (int i = 0; i < channels.length(); i++) {
            JSONObject ch = channels.getJSONObject(i);
            if (ch.getInt("stream_id") == streamId) {
                // slot_minutes becomes a slot length in seconds, to match millis / 1000 below.
                long slot = ch.getLong("slot_minutes") * 60;
                JSONArray progs = ch.getJSONArray("programmes");
                // Slot index is epoch seconds / slot length, shifted by slots, wrapped over the
                // programme list. Example: with slot_minutes 60 and 4 programmes, millis 7,200,000
                // gives 7200 / 3600 = 2, so slots 0 picks index 2 and slots 1 picks index 3.
                return progs.getJSONObject((int) ((millis / 1000 / slot + slots) % progs.length())).getString("title");
            }
        }
        // A stream id missing from the stub data fails the test instead of returning a title.
        throw new AssertionError("no channel " + streamId);
    }

    /**
     * Uses the newest popup the application shadow recorded; it must be showing before its rows
     * are searched.
     */
    private View popupRow(String text) throws Exception {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return row(popup.getContentView().findViewById(R.id.recycler_popup), R.id.text_popup_item, text);
    }

    private void key(Activity activity, int code) {
        // onKeyDown is called directly, without dispatch or a key-up. idle runs only tasks already
        // due, so key reactions that are delayed need a later run.
        activity.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each call makes a fresh driver and stores the demo/demo123 connection, replacing both
     * fields.
     */
    private void startStubs() throws Exception {
        app = new AppDriver().startStubs();
        conn = app.storeConnection("demo", "demo123");
    }

    private Activity startAtDashboard() throws Exception {
        startStubs();
        app.launch(SplashActivity.class, new Intent());
        // The splash must end on the dashboard within settle's bound, or the class check fails.
        Activity dashboard = app.settle(1500, 30000);
        assertEquals(DasboardActivity.class, dashboard.getClass());
        return dashboard;
    }

    /** Downloads the channels as the dashboard's "live" entry does on first use, and returns the live screen it opens. */
    private LiveTVActivity openLive() throws Exception {
        startStubs();
        return fetchLive();
    }

    private LiveTVActivity fetchLive() throws Exception {
        // fromMain and media_type live make FetchDataActivity download live channels and then open
        // the live screen, as the dashboard's menu does.
        app.launch(FetchDataActivity.class, new Intent().putExtra("connectionInfoModel", conn).putExtra("fromMain", true).putExtra("media_type", "live"));
        Activity current = app.settle(2000, 30000);
        run(300);
        return (LiveTVActivity) current;
    }

    /**
     * The row is scrolled into view first; without that, findViewHolderForAdapterPosition can
     * return null for an item off screen, and the click throws NullPointerException.
     */
    private void clickMenu(Activity dashboard, int position) throws Exception {
        RecyclerView menu = dashboard.findViewById(R.id.rv_menu);
        menu.scrollToPosition(position);
        app.settle(100, 2000);
        menu.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.llitem).performClick();
    }

    /** Advances the main looper's clock (delayed tasks such as the player's 100 ms start) and lets background work finish. */
    private void run(long millis) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        app.settle(300, 10000);
    }

    /**
     * A list with no adapter gives an empty result. Each row is scrolled into view through holder,
     * so rows beyond the screen are read too.
     */
    private List<String> texts(RecyclerView list, int textId) throws Exception {
        List<String> out = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            out.add(((TextView) holder(list, i).itemView.findViewById(textId)).getText().toString());
        }
        return out;
    }

    /**
     * Returns the first row whose text matches exactly, or fails with the missing text.
     */
    private View row(RecyclerView list, int textId, String text) throws Exception {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View item = holder(list, i).itemView;
            if (text.equals(((TextView) item.findViewById(textId)).getText().toString())) return item;
        }
        throw new AssertionError("no row " + text);
    }

    /**
     * Scrolling and then idling lays out the target row, so its holder can be looked up; the
     * assertion names the position if it still is not bound.
     */
    private RecyclerView.ViewHolder holder(RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not laid out", h);
        return h;
    }
}
