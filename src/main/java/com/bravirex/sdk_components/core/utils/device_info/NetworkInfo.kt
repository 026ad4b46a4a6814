/*
 * Answers whether the currently active network carries cellular or Wi-Fi transport, using a lazily
 * fetched ConnectivityManager.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.core.content.ContextCompat

class NetworkInfo(application: Application) {
    private val connectivityManager: ConnectivityManager? by lazy {
        ContextCompat.getSystemService(application, ConnectivityManager::class.java)
    }

    fun isCellularConnected() = isConnected(NetworkCapabilities.TRANSPORT_CELLULAR)

    fun isWifiConnected() = isConnected(NetworkCapabilities.TRANSPORT_WIFI)

    private fun isConnected(type: Int): Boolean {
        // This returns false when the manager, the active network or its capabilities are missing;
        // only the active network is checked.
        return connectivityManager?.run {
            getNetworkCapabilities(activeNetwork)?.hasTransport(type)
        } ?: false
    }


}
