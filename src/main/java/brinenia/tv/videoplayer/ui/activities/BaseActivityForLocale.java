package brinenia.tv.videoplayer.ui.activities;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import brinenia.tv.videoplayer.utils.LocaleManager;

/**
 * Root of the app's activities. The stored language is applied to the base context before the
 * activity inflates anything, so every screen comes up in the language chosen in the settings.
 */
public abstract class BaseActivityForLocale extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleManager.setLocale(base));
    }
}
