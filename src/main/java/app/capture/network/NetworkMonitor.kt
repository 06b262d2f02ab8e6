/*
 * Reports network connectivity changes by calling a stored no-argument callback. The pre-API-24
 * variant calls the callback once in setCallback and never again. The callback variant stores it,
 * registers for default-network events, calls it once at once, and then forwards every gain or
 * loss. On that variant, setCallback must run before unregister.
 */
package app.capture.network

import android.annotation.TargetApi
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build

/**
 * Reports changes of network connectivity through a callback.
 * */

internal sealed class NetworkMonitor {

    /**
     * Set only by NetworkCallbackMonitor.setCallback; because it is invoked with ?., events
     * arriving while it is null are dropped.
     */
    var connectionCallback: (() -> Unit)? = null

    abstract fun setCallback(onConnectionChanged: () -> Unit)
    abstract fun unregister()

    class PreApi24Monitor : NetworkMonitor() {
        override fun unregister() {

        }

        override fun setCallback(onConnectionChanged: () -> Unit) {
            // Calls once so the caller reads the current state; later changes are never reported
            // here.
            onConnectionChanged()
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    class NetworkCallbackMonitor(context: Context) : NetworkMonitor() {

        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // Gain and loss both fire the same argument-less callback, so the listener must
                // check connectivity itself.
                connectionCallback?.invoke()
            }

            override fun onLost(network: Network) {
                connectionCallback?.invoke()
            }
        }

        override fun setCallback(onConnectionChanged: () -> Unit) {
            // Assigned before registering because the system may deliver onAvailable for the
            // current network right after registration.
            connectionCallback = onConnectionChanged
            // init with the default network
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
            // This also covers having no default network, so the listener may run twice at start.
            onConnectionChanged()
        }

        override fun unregister() {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        }
    }
}
