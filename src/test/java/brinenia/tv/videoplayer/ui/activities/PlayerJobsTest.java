/*
 * Drives the app's player screens under Robolectric against the stub server that AppDriver starts,
 * checking the player activity the app chooses, the URL it hands over, the history and watch
 * records in DatabaseRoom, the ad pause and the hand-off to an external app. Most tests go through
 * openDetails, which stores a demo connection, fetches one media type and opens its details
 * screen, then start playback from there. Time moves only through play() and AppDriver.settle,
 * which idle the main looper and follow whatever screens the players start.
 * VLCPlayer.NOMINAL_DURATION_MS is static state that some tests shorten so streams end quickly,
 * and the @After hook puts it back.
 */
package brinenia.tv.videoplayer.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.epic.tv.player.R;
import com.fof.android.vlcplayer.VLCPlayer;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.pelberix.sdk.MassiveService;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import brinenia.tv.videoplayer.AppDriver;
import brinenia.tv.videoplayer.MyApplication;
import brinenia.tv.videoplayer.pref.MyPreferenceManager;
import brinenia.tv.videoplayer.ui.db.DatabaseRoom;
import brinenia.tv.videoplayer.ui.models.BaseModel;
import brinenia.tv.videoplayer.ui.models.ConnectionInfoModel;
import brinenia.tv.videoplayer.ui.models.EpisodeWatchModel;
import brinenia.tv.videoplayer.ui.models.PlayerModel;
import brinenia.tv.videoplayer.ui.models.SeriesModel;
import brinenia.tv.videoplayer.ui.models.VodModel;
import brinenia.tv.videoplayer.utils.Config;

/** The player screens: choosing the player, the Exo and VLC players, the external hand-off, history and the ads around playback. */
@RunWith(RobolectricTestRunner.class)
public class PlayerJobsTest {
    /**
     * Read when JUnit builds the instance for a test method, before any test body can change the
     * static, so restoreStandIn has the untouched value to put back.
     */
    private final long vlcDuration = VLCPlayer.NOMINAL_DURATION_MS;
    /**
     * The Robolectric application, used for database lookups, package-manager shadows and
     * started-intent checks.
     */
    private final Application context = RuntimeEnvironment.getApplication();
    private AppDriver app;
    /**
     * Set by openDetails; its uid is the key for the history and episode-watch records the tests
     * read back.
     */
    private ConnectionInfoModel connection;

    @After
    public void restoreStandIn() {
        // Without this, a duration shortened in one test would carry into the next one.
        VLCPlayer.NOMINAL_DURATION_MS = vlcDuration;
    }

    @Test
    public void playNowOnMovieOpensBuiltInVlcPlayerWithMovieUrlAndRecordsHistory() throws Exception {
        // 2000 ms makes the movie end inside the play(2500) further down, so the end-of-media path
        // runs.
        VLCPlayer.NOMINAL_DURATION_MS = 2000;
        Activity details = openDetails("movie", "Movies", "1001");
        details.findViewById(R.id.txt_playnow).performClick();
        // settle returns the screen in front once the app has gone quiet, here the player the
        // click started.
        Activity player = app.settle(1000, 20000);

        assertEquals(VideoPlayerActivity.class, player.getClass());
        // The URL has the form stubBase + /movie/<user>/<password>/<stream id>.mp4, with the user
        // and password given to storeConnection; for example "/movie/demo/demo123/1001.mp4".
        String url = app.stubBase + "/movie/demo/demo123/1001.mp4";
        assertEquals(url, playerModel(player).getMedia_url());
        // Reads the private "source" field of the VLCPlayer view, so the URL is checked where the
        // player received it and not only in the intent.
        assertEquals(url, String.valueOf(field(player.findViewById(R.id.vlc_player), "source")));
        List<BaseModel> history = DatabaseRoom.with(context).getAllHistoryData(connection.getUid());
        // Movie history entries come back as VodModel, and the stream id must be the one that was
        // played.
        assertEquals("1001", ((VodModel) history.get(0)).getStream_id());

        // 2500 ms is more than the 2000 ms duration set above, so the movie reaches its end within
        // this call.
        play(2500);
        assertTrue("a movie that ends closes its player", player.isFinishing());
    }

    @Test
    public void exoPlayerPlaysEpisodeAndMovesToNextEpisodeWhenItEnds() throws Exception {
        // Sets the series player to Exo, so the episode click below opens ExoPlayerActivity
        // instead of the default player.
        MyApplication.getInstance().getPrefManager().setPlayerForSeries(Config.SETTINGS_DEFAULT_EXO_PLAYER);
        Activity details = openDetails("series", "Series", "2001");
        ExoPlayerActivity first = (ExoPlayerActivity) playEpisode(details, 0);

        // Read from the ExoPlayer's current MediaItem, so this is the URI it actually loaded;
        // 30001 is the first episode of series 2001.
        assertEquals(app.stubBase + "/series/demo/demo123/30001.mkv",
                first.player.getCurrentMediaItem().localConfiguration.uri.toString());
        List<BaseModel> history = DatabaseRoom.with(context).getAllHistoryData(connection.getUid());
        // An episode's history entry is a SeriesModel that carries the series id, not the episode
        // id.
        assertEquals("an episode is kept in history under its series", "2001", ((SeriesModel) history.get(0)).getSeries_id());

        assertTrue("the stub's stream plays", playsOn(first));
        // The stub's stream lasts three seconds; it plays to its end while the player's clock runs.
        for (int k = 0; k < 40 && !first.isFinishing(); k++) play(250);
        // Picks up the activity the ending episode started for the next one.
        Activity next = app.settle(1500, 20000);

        assertTrue(first.isFinishing());
        assertEquals(ExoPlayerActivity.class, next.getClass());
        assertEquals(app.stubBase + "/series/demo/demo123/30002.mkv", playerModel(next).getMedia_url());
        // The episode that autoplay opened (30002) is stored as watched under series 2001.
        EpisodeWatchModel watched = DatabaseRoom.with(context).getEpisodesWatchModelById(connection.getUid(), "2001", "30002");
        assertTrue(watched.isWatch());
        RecyclerView episodes = details.findViewById(R.id.rvepisodes);
        // The details screen redraws its list on its own schedule, so this polls up to 200 × 100
        // ms until the badge shows at position 1.
        for (int k = 0; k < 200 && !episodeShownWatched(episodes, 1); k++) play(100);
        assertTrue("the episode list marks the next episode as watched", episodeShownWatched(episodes, 1));
    }

    @Test
    public void exoPlayerControlsShowOnDpadCycleAspectAndAskBeforeLeaving() throws Exception {
        MyApplication.getInstance().getPrefManager().setPlayerForMovie(Config.SETTINGS_DEFAULT_EXO_PLAYER);
        Activity details = openDetails("movie", "Movies", "1002");
        details.findViewById(R.id.txt_playnow).performClick();
        ExoPlayerActivity exo = (ExoPlayerActivity) app.settle(1000, 20000);
        ExoPlayerActivity.DEFAULTSELECTION_NO = 0;
        assertTrue("the movie's stream plays", playsOn(exo));

        // Calls onKeyDown directly with a DPAD_CENTER down event, the way a remote key arrives,
        // and the control frame must then be visible.
        exo.onKeyDown(KeyEvent.KEYCODE_DPAD_CENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        assertEquals(View.VISIBLE, exo.findViewById(R.id.control_frame).getVisibility());

        StyledPlayerView playerView = exo.findViewById(R.id.playerView);
        TextView aspect = exo.findViewById(R.id.text_aspect_exo);
        // The names and modes are paired by index and give the order that three clicks must cycle
        // through from the player's starting mode.
        String[] names = {"FILL", "ZOOM", "FIT"};
        int[] modes = {AspectRatioFrameLayout.RESIZE_MODE_FILL, AspectRatioFrameLayout.RESIZE_MODE_ZOOM, AspectRatioFrameLayout.RESIZE_MODE_FIT};
        for (int k = 0; k < 3; k++) {
            exo.findViewById(R.id.btn_aspect_exo).performClick();
            // Runs the posted UI work, so the label and the resize mode have been updated before
            // they are read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(names[k], aspect.getText().toString());
            assertEquals(modes[k], playerView.getResizeMode());
        }

        // Back does not close the player. It opens a confirmation dialog, and the player finishes
        // only after btn_yes is clicked.
        exo.findViewById(R.id.btn_back_exo).performClick();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertFalse(exo.isFinishing());
        exit.findViewById(R.id.btn_yes).performClick();
        assertTrue(exo.isFinishing());
    }

    @Test
    public void vlcPlayerPlaysEpisodesInTurnToTheLastAndCountsPlayTime() throws Exception {
        // Each episode lasts 2.5 s, so play(3 × 2600 + 1000) = 8800 ms covers three episodes with
        // time for each player to start.
        VLCPlayer.NOMINAL_DURATION_MS = 2500;
        Activity details = openDetails("series", "Series", "2001");
        playEpisode(details, 0);
        play(3 * 2600 + 1000);

        List<String> played = new ArrayList<>();
        // app.reached holds every activity visited, in order. Each VideoPlayerActivity contributes
        // its URL with stubBase removed, and each must have finished.
        for (Activity a : app.reached) {
            if (a instanceof VideoPlayerActivity) {
                played.add(playerModel(a).getMedia_url().replace(app.stubBase, ""));
                assertTrue(a.isFinishing());
            }
        }
        // Exactly three players opened, in episode order, so autoplay stopped after the last
        // episode instead of looping or skipping.
        assertEquals(List.of("/series/demo/demo123/30001.mkv", "/series/demo/demo123/30002.mkv", "/series/demo/demo123/30003.mkv"), played);
        assertNotNull(DatabaseRoom.with(context).getEpisodesWatchModelById(connection.getUid(), "2001", "30003"));
        // Each 2.5 s episode shows two running times (00:01, 00:02); the unset counter is -1, so six changes give 5.
        assertEquals(5, new MyPreferenceManager(context).getVastVODPlayDuration());
    }

    @Test
    public void adHoldsVlcVideoWithCountdownAndVideoResumesTwoSecondsBack() throws Exception {
        // Uses the default VLC duration, so the movie is still playing when the ad arrives.
        Activity details = openDetails("movie", "Movies", "1001");
        details.findViewById(R.id.txt_playnow).performClick();
        VideoPlayerActivity player = (VideoPlayerActivity) app.settle(1000, 20000);
        VLCPlayer vlc = player.findViewById(R.id.vlc_player);
        // Plays 3.2 s so the video has a position for the ad to interrupt.
        play(3200);

        // What the ad SDK reports to the screen while it shows an ad.
        player.pauseLivePlayer(true);
        // The ad countdown frame becomes visible at once and starts from "5".
        player.onAdPreLoaded();
        TextView countdown = player.findViewById(R.id.txtWatchedPercentages);
        assertEquals(View.VISIBLE, player.findViewById(R.id.flAdsTimer).getVisibility());
        assertEquals("5", countdown.getText().toString());
        // Hiding, pausing and muting the VLC view happen in posted work, so the looper is idled
        // before they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, vlc.getVisibility());
        assertFalse(vlc.isPlaying());
        assertEquals(0, vlc.getVolume());

        // Five seconds of looper time take the countdown from 5 to 0 and hide its frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("0", countdown.getText().toString());
        assertEquals(View.GONE, player.findViewById(R.id.flAdsTimer).getVisibility());

        // Resuming brings the view back, restarts playback and restores the volume to 100.
        player.pauseLivePlayer(false);
        assertEquals(View.VISIBLE, vlc.getVisibility());
        assertTrue(vlc.isPlaying());
        assertEquals(100, vlc.getVolume());
        // The test's name says the video resumes two seconds before where the ad paused it. The
        // media player's time must read 1000 ms.
        assertEquals(1000, vlc.mMediaPlayer.getTime());
    }

    @Test
    public void externalPlayerGetsTheUrlAndMissingPlayerIsReported() throws Exception {
        ComponentName vlcApp = new ComponentName("org.videolan.vlc", "org.videolan.vlc.StartActivity");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(vlcApp);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        filter.addDataType("video/*");
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(vlcApp, filter);
        // With this set, Robolectric makes startActivity throw ActivityNotFoundException for any
        // intent no registered activity resolves, which is the case the second half of the test
        // depends on.
        shadowOf(context).checkActivities(true);
        Activity details = openDetails("movie", "Movies", "1001");

        // A package name as the movie player preference makes Play Now hand the stream to that
        // external app.
        MyApplication.getInstance().getPrefManager().setPlayerForMovie("org.videolan.vlc");
        details.findViewById(R.id.txt_playnow).performClick();
        Intent handOff = shadowOf(context).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, handOff.getAction());
        assertEquals("org.videolan.vlc", handOff.getPackage());
        assertEquals(app.stubBase + "/movie/demo/demo123/1001.mp4", handOff.getDataString());
        assertEquals("video/*", handOff.getType());

        // No activity is registered for this package, so the hand-off cannot resolve. Nothing may
        // be started, and a toast reports it.
        MyApplication.getInstance().getPrefManager().setPlayerForMovie("com.example.removedplayer");
        details.findViewById(R.id.txt_playnow).performClick();
        assertNull(shadowOf(context).getNextStartedActivity());
        // startsWith, because the toast text only has to begin with the not-found string.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(context.getString(R.string.str_error_selected_player_not_found)));
    }

    @Test
    public void dashboardDoesNotStartMassiveWithoutConsent() throws Exception {
        // Does not use openDetails. It goes from a fresh store through the splash screen to the
        // dashboard.
        app = new AppDriver().startStubs();
        app.storeConnection("demo", "demo123");
        app.launch(SplashActivity.class, new Intent());
        assertEquals(DasboardActivity.class, app.settle(1500, 30000).getClass());

        Intent service;
        // Drains every service start the app recorded and checks that none of them targets
        // MassiveService.
        while ((service = shadowOf(context).getNextStartedService()) != null) {
            assertFalse(MassiveService.class.getName().equals(service.getComponent().getClassName()));
        }
    }

    /** Loads the media of one type from the stub server as the app does, then opens its details screen as the lists do. */
    private Activity openDetails(String mediaType, String reqfor, String id) throws Exception {
        // Each call builds a new driver and starts new stubs, so a test calls it once.
        app = new AppDriver().startStubs();
        connection = app.storeConnection("demo", "demo123");
        // The manifest here lacks the provider that Picasso's own manifest adds on a device.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // FetchDataActivity with fromMain and media_type loads that media type from the stub
        // server into the database, and settle waits for the load to finish.
        app.launch(FetchDataActivity.class, new Intent().putExtra("connectionInfoModel", connection)
                .putExtra("fromMain", true).putExtra("media_type", mediaType));
        app.settle(1500, 30000);
        // reqfor ("Movies" or "Series") chooses the kind of details screen. pos and id pick the
        // item just loaded.
        Activity details = app.launch(MoviesSeriesDetailsActivity.class, new Intent().putExtra("connectionInfoModel", connection)
                .putExtra("reqfor", reqfor).putExtra("pos", 0).putExtra("id", id));
        app.settle(1000, 20000);
        return details;
    }

    /** Clicks the first season on the series details screen, then one of its episodes. */
    private Activity playEpisode(Activity details, int episode) throws Exception {
        RecyclerView seasons = details.findViewById(R.id.rvcatlist);
        // The seasons come with the series details from the server.
        assertTrue(app.await(() -> seasons.findViewHolderForAdapterPosition(0) != null, 40000));
        // Clicks the first season, which fills the episode list.
        seasons.findViewHolderForAdapterPosition(0).itemView.performClick();
        app.settle(1000, 20000);
        RecyclerView episodes = details.findViewById(R.id.rvepisodes);
        // The holder must exist, which means the list is shown and has bound that position, before
        // its item can be clicked.
        assertTrue(app.await(() -> episodes.isShown() && episodes.findViewHolderForAdapterPosition(episode) != null, 20000));
        episodes.findViewHolderForAdapterPosition(episode).itemView.performClick();
        return app.settle(1000, 20000);
    }

    /**
     * Returns false whenever the list is hidden or has not bound that position, so callers can
     * keep polling instead of failing on a null holder.
     */
    private static boolean episodeShownWatched(RecyclerView episodes, int position) {
        RecyclerView.ViewHolder holder = episodes.findViewHolderForAdapterPosition(position);
        return episodes.isShown() && holder != null && holder.itemView.findViewById(R.id.img_watch_episode).getVisibility() == View.VISIBLE;
    }

    /** Lets the players' clocks run for the given time, following the screens they start. */
    private void play(long millis) throws Exception {
        // Counts in 250 ms steps rounded up: play(100) runs one step of 250 ms, and play(2500)
        // runs ten.
        for (long t = 0; t < millis; t += 250) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            // After each step, a short settle follows any activity the players started during it,
            // such as the next episode.
            app.settle(60, 5000);
        }
    }

    /** Lets the player's clock run until the ExoPlayer plays (its stream loaded and buffered). */
    private boolean playsOn(ExoPlayerActivity exo) throws Exception {
        // At most 60 calls of play(100), each one 250 ms step, which is 15 s of looper time for
        // the stream to load and buffer.
        for (int k = 0; k < 60 && !exo.player.isPlaying(); k++) play(100);
        return exo.player.isPlaying();
    }

    private static PlayerModel playerModel(Activity player) {
        // The PlayerModel the app put under "player_model" when it started the player.
        return player.getIntent().getParcelableExtra("player_model");
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField searches only the runtime class itself, so a field inherited from a
        // superclass is not found and NoSuchFieldException is thrown.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }
}
