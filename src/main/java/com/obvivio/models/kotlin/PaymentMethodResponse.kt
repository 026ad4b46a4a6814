/*
 * Carries a JSON reply listing payment methods, with a success flag and an optional message.
 */
package com.obvivio.models.kotlin

import com.google.gson.annotations.SerializedName

data class PaymentMethodResponse(
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("message")
    val message: String?,

    @SerializedName("paymentMethods")
    val paymentMethods: List<PaymentMethod>?
)
