package com.bravirex.sdk_components.analytics.events.biometric

import com.bravirex.sdk_components.analytics.events.AnalyticEvent
import com.bravirex.sdk_components.analytics.events.uploadState.UploadState
import kotlinx.serialization.serializer

internal class BiometryUploadEvent(
    private val uploadState: UploadState,
    private val biometryType: String
) : AnalyticEvent<BiometryVerificationAnalyticsEventData>(
    eventName = "biometryUpload",
    serializer = serializer()
) {
    /**
     * A getter, so each read builds a new payload from the constructor values.
     */
    override val analyticsData: BiometryVerificationAnalyticsEventData
        get() = BiometryVerificationAnalyticsEventData(uploadState = uploadState.state, biometryType = biometryType)
}
