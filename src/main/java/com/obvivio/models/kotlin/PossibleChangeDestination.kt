/*
 * Holds the JSON figures for a proposed destination change, including fares, fees, taxes, bidding
 * limits, the new address, stops and distance. Every field is nullable, so callers must handle any
 * key the JSON leaves out.
 */
package com.obvivio.models.kotlin

import com.google.gson.annotations.SerializedName
import com.obvivio.models.datamodels.StopItem

/**
 * The bidding fields give a minimum, a maximum and a step for amounts, and destinationLocation is
 * a raw list of doubles rather than a typed point.
 */
data class PossibleChangeDestination(
    @SerializedName("admin_service_fee")
    val adminServiceFee: Double?,
    @SerializedName("estimated_fare")
    val estimatedFare: Double?,
    @SerializedName("igtf_tax")
    val igtfTax: Double?,
    @SerializedName("minBiddingAmount")
    val minBiddingAmount: Double?,
    @SerializedName("maxBiddingAmount")
    val maxBiddingAmount: Double?,
    @SerializedName("biddingStepAmount")
    val biddingStepAmount: Double?,
    @SerializedName("destinationAddress")
    val destinationAddress: String?,
    @SerializedName("stops")
    val stops: List<StopItem>?,
    @SerializedName("estimatedDistance")
    val estimatedDistance: Double?,
    @SerializedName("provider_service_fees")
    val providerServiceFees: Double?,
    @SerializedName("destinationLocation")
    val destinationLocation: List<Double>?,
    @SerializedName("cashCollected")
    val cashCollected: Double?,
)
