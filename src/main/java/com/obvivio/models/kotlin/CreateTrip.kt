/*
 * Holds a trip-creation reply that Gson reads from JSON, taking each property from the key its
 * annotation names.
 */
package com.obvivio.models.kotlin

import com.google.gson.annotations.SerializedName

/**
 * The btc property reads the btcResponse key, and only success is non-nullable.
 */
data class CreateTrip(
    @SerializedName("success") val success: Boolean,
    @SerializedName("message") val message: String?,
    @SerializedName("trip_id") val tripId: String?,
    @SerializedName("trip_unique_id") val tripUniqueId: Int?,
    @SerializedName("sendRequestBank") val sendRequestBank: Boolean?,
    @SerializedName("sendOtpToValidate") val sendOtpToValidate: Boolean?,
    @SerializedName("btcResponse") val btc: Btc?,
    @SerializedName("status") val status: String?
)
