/*
 * Holds the fare and route figures that a server returns for a proposed destination change, read
 * from JSON by Gson through the SerializedName keys. The keys mix snake_case and camelCase, so
 * each must match the response exactly, or the property is left without a value.
 */
package com.obvivio.driver.models.kotlin

import com.google.gson.annotations.SerializedName
import com.obvivio.driver.models.datamodels.AddressItem

/**
 * One response carries the whole new route, with stops as AddressItem entries and
 * destinationLocation as a bare list of numbers, next to the bid range and the fees.
 */
data class PossibleChangeDestination (
    @SerializedName("admin_service_fee")        val adminServiceFee: Double?,
    @SerializedName("estimated_fare")           val estimatedFare: Double?,
    @SerializedName("igtf_tax")                 val igtfTax: Double?,
    @SerializedName("minBiddingAmount")         val minBiddingAmount: Double?,
    @SerializedName("maxBiddingAmount")         val maxBiddingAmount: Double?,
    @SerializedName("pickupAddress")            val pickupAddress: String?,
    @SerializedName("destinationAddress")       val destinationAddress: String?,
    @SerializedName("stops")                    val stops: List<AddressItem>,
    @SerializedName("estimatedDistance")        val estimatedDistance: Double?,
    @SerializedName("provider_service_fees")    val providerServiceFees: Double?,
    @SerializedName("destinationLocation")      val destinationLocation: List<Double>?,
    @SerializedName("amount")                   val amount: Double?,
)
