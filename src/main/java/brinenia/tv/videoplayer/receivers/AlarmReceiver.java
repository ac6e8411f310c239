package brinenia.tv.videoplayer.receivers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import brinenia.tv.videoplayer.task.GenericRequestTask;
import brinenia.tv.videoplayer.ui.activities.DasboardActivity;

/**
 * Keeps the weather of the saved city fresh while the app is not on screen: every hour it fetches
 * the current weather and stores the reply where the dashboard replays it from (default
 * preference "lastToday", with "lastUpdate").
 */
public class AlarmReceiver extends BroadcastReceiver {

    private static final String TAG = "AlarmReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        final Context appContext = context.getApplicationContext();
        final PendingResult pendingResult = goAsync();
        new Thread(() -> {
            try {
                refreshWeather(appContext);
            } finally {
                pendingResult.finish();
            }
        }).start();
    }

    private static void refreshWeather(Context context) {
        try {
            URL url = new URL(GenericRequestTask.provideURL(context, "weather"));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                String reply = GenericRequestTask.readAll(connection.getInputStream());
                // Only a reply with the current conditions replaces the kept one.
                if (new JSONObject(reply).has("main")) {
                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                    prefs.edit().putString("lastToday", reply).commit();
                    DasboardActivity.saveLastUpdateTime(prefs);
                }
            }
            connection.disconnect();
        } catch (IOException | JSONException e) {
            Log.e(TAG, "weather refresh failed: " + e);
        }
    }

    /** Schedules the hourly refresh; scheduling again replaces the previous alarm. */
    public static void setRecurringAlarm(Context context) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent,
                getPendingIntentFlag(PendingIntent.FLAG_UPDATE_CURRENT));
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME,
                    SystemClock.elapsedRealtime() + AlarmManager.INTERVAL_HOUR,
                    AlarmManager.INTERVAL_HOUR, pendingIntent);
        }
    }

    /** The given PendingIntent flags, marked immutable where Android asks for it (API 23+). */
    public static int getPendingIntentFlag(int flags) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return flags | PendingIntent.FLAG_IMMUTABLE;
        }
        return flags;
    }
}
