/*
 * Receives each client state change, delivered on the client's main dispatcher.
 */
package com.pelberix.sdk

public interface MassiveClientListener {
    public fun onStateChange(newState: State)
}
