package com.bravirex.sdk_components.feature_data.location.domain.model

import kotlinx.serialization.Serializable

@Serializable
internal data class LocationIntelligenceRequestBody(
    val latitude: Double?,
    val longitude: Double?,
    val accuracy: Float?,
    val permissionGranted: Boolean,
)
