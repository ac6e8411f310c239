/*
 * A plain stand-in for the start call of the OpenVPN library (de.blinkt.openvpn.OpenVpnApi), which no Maven registry
 * serves and which runs a native OpenVPN process. It opens no tunnel: for a config that holds a "remote" line and a
 * user name it reports, on the main looper, LEVEL_START ("CONNECTING") and then LEVEL_CONNECTED ("CONNECTED", with
 * R.string.state_connected); a config without a remote throws.
 */
package de.blinkt.openvpn;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

import de.blinkt.openvpn.core.ConnectionStatus;
import de.blinkt.openvpn.core.VpnStatus;
import de.blinkt.openvpn.core.ProfileManager;

public final class OpenVpnApi {
    private static final long CONNECT_DELAY_MS = 500L;

    private OpenVpnApi() {
    }

    public static void startVpn(Context context, String inlineConfig, String userName, String password) throws RemoteException {
        if (TextUtils.isEmpty(inlineConfig) || !inlineConfig.matches("(?s).*(^|\\n)\\s*remote\\s+\\S+.*")) {
            throw new RemoteException("config has no remote");
        }
        if (TextUtils.isEmpty(userName)) throw new RemoteException("no user name");
        VpnStatus.setContext(context);
        ProfileManager.setConnectedVpnProfile(context, userName);
        VpnStatus.updateStateString("CONNECTING", "", 0, ConnectionStatus.LEVEL_START);
        new Handler(Looper.getMainLooper()).postDelayed(() -> VpnStatus.updateStateString("CONNECTED", "",
                R.string.state_connected, ConnectionStatus.LEVEL_CONNECTED), CONNECT_DELAY_MS);
    }
}
