/*
 * A plain stand-in for the settings helper of the OpenVPN library (de.blinkt.openvpn.util), which no Maven registry
 * serves: how long to wait for a connection before switching servers, 20 s unless set in the preferences.
 */
package de.blinkt.openvpn.util;

import android.content.Context;

public final class PropertiesService {
    private static final String PREFS = "openvpn_properties";
    private static final String KEY_AUTOMATIC_SWITCHING_SECONDS = "automaticSwitchingSeconds";

    private PropertiesService() {
    }

    public static int getAutomaticSwitchingSeconds(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(KEY_AUTOMATIC_SWITCHING_SECONDS, 20);
    }
}
