/*
 * A plain stand-in for ics-openvpn's de.blinkt.openvpn.core.VpnStatus (not served by any Maven registry). It keeps
 * the last state and, once it knows a context (from OpenVpnApi or OpenVPNService), broadcasts every state change as
 * "de.blinkt.openvpn.VPN_STATUS" with the extras "status" (the ConnectionStatus name) and "detailstatus" (the state).
 */
package de.blinkt.openvpn.core;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

public final class VpnStatus {
    public static final String ACTION_VPN_STATUS = "de.blinkt.openvpn.VPN_STATUS";

    private static Context appContext;
    private static String lastState = "NOPROCESS";
    private static String lastMessage = "";
    private static int lastResId;
    private static ConnectionStatus lastLevel = ConnectionStatus.LEVEL_NOTCONNECTED;

    private VpnStatus() {
    }

    /** The context that state broadcasts are sent from. */
    public static void setContext(Context context) {
        appContext = context.getApplicationContext();
    }

    public static synchronized void updateStateString(String state, String msg, int resid, ConnectionStatus level) {
        lastState = state;
        lastMessage = msg == null ? "" : msg;
        lastResId = resid;
        lastLevel = level;
        if (appContext != null) {
            Intent intent = new Intent(ACTION_VPN_STATUS);
            intent.setPackage(appContext.getPackageName());
            intent.putExtra("status", level.toString());
            intent.putExtra("detailstatus", state);
            appContext.sendBroadcast(intent);
        }
    }

    public static boolean isVPNActive() {
        return lastLevel != ConnectionStatus.LEVEL_NOTCONNECTED;
    }

    /** The text of the last state: its string resource (with the message appended), else the message or state. */
    public static String getLastCleanLogMessage(Context context) {
        if (lastResId != 0) {
            String text = context.getString(lastResId);
            return TextUtils.isEmpty(lastMessage) ? text : text + ": " + lastMessage;
        }
        return TextUtils.isEmpty(lastMessage) ? lastState : lastMessage;
    }

    public static void logError(int resourceId) {
        Log.e("VpnStatus", appContext != null ? appContext.getString(resourceId) : String.valueOf(resourceId));
    }
}
