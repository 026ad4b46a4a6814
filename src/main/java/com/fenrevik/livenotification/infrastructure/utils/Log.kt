/*
 * Wraps Android logging under one shared tag and prints only when the library configuration exists
 * and has logs set to true, so a null configuration silences all three levels.
 */
package com.fenrevik.livenotification.infrastructure.utils

import android.util.Log
import com.fenrevik.livenotification.LiveNotification

internal fun logD(msg: String) {
    if (LiveNotification.configuration?.logs != true) return
    Log.d("LiveNotification", msg)
}

internal fun logW(msg: String) {
    if (LiveNotification.configuration?.logs != true) return
    Log.w("LiveNotification", msg)
}

internal fun logE(msg: String) {
    if (LiveNotification.configuration?.logs != true) return
    Log.e("LiveNotification", msg)
}
