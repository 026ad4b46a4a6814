/*
 * Declares a contract for turning any analytic event into a final JSONObject payload.
 */
package com.bravirex.sdk_components.analytics.events

import org.json.JSONObject

interface AnalyticsDataMapper {
    fun <T> getFinalData(event: AnalyticEvent<T>): JSONObject
}
