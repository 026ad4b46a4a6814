/*
 * Serializable payload of a failed upload; only errorMessage may be null.
 */
package com.bravirex.sdk_components.analytics.events.uploadState

import kotlinx.serialization.Serializable

@Serializable
internal class FailedData(
    val name: String,
    val errorCode: String,
    val retryCount: Int,
    val errorMessage: String?
)
