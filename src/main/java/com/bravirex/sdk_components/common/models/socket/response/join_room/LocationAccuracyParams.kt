package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.Serializable

/** locationAccuracy in meters, timeOutInSeconds before the user is told the fix timed out. */
@Serializable
internal data class LocationAccuracyParams(
    val locationAccuracy: Float,
    val timeOutInSeconds: Int,
)
