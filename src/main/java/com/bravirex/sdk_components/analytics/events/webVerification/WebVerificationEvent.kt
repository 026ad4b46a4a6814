/*
 * Analytics for a step run in a web container. The event pairs the input id with the step's upload
 * state and sends both as a two-field payload.
 */
package com.bravirex.sdk_components.analytics.events.webVerification

import com.bravirex.sdk_components.analytics.events.AnalyticEvent
import com.bravirex.sdk_components.analytics.events.uploadState.UploadState
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.serializer

/** A step taken in a web container; verificationType is its input id. */
internal class WebVerificationEvent(
    private val verificationType: String,
    private val uploadState: UploadState,
) : AnalyticEvent<WebVerificationAnalyticsEventData>(name = "webVerification", builtInSerializer = serializer()) {
    /**
     * state is read when the data is built, so the payload reflects the upload state at that
     * moment.
     */
    override fun getAnalyticsData() = WebVerificationAnalyticsEventData(verificationType, uploadState.state)
}

@Serializable
internal class WebVerificationAnalyticsEventData(val verificationType: String, val uploadState: JsonElement)
