/*
 * Holds one shared-ride response that Gson fills from JSON, pairing a primary and a secondary
 * trip. Each trip carries its own status object, source and destination coordinate lists,
 * source-to-destination ETA, integer provider status and completion flag, while the totals and the
 * path list of address items cover the shared ride as a whole.
 */
package com.obvivio.driver.models.responsemodels

import com.google.gson.annotations.SerializedName
import com.obvivio.driver.models.datamodels.AddressItem

/**
 * Each JSON key is pinned by its annotation, so renaming a property keeps the wire name. Every
 * field is nullable with a null default, so any key missing from the JSON leaves null and callers
 * must check each one.
 */
data class TripShare(
    @SerializedName("primaryTripId") val primaryTripId: TripStatusPooling? = null,
    @SerializedName("primarySourceLocation") val primarySourceLocation: List<Double>? = null,
    @SerializedName("primaryDestinationLocation") val primaryDestinationLocation: List<Double>? = null,
    @SerializedName("primarySourceToDestinationEta") val primarySourceToDestinationEta: Double? = null,
    @SerializedName("primaryTripProviderStatus") val primaryTripProviderStatus: Int? = null,
    @SerializedName("isPrimaryTripCancelled") val isPrimaryTripCancelled: Boolean? = null,
    @SerializedName("isPrimaryTripCompleted") val isPrimaryTripCompleted: Boolean? = null,
    @SerializedName("isItLeftFirstToPrimaryTrip") val isItLeftFirstToPrimaryTrip: Boolean? = null,
    @SerializedName("secondaryTripId") val secondaryTripId: TripStatusPooling? = null,
    @SerializedName("secondaryDestinationLocation") val secondaryDestinationLocation: List<Double>? = null,
    @SerializedName("secondarySourceLocation") val secondarySourceLocation: List<Double>? = null,
    @SerializedName("secondarySourceToDestinationEta") val secondarySourceToDestinationEta: Double? = null,
    @SerializedName("secondaryTripProviderStatus") val secondaryTripProviderStatus: Int? = null,
    @SerializedName("isSecondaryTripCompleted") val isSecondaryTripCompleted: Boolean? = null,
    @SerializedName("totalDistanceShared") val totalDistanceShared: Double? = null,
    @SerializedName("totalDuration") val totalDuration: Double? = null,
    @SerializedName("path") val path: List<AddressItem>? = null
)
