/*
 * Wraps any upload state in the "emailVerification" analytics event, with the payload serializer
 * inferred from its type argument.
 */
package com.bravirex.sdk_components.analytics.events.email

import com.bravirex.sdk_components.analytics.events.AnalyticEvent
import com.bravirex.sdk_components.analytics.events.uploadState.UploadState

import kotlinx.serialization.serializer

class EmailVerificationEvent(private val uploadState: UploadState) :
    AnalyticEvent<EmailVerificationAnalyticsEventData>(
        name = "emailVerification",
        builtInSerializer = serializer()
    ) {
    /**
     * The retry count is filled only when the state is an EmailCodeFailed, so EmailCodeFailed(3)
     * gives 3 and EmailResent gives null.
     */
    override fun getAnalyticsData(): EmailVerificationAnalyticsEventData {
        return EmailVerificationAnalyticsEventData(
            uploadState = uploadState.state,
            codeRetriesCount = ((uploadState as? EmailCodeFailed)?.codeRetriesCount)
        )
    }
}
