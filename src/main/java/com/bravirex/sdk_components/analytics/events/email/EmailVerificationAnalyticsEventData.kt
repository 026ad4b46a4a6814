/*
 * Serializable email payload; codeRetriesCount defaults to null, so callers can leave it out.
 */
package com.bravirex.sdk_components.analytics.events.email

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
class EmailVerificationAnalyticsEventData(
    val uploadState: JsonElement,
    val codeRetriesCount: Int? = null
)
