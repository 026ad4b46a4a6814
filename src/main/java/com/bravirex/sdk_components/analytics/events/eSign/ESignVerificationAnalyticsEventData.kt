/*
 * Serializable e-sign payload whose error message goes under the JSON key "message" and may be
 * null.
 */
package com.bravirex.sdk_components.analytics.events.eSign

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
class ESignVerificationAnalyticsEventData(
    val uploadState: JsonElement,
    val documentsToSignCount: Int,
    @SerialName("message") val errorMessage: String?,
)
