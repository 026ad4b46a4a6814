/*
 * Click throttling for views, and a JSONObject reader that treats absent keys and JSON null alike.
 */
package com.bravirex.sdk_components.core.utils

import android.os.SystemClock
import android.view.View
import org.json.JSONObject

private const val SINGLE_CLICK_INTERVAL_MS = 1000L

/** A click listener that ignores clicks coming faster than one a second (double taps). */
fun View.setSingleClickListener(onClick: (View) -> Unit) {
    // Kept in the closure, so each view throttles its own clicks.
    var lastClick = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        // elapsedRealtime ignores wall-clock changes. A click 0.4 s after the last accepted one is
        // dropped, while one 1.0 s after passes.
        if (lastClick == 0L || now - lastClick >= SINGLE_CLICK_INTERVAL_MS) {
            lastClick = now
            onClick(view)
        }
    }
}

/** The value under key, or null when the key is absent or JSON null. */
fun getOrNull(json: JSONObject, key: String): Any? =
    if (json.has(key) && !json.isNull(key)) json.get(key) else null
