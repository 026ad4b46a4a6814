package com.google.android.libraries.navigation.internal.maptypes

import android.content.Context
import java.text.DateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit.SECONDS

/**
 * A time formatter ({@link DateFormat}, formats time according to its timezone).
 *
 *
 * Holds {@link DateFormat} instances that become stale when locale and 24-hour settings change at
 * runtime.
 */
class TimeFormatter(context: Context) {

    private val locale: Locale
    private val is24Hour: Boolean
    private val timeFormat: DateFormat

    companion object {
        private val helper = LocaleHelper()
    }

    /**
     * Locale and 24-hour setting are captured once, so the cached format goes stale if they change
     * at runtime; callers check matchesConfig and rebuild.
     */
    init {
        locale = LocaleHelper.resolve(context)
        is24Hour = android.text.format.DateFormat.is24HourFormat(context)
        timeFormat = android.text.format.DateFormat.getTimeFormat(context)
    }

    fun format(utcSeconds: Long, timeZone: TimeZone): String {
        // Mutates the shared DateFormat's time zone on every call, so concurrent use of one
        // instance can mix up zones.
        timeFormat.setTimeZone(timeZone)
        // Seconds are scaled to milliseconds, e.g. 60 becomes 60,000 ms.
        return timeFormat.format(utcSeconds * SECONDS.toMillis(1))
    }

    /** Returns true if this {@link TimeFormatter} still matches supplied context's configuration. */
    fun matchesConfig(context: Context): Boolean {
        return LocaleHelper.resolve(context) == locale &&
            android.text.format.DateFormat.is24HourFormat(context) == is24Hour
    }
}
