/*
 * Wraps the backend response listing BiddingTrip entries with a success flag and message;
 * biddingTrips itself may be null.
 */
package com.obvivio.driver.models.kotlin

import com.google.gson.annotations.SerializedName

data class DataBiddingTrips (
    @SerializedName("success")
    val success: Boolean,
    
    @SerializedName("message")
    val message: String?,

    @SerializedName("biddingTrips")
    val biddingTrips: List<BiddingTrip>?
)
