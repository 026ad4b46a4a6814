package com.bravirex.sdk_components.analytics.events

object Analytics {
    private val trackers: MutableList<Tracker> = mutableListOf()

    fun <T : Any> emit(event: AnalyticEvent<T>) {
        trackers.forEach { tracker -> tracker.emit(event) }
    }

    fun setTrackers(trackers: List<Tracker>) {
        // Replaces the whole list rather than appending, so repeated setup calls never stack
        // trackers.
        this.trackers.clear()
        this.trackers.addAll(trackers)
    }
}

fun <T : Any> track(event: AnalyticEvent<T>) {
    Analytics.emit(event)
}
