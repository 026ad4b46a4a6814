/*
 * Builds the biometryUpload analytics event. Its payload pairs the upload state's JSON state with
 * the biometry type string.
 */
package com.bravirex.sdk_components.analytics.events.biometric

import com.bravirex.sdk_components.analytics.events.AnalyticEvent
import com.bravirex.sdk_components.analytics.events.uploadState.UploadState
import kotlinx.serialization.serializer

/**
 * serializer() in the supertype call infers its target from the generic argument, so it serializes
 * BiometryVerificationAnalyticsEventData.
 */
internal class BiometryUploadEvent(
    private val uploadState: UploadState,
    private val biometryType: String
) : AnalyticEvent<BiometryVerificationAnalyticsEventData>(
    name = "biometryUpload",
    builtInSerializer = serializer()
) {
    override fun getAnalyticsData(): BiometryVerificationAnalyticsEventData =
        BiometryVerificationAnalyticsEventData(uploadState = uploadState.state, biometryType = biometryType)
}
