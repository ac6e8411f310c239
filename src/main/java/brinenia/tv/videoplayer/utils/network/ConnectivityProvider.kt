package brinenia.tv.videoplayer.utils.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Handler
import android.os.Looper

/**
 * Tells the screens whether the device is online. A listener gets the current state when it is
 * added and every change after that, on the main thread. The system is watched only while at
 * least one listener is registered.
 */
class ConnectivityProvider private constructor(context: Context) {

    interface ConnectivityStateListener {
        fun onStateChange(state: NetworkState)
    }

    sealed class NetworkState {
        object NotConnectedState : NetworkState()

        /** A network is up; hasInternet says whether it reaches the internet. */
        data class ConnectedState(val hasInternet: Boolean) : NetworkState()
    }

    private val cm = context.applicationContext
        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val handler = Handler(Looper.getMainLooper())
    private val listeners = LinkedHashSet<ConnectivityStateListener>()
    private var subscribed = false

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
            // Below Android 7 every network is watched, so the active one is asked for instead.
            dispatchChange(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                NetworkState.ConnectedState(capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))
            else currentState())
        }

        override fun onLost(network: Network) {
            // The default network is gone; a new one, if any, reports itself through onCapabilitiesChanged.
            dispatchChange(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) NetworkState.NotConnectedState else currentState())
        }
    }

    fun addListener(listener: ConnectivityStateListener) {
        listeners.add(listener)
        listener.onStateChange(currentState())
        if (!subscribed) {
            subscribe()
        }
    }

    fun removeListener(listener: ConnectivityStateListener) {
        listeners.remove(listener)
        if (listeners.isEmpty() && subscribed) {
            unsubscribe()
        }
    }

    private fun subscribe() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cm.registerDefaultNetworkCallback(networkCallback)
        } else {
            cm.registerNetworkCallback(NetworkRequest.Builder().build(), networkCallback)
        }
        subscribed = true
    }

    private fun unsubscribe() {
        cm.unregisterNetworkCallback(networkCallback)
        subscribed = false
    }

    @Suppress("DEPRECATION")
    private fun currentState(): NetworkState {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val capabilities = cm.activeNetwork?.let { cm.getNetworkCapabilities(it) }
            if (capabilities != null) {
                return NetworkState.ConnectedState(capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))
            }
        }
        val info = cm.activeNetworkInfo
        return if (info != null && info.isConnected) NetworkState.ConnectedState(true) else NetworkState.NotConnectedState
    }

    private fun dispatchChange(state: NetworkState) {
        handler.post {
            for (listener in ArrayList(listeners)) {
                listener.onStateChange(state)
            }
        }
    }

    companion object {
        fun createProvider(context: Context): ConnectivityProvider = ConnectivityProvider(context)
    }
}
