package com.obvivio.models.kotlin

import com.google.gson.annotations.SerializedName

/**
 * Answer of a payment-type change. sendRequestBank is true when the bank sent the rider an SMS code,
 * and btc carries the transaction that the code confirms.
 */
data class ChangePaymentMode(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("message")
    val message: String?,
    @SerializedName("error_code")
    val errorCode: Int?,
    @SerializedName("sendRequestBank")
    val sendRequestBank: Boolean?,
    @SerializedName("btc")
    val btc: Btc?
)
