/*
 * A plain stand-in for ics-openvpn's de.blinkt.openvpn.core.ProfileManager (not served by any Maven registry). It keeps
 * which profile was connected last, so the VPN is not reconnected on boot once the user disconnected.
 */
package de.blinkt.openvpn.core;

import android.content.Context;

public final class ProfileManager {
    private static final String PREFS = "openvpn_profiles";
    private static final String LAST_CONNECTED_PROFILE = "lastConnectedProfile";

    private ProfileManager() {
    }

    public static void setConnectedVpnProfile(Context context, String profileName) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(LAST_CONNECTED_PROFILE, profileName).apply();
    }

    public static void setConntectedVpnProfileDisconnected(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove(LAST_CONNECTED_PROFILE).apply();
    }
}
