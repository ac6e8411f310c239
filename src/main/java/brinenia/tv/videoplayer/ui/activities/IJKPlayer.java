/*
 * Plays one stream full-screen in a PurpleVideoView, with VAST ads layered over it and automatic
 * chaining through catch-up shows. onCreate sets up the ad player, the screen and the wake lock,
 * then reads the intent extras. bindData then starts an asynchronous request for the channel's
 * archived listings and starts playback straight away. When the player first reports it is
 * prepared, a check delayed by 5 seconds decides whether to request an ad, and the ad player calls
 * back through the listener methods to hide, cover and restore the video. When a show ends, the
 * next entry in the fetched list opens in a fresh instance of this activity and the current one
 * finishes.
 */
package brinenia.tv.videoplayer.ui.activities;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import com.epic.tv.player.R;
import com.evlador.ads.vsdk.AdsPlayerVast;
import com.evlador.ads.vsdk.BluePlayer;
import com.google.android.exoplayer2.ui.BluePlayerView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.common.base.Strings;
import com.google.gson.Gson;
import com.dorvobex.player.media.PurpleVideoView;

import brinenia.tv.videoplayer.MyApplication;
import brinenia.tv.videoplayer.common.CommonMethods;
import brinenia.tv.videoplayer.common.CustomDialogs;
import brinenia.tv.videoplayer.common.MyAsyncClass;
import brinenia.tv.videoplayer.ui.fragments.tempfrag.CatchupShowsFragment;
import brinenia.tv.videoplayer.ui.models.CatchupShowModel;
import brinenia.tv.videoplayer.ui.models.ConnectionInfoModel;
import brinenia.tv.videoplayer.ui.models.PlayerModel;
import brinenia.tv.videoplayer.ui.models.RemoteConfigModel;
import brinenia.tv.videoplayer.utils.UtilMethods;
import brinenia.tv.videoplayer.views.CircularProgressBar;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkTimedText;

/**
 * Implements the ad player's event listener, so the AdsPlayerVast given this activity in
 * initListener can drive the pre-ad countdown and switch visibility between the ad views and the
 * video.
 */
public class IJKPlayer extends AppCompatActivity implements AdsPlayerVast.OnPlayerEventChangeListener {
    private final String TAG = "IJKPlayer";
    private final int permissionSettingsRequestCode = 11;
    /**
     * Built last in onCreate around bluePlayerView with the same vastPlayer; within this class it
     * is only released, in onDestroy.
     */
    public BluePlayer bluePlayer;
    /**
     * Reset to false whenever an ad check decides not to request an ad or its request throws.
     */
    public boolean isGotoAds = false;
    /**
     * True from onPause or onStop until the next onResume; the delayed ad check reads it so that
     * no ad is requested while the screen is not in the foreground.
     */
    public boolean isPauseOrStop = false;
    public BluePlayerView bluePlayerView;
    public StyledPlayerView adPlayerView;
    public View dummy_viewNew;
    private IJKPlayer mContext;
    PowerManager.WakeLock wakeLock;
    private PurpleVideoView purplePlayer;
    /**
     * Taken from the "position" extra in getIntentData, -1 when absent; within this class it is
     * only logged when playback completes.
     */
    private int pos;
    private PlayerModel playerModel;
    ConnectionInfoModel connectionInfoModel1;
    /**
     * Index into mList of the show now playing. It starts from the "catchUpPosition" extra (-1 if
     * absent), is replaced when the listing response contains the playing show, and is advanced by
     * one on completion to pick the next show.
     */
    private int currentCatchUpPosition = -1;
    /**
     * Process-wide description of the current playback, written by getIntentData, bindViews and
     * playVideo so other code can read it without a reference to this activity. The stream id slot
     * receives the media URL, and the first-watched time is set at class load and reset to the
     * current milliseconds in bindViews.
     */
    public static String CURRENTLY_PLAYING_FILENAME = "", CURRENTLY_PLAYING_STREAM_ID = "", CURRENTLY_PLAYING_STREAM_TYPE = "", CURRENTLY_PLAYING_FIRST_WATCHED_DATETIME = String.valueOf(System.currentTimeMillis());
    /**
     * Uid of the connection behind the current stream; keeps its previous value, -1 at first, when
     * no connection data was passed.
     */
    public static long CURRENTLY_PLAYING_CONNECTION_ID = -1;
    public static String CURRENTLY_PLAYING_URL = "";
    private CircularProgressBar circularProgressBar;
    private AppCompatTextView txtWatchedPercentages;

    String streamId = "";
    /**
     * Archived shows for streamId, in the server's order, appended asynchronously by
     * getDataTask.parseJson; it stays empty until that response arrives, so a completion before
     * then opens no next show.
     */
    ArrayList<CatchupShowModel> mList;
    AdsPlayerVast vastPlayer;
    private View flAdsTimer;
    /**
     * Seconds left on the pre-ad countdown and the ring percentage that drops by 25 each second;
     * onAdPreLoadedFun resets both to 5 and 100.
     */
    int adsCounter = 5;
    int progressCounter = 100;
    /**
     * True from an ad request in handleMelbeVoNew until the ad completes or fails.
     */
    boolean isAdsActive = false;
    /**
     * Read once when the activity object is constructed, before onCreate; handleMelbeVoNew uses
     * this copy, while playVideo fetches its own.
     */
    RemoteConfigModel remoteConfigModel = MyApplication.getremoteconfig();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, because the window
        // rejects feature requests once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_ijk_player);
        mContext = this;

        // Must exist before bindData starts the listing request, since parseJson appends to it.
        mList = new ArrayList<>();
        bluePlayerView = findViewById(R.id.bluePlayerView);

        adPlayerView = findViewById(R.id.adsPlayerView);
        dummy_viewNew = findViewById(R.id.adsDummyView);
        txtWatchedPercentages = findViewById(R.id.txtWatchedPercentages);
        circularProgressBar = findViewById(R.id.circularProgressBar);
        flAdsTimer = findViewById(R.id.flAdsTimer);

        vastPlayer = new AdsPlayerVast();

        String app_name = mContext.getResources().getString(R.string.app_name);
        if (vastPlayer != null) {
            // The ad player is wired to the ad surface, the black cover view and this listener
            // before any playback, so its callbacks can reach these views.
            vastPlayer.initListener(adPlayerView, this, app_name, "1.0", mContext.getPackageName(), dummy_viewNew, this);
        }
        keepScreenon();
        setwakeLock();
        // Order matters: getIntentData loads the player model and connection, bindViews must find
        // purplePlayer before bindData calls playVideo, and bindData starts the listing request
        // and playback together.
        getIntentData();
        bindViews();
        bindData();

        boolean isTV = CommonMethods.checkIsTelevision(mContext);
        // Created after playback has already started in bindData, with the same vastPlayer and the
        // television flag from CommonMethods.
        bluePlayer = new BluePlayer(mContext, true, vastPlayer, "purple", app_name, isTV, false).initPlayer(bluePlayerView);
    }

    /**
     * Callbacks for the listing request started in loadData; the logic sits in setParams and
     * parseJson, and a request that fails leaves mList empty, so no next show is opened.
     */
    MyAsyncClass.AsyncInterface getDataTask = new MyAsyncClass.AsyncInterface() {
        @Override
        public void onPreExecute() {
        }

        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(String errorMessage) {
        }

        @Override
        public HashMap<String, String> setHeaders() {
            return null;
        }

        @Override
        public RequestBody setParams() {
            // Sends the connection's credentials, the action get_simple_data_table and the current
            // streamId as multipart form fields.
            RequestBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("username", connectionInfoModel1.getUsername())
                    .addFormDataPart("password", connectionInfoModel1.getPassword())
                    .addFormDataPart("action", "get_simple_data_table")
                    .addFormDataPart("stream_id", streamId)
                    .build();
            return requestBody;
        }

        @Override
        public void parseJson(String json) {
            try {
                JSONObject response = new JSONObject(json);
                // A response without epg_listings adds nothing and leaves currentCatchUpPosition
                // unchanged.
                if (response.has("epg_listings")) {
                    JSONArray jsonArray = response.getJSONArray("epg_listings");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        // Only entries whose has_archive is a JSON integer equal to 1 become
                        // catch-up shows; a value sent as the string "1" fails the instanceof
                        // check and is skipped.
                        if (jsonObject.has("has_archive") && jsonObject.get("has_archive") instanceof Integer) {
                            if (jsonObject.getInt("has_archive") == 1) {
                                CatchupShowModel catchupShowModel = new CatchupShowModel();
                                catchupShowModel.setStream_id(streamId);
                                if (jsonObject.has("id")) {
                                    String id = jsonObject.getString("id");
                                    catchupShowModel.setId(id);
                                }
                                if (jsonObject.has("epg_id")) {
                                    String epg_id = jsonObject.getString("epg_id");
                                    catchupShowModel.setEpg_id(epg_id);
                                }
                                if (jsonObject.has("title")) {
                                    // Title and description arrive Base64-encoded and are decoded
                                    // to UTF-8 text before being stored on the model.
                                    byte[] title = Base64.decode(jsonObject.getString("title"), Base64.DEFAULT);
                                    catchupShowModel.setProgramTitle(new String(title, "UTF-8"));
                                }
                                if (jsonObject.has("lang")) {
                                    String lang = jsonObject.getString("lang");
                                    catchupShowModel.setLang(lang);
                                }
                                if (jsonObject.has("description")) {
                                    byte[] description = Base64.decode(jsonObject.getString("description"), Base64.DEFAULT);
                                    catchupShowModel.setDescription(new String(description, "UTF-8"));
                                }
                                if (jsonObject.has("channel_id")) {
                                    String channel_id = jsonObject.getString("channel_id");
                                    catchupShowModel.setChannel_id(channel_id);
                                }

                                // getInt throws JSONException for a non-numeric value; the catch
                                // below then ends the whole loop, keeping the shows already added.
                                if (jsonObject.has("now_playing")) {
                                    int now_playing = jsonObject.getInt("now_playing");
                                    catchupShowModel.setNow_playing(now_playing);
                                }
                                if (jsonObject.has("has_archive")) {
                                    int has_archive = jsonObject.getInt("has_archive");
                                    catchupShowModel.setHas_archive(has_archive);
                                }
                                if (jsonObject.has("end")) {
                                    String end = jsonObject.getString("end");
                                    catchupShowModel.setEnd(end);
                                }
                                if (jsonObject.has("start")) {
                                    String start = jsonObject.getString("start");
                                    catchupShowModel.setStart(start);
                                }
                                // Timestamps are kept as strings of Unix seconds; onCompletion
                                // parses them to get the length of the show.
                                if (jsonObject.has("stop_timestamp")) {
                                    String stop_timestamp = jsonObject.getString("stop_timestamp");
                                    catchupShowModel.setStop_timestamp(stop_timestamp);
                                }
                                // Only an entry with start_timestamp is added to mList, so a show
                                // without it is parsed and then dropped.
                                if (jsonObject.has("start_timestamp")) {
                                    String start_timestamp = jsonObject.getString("start_timestamp");
                                    catchupShowModel.setStart_timestamp(start_timestamp);
                                    // The seconds value is multiplied by 1000 because
                                    // getDateFromMilli takes milliseconds; this line only logs.
                                    UtilMethods.LogMethod("catch121_date_string", String.valueOf(UtilMethods.getDateFromMilli((Long.parseLong(start_timestamp) * 1000))));
                                    mList.add(catchupShowModel);
                                    // "catchUpPosition" counts within the show's date tab, but this list holds
                                    // every date: the playing show, found by its start in the URL, gives its place.
                                    if (playerModel.getMedia_url().contains(UtilMethods.convertTime(catchupShowModel.getStart(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd:HH-mm"))) {
                                        // The show's start is reformatted from yyyy-MM-dd HH:mm:ss
                                        // to yyyy-MM-dd:HH-mm and looked for in the playing URL;
                                        // when several shows match, the last one wins.
                                        currentCatchUpPosition = mList.size() - 1;
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (JSONException | UnsupportedEncodingException e) {
                // Parsing stops at the first malformed entry, and the shows collected before it
                // remain in mList.
                e.printStackTrace();
            }
        }
    };

    /**
     * Posts to the connection's domain plus /player_api.php through MyAsyncClass with getDataTask.
     * It needs connectionInfoModel1 already read from the intent, and it returns before the
     * response is parsed.
     */
    private void loadData() {
        UtilMethods.LogMethod("catch121_url", String.valueOf(connectionInfoModel1));
        String getUrl = connectionInfoModel1.getDomain_url() + "/player_api.php";
        UtilMethods.LogMethod("catch121_url", String.valueOf(getUrl));
        new MyAsyncClass(mContext, MyAsyncClass.POST, getUrl, null, getDataTask).execute();
    }

    private void bindViews() {
        // purplePlayer must be found here, before bindData runs, because playVideo and every
        // lifecycle method use it.
        purplePlayer = findViewById(R.id.purplePlayer);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermissionSettings(this, permissionSettingsRequestCode);
        }

        purplePlayer.setVisibility(View.VISIBLE);
        // Resets the first-watched time to now, replacing the class-load value each time a player
        // screen opens.
        CURRENTLY_PLAYING_FIRST_WATCHED_DATETIME = String.valueOf(System.currentTimeMillis());
        mContext.getResources().getString(R.string.app_name);
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void checkPermissionSettings(Activity activity, int requestCode) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * A partial wake lock keeps the CPU running. Because it is not reference-counted, a single
     * release frees it, and the 60-second timeout releases it by itself if onDestroy has not done
     * so. Failures are only logged, and playback goes on without the lock.
     */
    private void setwakeLock() {
        try {
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            if (pm != null) {
                wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "My :Tag");
                wakeLock.setReferenceCounted(false);
                wakeLock.acquire(60 * 1000L);
            }
        } catch (Exception e) {
            Log.e(TAG, "setwakeLock: catch:" + e.getMessage());
        }
    }

    /**
     * From API 27 the activity's setTurnScreenOn stands in for the turn-screen-on window flag.
     * Older versions get all four flags, which also dismiss the keyguard and show the window over
     * the lock screen; both paths keep the screen on while the window is visible.
     */
    private void keepScreenon() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                setTurnScreenOn(true);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } else {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
            }
        } catch (Exception e) {
            Log.e(TAG, "keepScreenon: catch:" + e.getMessage());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the flag lets a pending delayed ad check request an ad again, and the player
        // resumes the playback paused in onPause.
        isPauseOrStop = false;
        if (purplePlayer != null) {
            purplePlayer.resume();
        }
    }

    /**
     * Requires the "bundledata" bundle and the "player_model" extra. It reads the connection and
     * the player model again, takes Stream_ids as the stream for the listing request, then starts
     * the request and playback.
     */
    private void bindData() {
        Intent intent = getIntent();
        Bundle args = intent.getBundleExtra("bundledata");
        Gson gson = new Gson();
        if (args.containsKey("connectionInfoModel1")) {
            String catchupStreamData = args.getString("connectionInfoModel1");
            connectionInfoModel1 = gson.fromJson(catchupStreamData, ConnectionInfoModel.class);
        }
        streamId = getIntent().getStringExtra("Stream_ids");

        playerModel = getIntent().getParcelableExtra("player_model");
        Log.e(TAG, "bindData: " + playerModel.getMedia_name());
        loadData();
        playVideo();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only ACTION_DOWN events are handled; auto-repeated presses also arrive as ACTION_DOWN,
        // so holding left or right keeps seeking while the controls are hidden.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                    // Toggles playback and still passes the key to the activity's default
                    // handling.
                    purplePlayer.playpauseonclick();
                    return super.onKeyDown(keyCode, event);
                case KeyEvent.KEYCODE_DPAD_LEFT:
                case KeyEvent.KEYCODE_MEDIA_REWIND:
                    // With controls hidden, left or rewind seeks back directly; with controls
                    // shown, only the player's own key handling runs, and its return value decides
                    // whether the key counts as consumed.
                    if (!purplePlayer.isControllerShown()) {
                        purplePlayer.moveBackward();
                    }
                    return purplePlayer.onKeyDown(keyCode, event);

                case KeyEvent.KEYCODE_DPAD_RIGHT:
                case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                    if (!purplePlayer.isControllerShown()) {
                        purplePlayer.moveForward();
                    }
                    return purplePlayer.onKeyDown(keyCode, event);

                // Up and down go straight to the player, whose result decides whether the activity
                // consumes them.
                case KeyEvent.KEYCODE_DPAD_UP:
                    Log.e(TAG, "onKeyDown: KEYCODE_DPAD_UP...1");
                    return purplePlayer.onKeyDown(keyCode, event);
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    Log.e(TAG, "onKeyDown: KEYCODE_DPAD_DOWN");
                    return purplePlayer.onKeyDown(keyCode, event);
                default:
                    break;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Setting the flag before pausing stops a delayed ad check that fires during the pause
        // from requesting an ad.
        isPauseOrStop = true;
        if (vastPlayer != null) {
            vastPlayer.onStop();
        }

        if (purplePlayer != null) {
            purplePlayer.pause();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (bluePlayer != null) {
            bluePlayer.onRelease();
        }
        // The lock may already have been freed by its 60-second timeout, so it is released only
        // while still held.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        if (purplePlayer != null) {
            purplePlayer.release(true);
        }
        // Drops a pending delayed ad check so it cannot run after the players are released.
        vastHandler.removeCallbacks(vastRunnable);
        if (vastPlayer != null) {
            vastPlayer.onDestroy();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        isPauseOrStop = true;
        if (vastPlayer != null) {
            vastPlayer.onPause();
        }
        if (purplePlayer != null) {
            purplePlayer.stopPlayback();
        }
    }

    private void playVideo() {
        if (playerModel != null) {
            // Resetting the flag allows one ad check for this playback, scheduled when the player
            // first reports it is prepared.
            isAdsLoadFirstTime = false;
            MyApplication.getInstance().getPrefManager().getOnlineUser();
            RemoteConfigModel remoteConfigModel = MyApplication.getremoteconfig();
            Map<String, String> headers = new HashMap<>();
            // A user agent on the player model wins; otherwise the remote-config header goes in
            // under its configured key. With a key other than User-Agent, that header is only
            // logged, because only a User-Agent entry reaches setVideoPath below.
            if (!TextUtils.isEmpty(playerModel.getUser_agent())) {
                headers.put("User-Agent", playerModel.getUser_agent().trim());
            } else if (remoteConfigModel != null && remoteConfigModel.getOnlineHeaderValue() != null) {
                String usernameOrNomen = "";
                usernameOrNomen = remoteConfigModel.getOnlineHeaderKey();
                headers.put(usernameOrNomen, remoteConfigModel.getOnlineHeaderValue());
            }
            UtilMethods.LogMethod("IJKPlayer_useragent", String.valueOf(headers));
            UtilMethods.LogMethod("IJKPlayer_url", String.valueOf(playerModel.getMedia_url()));
            // Without a URL nothing plays and no listener is set.
            if (playerModel.getMedia_url() != null) {
                String STREAM_URL = playerModel.getMedia_url();
                CURRENTLY_PLAYING_URL = STREAM_URL;
                if (connectionInfoModel1 != null) {
                    CURRENTLY_PLAYING_CONNECTION_ID = connectionInfoModel1.getUid();
                }
                CURRENTLY_PLAYING_FILENAME = playerModel.getMedia_name();
                purplePlayer.setVisibility(View.VISIBLE);
                purplePlayer.getMediaNameTextView().setText(playerModel.getMedia_name());
                // Default user agent, replaced only when headers holds a User-Agent entry, either
                // from the model or from a config key spelled exactly that way, since the map
                // lookup is case-sensitive.
                String userAgent = "Purple IJK Player";
                if (headers.containsKey("User-Agent")) {
                    userAgent = headers.get("User-Agent");
                }
                purplePlayer.setVideoPath(STREAM_URL, userAgent);
                purplePlayer.start();
                purplePlayer.enableSwitchPlayer(false);
                purplePlayer.enableAudioTracks(false);
                purplePlayer.enableBackwardButton(true);
                purplePlayer.enableForwardButton(true);
                purplePlayer.enableSubTitle(true);
                purplePlayer.setPlayerListener(new PurpleVideoView.PurpleListener() {
                    @Override
                    public void onPrepared(IMediaPlayer iMediaPlayer) {
                        Log.e(TAG, "onPrepared: " + iMediaPlayer.isPlaying());
                        // Every prepare report goes to playOnVLCOrExo, which schedules the ad
                        // check only for the first one after playVideo.
                        playOnVLCOrExo("PURPLE PLAYER");
                    }

                    @Override
                    public void onExit() {
                        Log.e(TAG, "MY IJK-> onExit: called" );
                    }

                    @Override
                    public void onCompletion(IMediaPlayer iMediaPlayer) {
                        Log.e(TAG, "MY IJK-> onCompletion: called");
                        // The formatted position and duration are compared and logged only; the
                        // chaining below runs whether or not the stream reached its end.
                        String current_time = com.fof.android.vlcplayer.utils.UtilMethods.convertMiliToTime(purplePlayer.getCurrentPosition());
                        String end_time = com.fof.android.vlcplayer.utils.UtilMethods.convertMiliToTime(purplePlayer.getDuration());
                        Log.e(TAG, "OnEndedReached: getCurrentProgress:" + purplePlayer.getCurrentPosition());
                        Log.e(TAG, "OnEndedReached: getCurrentProgress====:" + com.fof.android.vlcplayer.utils.UtilMethods.convertMiliToTime(purplePlayer.getCurrentPosition()));
                        Log.e(TAG, "OnEndedReached: getEndtime:" + purplePlayer.getDuration());
                        Log.e(TAG, "OnEndedReached: getEndtime:==" + com.fof.android.vlcplayer.utils.UtilMethods.convertMiliToTime(purplePlayer.getDuration()));
                        if (!current_time.equalsIgnoreCase(end_time)) {
                            Log.e(TAG, "OnEndedReached: ");
                        }
                        Log.e(TAG, "OnEndedReached: pos before:" + pos);
                        Log.e(TAG, "OnEndedReached: pos after:" + pos);
                        // Open the next catch-up show, if any, in a new player screen
                        if (mList != null && !mList.isEmpty()) {
                            // With no matching show the index starts at -1, so the first listed
                            // show plays next. Example with three shows: index 1 becomes 2 and the
                            // last show opens, while index 2 becomes 3, no screen opens and this
                            // one just closes.
                            currentCatchUpPosition = currentCatchUpPosition + 1;
                            if (mList.size() > currentCatchUpPosition) {
                                CatchupShowModel catchupShowModel = mList.get(currentCatchUpPosition);
                                long startTimestamp = Long.parseLong(catchupShowModel.getStart_timestamp());
                                long stopTimestamp = Long.parseLong(catchupShowModel.getStop_timestamp());
                                // Timestamps are seconds, so dividing by 60 gives minutes: a start
                                // of 1000 and a stop of 4600 give 3600 seconds, a duration of 60.
                                long duration = (stopTimestamp - startTimestamp) / 60;
                                String format = "yyyy-MM-dd:HH-mm";
                                String start = UtilMethods.convertTime(catchupShowModel.getStart(), "yyyy-MM-dd HH:mm:ss", format);
                                // CatchupShowsFragment builds the URL from the connection, the
                                // show, its start in yyyy-MM-dd:HH-mm and the length in minutes;
                                // that is the same start format parseJson searches for.
                                String catchupUrl = CatchupShowsFragment.createcatchurl(mContext.connectionInfoModel1, catchupShowModel, start, duration);

                                PlayerModel playerModel = new PlayerModel();
                                playerModel.setMedia_name(catchupShowModel.getProgramTitle());
                                playerModel.setMedia_url(catchupUrl);
                                // The new screen gets the extras this one reads: player model,
                                // bundled connection JSON, stream id and the next index as
                                // catchUpPosition, so it can fetch the list again and keep
                                // counting.
                                Intent intent = new Intent(mContext, IJKPlayer.class);
                                intent.putExtra("player_model", playerModel);
                                Bundle args = new Bundle();
                                args.putString("connectionInfoModel1", new Gson().toJson(mContext.connectionInfoModel1));
                                intent.putExtra("bundledata", args);
                                intent.putExtra("Stream_ids", catchupShowModel.getStream_id());
                                intent.putExtra("catchUpPosition", currentCatchUpPosition);
                                mContext.startActivity(intent);
                            }
                        }
                        // finish runs in every case, so the screen closes even when the list is
                        // empty, not yet loaded or used up.
                        finish();
                    }

                    @Override
                    public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int i1) {
                        Log.e(TAG, "MY IJK-> onInfo: called");
                        return false;
                    }

                    @Override
                    public boolean onError(IMediaPlayer iMediaPlayer, int what, int i1) {
                        Log.e(TAG, "MY IJK-> onError: called");
                        // Returning false follows the IMediaPlayer convention that the listener
                        // did not handle the event.
                        return false;
                    }

                    @Override
                    public void onVideoSizeChanged(IMediaPlayer iMediaPlayer, int i, int i1, int i2, int i3) {
                        Log.e(TAG, "MY IJK-> onVideoSizeChanged: called");
                    }

                    @Override
                    public void onSeekComplete(IMediaPlayer iMediaPlayer) {
                        Log.e(TAG, "MY IJK-> onSeekComplete: called");
                    }

                    @Override
                    public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int i) {
                        Log.e(TAG, "MY IJK-> onBufferingUpdate: called");
                    }

                    @Override
                    public void TotalTime(String s, long l) {
                        Log.e(TAG, "MY IJK-> TotalTime: called");
                    }

                    @Override
                    public void RunningTime(String s, long l) {
                        Log.e(TAG, "MY IJK-> RunningTime: called");
                    }

                    @Override
                    public void onPlaying(Object... objects) {
                        Log.e(TAG, "MY IJK-> onPlaying: called");
                    }

                    @Override
                    public void onTimedText(IMediaPlayer iMediaPlayer, IjkTimedText ijkTimedText) {
                        Log.e(TAG, "MY IJK-> onTimedText: called");
                    }

                    @Override
                    public void onSwitchPlayer() {

                    }
                });
            }
        }
    }

    @Override
    public void onBackPressed() {
        // A back press with the controls shown only hides them. Otherwise an exit dialog appears,
        // and only its negative callback finishes the activity; the positive callback takes no
        // action here.
        if (purplePlayer!=null&&purplePlayer.isControllerShown()){
            purplePlayer.hideControl();
        }else {
            CustomDialogs.exitDialog(this, new CustomDialogs.DialogListener() {
                @Override
                public void onNegativeButton() {
                    finish();
                }

                @Override
                public void onPositiveButton() {

                }
            });
        }
    }

    /**
     * Runs before bindViews and bindData and reads the same player model and connection that they
     * read again. The try block catches a missing bundle or player model and only logs it, so
     * onCreate carries on.
     */
    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            currentCatchUpPosition = intent.getIntExtra("catchUpPosition", -1);
            Log.e(TAG, "getIntentData: currentCatchUpPosition:"+currentCatchUpPosition );
            playerModel = intent.getParcelableExtra("player_model");
            if (playerModel != null) {
                CURRENTLY_PLAYING_FILENAME = playerModel.getMedia_name();
            }
            try {
                pos = intent.getIntExtra("position", -1);
                Intent intent1 = getIntent();
                Bundle args = intent1.getBundleExtra("bundledata");
                Gson gson = new Gson();
                if (args.containsKey("connectionInfoModel1")) {
                    String catchupStreamData = args.getString("connectionInfoModel1");
                    connectionInfoModel1 = gson.fromJson(catchupStreamData, ConnectionInfoModel.class);
                }
                CURRENTLY_PLAYING_STREAM_ID = playerModel.getMedia_url();
            } catch (Exception e) {
                Log.e(TAG, "bindData: catch:" + e);
            }

        }
    }

    /**
     * Only the first call since playVideo reset the flag posts vastRunnable 5000 ms later; later
     * prepare reports only log.
     */
    private void playOnVLCOrExo(String player) {
        if (!isAdsLoadFirstTime) {
            isAdsLoadFirstTime = true;
            vastHandler.postDelayed(vastRunnable, 5000L);
        } else {
            Log.e(TAG, "playOnVLCOrExo: " + isAdsLoadFirstTime);
        }
    }

    /**
     * Created in a field initializer on the main thread, so it posts to the main looper; onDestroy
     * removes vastRunnable from it.
     */
    Handler vastHandler = new Handler();
    boolean isAdsLoadFirstTime = false;
    /**
     * If the screen was paused or stopped when the 5-second delay ends, the check is skipped and
     * not rescheduled, so that playback gets no ad check.
     */
    Runnable vastRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isPauseOrStop) {
                handleMelbeVoNew();
            }
        }
    };

    /**
     * Advances the shared ad counter and requests an ad only on selected counts and only when the
     * remote config allows it; every path leaves isAdsActive describing whether a request went
     * out.
     */
    private void handleMelbeVoNew() {
        {
            Log.e(TAG, "handleMelbeVoNew: " + AdsPlayerVast.ADS_PLAY_COUNTER);
            Log.e(TAG, "handleMelbeVoNew: called");
            // ADS_PLAY_COUNTER is a static field of AdsPlayerVast, so it counts checks across
            // every player screen in the process. Counts 1, 5, 10 and 15 request an ad, while 2 to
            // 4 and 6 to 9 do not.
            AdsPlayerVast.ADS_PLAY_COUNTER++;

            // Ads play on the first call and then on every fifth
            if (AdsPlayerVast.ADS_PLAY_COUNTER == 1 || (AdsPlayerVast.ADS_PLAY_COUNTER % 5 == 0)) {

                try {
                    // An ad is requested only with a vastPlayer, a remote config and a non-empty
                    // app mode. The counter has already advanced, so a skipped check still uses up
                    // its slot.
                    if (vastPlayer != null && remoteConfigModel != null && !Strings.isNullOrEmpty(remoteConfigModel.getApp_mode())) {
                        isAdsActive = true;
                        vastPlayer.handleHaBen(remoteConfigModel.isApp_vast_ads_s_status_live(), remoteConfigModel.isApp_vast_ads_h_status_live(), remoteConfigModel.getApp_vast_ads_s_live(), remoteConfigModel.getApp_vast_ads_h_live(), false, "false", "true", "", "", "", "", true);
                    } else {
                        isAdsActive = false;
                        isGotoAds = false;
                    }
                } catch (Exception e) {
                    // Any exception from the request is printed and leaves the ad state inactive
                    // while playback goes on.
                    isAdsActive = false;
                    isGotoAds = false;
                    e.printStackTrace();
                }
            } else {
                isAdsActive = false;
                Log.e(TAG, "handleMelbeVoNew else.. ");
            }
        }
    }


    /**
     * Listener entry point for the ad player. Pausing is posted to purplePlayer's message queue,
     * so hiding and muting run on the UI thread after the current work; resuming changes views at
     * once and so has to be called on the UI thread.
     */
    private void pauseLivePlayerS(boolean isPause) {
        if (purplePlayer != null) {
            if (isPause) {
                purplePlayer.post(new Runnable() {
                    @Override
                    public void run() {
                        purplePlayer.setVisibility(View.GONE);
                        purplePlayer.hideShowPlayer(true);
                        purplePlayer.disableVolume();
                        purplePlayer.requestLayout();
                    }
                });
            } else {
                // Resuming hides the ad surface and the black cover and clears their backgrounds
                // before the video is shown and unmuted, so the ad layer cannot stay over it.
                adPlayerView.setVisibility(View.GONE);
                adPlayerView.setBackgroundColor(Color.TRANSPARENT);
                findViewById(R.id.adsDummyView).setVisibility(View.GONE);
                findViewById(R.id.adsPlayerView).setBackgroundColor(Color.TRANSPARENT);
                purplePlayer.enableVolume();
                purplePlayer.setVisibility(View.VISIBLE);
                purplePlayer.hideShowPlayer(false);
            }
        }
    }

    @Override
    public void pauseLivePlayer(boolean isPause) {
        pauseLivePlayerS(isPause);
    }


    @Override
    public void onAdPreLoaded() {
        onAdPreLoadedFun();
    }


    /**
     * Shows a five-second countdown before the ad: the text starts at 5 and the ring animates to
     * full over one second, after which startAdTimer ticks once a second.
     */
    private void onAdPreLoadedFun() {
        adsCounter = 5;
        progressCounter = 100;

        flAdsTimer.setVisibility(View.VISIBLE);

        txtWatchedPercentages.setText("" + adsCounter);
        circularProgressBar.setProgressMax(100f);
        circularProgressBar.setRoundBorder(true);
        circularProgressBar.setStartAngle(360f);

        circularProgressBar.setProgressWithAnimation((float) progressCounter, 1000L);
        startAdTimer();
    }

    /**
     * Each tick posts the next one on the main looper until adsCounter reaches 0. From 5 and 100
     * the ticks give 4/75, 3/50, 2/25 and 1/0, then 0 with progress -25, which the check skips,
     * and the timer view hides. Each call to onAdPreLoadedFun starts its own chain on these shared
     * counters.
     */
    private void startAdTimer() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // Update adsCounter
                adsCounter--;

                // Update txtWatchedPercentages text
                txtWatchedPercentages.setText("" + adsCounter);

                // Update progressCounter
                progressCounter -= 25;

                // Check the progressCounter value and update the progress accordingly
                if (progressCounter >= 0) {
                    circularProgressBar.setProgressWithAnimation((float) progressCounter);
                }

                // Check if adsCounter is still not 0 and schedule the next call
                if (adsCounter != 0) {
                    startAdTimer();
                } else {
                    // Hide flAdsTimer view if adsCounter reaches 0
                    flAdsTimer.setVisibility(View.GONE);
                }
            }
        }, 1000); // 1-second delay for each call
    }

    /**
     * Shows the cover view in black behind the ad; onAdCompletion and onAdError hide it again.
     */
    @Override
    public void onAdLoaded() {
        dummy_viewNew.setVisibility(View.VISIBLE);

        findViewById(R.id.adsDummyView).setBackgroundColor(Color.parseColor("#000000"));
    }

    /**
     * Ends the ad state and hides the ad surface and the cover; purplePlayer is not touched here,
     * because showing and unmuting it happens in pauseLivePlayerS.
     */
    @Override
    public void onAdCompletion() {
        isAdsActive = false;
        adPlayerView.setVisibility(View.GONE);
        dummy_viewNew.setVisibility(View.GONE);
    }

    @Override
    public void onAdError(String message) {
        isAdsActive = false;
        adPlayerView.setVisibility(View.GONE);
        dummy_viewNew.setVisibility(View.GONE);

        Log.e(TAG, "onAdError: " + message.toString());
    }

    /**
     * Shows the black cover while the ad buffers or progresses, keeping the video out of sight
     * until the ad ends.
     */
    @Override
    public void onAdBufferingOrProgress(boolean isPause) {
        dummy_viewNew.setVisibility(View.VISIBLE);
        dummy_viewNew.setBackgroundColor(Color.parseColor("#000000"));
    }

}
