/*
 * Phone verification analytics. The event fills countryCode only when its state is a PhoneObtained
 * and attemptsCount only for a PhoneCodeDenied. Both stay null for any other state, such as
 * PhoneCodeObtained.
 */
package com.bravirex.sdk_components.analytics.events.phone

import com.bravirex.sdk_components.analytics.events.AnalyticEvent
import com.bravirex.sdk_components.analytics.events.uploadState.SimpleUploadState
import com.bravirex.sdk_components.analytics.events.uploadState.UploadState
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.serializer

internal class PhoneVerificationEvent(private val uploadState: UploadState) :
    AnalyticEvent<PhoneVerificationAnalyticsEventData>(name = "phoneVerification", builtInSerializer = serializer()) {
    /**
     * dataJson encodes with the default Json, which skips properties equal to their defaults, so
     * the null fields are left out. For example, PhoneCodeDenied(3) yields uploadState plus
     * attemptsCount 3, with no countryCode key.
     */
    override fun getAnalyticsData() = PhoneVerificationAnalyticsEventData(
        uploadState = uploadState.state,
        countryCode = (uploadState as? PhoneObtained)?.countryCode,
        attemptsCount = (uploadState as? PhoneCodeDenied)?.attemptsCount,
    )
}

@Serializable
internal class PhoneVerificationAnalyticsEventData(
    val uploadState: JsonElement,
    val countryCode: String? = null,
    val attemptsCount: Int? = null,
)

internal class PhoneObtained(val countryCode: String) : SimpleUploadState("phoneObtained")

internal class PhoneCodeObtained : SimpleUploadState("codeObtained")

internal class PhoneCodeDenied(val attemptsCount: Int) : SimpleUploadState("codeDenied")
