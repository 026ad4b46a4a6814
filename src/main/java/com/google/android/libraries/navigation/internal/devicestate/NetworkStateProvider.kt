package com.google.android.libraries.navigation.internal.devicestate

import android.content.Context
import com.google.android.libraries.navigation.internal.config.ContentConfig
import com.google.android.libraries.navigation.internal.logging.Logger2
import com.google.android.libraries.navigation.internal.reporting.Logger

/**
 * [NetworkState] implementation that delegates to [networkState] and reads configuration flags
 * through the application context.
 */
class NetworkStateProvider(
    applicationContext: Context,
    private val networkState: NetworkState
) : NetworkState by networkState {

    val context = applicationContext

    init {
        ContextGuard(applicationContext)
    }

    companion object {
        @JvmField
        val logger = Logger2.forEnclosingClass()

        @JvmField
        val deviceStatus = DeviceStatus()
    }

    /** Returns the proks configuration value, or -1 if it is unset or cannot be read. */
    fun getProksConfig(): Int {
        // A SecurityException while reading the flag is logged and turned into -1, so callers
        // cannot tell an unreadable value from an unset one.
        return try {
            ContentConfig.getInt(context.contentResolver, "location:proks_config", -1)
        } catch (e: SecurityException) {
            Logger.logException(e)
            -1
        }
    }

    /* Returns user location reporting experiment keys, and strip it from the configuration flag
     * prefix.
     */
    fun getExperimentKeys(): List<String> {
        // Only the keys are used; the flag values are ignored. An empty result means no key
        // carries the prefix.
        return ContentConfig.getByPrefix(
                context.contentResolver, "user_location_reporting:experiment:")
            .keys
            .map {
                // replace removes every occurrence of the prefix, not only the leading one, so a
                // key that repeats the prefix inside its suffix loses that part too.
                it.replace("user_location_reporting:experiment:", "")
            }
    }
}
