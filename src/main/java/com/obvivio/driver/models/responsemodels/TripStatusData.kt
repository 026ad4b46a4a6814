/*
 * Holds a trip-status reply that Gson decodes: the success flag, the result codes, the trip list,
 * the response and acceptance-block timers, and the trip-sharing details.
 */
package com.obvivio.driver.models.responsemodels

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor, and any key missing
 * from the JSON keeps false, 0 or null.
 */
data class TripStatusData(
    @field:SerializedName("success") val success : Boolean = false,
    @field:SerializedName("code") val code : Int = 0,
    @field:SerializedName("error_code") val errorCode : Int = 0,
    @field:SerializedName("trips") val trips : List<TripStatus>? = null,
    @field:SerializedName("time_left_to_responds_trip") val timeLeftToRespondsTrip : Double? = null,
    @field:SerializedName("time_blocked_to_accept_trip") val timeBlockAcceptTrip: Double? = null,
    @field:SerializedName("isCurrentTripShared") val isCurrentTripShared: Boolean? = null,
    @field:SerializedName("tripShare") val tripShare: TripShare? = null
)
