package brinenia.tv.videoplayer;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.File;

import brinenia.tv.videoplayer.pref.MyPreferenceManager;
import brinenia.tv.videoplayer.ui.models.RemoteConfigModel;
import brinenia.tv.videoplayer.ui.models.Weather;

/**
 * The application: holds the context that Config and the preference manager read while they load,
 * the one preference manager, the connectivity flag that the network listeners write, and the
 * weather that the dashboard fetched for the header.
 */
public class MyApplication extends Application {
    private static MyApplication instance;
    private static Context context;
    private static MyPreferenceManager prefManager;
    /** Written by the connectivity listeners of the screens; read before every server call. */
    public static boolean isInternetActive = true;
    public static Weather todayWeather;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        prefManager = new MyPreferenceManager(context);
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return context;
    }

    public MyPreferenceManager getPrefManager() {
        return prefManager;
    }

    public static MyPreferenceManager getPref() {
        return prefManager;
    }

    /** The remote config stored as JSON by the login and splash screens, or null before the first fetch. */
    public static RemoteConfigModel getremoteconfig() {
        String json = prefManager.getremoteconfig();
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, RemoteConfigModel.class);
    }

    public static Drawable getPlaceholder() {
        return new ColorDrawable(0xFF37474F);
    }

    /** Where downloads (EPG files, updates) go: the app's external files folder, or its files folder when none. */
    public static File getExternalStoragePath() {
        File dir = context.getExternalFilesDir(null);
        return dir != null ? dir : context.getFilesDir();
    }
}
