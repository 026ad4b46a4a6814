package com.bravirex.sdk_components.feature.email.email_validation

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

private const val COOL_DOWN_FORMAT = "mm:ss"

suspend fun trackCoolDown(
    coolDownUntil: Long,
    onEachSecond: (String) -> Unit,
    onFinish: () -> Unit,
) {
    var millisLeft = coolDownUntil - System.currentTimeMillis()
    if (millisLeft > 0L) {
        val sdf = SimpleDateFormat(COOL_DOWN_FORMAT, Locale.getDefault()).apply {
            // The remaining duration is formatted as if it were an instant, so UTC keeps the local
            // offset out of the minutes; 90500 ms shows "01:30".
            timeZone = TimeZone.getTimeZone("UTC")
        }
        val date = Date()

        do {
            // Any hour part is dropped by the "mm:ss" pattern, so a wait of an hour or more wraps
            // around.
            date.time = millisLeft
            onEachSecond(sdf.format(date))
            delay(1000L)
            // Recomputed from the clock each pass so delay drift does not build up.
            millisLeft = coolDownUntil - System.currentTimeMillis()
        } while (millisLeft > 0L && coroutineContext.isActive)
    }
    // A cancelled collector gets no finish callback; an already expired deadline finishes at once.
    if (coroutineContext.isActive) {
        onFinish()
    }
}
