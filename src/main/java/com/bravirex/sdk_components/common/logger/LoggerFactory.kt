/*
 * Writes info and error messages to Logcat under one fixed tag.
 */
package com.bravirex.sdk_components.common.logger

import android.util.Log

/** The SDK's log, under one tag. */
object LoggerFactory {
    private const val TAG = "MetamapSdk"

    fun logInfo(message: String) {
        Log.i(TAG, message)
    }

    fun logError(message: String) {
        Log.e(TAG, message)
    }
}
