/*
 * Holds one offer for a trip as Gson decodes it from JSON, with each property bound by
 * @SerializedName to its JSON key, so the record id is read from the key "_id".
 */
package com.obvivio.models.kotlin

import com.google.gson.annotations.SerializedName

/**
 * Every decoded property is nullable because Gson leaves a missing key as null rather than
 * failing. Progress has no annotation, so Gson matches it by its own name, and it is the only var,
 * so it can be changed after decoding.
 */
data class TripOffer(
    @SerializedName("_id") val id: String?,
    @SerializedName("amount") val amount: Double?,
    @SerializedName("amountAfterDiscount") val amountAfterDiscount: Double?,
    @SerializedName("tripId") val tripId: String?,
    @SerializedName("providerId") val providerId: String?,
    @SerializedName("providerName") val providerName: String?,
    @SerializedName("providerRating") val providerRating: String?,
    @SerializedName("providerETA") val providerETA: Double?,
    @SerializedName("providerEstimatedDistance") val providerEstimatedDistance: Double?,
    @SerializedName("providerVehicleName") val providerVehicleName: String?,
    @SerializedName("providerVehicleModel") val providerVehicleModel: String?,
    @SerializedName("providerVehicleYear") val providerVehicleYear: String?,
    @SerializedName("providerTier") val providerTier: String?,
    @SerializedName("providerTierPicture") val providerTierPicture: String?,
    @SerializedName("providerPicture") val providerPicture: String?,
    @SerializedName("providerTierColor") val providerTierColor: String?,
    @SerializedName("status") val status: Int?,
    @SerializedName("expiredDate") val expiredDate: String?,
    @SerializedName("createdAt") val createdAt: String?,
    @SerializedName("updatedAt") val updatedAt: String?,
    var progress: Int = 0
)
