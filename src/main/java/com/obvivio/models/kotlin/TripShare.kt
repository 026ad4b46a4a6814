/*
 * Holds one shared-ride record read from JSON through Gson, whose SerializedName annotations tie
 * each property to a JSON key. It pairs a primary and a secondary trip served by one provider,
 * with each side's source and destination locations, estimated time, status code and completion
 * flags, plus shared distance and duration totals and an ordered path of stops. Each location is a
 * list of Double values, kept in the form the JSON sends it.
 */
package com.obvivio.models.kotlin

import com.google.gson.annotations.SerializedName
import com.obvivio.models.datamodels.Provider
import com.obvivio.models.datamodels.StopItem

/**
 * Every property except id and path is nullable, so readers must handle a missing value for each
 * one. The keys ending in Id are read as whole Trip or Provider objects, not as plain id strings.
 * As a data class, its equality and copy cover all properties, including the lists.
 */
data class TripShare(
    @SerializedName("_id")
    val id: String,

    @SerializedName("primaryTripId")
    val primaryTripId: Trip?,

    @SerializedName("providerId")
    val providerId: Provider?,

    @SerializedName("providerLocation")
    val providerLocation: List<Double>?,

    @SerializedName("primarySourceLocation")
    val primarySourceLocation: List<Double>?,

    @SerializedName("primaryDestinationLocation")
    val primaryDestinationLocation: List<Double>?,

    @SerializedName("primarySourceToDestinationEta")
    val primarySourceToDestinationEta: Double?,

    @SerializedName("primaryTripProviderStatus")
    val primaryTripProviderStatus: Int?,

    @SerializedName("isPrimaryTripCancelled")
    val isPrimaryTripCancelled: Boolean?,

    @SerializedName("isPrimaryTripCompleted")
    val isPrimaryTripCompleted: Boolean?,

    @SerializedName("isItLeftFirstToPrimaryTrip")
    val isItLeftFirstToPrimaryTrip: Boolean?,

    @SerializedName("secondarySourceToDestinationEta")
    val secondarySourceToDestinationEta: Double?,

    @SerializedName("secondaryTripProviderStatus")
    val secondaryTripProviderStatus: Int?,

    @SerializedName("isSecondaryTripCompleted")
    val isSecondaryTripCompleted: Boolean?,

    @SerializedName("totalDistanceShared")
    val totalDistanceShared: Double?,

    @SerializedName("totalDuration")
    val totalDuration: Double?,

    @SerializedName("path")
    val path: List<StopItem>,

    @SerializedName("createdAt")
    val createdAt: String?,

    @SerializedName("updatedAt")
    val updatedAt: String?,

    @SerializedName("secondaryDestinationLocation")
    val secondaryDestinationLocation: List<Double>?,

    @SerializedName("secondarySourceLocation")
    val secondarySourceLocation: List<Double>?,

    @SerializedName("secondaryTripId")
    val secondaryTripId: Trip?,

    @SerializedName("shareLabel")
    val shareLabel: String?
)
