/*
 * Carries the result of a destination update as parsed from JSON, with each field bound to the key
 * named in its @SerializedName.
 */
package com.obvivio.models.kotlin

import com.google.gson.annotations.SerializedName

/**
 * Every field except isSuccess is nullable.
 */
data class UpdateDestinationResponse(
    @SerializedName("success") var isSuccess: Boolean,
    @SerializedName("message") var message: String?,
    @SerializedName("error_code") var errorCode: Int?,
    @SerializedName("sendRequestBank") val sendRequestBank: Boolean?,
    @SerializedName("sendOtpToValidate") val sendOtpToValidate: Boolean?,
    @SerializedName("btcResponse") val btc: Btc?,
    @SerializedName("destinationLocation") var destinationLocation: List<Double>? = null
)
