package com.fenrevik.livenotification.domain.entities

/**
 * Only text may be null among the core fields; progress, section and stops are always required.
 */
data class TripTrackingData(
    val text: String?,
    val progress: Int,
    val section: Int,
    val stops: Int,
    val plate: String? = null,
    val model: String? = null,
    val color: String? = null,
    val time: String? = null,
    val timeLabel: String? = null,
    val imageUrl: String? = null
)
