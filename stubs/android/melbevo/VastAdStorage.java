/*
 * A plain stand-in for the ad SDK's store of the downloaded ads configuration (used by melbevo.MelbeVoLoader); the
 * SDK is not part of this tree. It keeps the JSON in shared preferences.
 */
package melbevo;

import android.content.Context;
import android.content.SharedPreferences;

public class VastAdStorage {
    private static final String PREFS = "vast_ad_storage";
    private static final String KEY_RESPONSE = "vast_ad_response";

    private final SharedPreferences prefs;

    public VastAdStorage(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void saveResponse(String json) {
        prefs.edit().putString(KEY_RESPONSE, json).apply();
    }
}
