/*
 * Each call reads the level from DranebexCore afresh, so a changed level applies to the very next
 * message. Below the threshold, both the message and the throwable are dropped. A null throwable
 * logs the message alone.
 */
package com.dranebex.core.utils.log

import android.util.Log
import com.dranebex.core.DranebexCore

/**
 * The SDK's log. Messages go to logcat under the "Dranebex" tag when the log level set in the options
 * lets them through: 1 errors, 2 also info, 3 and above also debug; 0 is silent.
 */
internal object KusLog {
    private const val TAG = "Dranebex"

    fun kusLogDebug(message: String, throwable: Throwable? = null) {
        if (DranebexCore.logLevel() >= 3) Log.d(TAG, message, throwable)
    }

    fun kusLogInfo(message: String, throwable: Throwable? = null) {
        if (DranebexCore.logLevel() >= 2) Log.i(TAG, message, throwable)
    }

    fun kusLogError(message: String, throwable: Throwable? = null) {
        if (DranebexCore.logLevel() >= 1) Log.e(TAG, message, throwable)
    }
}
