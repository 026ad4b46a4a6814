/*
 * Sends each emitted event to every registered tracker. setTrackers replaces the whole list, so
 * events emitted before it is called reach no one.
 */
package com.bravirex.sdk_components.analytics.events

object Analytics {
    private val trackers: MutableList<Tracker> = mutableListOf()

    fun <T> emit(event: AnalyticEvent<T>) {
        trackers.forEach { tracker -> tracker.emit(event) }
    }

    fun setTrackers(trackers: List<Tracker>) {
        this.trackers.clear()
        this.trackers.addAll(trackers)
    }
}

fun <T> track(event: AnalyticEvent<T>) {
    Analytics.emit(event)
}
