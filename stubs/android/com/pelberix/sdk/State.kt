/*
 * A plain stand-in for the Massive SDK's client state (com.pelberix.sdk), whose service is not part of this tree.
 */
package com.pelberix.sdk

public enum class State {
    NotInitialized,
    Initializing,
    Initialized,
    Started,
    Stopped
}
