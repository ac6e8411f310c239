/*
 * A plain stand-in for ics-openvpn's de.blinkt.openvpn.core.OpenVPNManagement (not served by any Maven registry): the
 * control of a running VPN connection.
 */
package de.blinkt.openvpn.core;

public interface OpenVPNManagement {
    /** Ends the connection; true if it was ended. */
    boolean stopVPN(boolean replaceConnection);
}
