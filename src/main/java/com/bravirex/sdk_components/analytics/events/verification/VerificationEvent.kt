/*
 * Analytics for the verification as a whole. The event carries an upload state, the current step
 * as raw JSON, the documents as lists of strings, the step count and the biometry type.
 * getAnalyticsData copies them into the serializable payload named verification.
 */
package com.bravirex.sdk_components.analytics.events.verification

import com.bravirex.sdk_components.analytics.events.AnalyticEvent
import com.bravirex.sdk_components.analytics.events.uploadState.SimpleUploadState
import com.bravirex.sdk_components.analytics.events.uploadState.UploadState
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.serializer

/** The verification as a whole: started, passed or cancelled at a step. */
internal class VerificationEvent(
    private val uploadState: UploadState,
    private val step: JsonElement,
    private val documents: List<List<String>>,
    private val stepsCount: Int,
    private val biometryType: BiometryType,
) : AnalyticEvent<VerificationAnalyticsEventData>(name = "verification", builtInSerializer = serializer()) {
    /**
     * The biometry type is sent as its id string, and the upload state as the JSON that state
     * yields. The step, documents and count pass through unchanged.
     */
    override fun getAnalyticsData() = VerificationAnalyticsEventData(
        uploadState = uploadState.state,
        step = step,
        documents = documents,
        stepsCount = stepsCount,
        biometryType = biometryType.id,
    )
}

@Serializable
internal class VerificationAnalyticsEventData(
    val uploadState: JsonElement,
    val step: JsonElement,
    val documents: List<List<String>>,
    val stepsCount: Int,
    val biometryType: String,
)

internal class VerificationStarted : SimpleUploadState("started")

internal class VerificationPassed : SimpleUploadState("passed")

internal class VerificationCanceled : SimpleUploadState("canceled")
