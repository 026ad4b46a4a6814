/*
 * Serializable payload pairing a state name with its source string.
 */
package com.bravirex.sdk_components.analytics.events.uploadState

import kotlinx.serialization.Serializable

@Serializable
internal class MediaObtainedData(
    val name: String,
    val source: String
)
