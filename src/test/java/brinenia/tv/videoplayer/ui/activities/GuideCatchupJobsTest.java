/*
 * Robolectric tests that drive the app from its dashboard against local stub servers, covering the
 * programme guide, reminders, catch-up playback and the multi-screen player. Each test starts an
 * AppDriver with its stubs, reaches the dashboard and clicks a menu entry by its label. It then
 * follows the app through the screens it opens, waiting with settle, idling the main looper or
 * awaiting a condition. The helpers locate views by resource id and read or click them as a user
 * would. The static IjkMediaPlayer.NOMINAL_DURATION_MS is shortened before every test and restored
 * after it, and awaitEpg polls the static EpgDownloaderparser.isepgservicerunning flag, so both
 * are state shared across tests.
 */
package brinenia.tv.videoplayer.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Instrumentation;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.epic.tv.player.R;
import com.fof.android.vlcplayer.VLCPlayer;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import brinenia.tv.videoplayer.AppDriver;
import brinenia.tv.videoplayer.MyApplication;
import brinenia.tv.videoplayer.service.MyIntentService;
import brinenia.tv.videoplayer.ui.db.DatabaseRoom;
import brinenia.tv.videoplayer.ui.fragments.MultiScreenFragment;
import brinenia.tv.videoplayer.ui.fragments.tempfrag.MultiscreenchannelPickerFragment;
import brinenia.tv.videoplayer.ui.models.CatchupShowModel;
import brinenia.tv.videoplayer.ui.models.ConnectionInfoModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelModelforsc;
import brinenia.tv.videoplayer.utils.EpgDownloaderparser;
import stubserver.StubServer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/** The guide, reminder, catch-up and multi-screen jobs, from the dashboard against the stubs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-xhdpi")
public class GuideCatchupJobsTest {
    /**
     * JUnit 4 builds a new instance for every test, so this initializer runs before shortMedia and
     * captures the value as it stood before that test changed it.
     */
    private final long nominalDuration = IjkMediaPlayer.NOMINAL_DURATION_MS;

    @Before
    public void shortMedia() {
        // With 1000 ms of nominal media, playToEnd only has to advance the main looper by 1500 ms
        // for a catch-up show to finish.
        IjkMediaPlayer.NOMINAL_DURATION_MS = 1000;
    }

    @After
    public void restoreMedia() {
        // Puts the static back so that later tests in the same JVM start from the captured value,
        // not from 1000.
        IjkMediaPlayer.NOMINAL_DURATION_MS = nominalDuration;
    }

    /** Clicks the dashboard menu entry showing this label, bound by the menu's own adapter. */
    private static void clickMenu(Activity dashboard, int label) {
        HorizontalGridView menu = dashboard.findViewById(R.id.rv_menu);
        // The raw adapter type lets the loop create and bind holders for any position without
        // knowing the adapter's own holder class.
        RecyclerView.Adapter adapter = menu.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each position is bound into a freshly created holder rather than read from the
            // grid's children, so an entry the horizontal grid has not laid out can still be found
            // and clicked.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(menu, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            // The label is compared with the resolved string resource, so the match follows the
            // app's current locale rather than a fixed English text.
            if (((TextView) holder.itemView.findViewById(R.id.menuname)).getText().toString().equals(dashboard.getString(label))) {
                holder.itemView.findViewById(R.id.llitem).performClick();
                return;
            }
        }
        // Reached only when no bound entry carries the label; the message names the missing text
        // to help diagnose the failure.
        throw new AssertionError("no menu entry " + dashboard.getString(label));
    }

    /** Starts the app with the demo account stored and returns the dashboard. */
    private static Activity dashboard(AppDriver app) throws Exception {
        // Storing the account before launch lets the splash screen go straight to the dashboard.
        // These credentials reappear in every stub stream URL checked below, such as
        // /live/demo/demo123/101.ts.
        app.storeConnection("demo", "demo123");
        app.launch(SplashActivity.class, new Intent());
        Activity dashboard = app.settle(1500, 30000);
        // Fails early if the splash screen led anywhere other than the dashboard, for example to
        // the login form.
        assertEquals(DasboardActivity.class, dashboard.getClass());
        return dashboard;
    }

    /** Runs until the guide download the app started has finished. */
    private static void awaitEpg(AppDriver app) throws Exception {
        // Caps the wait at 150 rounds of settle(100, 200) and ends as soon as the download clears
        // the flag. If the flag was never set, the loop does not run at all.
        for (int i = 0; i < 150 && EpgDownloaderparser.isepgservicerunning; i++) {
            app.settle(100, 200);
        }
        // One more settle after the flag clears lets the app finish handling the guide data it has
        // just stored.
        app.settle(300, 3000);
    }

    /** The texts of the cells in this row of the guide grid. */
    private static String cells(View row) {
        ViewGroup strip = row.findViewById(R.id.horizontal_relative_view);
        // The result starts with the channel label and then adds " | " and each cell's text in
        // child order, for example "1. Stub News HD | Morning Headlines | World Report | Business
        // Today".
        StringBuilder out = new StringBuilder(((TextView) row.findViewById(R.id.text_channel_name)).getText());
        for (int k = 0; k < strip.getChildCount(); k++) {
            // Cell text views carry an id from the com.exoffmpeg resources, not from the app's own
            // R.
            out.append(" | ").append(((TextView) strip.getChildAt(k).findViewById(com.exoffmpeg.R.id.text)).getText());
        }
        return out.toString();
    }

    /** The entries of the latest popup window. */
    private static List<String> popupEntries() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Asserting that the popup is showing stops a popup that has already been closed from
        // being read as the current one.
        assertTrue(popup.isShowing());
        RecyclerView list = popup.getContentView().findViewById(R.id.recycler_popup);
        List<String> entries = new ArrayList<>();
        // Only children the RecyclerView has laid out are read, so entries scrolled out of view
        // would be missing from the list.
        for (int i = 0; i < list.getChildCount(); i++) {
            entries.add(((TextView) list.getChildAt(i).findViewById(R.id.text_popup_item)).getText().toString());
        }
        return entries;
    }

    /** Clicks the popup entry with this text in the latest popup window. */
    private static void clickPopup(String text) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView list = popup.getContentView().findViewById(R.id.recycler_popup);
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            if (((TextView) item.findViewById(R.id.text_popup_item)).getText().toString().equals(text)) {
                // Clicks the item's root view, so whatever click handling the popup's adapter
                // attached to the row is what runs.
                item.performClick();
                return;
            }
        }
        throw new AssertionError("no popup entry " + text);
    }

    /** Dashboard EPG: the first visit downloads channels and guide, the next opens the grid from the DB. */
    private static LiveTVActivity openGuide(AppDriver app) throws Exception {
        Activity dashboard = dashboard(app);
        clickMenu(dashboard, R.string.EPG);
        Activity first = app.settle(2000, 30000);
        // AppDriver.reached must contain a FetchDataActivity, which proves the first visit went
        // through downloading rather than opening the grid directly.
        assertTrue(app.reached.stream().anyMatch(a -> a instanceof FetchDataActivity));
        assertEquals(LiveTVActivity.class, first.getClass());
        // The guide download has to finish before the first screen is closed, or the second visit
        // would open a grid built from an incomplete database.
        awaitEpg(app);
        first.finish();
        // The second click comes from the dashboard that is still alive, so this visit is expected
        // to open the grid directly from the stored data.
        clickMenu(dashboard, R.string.EPG);
        Activity guide = app.settle(1500, 30000);
        assertEquals(LiveTVActivity.class, guide.getClass());
        return (LiveTVActivity) guide;
    }

    @Test
    public void guideShowsProgrammesOfTheStartGroupAroundNow() throws Exception {
        AppDriver app = new AppDriver().startStubs();
        LiveTVActivity guide = openGuide(app);

        VerticalGridView grid = guide.findViewById(R.id.live_vertical_grid);
        // The start group holds exactly two channels, and every assertion below addresses them as
        // rows 0 and 1.
        assertEquals(2, grid.getAdapter().getItemCount());
        // A 150-minute window from the whole hour: hourly slots give 3 cells, half-hourly ones 5.
        String news = cells(grid.getChildAt(0)), world = cells(grid.getChildAt(1));
        // The regex allows any of the four titles in each cell, so it checks the number of cells
        // and the set of titles but not their order.
        assertTrue(news, news.matches("1\\. Stub News HD( \\| (Morning Headlines|World Report|Business Today|Weather Watch)){3}"));
        assertTrue(world, world.matches("2\\. Stub World News( \\| (News Hour|Interview|Press Review)){5}"));

        // A second click on the programme on air opens its menu: play, but no reminder for a started programme.
        View onAir = ((ViewGroup) grid.getChildAt(0).findViewById(R.id.horizontal_relative_view)).getChildAt(0);
        onAir.performClick();
        // Settling between the two clicks lets the first click take effect before the second one
        // arrives, so the second reaches the already selected cell.
        app.settle(500, 3000);
        onAir.performClick();
        app.settle(500, 3000);
        List<String> entries = popupEntries();
        assertTrue(entries.toString(), entries.contains(guide.getString(R.string.longpressed_popup_play)));
        // The reminder entry must be absent because the chosen cell is the one on air, child 0 of
        // the strip.
        assertFalse(entries.toString(), entries.contains(guide.getString(R.string.add_to_remainder)));
    }

    @Test
    public void guideDrawsTheGapBeforeTheLastProgrammeOfTheWindow() throws Exception {
        AppDriver app = new AppDriver().startStubs();
        Activity dashboard = dashboard(app);
        clickMenu(dashboard, R.string.EPG);
        Activity first = app.settle(2000, 30000);
        awaitEpg(app);
        first.finish();
        // Stub News HD (hourly slots) loses the programme after the one on air: the window's last one follows a gap.
        while (System.currentTimeMillis() % 3600000 > 3600000 - 30000) {
            Thread.sleep(1000);
        }
        // Integer division drops the part of the hour already gone, so this gives the start of the
        // next whole hour in epoch ms. For example, 7,250,000 / 3,600,000 = 2, and 2 × 3,600,000 +
        // 3,600,000 = 10,800,000.
        long next = System.currentTimeMillis() / 3600000 * 3600000 + 3600000;
        // Deletes the guide row directly through the Room open helper's SQLite database. The
        // expected count of 1 proves that exactly one row began at that hour for stubnews.uk.
        assertEquals(1, brinenia.tv.videoplayer.ui.db.AppDatabase.getAppDatabase(first).getOpenHelper().getWritableDatabase()
                .delete("EPGModel", "epg_channel_id = ? AND start_time = ?", new Object[]{"stubnews.uk", next}));
        clickMenu(dashboard, R.string.EPG);
        Activity guide = app.settle(1500, 30000);
        assertEquals(LiveTVActivity.class, guide.getClass());

        String news = cells(((VerticalGridView) guide.findViewById(R.id.live_vertical_grid)).getChildAt(0));
        String title = "(Morning Headlines|World Report|Business Today|Weather Watch)";
        // Expects the programme on air, then the app's no-programme text filling the deleted slot,
        // then the window's last programme.
        assertTrue(news, news.matches("1\\. Stub News HD \\| " + title + " \\| " + guide.getString(R.string.str_epg_no_programme) + " \\| " + title));
    }

    @Test
    public void guideDownloadRefusedByTheServerKeepsTheStoredGuide() throws Exception {
        AppDriver app = new AppDriver().startStubs();
        LiveTVActivity guide = openGuide(app);
        // The row count is taken after the guide is stored, so it is the figure a refused download
        // must leave untouched.
        int stored = DatabaseRoom.with(guide).getEPGData().size();
        assertTrue(stored > 0);

        // as after the provider changed the password: xmltv.php answers 401
        ConnectionInfoModel changed = DatabaseRoom.with(guide).getAllConnections().get(0);
        // Only the connection object read back from the database gets the new password, and that
        // object is what the download below is given.
        changed.setPassword("changed");
        // Starts the guide download directly with the altered connection instead of going through
        // the dashboard.
        EpgDownloaderparser.startEpgService(changed, guide);
        app.settle(500, 3000);
        awaitEpg(app);
        // An equal row count shows that the refused download neither cleared nor added guide rows.
        assertEquals(stored, DatabaseRoom.with(guide).getEPGData().size());
    }

    @Test
    public void reminderForALaterProgrammeIsStoredAlarmedAndAnswered() throws Exception {
        AppDriver app = new AppDriver().startStubs();
        LiveTVActivity guide = openGuide(app);
        View next = nextProgramme(guide);
        // The title is read from the grid so the later checks need not know which stub programme
        // happens to come next.
        String title = ((TextView) next.findViewById(com.exoffmpeg.R.id.text)).getText().toString();

        // A first click on a programme cell tunes to its channel, which is why the last played
        // channel and the programme name shown must change.
        next.performClick();
        app.settle(500, 3000);
        assertEquals("Stub News HD", MyApplication.getPref().getlastplayedchannel());
        assertEquals(title, ((TextView) guide.findViewById(R.id.epg_current_programme_name)).getText().toString());
        // The same cell is now selected, so this second click opens its popup menu.
        next.performClick();
        app.settle(500, 3000);
        clickPopup(guide.getString(R.string.add_to_remainder));
        app.settle(500, 3000);

        List<LiveChannelModelforsc> reminders = DatabaseRoom.with(guide).getAllScheduleRemainder();
        assertEquals(1, reminders.size());
        assertEquals(title, reminders.get(0).getProgramme_title());
        // A new reminder is stored with the status "pending". It becomes "dismissed" or "watched"
        // depending on how the reminder dialog is answered.
        assertEquals("pending", reminders.get(0).getChannelstatus());
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(guide.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertNotNull(alarm);
        // The alarm must be set for the programme's start_time exactly as stored in the reminder
        // row.
        assertEquals(reminders.get(0).getStart_time(), alarm.triggerAtTime);
        // The same programme again is refused.
        next.performClick();
        app.settle(500, 3000);
        clickPopup(guide.getString(R.string.add_to_remainder));
        app.settle(500, 3000);
        assertEquals(guide.getString(R.string.str_programme_alredy_added_in_reminder), ShadowToast.getTextOfLatestToast());
        assertEquals(1, DatabaseRoom.with(guide).getAllScheduleRemainder().size());

        // The alarm goes off: the service posts the notification and opens the reminder dialog.
        alarm.operation.send();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MyIntentService.class.getName(), service.getComponent().getClassName());
        // Building the intent service and calling handleIntent runs its work synchronously on the
        // test thread.
        Robolectric.buildIntentService(MyIntentService.class, service).create().handleIntent();
        // The reminder notification is looked up by id 100.
        Notification notification = shadowOf(guide.getSystemService(NotificationManager.class)).getNotification(100);
        assertEquals(title, shadowOf(notification).getContentTitle().toString());
        // Besides posting the notification, the service starts DialogMessageActivity, which must
        // become the top activity.
        assertEquals(DialogMessageActivity.class, app.settle(500, 5000).getClass());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(title, ((TextView) dialog.findViewById(R.id.live_classic_current_epg_name)).getText().toString());
        dialog.findViewById(R.id.cv_dismiss).performClick();
        app.settle(500, 3000);
        // Dismissing the dialog writes the status "dismissed" back to the single stored reminder.
        assertEquals("dismissed", DatabaseRoom.with(guide).getAllScheduleRemainder().get(0).getChannelstatus());
    }

    @Test
    public void reminderOpenChannelPlaysTheChannelLive() throws Exception {
        AppDriver app = new AppDriver().startStubs();
        LiveTVActivity guide = openGuide(app);
        // Same steps as the test above: select the next programme, open its menu, add the
        // reminder, fire the alarm and run the service.
        View next = nextProgramme(guide);
        next.performClick();
        app.settle(500, 3000);
        next.performClick();
        app.settle(500, 3000);
        clickPopup(guide.getString(R.string.add_to_remainder));
        app.settle(500, 3000);
        shadowOf(guide.getSystemService(AlarmManager.class)).getNextScheduledAlarm().operation.send();
        Robolectric.buildIntentService(MyIntentService.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create().handleIntent();
        Activity reminder = app.settle(500, 5000);
        assertEquals(DialogMessageActivity.class, reminder.getClass());
        Dialog dialog = ShadowDialog.getLatestDialog();

        // Opening the show from the reminder dialog must start a new live screen rather than reuse
        // the guide.
        dialog.findViewById(R.id.cv_openshow).performClick();
        Activity live = app.settle(1500, 10000);
        assertEquals(LiveTVActivity.class, live.getClass());
        assertNotSame(guide, live);
        // One second of main-looper time lets the new screen start its player before the URL and
        // playing state are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Stream 101 is the first channel in the grid, Stub News HD, which holds the reminder.
        assertEquals(app.stubBase + "/live/demo/demo123/101.ts", ((LiveTVActivity) live).url);
        assertTrue(((VLCPlayer) live.findViewById(R.id.vlc_player)).isPlaying());
        assertEquals("watched", DatabaseRoom.with(live).getAllScheduleRemainder().get(0).getChannelstatus());
        assertFalse(dialog.isShowing());
        // Choosing open closes the dialog and finishes the reminder activity behind it.
        assertTrue(reminder.isFinishing());
    }

    /** The first channel's next programme in the guide grid. */
    private static View nextProgramme(LiveTVActivity guide) {
        VerticalGridView grid = guide.findViewById(R.id.live_vertical_grid);
        // Child 0 of the strip is the programme on air and child 1 the one after it, so this
        // returns a programme that has not started yet.
        return ((ViewGroup) grid.getChildAt(0).findViewById(R.id.horizontal_relative_view)).getChildAt(1);
    }

    /** Dashboard Catch up: the archive channels of an empty DB come from the server; a click opens the channel's past shows. */
    private static Activity openCatchupShows(AppDriver app) throws Exception {
        Activity dashboard = dashboard(app);
        clickMenu(dashboard, R.string.catchup);
        Activity channels = app.settle(2000, 30000);
        assertEquals(CatchupActivity.class, channels.getClass());
        RecyclerView list = channels.findViewById(R.id.rvchannel);
        // Only two channels are listed, the ones with an archive, and each is named in order
        // below.
        assertEquals(2, list.getChildCount());
        assertEquals("Stub News HD", ((TextView) list.getChildAt(0).findViewById(R.id.text_channel_name)).getText().toString());
        assertEquals("Stub Sports 1", ((TextView) list.getChildAt(1).findViewById(R.id.text_channel_name)).getText().toString());
        // A click on the first channel opens a second CatchupActivity instance, this one holding
        // the pager of dated show lists.
        list.getChildAt(0).performClick();
        Activity shows = app.settle(1500, 30000);
        assertEquals(CatchupActivity.class, shows.getClass());
        assertNotSame(channels, shows);
        return shows;
    }

    /** The shows of the pager's page for this date tab, as the page got them. */
    private static List<CatchupShowModel> showsOfTab(Activity shows, int tab) {
        ViewPager pager = shows.findViewById(R.id.search_viewPager);
        // Jumps to the tab without smooth scrolling, and the idle lets the pager create and attach
        // that page.
        pager.setCurrentItem(tab, false);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab);
        // The shows are read from the "dataArray" argument list of the page the adapter returns
        // for the tab, not from its views.
        return page.getArguments().getParcelableArrayList("dataArray");
    }

    /** The page's show list on screen. */
    private static RecyclerView showList(Activity shows, int tab) {
        ViewPager pager = shows.findViewById(R.id.search_viewPager);
        // The page's view exists only once the pager has created it, so callers run showsOfTab for
        // the same tab first.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.recycler_category);
    }

    /** The end of a timeshift URL for this show: its start (server time, "yyyy-MM-dd HH:mm:ss") as "yyyy-MM-dd:HH-mm", one hour. */
    private static String timeshiftOf(CatchupShowModel show) {
        String s = show.getStart();
        // Cuts the date, hour and minute out of the start by fixed positions, so "YYYY-MM-DD
        // 14:30:00" becomes "&start=YYYY-MM-DD:14-30&duration=60". A start shorter than 16
        // characters throws StringIndexOutOfBoundsException.
        return "&start=" + s.substring(0, 10) + ":" + s.substring(11, 13) + "-" + s.substring(14, 16) + "&duration=60";
    }

    private static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    /** Lets the catch-up player reach the end of its (shortened) media. */
    private static Activity playToEnd(AppDriver app) throws Exception {
        // Advances the main looper past the nominal media length, 1000 + 500 ms with the value
        // from shortMedia, so the player reaches its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(IjkMediaPlayer.NOMINAL_DURATION_MS + 500));
        return app.settle(1000, 10000);
    }

    /** Every show of the pager, tab after tab. */
    private static List<CatchupShowModel> allShows(Activity shows) {
        List<CatchupShowModel> all = new ArrayList<>();
        ViewPager pager = shows.findViewById(R.id.search_viewPager);
        // Tabs are appended in index order, and the chain tests rely on this flattened order to
        // find the show that follows another.
        for (int tab = 0; tab < pager.getAdapter().getCount(); tab++) {
            all.addAll(showsOfTab(shows, tab));
        }
        return all;
    }

    @Test
    public void catchupPlaysAPastShowByTimeshiftAndChainsToTheNext() throws Exception {
        AppDriver app = new AppDriver().startStubs();
        Activity shows = openCatchupShows(app);
        // Two days of archive with hourly shows: one tab per date, the first from the start of the archive.
        List<CatchupShowModel> all = allShows(shows);
        assertTrue(((ViewPager) shows.findViewById(R.id.search_viewPager)).getAdapter().getCount() >= 2);
        assertTrue(all.size() >= 47);
        CatchupShowModel first = showsOfTab(shows, 0).get(0);
        // The first visible row of the first tab has to display the same title the page was given
        // as its first show.
        View show = showList(shows, 0).getChildAt(0);
        assertEquals(first.getProgramTitle(), text(show, R.id.text_show_name));
        assertTrue(first.getProgramTitle().matches("Morning Headlines|World Report|Business Today|Weather Watch"));

        show.performClick();
        Activity player = app.settle(1000, 10000);
        assertEquals(IJKPlayer.class, player.getClass());
        String url = IJKPlayer.CURRENTLY_PLAYING_URL;
        // The catch-up URL holds the account, stream 101 and the start and length built by
        // timeshiftOf.
        assertEquals(app.stubBase + "/streaming/timeshift.php?username=demo&password=demo123&stream=101" + timeshiftOf(first), url);
        // Fetching the URL from the stub confirms that the server accepts the timeshift request
        // the player was given.
        assertEquals(200, ((HttpURLConnection) new URL(url).openConnection()).getResponseCode());

        Activity next = playToEnd(app);
        // When the media ends, the player finishes itself and a new IJKPlayer takes over, playing
        // the second show of the flattened list.
        assertTrue(player.isFinishing());
        assertEquals(IJKPlayer.class, next.getClass());
        assertNotSame(player, next);
        assertTrue(IJKPlayer.CURRENTLY_PLAYING_URL.endsWith(timeshiftOf(all.get(1))));
    }

    @Test
    public void showOfALaterDateChainsToTheNextShowInTime() throws Exception {
        AppDriver app = new AppDriver().startStubs();
        Activity shows = openCatchupShows(app);
        List<CatchupShowModel> all = allShows(shows);
        // The first show of the second date tab is picked so that the following show has to be
        // found by time rather than from the first tab.
        CatchupShowModel picked = showsOfTab(shows, 1).get(0);

        showList(shows, 1).getChildAt(0).performClick();
        app.settle(1000, 10000);
        assertTrue(IJKPlayer.CURRENTLY_PLAYING_URL.endsWith(timeshiftOf(picked)));
        playToEnd(app);
        // The show after the picked one in the flattened order is the one the chain must play
        // next.
        CatchupShowModel following = all.get(all.indexOf(picked) + 1);
        assertTrue(IJKPlayer.CURRENTLY_PLAYING_URL, IJKPlayer.CURRENTLY_PLAYING_URL.endsWith(timeshiftOf(following)));
    }

    @Test
    public void catchupScreenRecreatedFromSavedStateHoldsOneList() throws Exception {
        AppDriver app = new AppDriver().startStubs();
        clickMenu(dashboard(app), R.string.catchup);
        Activity channels = app.settle(2000, 30000);
        assertEquals(CatchupActivity.class, channels.getClass());

        // as after a configuration change: the screen is built again from its saved state
        ActivityController<CatchupActivity> controller = Robolectric.buildActivity(CatchupActivity.class, channels.getIntent()).setup();
        // recreate saves the instance state, tears the activity down and builds it again from that
        // state, as a configuration change would.
        controller.recreate();
        app.settle(1000, 15000);

        CatchupActivity recreated = controller.get();
        // A single child in the container shows that the restored fragment and any fragment added
        // afresh do not both end up in the layout.
        assertEquals(1, ((ViewGroup) recreated.findViewById(R.id.fragment_container)).getChildCount());
        // The activity's currentFragment has to be the very fragment the fragment manager holds
        // for the container.
        assertSame(recreated.currentFragment, recreated.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
    }

    /** The source a VLC stand-in was opened with. */
    private static String sourceOf(VLCPlayer player) throws Exception {
        // Reads the private field "source" by reflection. String.valueOf turns an unset field into
        // the text "null" rather than throwing.
        Field source = VLCPlayer.class.getDeclaredField("source");
        source.setAccessible(true);
        return String.valueOf(source.get(player));
    }

    /**
     * Signs in through the login form (which stores the account's details), opens Multi Screen from the
     * dashboard, accepts the connection notice, takes the two-screen layout and puts the second channel of
     * the default group into the first tile. Returns the multi-screen activity.
     */
    private static MultiScreenActivity multiScreenWithChannelInTile(AppDriver app) throws Exception {
        // No connection is stored first, so the splash screen leads to the login form and signing
        // in stores the account.
        app.launch(SplashActivity.class, new Intent());
        Activity login = app.settle(1500, 30000);
        ((EditText) login.findViewById(R.id.et_login_userid)).setText("demo");
        ((EditText) login.findViewById(R.id.et_login_passcode)).setText("demo123");
        login.findViewById(R.id.btn_login_login).performClick();
        Activity dashboard = app.settle(2000, 30000);
        assertEquals(DasboardActivity.class, dashboard.getClass());
        clickMenu(dashboard, R.string.MultiScreen);
        MultiScreenActivity multi = (MultiScreenActivity) app.settle(1500, 30000);
        Dialog notice = ShadowDialog.getLatestDialog();
        // The connection notice has to mention the number 2 before it is accepted.
        assertTrue(((TextView) notice.findViewById(R.id.text_msg)).getText().toString().contains("2"));
        notice.findViewById(R.id.btn_yes).performClick();
        app.settle(500, 3000);
        // Picking type_1 lays out two tiles in the flow layout, which is checked just below.
        multi.findViewById(R.id.type_1).performClick();
        app.settle(500, 3000);
        assertEquals(2, ((ViewGroup) multi.findViewById(R.id.flowLayout)).getChildCount());

        // Tiles are found by the plain ids 1 and 2, the same ids the fragment manager uses for
        // their fragments.
        multi.findViewById(1).performClick();
        app.settle(2000, 30000);
        RecyclerView channels = multi.findViewById(R.id.rvchannel);
        // Row 1 of the picker's channel list is the second channel of the default group, Stub
        // World News, stream 102.
        View world = channels.getChildAt(1);
        assertEquals("Stub World News", ((TextView) world.findViewById(R.id.txtcatname)).getText().toString());
        world.findViewById(R.id.ll_catitem).performClick();
        app.settle(500, 3000);
        // One second of main-looper time lets the tile's player open the stream before callers
        // inspect it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return multi;
    }

    @Test
    public void multiScreenPlaysAPickedChannelInItsTile() throws Exception {
        AppDriver app = new AppDriver().startStubs();
        MultiScreenActivity multi = multiScreenWithChannelInTile(app);

        MultiScreenFragment tile = (MultiScreenFragment) multi.getSupportFragmentManager().findFragmentById(1);
        assertEquals("Stub World News", tile.getmodel().getLiveTVModel().getName());
        VLCPlayer player = tile.getView().findViewById(R.id.vlc_player);
        String url = app.stubBase + "/live/demo/demo123/102.ts";
        assertEquals(url, sourceOf(player));
        assertEquals(200, ((HttpURLConnection) new URL(url).openConnection()).getResponseCode());
        // The tile's VLC player must have been opened with stream 102 and be playing.
        assertTrue(player.isPlaying());
        // Tiles start muted; a click on a playing tile gives it the sound.
        assertFalse(tile.isaudioenable());
        multi.findViewById(1).performClick();
        assertTrue(tile.isaudioenable());
        // The second tile has been given no channel, so its model is still null.
        assertNull(((MultiScreenFragment) multi.getSupportFragmentManager().findFragmentById(2)).getmodel());
    }

    @Test
    public void exoTilePlaysItsChannelAndItsStandaloneScreenPlaysTheSameUrl() throws Exception {
        AppDriver app = new AppDriver().startStubs();
        // The live-TV player preference is set before the multi-screen is built, so the tiles are
        // created with the Exo player view.
        MyApplication.getInstance().getPrefManager().setPlayerForLiveTV("Built-in Exo Player");
        MultiScreenActivity multi = multiScreenWithChannelInTile(app);
        String url = app.stubBase + "/live/demo/demo123/102.ts";
        StyledPlayerView tile = multi.getSupportFragmentManager().findFragmentById(1).getView().findViewById(R.id.player_view);
        // Exo playback becomes ready only as the looper runs, so playsWithin advances time until
        // it plays or the wait runs out.
        assertTrue(playsWithin(app, tile.getPlayer()));
        assertEquals(Player.STATE_READY, tile.getPlayer().getPlaybackState());
        assertEquals(url, tile.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());

        // The first click gives the playing tile its sound; the second click on a tile that has
        // sound opens its channel on its own screen.
        multi.findViewById(1).performClick();
        multi.findViewById(1).performClick();
        Activity standalone = app.settle(1500, 10000);
        assertEquals(StandaloneActivity.class, standalone.getClass());
        StyledPlayerView exo = standalone.findViewById(R.id.player_view);
        assertTrue(playsWithin(app, exo.getPlayer()));
        // The standalone screen must play the same URL the tile was playing.
        assertEquals(url, exo.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void standaloneScreenPlaysItsChannelAgainWhenTheUserComesBack() throws Exception {
        AppDriver app = new AppDriver().startStubs();
        MyApplication.getInstance().getPrefManager().setPlayerForLiveTV("Built-in Exo Player");
        MultiScreenActivity multi = multiScreenWithChannelInTile(app);
        multi.findViewById(1).performClick();
        multi.findViewById(1).performClick();
        Activity standalone = app.settle(1500, 10000);
        assertEquals(StandaloneActivity.class, standalone.getClass());
        StyledPlayerView exo = standalone.findViewById(R.id.player_view);
        assertTrue(playsWithin(app, exo.getPlayer()));

        // The user leaves the app and comes back to the channel's screen.
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // Pause, stop, restart, start and resume is the order Android uses when the user leaves
        // and then comes back to an activity.
        instrumentation.callActivityOnPause(standalone);
        instrumentation.callActivityOnStop(standalone);
        instrumentation.callActivityOnRestart(standalone);
        instrumentation.callActivityOnStart(standalone);
        instrumentation.callActivityOnResume(standalone);

        assertTrue("the channel plays again after coming back", playsWithin(app, exo.getPlayer()));
        // The URL check shows that the screen resumed the same channel and did not switch to
        // another stream.
        assertEquals(app.stubBase + "/live/demo/demo123/102.ts", exo.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
    }

    /** Lets the host's clock run, 100 ms a step, until the player plays (at most 15 s of real time). */
    private static boolean playsWithin(AppDriver app, Player player) throws InterruptedException {
        // Each poll first advances the main looper by 100 ms so that the player can progress
        // between checks; await stops as soon as the lambda returns true.
        return app.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return player.isPlaying();
        }, 15000);
    }

    @Test
    public void tileWithSoundOpensItsChannelStandalone() throws Exception {
        AppDriver app = new AppDriver().startStubs();
        MultiScreenActivity multi = multiScreenWithChannelInTile(app);
        multi.findViewById(1).performClick();
        multi.findViewById(1).performClick();

        Activity standalone = app.settle(1500, 10000);
        assertEquals(StandaloneActivity.class, standalone.getClass());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        VLCPlayer player = standalone.findViewById(R.id.vlc_player);
        assertEquals(app.stubBase + "/live/demo/demo123/102.ts", sourceOf(player));
        assertTrue(player.isPlaying());
        assertEquals("Stub World News", ((TextView) standalone.findViewById(R.id.live_classic_channel_name)).getText().toString());
        assertEquals("Stub World News", MyApplication.getPref().getlastplayedchannel());
    }

    @Test
    public void pickerOpensWhenEveryLiveCategoryIsArchived() throws Exception {
        AppDriver app = new AppDriver().startStubs();
        MultiScreenActivity multi = multiScreenWithChannelInTile(app);
        // Marks every category of the connection as archived, so none of them is left to appear as
        // a live category in the picker.
        for (String category : new String[]{"1", "2", "3"}) { // News, Sports, Kids, as "Add to archive" does
            DatabaseRoom.with(multi).updatearchiveLiveChannels(multi.connectionInfoModel.getUid(), category, true);
        }

        // A click on the empty second tile opens the channel picker fragment.
        multi.findViewById(2).performClick();
        app.settle(2000, 30000);
        View picker = multi.getSupportFragmentManager().findFragmentByTag(MultiscreenchannelPickerFragment.class.getName()).getView();
        // With every category archived, the picker's first entry is expected to be "Favourites".
        assertEquals("Favourites", ((TextView) picker.findViewById(R.id.txtchname)).getText().toString());
    }

    @Test
    public void exoTileStopsRetryingAStreamItCannotReach() throws Exception {
        AppDriver app = new AppDriver().startStubs();
        MyApplication.getInstance().getPrefManager().setPlayerForLiveTV("Built-in Exo Player");
        MultiScreenActivity multi = multiScreenWithChannelInTile(app);
        // The provider's server goes down; the user puts a channel into the second tile.
        StubServer.stop(app.stubBase);
        multi.findViewById(2).performClick();
        app.settle(2000, 30000);
        RecyclerView channels = multi.getSupportFragmentManager().findFragmentByTag(MultiscreenchannelPickerFragment.class.getName()).getView().findViewById(R.id.rvchannel);
        // Row 1 of the picker list is picked to put a channel into the second tile.
        channels.getChildAt(1).findViewById(R.id.ll_catitem).performClick();
        app.settle(500, 3000);
        Player player = ((StyledPlayerView) multi.getSupportFragmentManager().findFragmentById(2).getView().findViewById(R.id.player_view)).getPlayer();
        List<PlaybackException> errors = new ArrayList<>();
        player.addListener(new Player.Listener() {
            @Override
            public void onPlayerError(PlaybackException error) {
                errors.add(error);
            }
        });

        // A minute of the host's clock: the first failure and three retries, then no more.
        for (int second = 0; second < 60; second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            app.settle(50, 1000);
        }
        // Exactly four errors reach the listener: the first failure plus three retries, after
        // which the tile stops retrying.
        assertEquals(4, errors.size());
    }
}
