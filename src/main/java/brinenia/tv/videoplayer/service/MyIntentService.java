/*
 * Shows a programme reminder when handed the channel JSON: onHandleIntent unpacks the "kkk" bundle
 * (connection, uid and a LiveChannelModelforsc as JSON under "tmp") and calls
 * setMessageNotification. That method builds a ModelNotifications titled with the programme, then
 * showNotificationMessage and showSmallNotification post notification 100 on the "admin_channel"
 * channel with a tap action opening SplashActivity, play a separate sound, and start
 * DialogMessageActivity with the same data. The connection and uid are kept in fields between
 * onHandleIntent and that final dialog launch.
 */
package brinenia.tv.videoplayer.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.epic.tv.player.R;
import com.google.gson.Gson;

import brinenia.tv.videoplayer.receivers.AlarmReceiver;
import brinenia.tv.videoplayer.ui.activities.DialogMessageActivity;
import brinenia.tv.videoplayer.ui.activities.SplashActivity;
import brinenia.tv.videoplayer.ui.models.ConnectionInfoModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelModelforsc;
import brinenia.tv.videoplayer.ui.models.ModelNotifications;

public class MyIntentService extends IntentService {


    private static final String ACTION_FOO = "com.dorvobex.iptv.player.services.action.FOO";
    private static final String ACTION_BAZ = "com.dorvobex.iptv.player.services.action.BAZ";

    private static final String EXTRA_PARAM1 = "com.dorvobex.iptv.player.services.extra.PARAM1";
    private static final String EXTRA_PARAM2 = "com.dorvobex.iptv.player.services.extra.PARAM2";

    /**
     * Read from the "kkk" bundle in onHandleIntent and passed on to DialogMessageActivity.
     */
    private ConnectionInfoModel connectionInfoModel;




    /**
     * Built in setMessageNotification; the notification is only shown when this is non-null.
     */
    private ModelNotifications modelNotifications;
    private NotificationManager notificationManager;

    /**
     * Starts at -1 and is replaced by the bundle's "uid"; Bundle.getLong gives 0 when the key is
     * absent.
     */
    private long uid = -1l;
    /**
     * Set in onCreate and used as the context for the PendingIntent, the builder, the sound and
     * the dialog launch.
     */
    private Context mContext;

    public MyIntentService() {
        super("MyIntentService");
    }


    public static void startActionFoo(Context context, String param1, String param2) {
        Intent intent = new Intent(context, MyIntentService.class);
        intent.setAction(ACTION_FOO);
        intent.putExtra(EXTRA_PARAM1, param1);
        intent.putExtra(EXTRA_PARAM2, param2);
        context.startService(intent);
    }

    public static void startActionBaz(Context context, String param1, String param2) {
        Intent intent = new Intent(context, MyIntentService.class);
        intent.setAction(ACTION_BAZ);
        intent.putExtra(EXTRA_PARAM1, param1);
        intent.putExtra(EXTRA_PARAM2, param2);
        context.startService(intent);
    }

    private static final  String TAG = "MyIntentService";

    @Override
    public void onCreate() {
        super.onCreate();
        mContext=this;

    }

    public static volatile boolean shouldContinue = true;

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {

            Gson gson = new Gson();
            final String action = intent.getAction();
            // All reminder data lives in the "kkk" bundle rather than in separate extras, and the
            // notification is shown before the action is checked.
            Bundle bundle=intent.getBundleExtra("kkk");
            connectionInfoModel=bundle.getParcelable("connectionInfoModel");
            uid=bundle.getLong("uid");
            Log.e(TAG, "onHandleIntent:uid: "+uid );
            setMessageNotification(gson.fromJson(bundle.getString("tmp"),LiveChannelModelforsc.class));
            if (ACTION_FOO.equals(action)) {
                final String param1 = intent.getStringExtra(EXTRA_PARAM1);
                final String param2 = intent.getStringExtra(EXTRA_PARAM2);
                handleActionFoo(param1, param2);
            } else if (ACTION_BAZ.equals(action)) {
                final String param1 = intent.getStringExtra(EXTRA_PARAM1);
                final String param2 = intent.getStringExtra(EXTRA_PARAM2);
                handleActionBaz(param1, param2);
            }


        }
    }

    private void handleActionFoo(String param1, String param2) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    private void handleActionBaz(String param1, String param2) {
        throw new UnsupportedOperationException("Not yet implemented");
    }


    private void setMessageNotification(LiveChannelModelforsc liveChannelModel){
        try{
            // The builder uses the programme title from the decoded JSON; if it throws, the
            // exception is only logged and the null check below decides whether anything is shown.
            modelNotifications = new ModelNotifications.Builder()
                    .withIsremainder(true)
                    .withMsg("Your Reminder Show Started")
                    .withTitle(liveChannelModel.getProgramme_title())
                    .build();
        }catch (Exception e){
            Log.e(TAG, "setMessageNotification: catch:"+e.getMessage());
        }
        // Notification channels exist only from API 26 (O), so older devices skip channel setup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setupChannels();
        }
        if (modelNotifications != null) {
            String text = modelNotifications.getTitle();
            String text1 = modelNotifications.getMsg();
            String imageUrl = modelNotifications.getImgUrl();
            // Passed as the big-icon argument; showNotificationMessage shows the small
            // notification only when that argument is empty, which this empty string always is.
            String s0 = "";


            // The notification's tap action opens SplashActivity.
            Intent intent = new Intent(this.getApplicationContext(), SplashActivity.class);
            showNotificationMessageWithBigImage(
                    this.getApplicationContext(),
                    text,
                    text1,
                    intent,
                    notificationManager,
                    imageUrl,
                    s0,
                    modelNotifications,liveChannelModel
            );
        }

    }

    private void setupChannels() {
        String adminChannelName = getString(R.string.notifications_channel_name);
        String adminChannelDescription = getString(R.string.notifications_channel_description);

        NotificationChannel adminChannel;
        adminChannel = new NotificationChannel("admin_channel",
                adminChannelName, NotificationManager.IMPORTANCE_HIGH);
        adminChannel.setDescription(adminChannelDescription);
        adminChannel.enableLights(true);
        adminChannel.setLightColor(Color.WHITE);
        adminChannel.enableVibration(true);


        // Only registers the channel when notificationManager has been set; showSmallNotification
        // also creates "admin_channel" itself through the system service on API 26 and above.
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(adminChannel);
        }

    }


    private void showNotificationMessageWithBigImage(Context context, String title, String message,
                                                     Intent intent, NotificationManager notificationManager, String imageUrlsmall, String imgbigicon,ModelNotifications modelNotifications,LiveChannelModelforsc liveChannelModelforsc) {
        // Sets the intent's flags before handing it on.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        showNotificationMessage(title, message, "", intent, "", notificationManager, imageUrlsmall, imgbigicon,modelNotifications,liveChannelModelforsc);

    }

    public void showNotificationMessage(String title, String message, String timeStamp, Intent intent,
                                        String imageUrlbig, NotificationManager notificationManager, String imageUrlsmall, String imgbigicon,ModelNotifications modelNotifications,LiveChannelModelforsc liveChannelModelforsc) {

        // An empty message ends the method with no notification, no sound and no dialog.
        if (TextUtils.isEmpty(message))
            return;

        // setFlags replaces the whole flag set, so SINGLE_TOP and CLEAR_TOP here replace the
        // NEW_TASK and CLEAR_TASK set by the caller.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_CANCEL_CURRENT (passed through
        // AlarmReceiver.getPendingIntentFlag) means each reminder's PendingIntent cancels the one
        // before it.
        final PendingIntent resultPendingIntent = PendingIntent.getActivity(mContext, 0, intent, AlarmReceiver.getPendingIntentFlag(PendingIntent.FLAG_CANCEL_CURRENT));

        final NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(mContext, "admin_channel");
        // The sound for the notification itself comes from the raw resource "notification" in this
        // package.
        Uri alarmSound = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + mContext.getPackageName() + "/raw/notification");


        // Only the empty-icon case posts anything; it also plays the separate "notification1"
        // sound straight away through playNotificationSound.
        if (TextUtils.isEmpty(imgbigicon)) {
            showSmallNotification(mBuilder, R.mipmap.ic_launcher, title, message, timeStamp, resultPendingIntent, alarmSound, notificationManager, imageUrlsmall,modelNotifications,liveChannelModelforsc);
            playNotificationSound();
        }
    }

    public void playNotificationSound() {
        try {
            Uri alarmSound = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + mContext.getPackageName()
                    + "/raw/notification1");
            // Plays the raw resource through RingtoneManager, apart from the notification's own
            // sound; any failure, including a null ringtone, is caught and printed.
            Ringtone r = RingtoneManager.getRingtone(mContext, alarmSound);
            r.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the notification and then opens the reminder dialog; an exception at any step skips
     * the rest of the method.
     */
    private void showSmallNotification(NotificationCompat.Builder mBuilder, int icon, String title, String message, String timeStamp,
                                       PendingIntent resultPendingIntent, Uri alarmSound, NotificationManager notificationManager, String imageUrlsmall,ModelNotifications modelNotifications,LiveChannelModelforsc liveChannelModelforsc) {
        try {
            NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
            inboxStyle.addLine(message);

            NotificationManager notificationManager1 = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

            // The vibrate pattern {100, 100} waits 100 ms and then vibrates for 100 ms; the large
            // icon is decoded from the launcher mipmap passed in as icon.
            mBuilder.setTicker(title)
                    .setWhen(0)
                    .setAutoCancel(true)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setVibrate(new long[]{100, 100})
                    .setContentIntent(resultPendingIntent)
                    .setSound(alarmSound)
                    .setStyle(inboxStyle)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setColor(mContext.getResources().getColor(R.color.black))
                    .setSmallIcon(R.drawable.ic_notifications_black_24dp)
                    .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), icon))
                    .setContentText(message);

            // From API 26 the sound and lights come from the channel rather than the builder, so
            // the channel is created here with the alarm sound and alarm audio attributes before
            // notify.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
                AudioAttributes attributes = new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_ALARM)
                        .build();

                String adminChannelName = mContext.getString(R.string.notifications_channel_name);
                String adminChannelDescription = mContext.getString(R.string.notifications_channel_description);
                String channelId = "admin_channel";
                NotificationChannel notificationChannel = new NotificationChannel(channelId, adminChannelName, NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.setSound(alarmSound, attributes);
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.RED);
                notificationChannel.setDescription(adminChannelDescription);
                notificationChannel.enableVibration(true);
                notificationManager1.createNotificationChannel(notificationChannel);
            }
            // The fixed id 100 means a new reminder replaces any earlier one still showing instead
            // of stacking.
            notificationManager1.notify(100, mBuilder.build());


            // The dialog gets both models as JSON plus the connection and uid saved in
            // onHandleIntent.
            Intent intent = new Intent(mContext, DialogMessageActivity.class);
            Gson gson = new Gson();
            String modelsjson = gson.toJson(modelNotifications);
            String livemodeljson = gson.toJson(liveChannelModelforsc);
            intent.putExtra("noti",modelsjson);
            intent.putExtra("liveChannelModelforscstr",livemodeljson);
            intent.putExtra("connectionInfoModel", connectionInfoModel);
            intent.putExtra("uid",uid);
            // NEW_TASK is needed because the activity is started from a service context rather
            // than an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        } catch (Exception e) {
        }
    }

}
