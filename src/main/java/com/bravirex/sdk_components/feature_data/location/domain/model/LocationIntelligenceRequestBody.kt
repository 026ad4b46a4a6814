package com.bravirex.sdk_components.feature_data.location.domain.model

import kotlinx.serialization.Serializable

/** The device location (or none, skipped) for the location step. */
@Serializable
internal data class LocationIntelligenceRequestBody(
    val latitude: Double?,
    val longitude: Double?,
    val accuracy: Float?,
    val device: String,
    val platform: String,
    val version: String,
    val locationUpdateTime: Long,
    val isSkipped: Boolean,
)
