package com.fenrevik.livenotification.domain.entities

/**
 * Only eta may be null among the core fields; percent, currentStop and lastStop are always required.
 */
data class TripTrackingData(
    val eta: String?,
    val percent: Int,
    val currentStop: Int,
    val lastStop: Int,
    val plate: String? = null,
    val model: String? = null,
    val color: String? = null,
    val time: String? = null,
    val carStatus: String? = null,
    val driverPhoto: String? = null
)
