/*
 * A process-wide helper that reports whether the active network is connected.
 */
package com.obvivio.driver.utils

import android.content.Context
import android.net.ConnectivityManager

/**
 * Answers whether the device has a network connection, for the driver screens' no-connection
 * sheet.
 */
class NetworkHelperDriver private constructor(context: Context) {

    /**
     * Taken from the application context, so the shared instance keeps no screen alive.
     */
    private val connectivityManager =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Suppress("DEPRECATION")
    fun isInternetConnected(): Boolean {
        val activeNetwork = connectivityManager.activeNetworkInfo
        // false when there is no active network, and also when one exists but is not connected.
        return activeNetwork != null && activeNetwork.isConnected
    }

    companion object {
        private var instance: NetworkHelperDriver? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): NetworkHelperDriver {
            // Later calls ignore their context and return the first instance.
            return instance ?: NetworkHelperDriver(context).also { instance = it }
        }
    }
}
