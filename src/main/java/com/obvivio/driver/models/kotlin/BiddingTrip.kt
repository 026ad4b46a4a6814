/*
 * Holds one bidding trip parsed from JSON by Gson; each property maps to the backend key of the
 * same name except id, which reads "_id", and DataBiddingTrips carries a list of these.
 */
package com.obvivio.driver.models.kotlin

import com.google.gson.annotations.SerializedName

/**
 * Every field but the two flags is nullable, so callers must handle absent values; a missing
 * tripIsTip or tripIsMultiStop reads as false.
 */
data class BiddingTrip(
    @SerializedName("_id")
    val id: String?,
    @SerializedName("userRating")
    val userRating: Double?,
    @SerializedName("userPicture")
    val userPicture: String?,
    @SerializedName("userName")
    val userName: String?,
    @SerializedName("biddingEstimatedFare")
    val biddingEstimatedFare: Double?,
    @SerializedName("tripEstimatedDistance")
    val tripEstimatedDistance: Double?,
    @SerializedName("tripCurrency")
    val tripCurrency: String?,
    @SerializedName("tripSourceAddress")
    val tripSourceAddress: String?,
    @SerializedName("tripDestinationAddress")
    val tripDestinationAddress: String?,
    @SerializedName("tripIsTip")
    val tripIsTip: Boolean = false,
    @SerializedName("tripIsMultiStop")
    val tripIsMultiStop: Boolean = false,
    @SerializedName("tripMultiStopQuantity")
    val tripMultiStopQuantity: Double?,
    @SerializedName("tripOriginDistance")
    val tripOriginDistance: Double?,
    @SerializedName("providerServiceFees")
    val providerServiceFees: Double?
)
