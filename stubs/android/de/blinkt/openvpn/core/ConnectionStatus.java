/*
 * A plain stand-in for ics-openvpn's de.blinkt.openvpn.core.ConnectionStatus (the OpenVPN library is not served by any
 * Maven registry and runs a native OpenVPN process). The connection levels this stand-in reports.
 */
package de.blinkt.openvpn.core;

public enum ConnectionStatus {
    LEVEL_CONNECTED,
    LEVEL_START,
    LEVEL_WAITING_FOR_USER_INPUT,
    LEVEL_NOTCONNECTED
}
