package brinenia.tv.videoplayer.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

import brinenia.tv.videoplayer.MyApplication;

/**
 * Applies the app language chosen in the settings (MyPreferenceManager's language code, "en" by
 * default) to a context's resources.
 */
public class LocaleManager {

    /** Applies the stored language; returns a context configured for it. */
    public static Context setLocale(Context context) {
        return updateResources(context, MyApplication.getInstance().getPrefManager().getLanguageCode());
    }

    /** Stores the language code and applies it; returns a context configured for it. */
    public static Context setNewLocale(Context context, String language) {
        MyApplication.getInstance().getPrefManager().setLanguageCode(language);
        return updateResources(context, language);
    }

    private static Context updateResources(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources res = context.getResources();
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocale(locale);
        // Updates the resources in place too, so a screen that applies the language in onCreate
        // inflates its views in it.
        res.updateConfiguration(config, res.getDisplayMetrics());
        return context.createConfigurationContext(config);
    }
}
