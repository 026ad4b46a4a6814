/*
 * Builds the "esign" analytics event from an upload state, a document count and an optional error,
 * with the payload serializer inferred from the type argument.
 */
package com.bravirex.sdk_components.analytics.events.eSign

import com.bravirex.sdk_components.analytics.events.AnalyticEvent
import com.bravirex.sdk_components.analytics.events.uploadState.UploadState

import kotlinx.serialization.serializer

internal class ESignVerificationEvent(
    private val uploadState: UploadState,
    private val documentsToSignCount: Int,
    private val errorMessage: String? = null
) : AnalyticEvent<ESignVerificationAnalyticsEventData>(
    name = "esign",
    serializer()
) {
    /**
     * Builds a new payload on each call; errorMessage stays null unless it was passed in.
     */
    override fun getAnalyticsData(): ESignVerificationAnalyticsEventData {
        return ESignVerificationAnalyticsEventData(
            uploadState = uploadState.state,
            documentsToSignCount = documentsToSignCount,
            errorMessage = errorMessage
        )
    }
}
