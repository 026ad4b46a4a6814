/*
 * Thin wrappers over Android's Log that write debug or error entries and silently drop null
 * messages.
 */
package com.obvivio.utils

import android.util.Log

object AppLog {

    @JvmStatic
    fun log(tag : String , message: String?) {
        if(message != null) Log.d(tag, message)
    }

    @JvmStatic
    fun error(tag : String , message: String?) {
        if(message != null) Log.e(tag, message)
    }

    @JvmStatic
    fun exception(tag : String , exception: Exception?) {
        // Only the message is logged, not the stack trace, so an exception without a message
        // leaves no entry.
        exception?.message?.let { Log.e(tag, it) }
    }

    @JvmStatic
    fun throwable(tag : String , throwable: Throwable?) {
        throwable?.message?.let { Log.e(tag, it) }
    }
}
