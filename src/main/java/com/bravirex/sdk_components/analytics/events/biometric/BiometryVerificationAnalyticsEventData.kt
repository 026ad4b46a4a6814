/*
 * Serializable payload for biometry uploads; uploadState stays a raw JsonElement, so its shape
 * passes through unchanged.
 */
package com.bravirex.sdk_components.analytics.events.biometric

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
internal class BiometryVerificationAnalyticsEventData(
    val uploadState: JsonElement,
    val biometryType: String
)
