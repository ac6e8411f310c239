/*
 * Shows one full-width dialog chosen from the launching intent: either a plain notification
 * (title, message, optional image) or a programme reminder built from a channel-and-EPG JSON
 * extra. The reminder offers open, record and dismiss. When a schedule row id came in the "uid"
 * extra, each button writes a status for that row through DatabaseRoom on a pool thread, and open
 * and record then go on to start LiveTVActivity or a recording. The dialog is the only interface,
 * so the buttons, the back key and onStop all finish the activity as well.
 */
package brinenia.tv.videoplayer.ui.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.epic.tv.player.R;
import com.google.gson.Gson;

import brinenia.tv.videoplayer.MyApplication;
import brinenia.tv.videoplayer.common.CommonMethods;
import brinenia.tv.videoplayer.ui.db.DatabaseRoom;
import brinenia.tv.videoplayer.ui.fragments.tempfrag.LiveEPGFragment;
import brinenia.tv.videoplayer.ui.models.ConnectionInfoModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelModelforsc;
import brinenia.tv.videoplayer.ui.models.LiveChannelWithEpgModel;
import brinenia.tv.videoplayer.ui.models.ModelNotifications;
import brinenia.tv.videoplayer.ui.models.RecordingScheduleModel;
import brinenia.tv.videoplayer.utils.UtilMethods;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DialogMessageActivity extends BaseActivityForLocale {
    private static final String TAG = DialogMessageActivity.class.getSimpleName();
    ModelNotifications modelNotifications;
    Context context;
    VideoView videoView;
    /**
     * Shared with onKeyDown and onStop, which dismiss it. It stays null until displayAlert or
     * showpopupforreminder builds it.
     */
    Dialog dialog;
    private ConnectionInfoModel connectionInfoModel;
    LiveChannelModelforsc liveChannelModelforsc;
    /**
     * -1 means there is no schedule row to update. Each handler that writes a status sets it back
     * to -1 after the write, so later handlers skip the database call.
     */
    private long uid = -1;
    /**
     * Filled from CommonMethods.getEPGTimeFormat when the reminder is built and used for its
     * start–end line.
     */
    private SimpleDateFormat simpleDateFormat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No content view is set, so whatever getIntentdata shows as a dialog is all the user
        // sees.
        getIntentdata();
    }

    /**
     * Reads the extras "connectionInfoModel" (parcelable), "uid" (long), "noti" and
     * "liveChannelModelforscstr" (both JSON strings parsed with Gson). A missing JSON extra parses
     * to null.
     */
    private void getIntentdata() {
        Log.e(TAG, "getIntentdata: ");
        Intent in = getIntent();
        connectionInfoModel = in.getParcelableExtra("connectionInfoModel");
        uid = in.getLongExtra("uid", -1);
        Log.e(TAG, "getIntentdata:uid: " + uid);
        Gson gson = new Gson();
        modelNotifications = gson.fromJson(in.getStringExtra("noti"), ModelNotifications.class);
        liveChannelModelforsc = gson.fromJson(in.getStringExtra("liveChannelModelforscstr"), LiveChannelModelforsc.class);
        Log.e(TAG, "getIntentdata: liveChannelModelforsc" + liveChannelModelforsc);
        // With no notification nothing is shown. A non-reminder goes to displayAlert, and a
        // reminder needs a parsed channel before the popup is built.
        if (modelNotifications != null) {
            if (!modelNotifications.isIsreminder()) {
                displayAlert();
            } else {
                if (liveChannelModelforsc != null) {
                    Log.e(TAG, "getIntentdata: 1");
                    // showpopupforreminder calls dialog.show last, so an exception while filling
                    // the views is only logged and no dialog appears.
                    try {
                        showpopupforreminder(liveChannelModelforsc);
                    } catch (Exception e) {
                        Log.e(TAG, "getIntentdata: ctach" + e.getMessage());
                    }
                }
            }
        }

    }

    /**
     * Builds the reminder dialog from the channel/EPG model, binds its three buttons and shows it.
     * Every button path ends in dialog.dismiss plus finish.
     */
    private void showpopupforreminder(LiveChannelModelforsc liveChannelModelforsc) {
        simpleDateFormat = CommonMethods.getEPGTimeFormat(this);
        // Back inside the dialog counts as a dismissal: the row is marked "dismissed" before the
        // dialog closes and the activity finishes.
        dialog = new Dialog(DialogMessageActivity.this, R.style.Theme_D1NoTitleDim) {
            @Override
            public void onBackPressed() {
                if (uid != -1) {
                    new AsyncTask<Void, Void, Void>() {

                        @Override
                        protected Void doInBackground(Void... voids) {
                            DatabaseRoom.with(DialogMessageActivity.this).updateSchedulestatus(uid, "dismissed");
                            uid = -1;
                            return null;
                        }
                    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                }
                Log.e(TAG, "onBackPressed: showpopupforreminder");
                super.onBackPressed();
                finish();
            }
        };
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_remainder);
        dialog.setCancelable(true);

        TextView title = (TextView) dialog.findViewById(R.id.txtTitle);
        TextView channelName = (TextView) dialog.findViewById(R.id.live_classic_channel_name);
        TextView current_epg_name = (TextView) dialog.findViewById(R.id.live_classic_current_epg_name);

        TextView current_epg_time = (TextView) dialog.findViewById(R.id.live_classic_current_epg_time);
        TextView remainingtime = (TextView) dialog.findViewById(R.id.live_remaining_programme_time);
        TextView description = (TextView) dialog.findViewById(R.id.live_classic_current_epg_description);
        ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.live_classic_epg_progress);
        // The reminder shows no progress bar, only times and remaining minutes.
        progressBar.setVisibility(View.GONE);
        ImageView channelLogo = (ImageView) dialog.findViewById(R.id.live_full_channel_logo);

        // Start and end are epoch milliseconds, formatted with the EPG time format into "start -
        // end".
        current_epg_time.setText(String.format("%s - %s", simpleDateFormat.format(liveChannelModelforsc.getStart_time()), simpleDateFormat.format(liveChannelModelforsc.getEnd_time())));
        // Now minus end is negative while the programme is still running. For example, with end at
        // 10:30 and now at 10:05, diff is -25 minutes, toMinutes gives -25 and removing "-" shows
        // "25 min ". After the end, the value shown is the minutes since the end.
        long diff = System.currentTimeMillis() - liveChannelModelforsc.getEnd_time();
        remainingtime.setText(String.format("%d min ", TimeUnit.MILLISECONDS.toMinutes(diff)).replace("-", ""));

        if (!TextUtils.isEmpty(liveChannelModelforsc.getProgramme_desc())) {
            description.setVisibility(View.VISIBLE);
            String desc = liveChannelModelforsc.getProgramme_desc();
            description.setSelected(true);
            description.setMaxLines(1);
            description.setText(desc);

        } else {
            description.setVisibility(View.GONE);
        }
        title.setText(String.format("%s Reminds You", getResources().getString(R.string.app_name)));
        channelName.setText(liveChannelModelforsc.getName());
        current_epg_name.setText(liveChannelModelforsc.getProgramme_title());

        // The ic_tvic drawable is shown while the logo loads and also if loading fails.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.ic_tvic);
        requestOptions.error(R.drawable.ic_tvic);

        Glide.with(this).load(liveChannelModelforsc.getStream_icon()).apply(requestOptions).into(channelLogo);
        //set Buttons
        CardView openChannel = (CardView) dialog.findViewById(R.id.cv_openshow);
        // Open gets initial focus, so the first confirm press on a remote opens the channel.
        openChannel.requestFocus();
        CardView dismiss = (CardView) dialog.findViewById(R.id.cv_dismiss);
        CardView record = (CardView) dialog.findViewById(R.id.cv_recordnow);

        // Record marks the row "recordnow", then records or schedules the programme.
        record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (uid != -1) {
                    new AsyncTask<Void, Void, Void>() {

                        @Override
                        protected Void doInBackground(Void... voids) {
                            DatabaseRoom.with(DialogMessageActivity.this).updateSchedulestatus(uid, "recordnow");
                            uid = -1;
                            return null;
                        }
                    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
                // Recording needs the connection from the intent, because the stream URL and
                // schedule record are built from it. Without one, only an error toast is shown.
                if (connectionInfoModel != null) {
                    addToScheduleRecording(liveChannelModelforsc, connectionInfoModel);
                } else {
                    Toast.makeText(DialogMessageActivity.this, getResources().getString(R.string.str_something_went_wrong), Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
                finish();
            }
        });
        // Open channel marks the row "watched", then plays the reminder's channel full screen as a
        // channel found by Search is played, and closes.
        openChannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (uid != -1) {
                    new AsyncTask<Void, Void, Void>() {

                        @Override
                        protected Void doInBackground(Void... voids) {
                            DatabaseRoom.with(DialogMessageActivity.this).updateSchedulestatus(uid, "watched");
                            uid = -1;
                            return null;
                        }
                    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
                // The same JSON extra is parsed a second time as LiveChannelModel, so
                // LiveTVActivity receives the channel type it plays.
                LiveChannelWithEpgModel channel = new LiveChannelWithEpgModel();
                channel.setLiveTVModel(new Gson().fromJson(getIntent().getStringExtra("liveChannelModelforscstr"), LiveChannelModel.class));
                Intent intent = new Intent(DialogMessageActivity.this, LiveTVActivity.class);
                intent.putExtra("media_type", "live_fullscreen");
                intent.putExtra("connectionInfoModel", connectionInfoModel);
                intent.putExtra("currentPlayingChannel", channel);
                intent.putExtra("isDirectPlay", true);
                intent.putExtra("currentlySelectedGroupName", liveChannelModelforsc.getCategory_name());
                startActivity(intent);
                dialog.dismiss();
                finish();
            }
        });
        // Dismiss marks the row "dismissed" and only closes; nothing is played or recorded.
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (uid != -1) {
                    Log.e(TAG, "onClick: reminder dismissed 1: uid:" + uid);
                    new AsyncTask<Void, Void, Void>() {

                        @Override
                        protected Void doInBackground(Void... voids) {
                            DatabaseRoom.with(DialogMessageActivity.this).updateSchedulestatus(uid, "dismissed");
                            uid = -1;
                            return null;
                        }
                    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
                dialog.dismiss();
                finish();
            }
        });

        // The window is made full width, as tall as its content, and centred. The same settings
        // are applied in displayAlert.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);

        dialog.show();
    }

    /**
     * Starts recording at once if the programme has begun; otherwise it stores a pending schedule
     * entry for its start time.
     */
    private void addToScheduleRecording(LiveChannelModelforsc modelCatchupData, ConnectionInfoModel connectionInfoModel) {
        String streamurl;
        // A stream id that already contains "http" is used as the URL. Any other id is turned into
        // a live ".ts" URL for the current connection by CommonMethods.makeMediaUrl.
        if (null != modelCatchupData && !modelCatchupData.getStream_id().contains("http"))
            streamurl = CommonMethods.makeMediaUrl(this, this.connectionInfoModel, "live", modelCatchupData.getStream_id(), "ts");
        else
            streamurl = modelCatchupData.getStream_id();

        long startTime = modelCatchupData.getStart_time();
        long endTime = modelCatchupData.getEnd_time();
        long currenttimemilisecond = System.currentTimeMillis();
        long desiredstarttimemilisecond = 0;
        boolean isstartedcatchup = false;
        // a programme that has already started is recorded right away, a later one is scheduled
        if (0 > startTime - currenttimemilisecond) {
            desiredstarttimemilisecond = currenttimemilisecond;
            isstartedcatchup = true;
        } else {
            desiredstarttimemilisecond = modelCatchupData.getStart_time();
            isstartedcatchup = false;
        }
        // Example: start 20:00, now 20:10, end 21:00. The recording starts now and durationInMilli
        // covers the 50 remaining minutes.
        if (isstartedcatchup) {
            long durationInMilli = endTime - desiredstarttimemilisecond;
            UtilMethods.LogMethod("schedule123_startTime", String.valueOf(desiredstarttimemilisecond));
            UtilMethods.LogMethod("schedule123_endTime", String.valueOf(endTime));
            UtilMethods.LogMethod("schedule123_durationInMilli", String.valueOf(durationInMilli));

            // Integer division truncates to whole minutes, so 50 min 59 s becomes 50.
            int duration = (int) (durationInMilli / (1000 * 60));

            //call plugin to record
            UtilMethods.sendplugintorecordnow(this, CommonMethods.customFileName(modelCatchupData.getProgramme_title().trim()), streamurl, duration, connectionInfoModel, false);
        } else {
            // showtime is the start as digits in ddMMyyyyHHmm order. Runs of characters other than
            // letters, digits, "&" and "." in the title become "_", so "News at 9!" gives
            // "News_at_9_" followed by "_", showtime and ".mp4".
            String showtime = String.format("%s", getDateTIMEFormatusingmilisecond().format(desiredstarttimemilisecond));
            String filename = modelCatchupData.getProgramme_title().trim().replaceAll("[^a-zA-Z0-9&.]+", "_") + "_" + showtime + ".mp4";

            RecordingScheduleModel modelRecording = new RecordingScheduleModel();
            SimpleDateFormat simpleDateFormat = CommonMethods.getEPGTimeFormat(this);
            Log.e(TAG, "onPostExecute: before time:" + simpleDateFormat.format(modelRecording.getEndTime()));
            Log.e(TAG, "onPostExecute: after time:" + simpleDateFormat.format(LiveEPGFragment.gettimewithlessonemin(modelRecording.getEndTime())));
            modelRecording.setConnection_id(this.connectionInfoModel.getUid());
            modelRecording.setShowName(filename);
            modelRecording.setChannelName(modelCatchupData.getName());
            modelRecording.setStartTime(desiredstarttimemilisecond);
            // The stored end is the programme end passed through
            // LiveEPGFragment.gettimewithlessonemin; the start is the programme start.
            modelRecording.setEndTime(LiveEPGFragment.gettimewithlessonemin(endTime));
            modelRecording.setUrl(streamurl);
            modelRecording.setRecordpath(MyApplication.getInstance().getPrefManager().getRecordingStoragePath());
            modelRecording.setPkgname(MyApplication.getContext().getPackageName());
            // New entries start with the recording_panding status string.
            modelRecording.setStatus(getString(R.string.recording_panding));

            // Hands the entry to CommonMethods.setScheduleRecording, then confirms with a long
            // toast.
            CommonMethods.setScheduleRecording(this, modelRecording, this.connectionInfoModel, false);
            Toast.makeText(this, getResources().getString(R.string.str_add_sechudule_recording_success), Toast.LENGTH_LONG).show();

        }
    }

    /**
     * A new instance is made on each call, so callers never share one formatter. Locale.US keeps
     * the digits ASCII for use in file names.
     */
    public static SimpleDateFormat getDateTIMEFormatusingmilisecond() {
        return new SimpleDateFormat("ddMMyyyyHHmm", Locale.US);
    }


    /**
     * Builds the notification dialog from modelNotifications: title, message and, when flagged, an
     * image loaded with Glide. Its single button closes everything.
     */
    private void displayAlert() {

        dialog = new Dialog(DialogMessageActivity.this, R.style.Theme_D1NoTitleDim) {
            @Override
            public void onBackPressed() {
                super.onBackPressed();
                finish();
            }
        };
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_notification);
        dialog.setCancelable(true);

        TextView txtTitle = dialog.findViewById(R.id.txtTitle);
        TextView txtDes = dialog.findViewById(R.id.txtDes);
        VideoView videoView = dialog.findViewById(R.id.dialog_vdoplayer);
        txtTitle.setText(modelNotifications.getTitle());
        txtDes.setText(modelNotifications.getMsg());
        ImageView imageView = dialog.findViewById(R.id.img_dialog);
        if (modelNotifications.getIsvideo().equals("true") && !modelNotifications.getVdo_url().equals("")) {

            videoView.setVisibility(View.GONE);

        } else {
            videoView.setVisibility(View.GONE);
        }
        // The flag is compared as the string "true", not as a boolean.
        if (modelNotifications.getIsimage().equals("true")) {
            Glide.with(DialogMessageActivity.this).load(modelNotifications.getImgUrl()).into(imageView);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }

        final CardView update = (CardView) dialog.findViewById(R.id.cardUpdate);
        // Stops any playing video before closing, so playback does not outlive the dialog.
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoView.isPlaying()) {
                    videoView.stopPlayback();
                }
                dialog.dismiss();
                finish();
            }
        });

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);

        dialog.show();
    }

    /**
     * The back key is consumed here: the dialog is closed, the activity finishes, and true keeps
     * the key from reaching the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
            // back button handling
            if (dialog != null)
                dialog.dismiss();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    /**
     * Once the activity is no longer visible it is closed for good, so the reminder or notice does
     * not wait in the back stack.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (dialog != null)
            dialog.dismiss();
        finish();
    }

    /**
     * Only logs and delegates; the dialog and onKeyDown already handle back.
     */
    @Override
    public void onBackPressed() {
        Log.e(TAG, "onBackPressed: app");
        super.onBackPressed();
    }
}
