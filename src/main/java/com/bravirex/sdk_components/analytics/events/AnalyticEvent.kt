/*
 * Base for analytics events: each subclass gives a name, a serializer and getAnalyticsData.
 * dataJson encodes that data with kotlinx.serialization and reparses the string as an org.json
 * object. track passes the event to Analytics.emit.
 */
package com.bravirex.sdk_components.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.json.JSONObject

/**
 * One analytics event: its name and its data, which builtInSerializer turns into JSON.
 */
abstract class AnalyticEvent<T>(
    val name: String,
    private val builtInSerializer: KSerializer<T>,
) {
    abstract fun getAnalyticsData(): T

    /** The event's data as a JSON object. */
    fun dataJson(json: Json = Json): JSONObject =
        JSONObject(json.encodeToString(builtInSerializer, getAnalyticsData()))

    fun track() {
        Analytics.emit(this)
    }
}
