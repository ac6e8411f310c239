package brinenia.tv.videoplayer.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.epic.tv.player.R;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.util.Util;
import com.google.gson.Gson;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import brinenia.tv.videoplayer.MyApplication;
import brinenia.tv.videoplayer.ui.models.ConnectionInfoModel;

/**
 * Small static helpers shared by the screens: logging, toasts, sizes, dates, installed apps, the
 * ExoPlayer factories and the hand-off to the recording plugin.
 */
public class UtilMethods {

    private static final String TAG = "UtilMethods";
    /** The key under which the Massive SDK opt-in is kept in the default preferences. */
    private static final String KEY_MASSIVE_CONSENT = "massive_consent_given";

    public static void LogMethod(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void ToastS(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void ToastE(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * The portal URL without surrounding blanks and without trailing slashes, so that
     * "/player_api.php" can be appended to it: "http://host:8080/ " gives "http://host:8080".
     */
    public static String trimurl(String url) {
        if (url == null) {
            return "";
        }
        String trimmed = url.trim();
        while (trimmed.endsWith("/")) {
            trimmed = trimmed.substring(0, trimmed.length() - 1);
        }
        return trimmed;
    }

    /**
     * Whether the user opted in to the Massive SDK. Nothing is assumed: without a stored opt-in
     * the answer is no, and the dashboard does not start the SDK.
     */
    public static boolean isMassiveConsentGiven(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(KEY_MASSIVE_CONSENT, false);
    }

    public static void hideKeyboardFromFragment(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The label of the installed app with this package name. A built-in player name or a package
     * that is not installed is returned as given.
     */
    public static String getAppNameFromPackageName(Context context, String packageName) {
        if (packageName == null) {
            return "";
        }
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            return pm.getApplicationLabel(info).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return packageName;
        }
    }

    /** A time in milliseconds formatted with the given pattern, in the device's time zone. */
    public static String getTimeFromMilli(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * The server's "added" / "last_modified" value, whole seconds since the epoch, as
     * "yyyy-MM-dd HH:mm:ss". That form sorts as text in time order (newest first in the lists).
     * A value that is not a number is returned unchanged.
     */
    public static String convertmilisectodattime(String seconds) {
        if (seconds == null) {
            return "";
        }
        try {
            long millis = Long.parseLong(seconds.trim()) * 1000L;
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
        } catch (NumberFormatException e) {
            return seconds;
        }
    }

    /**
     * A duration in milliseconds as a clock: with hours "01:30:05", without them the minutes run
     * on, "90:05".
     */
    public static String convertMilliToTime(long millis, boolean withHours) {
        long totalSeconds = millis / 1000;
        long seconds = totalSeconds % 60;
        if (withHours) {
            long minutes = (totalSeconds / 60) % 60;
            long hours = totalSeconds / 3600;
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", totalSeconds / 60, seconds);
    }

    /**
     * The start of a programme as the server's time-shift URL wants it ("yyyy-MM-dd:HH-mm"), in
     * the account's time zone (for example "Europe/Paris"). Without a zone the device's is used.
     */
    public static String convertTimeToTimezone(long millis, String timezone) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US);
        if (timezone != null && !timezone.isEmpty()) {
            format.setTimeZone(TimeZone.getTimeZone(timezone));
        }
        return format.format(new Date(millis));
    }

    /** The calendar day of a time in milliseconds, "dd-MM-yyyy", used to group catch-up shows by day. */
    public static String getDateFromMilli(long millis) {
        return new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date(millis));
    }

    /**
     * A date text read with one pattern and written with another, e.g. "2024-01-31 20:15:00" to
     * "2024-01-31:20-15". Text that does not match the input pattern is returned unchanged.
     */
    public static String convertTime(String time, String inputPattern, String outputPattern) {
        if (time == null) {
            return null;
        }
        try {
            Date date = new SimpleDateFormat(inputPattern, Locale.US).parse(time);
            return new SimpleDateFormat(outputPattern, Locale.US).format(date);
        } catch (ParseException e) {
            return time;
        }
    }

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int getDisplayWidth(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(metrics);
            return metrics.widthPixels;
        }
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * The folder for downloaded files: folderName (e.g. "/AppName") under the app's external
     * files folder, or under its files folder when there is no external storage.
     */
    public static String getSavePath(Context context, String folderName) {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        return base.getAbsolutePath() + folderName;
    }

    public static boolean appInstalledOrNot(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Whether the recording folder is outside the device's own storage (a USB/OTG drive picked
     * through the storage access framework), the case DownloadFileFromServer writes through the
     * saved tree URI instead of a file path.
     */
    public static boolean ispathotgselected() {
        String path = MyApplication.getInstance().getPrefManager().getRecordingStoragePath();
        return path != null && !path.contains("emulated");
    }

    /**
     * Asks the recording plugin to record a stream from now on for the given minutes. Like the
     * scheduled recordings (CommonMethods), it goes to the plugin's ACTION_SEND activities with
     * the request in the "getinsertdata" bundle, reqtype "recordnow".
     */
    public static void sendplugintorecordnow(Context context, String fileName, String url, int durationMinutes,
                                             ConnectionInfoModel connectionInfoModel, boolean ispathotgselected) {
        if (!appInstalledOrNot(context, Config.PKGFORRECORDING)) {
            return;
        }
        PackageManager pm = context.getPackageManager();
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("*/*");
        List<Intent> targetedShareIntents = new ArrayList<>();
        for (ResolveInfo ri : pm.queryIntentActivities(share, 0)) {
            String packageName = ri.activityInfo.packageName;
            if (!packageName.contains(Config.PKGFORRECORDING)) {
                continue;
            }
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(packageName, ri.activityInfo.name));
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("*/*");
            Bundle b = new Bundle();
            b.putString("reqtype", "recordnow");
            b.putString("filename", fileName);
            b.putString("url", url);
            b.putInt("duration", durationMinutes);
            b.putString("connectionInfoModel", new Gson().toJson(connectionInfoModel));
            intent.putExtra("getinsertdata", b);
            intent.putExtra("pkgname", context.getPackageName());
            // As for the scheduled recordings, the OTG state is read at send time.
            intent.putExtra("ispathotgselected", ispathotgselected());
            intent.putExtra("path", MyApplication.getInstance().getPrefManager().getRecordingStoragePath());
            intent.setPackage(packageName);
            targetedShareIntents.add(intent);
        }
        if (targetedShareIntents.isEmpty()) {
            LogMethod(TAG, "no recording plugin activity");
            return;
        }
        Intent chooser = Intent.createChooser(targetedShareIntents.remove(0), "Choose app to share");
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[0]));
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    /**
     * ExoPlayer's renderers, with extension decoders (e.g. FFmpeg) used when present; preferred
     * over the platform decoders when preferExtensionRenderer is set.
     */
    public static RenderersFactory buildRenderersFactory(Context context, boolean preferExtensionRenderer) {
        int extensionRendererMode = preferExtensionRenderer
                ? DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
                : DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON;
        return new DefaultRenderersFactory(context.getApplicationContext())
                .setExtensionRendererMode(extensionRendererMode);
    }

    /**
     * Reads local and http(s) media; http requests carry the app's user agent and may follow
     * redirects between http and https, as IPTV servers often do.
     */
    public static DataSource.Factory getDataSourceFactory(Context context, TransferListener listener) {
        DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory()
                .setUserAgent(Util.getUserAgent(context, context.getString(R.string.app_name)))
                .setAllowCrossProtocolRedirects(true)
                .setTransferListener(listener);
        return new DefaultDataSource.Factory(context, httpFactory).setTransferListener(listener);
    }
}
