/*
 * Gson reply with a success flag and a nullable list of TripOffer entries.
 */
package com.obvivio.models.kotlin

import com.google.gson.annotations.SerializedName

data class DateTripOffer(
    @SerializedName("success") val success: Boolean,
    @SerializedName("tripOffers") val tripOffers: List<TripOffer>?
)
