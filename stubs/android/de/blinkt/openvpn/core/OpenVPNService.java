/*
 * A plain stand-in for ics-openvpn's de.blinkt.openvpn.core.OpenVPNService (not served by any Maven registry; the real
 * one runs a native OpenVPN process; this one opens no tunnel). Bound with the action "de.blinkt.openvpn.START_SERVICE" it
 * returns a LocalBinder; its management ends the connection by reporting LEVEL_NOTCONNECTED ("NOPROCESS").
 */
package de.blinkt.openvpn.core;

import android.content.Intent;
import android.net.VpnService;
import android.os.Binder;
import android.os.IBinder;

public class OpenVPNService extends VpnService {
    public static final String START_SERVICE = "de.blinkt.openvpn.START_SERVICE";

    private final IBinder binder = new LocalBinder();
    private final OpenVPNManagement management = replaceConnection -> {
        VpnStatus.updateStateString("NOPROCESS", "", 0, ConnectionStatus.LEVEL_NOTCONNECTED);
        return true;
    };

    public class LocalBinder extends Binder {
        public OpenVPNService getService() {
            return OpenVPNService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        VpnStatus.setContext(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return START_SERVICE.equals(intent.getAction()) ? binder : super.onBind(intent);
    }

    public OpenVPNManagement getManagement() {
        return management;
    }
}
