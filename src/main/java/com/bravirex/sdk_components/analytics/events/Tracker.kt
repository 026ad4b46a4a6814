/*
 * Declares the sink that Analytics.emit calls once per registered tracker for each event.
 */
package com.bravirex.sdk_components.analytics.events

interface Tracker {
    fun <T> emit(event: AnalyticEvent<T>)
}
