/*
 * Shared static helpers for the player app. They build stream URLs from a connection's domain,
 * username and password, send a chosen item to the in-app or an external player, and log each play
 * to history in the background. They also store EPG recording schedules in the Room database and
 * hand them to a recording app or an exact alarm, and cover time formats, RAM size, locale
 * switching, restart and loading stored images. Database work runs on AsyncTask's thread pool and
 * follow-up work runs in onPostExecute, so callers get nothing back synchronously. The static
 * episode list and the id strings are process-wide state shared by every caller.
 */
package brinenia.tv.videoplayer.common;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import com.epic.tv.player.R;
import com.google.gson.Gson;

import brinenia.tv.videoplayer.MyApplication;
import brinenia.tv.videoplayer.receivers.AlarmReceiver;
import brinenia.tv.videoplayer.service.MyIntentService;
import brinenia.tv.videoplayer.ui.activities.ExoPlayerActivity;
import brinenia.tv.videoplayer.ui.activities.SplashActivity;
import brinenia.tv.videoplayer.ui.activities.VideoPlayerActivity;
import brinenia.tv.videoplayer.ui.db.DatabaseRoom;
import brinenia.tv.videoplayer.ui.models.BaseModel;
import brinenia.tv.videoplayer.ui.models.ConnectionInfoModel;
import brinenia.tv.videoplayer.ui.models.EPGModel;
import brinenia.tv.videoplayer.ui.models.HistoryModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelModelforsc;
import brinenia.tv.videoplayer.ui.models.PlayerModel;
import brinenia.tv.videoplayer.ui.models.RecordingScheduleModel;
import brinenia.tv.videoplayer.ui.models.SeriesInfoModel;
import brinenia.tv.videoplayer.ui.models.SeriesModel;
import brinenia.tv.videoplayer.ui.models.VodModel;
import brinenia.tv.videoplayer.utils.Config;
import brinenia.tv.videoplayer.utils.UtilMethods;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds only static members and is used without an instance.
 */
public class CommonMethods {

    /**
     * One shared parser for a fourteen-digit local timestamp, a space, then a numeric zone offset
     * such as +0200; SimpleDateFormat keeps parse state in the instance, so every caller of
     * getTimeInLocalMilli uses this same object.
     */
    private static SimpleDateFormat getTimeZoneFormat = new SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US);
    /**
     * Process-wide episode list, written through setEpisodeList and read through getEpisodeList by
     * any screen.
     */
    private static List<BaseModel> episodeList;
    private static ConnectionInfoModel connectionInfoModel;
    private static final String TAG = "CommonMethods";
    private static String stream_type = "";
    private static String stream_id = "";
    /**
     * Overwritten from a pool thread by addToHistory each time a live or movie item is logged.
     */
    private static String Connection_id = "";
    private static String SERIES_id = "";

    /**
     * Returns domain/media_type/username/password/id.extension, or null when the connection,
     * media_type or id is null. For media_type live the extension comes from the stream-format
     * preference, with the settings default mapped to ts; other media types keep the caller's
     * stream_type. Example: domain D, movie, user u, password p, id 42, extension mkv gives
     * D/movie/u/p/42.mkv.
     */
    public static String makeMediaUrl(Context mContext, ConnectionInfoModel model, String media_type, String id, String stream_type) {

        if (model != null) {
            if (media_type != null && id != null) {
                if (media_type.equalsIgnoreCase("live")) {
                    // Assigns the parameter, so a caller's extension for live streams is always
                    // replaced by the preference.
                    stream_type = MyApplication.getInstance().getPrefManager().getStreamFormat();
                    if (stream_type.equals(Config.SETTINGS_DEFAULT_STREAM_TYPE)) {
                        stream_type = "ts";
                    }
                }
                return model.getDomain_url() + "/" + media_type + "/" + model.getUsername() + "/" + model.getPassword() + "/" + id + "." + stream_type;
            }
        }
        return null;
    }

    /**
     * Resolves a playable link from the item type, records history, then opens the in-app player
     * or an external package. VodModel builds a movie URL with its container extension.
     * SeriesModel builds a movie URL with mp4. SeriesInfoModel.Episodes builds a series URL from
     * the episode id. Any other type, including live channels, leaves mediaLink null and only
     * shows the cannot-play toast.
     */
    public static void goToPlayer(Context mContext, ConnectionInfoModel connectionInfoModel, BaseModel baseModel, String external_package_name) {

        String mediaLink = null;
        String name = null;
        String id = null;
        String user_agent = null;
        boolean isVOD = false;
        if (baseModel != null) {
            if (baseModel instanceof VodModel) {
                VodModel model = (VodModel) baseModel;
                mediaLink = model.getStream_id();
                // An id that already contains http is played as it is; only bare ids are turned
                // into a URL.
                if (!mediaLink.contains("http")) {
                    mediaLink = makeMediaUrl(mContext, connectionInfoModel, "movie", model.getStream_id(), model.getContainer_extension());
                }
                id = model.getStream_id();
                name = model.getName();
                user_agent = model.getUser_agent();
            } else if (baseModel instanceof SeriesModel) {
                SeriesModel model = (SeriesModel) baseModel;
                mediaLink = model.getSeries_id();
                if (!mediaLink.contains("http")) {
                    mediaLink = makeMediaUrl(mContext, connectionInfoModel, "movie", model.getSeries_id(), "mp4");
                }
                id = model.getSeries_id();
                name = model.getName();
                user_agent = model.getUser_agent();
                // The series flag on PlayerModel is set for SeriesModel and episodes but stays
                // false for VodModel.
                isVOD = true;
            } else if (baseModel instanceof SeriesInfoModel.Episodes) {
                SeriesInfoModel.Episodes model = (SeriesInfoModel.Episodes) baseModel;
                mediaLink = model.getSeries_id();
                if (!mediaLink.contains("http")) {
                    // The http check looks at the series id, but the built URL uses the episode id
                    // from getId.
                    mediaLink = makeMediaUrl(mContext, connectionInfoModel, "series", model.getId(), model.getContainer_extension());
                }
                id = model.getId();
                name = model.getTitle();
                Log.e(TAG, "goToPlayer: "+name);
                isVOD = true;
            }
        }

        if (mediaLink != null) {
            // History is written asynchronously and is not awaited, so the player may start before
            // the record exists.
            addToHistory(mContext, connectionInfoModel, baseModel);
            // external_package_name must not be null, since equals is called on it; either default
            // value keeps playback inside the app.
            if (external_package_name.equals(Config.SETTINGS_DEFAULT_PLAYER) || external_package_name.equals(Config.SETTINGS_DEFAULT_EXO_PLAYER)) {
                PlayerModel playerModel = new PlayerModel();
                playerModel.setStreamId(id);
                playerModel.setMedia_name(name);
                playerModel.setMedia_url(mediaLink);
                playerModel.setUser_agent(user_agent);
                playerModel.setSeries(isVOD);

                Intent intent = null;
                // VideoPlayerActivity is chosen only when the URL contains movie and the
                // movie-player preference is set, non-empty and not the Exo default, or the same
                // holds for series. Everything else uses ExoPlayerActivity. Example: a series URL
                // with an empty series preference opens Exo. The test is a substring match on the
                // whole URL, so a domain or id that contains movie also matches.
                if ((mediaLink.contains("movie") && MyApplication.getInstance().getPrefManager().getPlayerForMovie() != null && !MyApplication.getInstance().getPrefManager().getPlayerForMovie().isEmpty() && !MyApplication.getInstance().getPrefManager().getPlayerForMovie().contains(Config.SETTINGS_DEFAULT_EXO_PLAYER)) || (mediaLink.contains("series") && MyApplication.getInstance().getPrefManager().getPlayerForSeries() != null && !MyApplication.getInstance().getPrefManager().getPlayerForSeries().isEmpty() && !MyApplication.getInstance().getPrefManager().getPlayerForSeries().contains(Config.SETTINGS_DEFAULT_EXO_PLAYER))) {
                    intent = new Intent(mContext, VideoPlayerActivity.class);
                } else {
                    intent = new Intent(mContext, ExoPlayerActivity.class);
                }

                intent.putExtra("player_model", playerModel);
                intent.putExtra("connectionInfoModel", connectionInfoModel);
                mContext.startActivity(intent);
            } else {
                launchExternalPlayer(mContext, external_package_name, mediaLink);
            }

        } else {
            // Reached when baseModel is null or its type matched none of the branches.
            Toast.makeText(mContext, mContext.getResources().getString(R.string.str_can_not_play), Toast.LENGTH_LONG).show();
        }
    }


    public static List<BaseModel> getEpisodeList() {
        return episodeList;
    }

    /**
     * Empties the previously stored list in place before replacing the reference, so any code
     * still holding the old list sees it become empty.
     */
    public static void setEpisodeList(List<BaseModel> episodeList) {
        if (CommonMethods.episodeList != null && !CommonMethods.episodeList.isEmpty()) {
            CommonMethods.episodeList.clear();
        }
        CommonMethods.episodeList = episodeList;
    }

    public static void launchExternalPlayer(Context mContext, String external_player, String mediaUrl) {

        if (mediaUrl != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setPackage(external_player);
            intent.setDataAndType(Uri.parse(mediaUrl), "video/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                mContext.startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(mContext, mContext.getString(R.string.str_error_selected_player_not_found) + "  " + e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Writes one history row on a pool thread. Live channels map to live, VodModel to movie, and
     * episodes to series. SeriesModel and other types match no branch, so nothing is stored for
     * them. When a row is built, connectionInfoModel must be non-null because its uid is the row's
     * connection.
     */
    public static void addToHistory(final Context mContext, final ConnectionInfoModel connectionInfoModel, final BaseModel baseModel) {

        if (baseModel != null) {
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... voids) {
                    String stream_type = null;
                    String stream_id = null;
                    if (baseModel instanceof LiveChannelModel) {
                        stream_id = ((LiveChannelModel) baseModel).getStream_id();
                        Connection_id = String.valueOf(((LiveChannelModel) baseModel).getConnection_id());
                        stream_type = "live";
                    } else if (baseModel instanceof VodModel) {
                        stream_id = ((VodModel) baseModel).getStream_id();
                        Connection_id = String.valueOf(((VodModel) baseModel).getConnection_id());
                        stream_type = "movie";
                    } else if (baseModel instanceof SeriesInfoModel.Episodes) {
                        // Episodes are stored under their series id, so history points at the
                        // series rather than the single episode.
                        stream_id = ((SeriesInfoModel.Episodes) baseModel).getSeries_id();
                        SERIES_id = ((SeriesInfoModel.Episodes) baseModel).getSeries_id();
                        stream_type = "series";
                    }


                    if (stream_id != null && stream_type != null) {
                        HistoryModel historyModel = new HistoryModel();
                        historyModel.setConnection_id(connectionInfoModel.getUid());
                        historyModel.setStream_id(stream_id);
                        historyModel.setStream_type(stream_type);
                        // The time is kept as a string of epoch milliseconds.
                        historyModel.setTimedate(String.valueOf(System.currentTimeMillis()));
                        DatabaseRoom.with(mContext).insertHistory(connectionInfoModel.getUid(), historyModel);
                    }
                    return null;
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Returns epoch milliseconds, or -1 when exp is null or cannot be parsed. The zone offset in
     * the text sets the instant. Example: the same fourteen digits followed by +0200 parse to two
     * hours earlier than when followed by +0000.
     */
    public static long getTimeInLocalMilli(String exp) {
        long expiry_time = -1;
        try {
            if (exp != null) {
                expiry_time = getTimeZoneFormat.parse(exp).getTime();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return expiry_time;
    }

    /**
     * Reads the first line of /proc/meminfo, which on Linux is MemTotal in kB, takes the last run
     * of digits and divides by 1024 to get MB. Example: MemTotal: 3915724 kB gives 3915724 / 1024,
     * about 3823.95. An IOException leaves the result at 0.0.
     */
    public static double getTotalRAM() {

        RandomAccessFile reader = null;
        String load = null;
        DecimalFormat twoDecimalForm = new DecimalFormat("#.##");
        double totRam = 0.0;
        String lastValue = "";
        try {
            reader = new RandomAccessFile("/proc/meminfo", "r");
            load = reader.readLine();

            // Get the Number value from the string
            Pattern p = Pattern.compile("(\\d+)");
            Matcher m = p.matcher(load);
            String value = "";
            // Keeps only the last number found on the line, which skips any digits that come
            // before the value.
            while (m.find()) {
                value = m.group(1);
                lastValue = value;
            }
            reader.close();

            totRam = Double.parseDouble(lastValue) / (1024);


        } catch (IOException ex) {
            ex.printStackTrace();
        }

        Log.e(TAG, "getTotalRAM: " + totRam);

        return totRam;
    }

    /**
     * Any time-format preference containing 24 gives the 24-hour HH:mm pattern; anything else
     * gives a 12-hour clock with an AM/PM marker. Each call returns a new instance.
     */
    public static SimpleDateFormat getEPGTimeFormat(Context mContext) {
        String format_value = "hh:mm aa";
        if (MyApplication.getInstance().getPrefManager().getTimeFormat().contains("24")) {
            format_value = "HH:mm";
        }
        return new SimpleDateFormat(format_value, Locale.US);
    }

    /**
     * Gives the yyyy-MM-dd:HH-mm pattern whatever the time-format preference is; a new instance is
     * returned on each call.
     */
    public static SimpleDateFormat getCatchupTimeFormat(Context mContext) {
        String format_value = "yyyy-MM-dd:HH-mm";
        if (MyApplication.getInstance().getPrefManager().getTimeFormat().contains("24")) {
            format_value = "yyyy-MM-dd:HH-mm";
        }
        return new SimpleDateFormat(format_value, Locale.US);
    }

    /**
     * Turns a title into a recording file name. Runs of characters other than letters, digits, &
     * and . become one underscore, then _ddMMyyyyHHmm.mp4 is appended. Example: News 24/7 becomes
     * News_24_7_ plus the stamp and .mp4. name must not be null.
     */
    public static String customFileName(String name) {
        String date = String.format("%s", getDateTIMEFormatusingmilisecond().format(System.currentTimeMillis()));

        name = name.replaceAll("[^a-zA-Z0-9&.]+", "_").trim();

        String recording_path = MyApplication.getInstance().getPrefManager().getRecordingStoragePath() + "/" + name + ".mp4";
        UtilMethods.LogMethod("recording_path", String.valueOf(recording_path));
        UtilMethods.LogMethod("recording_exists", String.valueOf(new File(recording_path).exists()));
        // Only the plain name.mp4 is checked for existence, and in both cases the returned name
        // gets the timestamp suffix.
        if (new File(recording_path).exists()) {
            name = name + "_" + date + ".mp4";
        } else {
            name = name + "_" + date + ".mp4";
        }
        return name;
    }

    /**
     * The stamp has minute resolution, so two recordings of the same title started within one
     * minute get the same file name.
     */
    public static SimpleDateFormat getDateTIMEFormatusingmilisecond() {
        return new SimpleDateFormat("ddMMyyyyHHmm", Locale.US);
    }

    /**
     * Inserts the schedule on a pool thread, then on the main thread passes it to the recording
     * app. A null model does nothing. An insert failure is caught and its message kept in error,
     * and the hand-off still runs afterwards.
     */
    public static void setScheduleRecording(final Context mContext, final RecordingScheduleModel recordingScheduleModel, final ConnectionInfoModel connectionInfoModel, boolean ispathotgselected) {

        UtilMethods.LogMethod("schedule123_", String.valueOf(recordingScheduleModel));
        if (recordingScheduleModel != null) {
            new AsyncTask<Void, Void, Void>() {
                String error = null;
                long uid;

                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                }

                @Override
                protected Void doInBackground(Void... voids) {


                    try {


                        DatabaseRoom.with(mContext).insertScheduleRecording(recordingScheduleModel);

                        UtilMethods.LogMethod("schedule123_uid", String.valueOf(uid));
                    } catch (Exception e) {
                        Log.e(TAG, "doInBackground: catch:" + e.getMessage());
                        error = e.getMessage();
                    }

                    return null;
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    super.onPostExecute(aVoid);
                    // Runs on the main thread after the insert attempt, whether or not that
                    // attempt succeeded.
                    sendandinsertschdulerecording(recordingScheduleModel, mContext, connectionInfoModel, ispathotgselected);


                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        }
    }

    private static void sendandinsertschdulerecording(RecordingScheduleModel recordingScheduleModel, Context mContext, ConnectionInfoModel connectionInfoModel, boolean ispathotgselected) {
        if (UtilMethods.appInstalledOrNot(mContext, Config.PKGFORRECORDING)) {

            List<Intent> targetedShareIntents = new ArrayList<>();
            PackageManager pm = mContext.getPackageManager();

            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("*/*");

            List<ResolveInfo> resInfo = pm.queryIntentActivities(sendIntent, 0);
            int count = resInfo.size();
            for (int i = 0; i < count; i++) {
                ResolveInfo resInfoss = resInfo.get(i);
                String packageName = resInfoss.activityInfo.packageName;

                Log.e("Package Name", packageName);

                if (packageName.contains(Config.PKGFORRECORDING)) {
                    Intent intent1 = new Intent();
                    intent1.setComponent(new ComponentName(packageName, resInfoss.activityInfo.name));
                    intent1.setAction(Intent.ACTION_SEND);
                    intent1.setType("*/*");

                    // Gson names the JSON keys after RecordingScheduleModel's fields, so renaming
                    // those fields changes what the receiving app reads.
                    String gson = new Gson().toJson(recordingScheduleModel);
                    Bundle b = new Bundle();
                    b.putString("recordingScheduleModel", gson);
                    b.putString("reqtype", "insertandsc");

                    intent1.putExtra("pkgname", mContext.getPackageName());
                    // The OTG flag is read from UtilMethods at the moment of sending.
                    intent1.putExtra("ispathotgselected", UtilMethods.ispathotgselected());
                    intent1.putExtra("getinsertdata", b);
                    intent1.putExtra("path", MyApplication.getInstance().getPrefManager().getRecordingStoragePath());
                    intent1.setPackage(packageName);

                    targetedShareIntents.add(intent1);
                }

                if (targetedShareIntents.isEmpty()) {
                    System.out.println("Do not Have Intent");
                } else {
                    // The first collected intent becomes the chooser's target and the remaining
                    // ones are offered as extra initial choices.
                    Intent chooserIntent = Intent.createChooser(targetedShareIntents.remove(0), "Choose app to share");
                    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[targetedShareIntents.size()]));
                    mContext.startActivity(chooserIntent);
                }
            }


        }
    }

    /**
     * Copies a channel and one EPG programme into a LiveChannelModelforsc marked pending, inserts
     * it, then reads back its database uid. On the main thread it sets an exact wake-up alarm at
     * the programme start that starts MyIntentService with the schedule as JSON. Nothing happens
     * when the channel or the event is null.
     */
    public static void setScheduleEPG(final Context mContext, final LiveChannelModel recordingScheduleModel, final EPGModel event, final ConnectionInfoModel connectionInfoModel) {
        Log.e(TAG, "setScheduleEPG: LiveChannelModel" + recordingScheduleModel);
        Log.e(TAG, "setScheduleEPG: event" + event);
        // Created outside the task so that onPostExecute can serialise the copy filled in on the
        // background thread.
        final LiveChannelModelforsc scheduleModel = new LiveChannelModelforsc();

        if (recordingScheduleModel != null && event != null) {
            new AsyncTask<Void, Void, Void>() {
                long uid;

                @Override
                protected Void doInBackground(Void... voids) {
                    try {

                        scheduleModel.setUid(recordingScheduleModel.getUid());
                        scheduleModel.setConnection_id(recordingScheduleModel.getConnection_id());
                        scheduleModel.setCategory_id(recordingScheduleModel.getCategory_id());
                        scheduleModel.setCategory_name(recordingScheduleModel.getCategory_name());
                        scheduleModel.setNum(recordingScheduleModel.getNum());
                        scheduleModel.setName(recordingScheduleModel.getName());
                        scheduleModel.setStream_type(recordingScheduleModel.getStream_type());
                        scheduleModel.setStream_id(recordingScheduleModel.getStream_id());
                        scheduleModel.setStream_icon(recordingScheduleModel.getStream_icon());
                        scheduleModel.setEpg_channel_id(recordingScheduleModel.getEpg_channel_id());
                        scheduleModel.setUser_agent(recordingScheduleModel.getUser_agent());
                        scheduleModel.setAdded(recordingScheduleModel.getAdded());
                        scheduleModel.setCustom_sid(recordingScheduleModel.getCustom_sid());
                        scheduleModel.setTv_archive(recordingScheduleModel.getTv_archive());
                        scheduleModel.setDirect_source(recordingScheduleModel.getDirect_source());
                        scheduleModel.setTv_archive_duration(recordingScheduleModel.getTv_archive_duration());
                        scheduleModel.setParental_control(recordingScheduleModel.isParental_control());
                        scheduleModel.setFavourite(recordingScheduleModel.isFavourite());
                        scheduleModel.setChannel_count_per_group(recordingScheduleModel.getChannel_count_per_group());
                        scheduleModel.setDefault_category_index(recordingScheduleModel.getDefault_category_index());
                        scheduleModel.setSet_as_default(recordingScheduleModel.isSet_as_default());
                        scheduleModel.setArchive(recordingScheduleModel.isArchive());
                        scheduleModel.setProgramme_title(event.getProgramme_title());
                        scheduleModel.setProgramme_desc(event.getProgramme_desc());
                        scheduleModel.setStart_time(event.getStart_time());
                        scheduleModel.setEnd_time(event.getEnd_time());
                        scheduleModel.setChannelstatus("pending");

                        Log.e(TAG, "doInBackground: myObject1:" + scheduleModel.toString());
                        DatabaseRoom.with(mContext).insertSchedule(scheduleModel);

                        // The uid is looked up by connection, stream, title, start and end, so
                        // these must match the row inserted just above. If the insert or the
                        // lookup throws, uid stays 0.
                        uid = DatabaseRoom.with(mContext).getScheduleUid(scheduleModel.getConnection_id(), scheduleModel.getStream_id(), event.getProgramme_title(), event.getStart_time(), event.getEnd_time());

                        Log.e(TAG, "doInBackground: uid:" + uid);
                    } catch (Exception e) {
                        Log.e(TAG, "doInBackground: catch" + e.getMessage());
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    super.onPostExecute(aVoid);


                    Gson gson = new Gson();
                    long trigger_at = event.getStart_time();

                    // The service receives the schedule, the uid and the connection in one bundle
                    // under the key kkk.
                    String tmp = gson.toJson(scheduleModel);
                    Intent i = new Intent(mContext, MyIntentService.class);
                    Bundle b = new Bundle();
                    b.putString("tmp", tmp);
                    b.putLong("uid", uid);

                    b.putParcelable("connectionInfoModel", connectionInfoModel);


                    i.putExtra("kkk", b);
                    // The uid, cast to int, is the request code. PendingIntent matching ignores
                    // extras, so schedules with different uids get separate alarms, and a repeated
                    // uid replaces the earlier one.
                    PendingIntent pintent = PendingIntent.getService(mContext, (int) uid, i, AlarmReceiver.getPendingIntentFlag(0));
                    final AlarmManager alarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
                    if (alarmManager != null) {
                        if (Build.VERSION.SDK_INT >= 23) {
                            UtilMethods.LogMethod("schedule123_alarm", String.valueOf(alarmManager));

                            // start_time is used as wall-clock epoch milliseconds, and RTC_WAKEUP
                            // wakes the device when it is reached.
                            alarmManager.setExact(AlarmManager.RTC_WAKEUP, trigger_at, pintent);


                        } else {
                            alarmManager.setExact(AlarmManager.RTC_WAKEUP, trigger_at, pintent);

                        }


                    }
                    sendShceduletoserver(recordingScheduleModel, event, connectionInfoModel, mContext);


                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } else {
            Log.e(TAG, "setScheduleEPG: else something null");
        }
    }

    private static void sendShceduletoserver(LiveChannelModel recordingScheduleModel, EPGModel event, ConnectionInfoModel connectionInfoModel, Context mContext) {
    }

    /**
     * Restarts the app. An alarm set for the current time fires a one-shot PendingIntent that
     * opens SplashActivity in a new, cleared task, then every activity of this task's affinity is
     * finished. mContext must be an Activity, because it is cast before finishAffinity.
     */
    public static void onRestart(Context mContext) {
        Intent i = new Intent(mContext, SplashActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        PendingIntent mPendingIntent = PendingIntent.getActivity(MyApplication.getInstance().getBaseContext(), 0, i, AlarmReceiver.getPendingIntentFlag(PendingIntent.FLAG_ONE_SHOT));
        AlarmManager mgr = (AlarmManager) MyApplication.getInstance().getBaseContext().getSystemService(Context.ALARM_SERVICE);
        // Plain RTC triggers at once while the device is awake; the restart goes through
        // AlarmManager so it still fires after this task's activities are finished.
        mgr.set(AlarmManager.RTC, System.currentTimeMillis(), mPendingIntent);
        ((Activity) mContext).finishAffinity();
    }

    /*
     * setting updated language
     * */
    public static void setApplicationLanguage(Context mContext) {
        // The stored code is used directly as the Locale language.
        String newLanguage = MyApplication.getInstance().getPrefManager().getLanguageCode();
        UtilMethods.LogMethod("hdmi123_newLanguage", String.valueOf(newLanguage));

        Resources activityRes = mContext.getResources();
        Configuration activityConf = activityRes.getConfiguration();
        Locale newLocale = new Locale(newLanguage);
        // Changing the JVM default also changes locale-dependent formatting that takes no explicit
        // Locale, across the whole process.
        Locale.setDefault(newLocale);
        activityConf.setLocale(newLocale);
        activityRes.updateConfiguration(activityConf, activityRes.getDisplayMetrics());


        // The application resources are updated as well, so strings loaded through the application
        // context use the same language as the activity.
        Resources applicationRes = mContext.getApplicationContext().getResources();
        Configuration applicationConf = applicationRes.getConfiguration();
        applicationConf.setLocale(newLocale);
        applicationRes.updateConfiguration(applicationConf, applicationRes.getDisplayMetrics());
    }

    /**
     * Loads stored image bytes for the given type on a pool thread and decodes them. On the main
     * thread it shows the bitmap, or default_image when there are no bytes or they cannot be
     * decoded into a bitmap.
     */
    public static void getBitmapFromDataBase(final Context mContext, final String type, final ImageView imageView, final int default_image) {

        new AsyncTask<Void, Void, Void>() {
            Bitmap bitmap = null;

            @Override
            protected Void doInBackground(Void... voids) {
                byte[] byteArray = DatabaseRoom.with(mContext).getAppDesignImageByte(type);
                UtilMethods.LogMethod("byteArray123_", String.valueOf(byteArray));
                if (byteArray != null) {
                    bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // Set the bitmap into ImageView
                if (bitmap != null) {
                    imageView.setImageBitmap(bitmap);
                } else {
                    imageView.setImageResource(default_image);
                }


            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Returns true for any context, so every caller takes its television path.
     */
    public static boolean checkIsTelevision(Context mContext) {
        return true;
    }

}
