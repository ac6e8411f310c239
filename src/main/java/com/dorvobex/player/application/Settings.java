package com.dorvobex.player.application;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The player's preferences, kept in the app's default shared preferences. Background play is off unless the
 * "enable_background_play" preference is set.
 */
public class Settings {
    public static final String KEY_ENABLE_BACKGROUND_PLAY = "enable_background_play";

    private final SharedPreferences mSharedPreferences;

    public Settings(Context context) {
        Context appContext = context.getApplicationContext();
        mSharedPreferences = appContext.getSharedPreferences(appContext.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public boolean getEnableBackgroundPlay() {
        return mSharedPreferences.getBoolean(KEY_ENABLE_BACKGROUND_PLAY, false);
    }
}
