/*
 * Writes straight to android.util.Log.e, skipping the level check that KusLog applies.
 */
package com.dranebex.core.utils.log

import android.util.Log

/**
 * Errors that the SDK reports for its maintainers (parsing failures of server documents). No error
 * reporting service is configured in this build, so they are written to logcat under the caller's
 * tag, whatever the log level.
 */
internal object KusRemoteLog {
    fun logError(tag: String, message: String, throwable: Throwable? = null) {
        Log.e(tag, message, throwable)
    }
}
