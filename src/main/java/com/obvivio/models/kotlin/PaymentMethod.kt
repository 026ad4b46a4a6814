package com.obvivio.models.kotlin

import com.google.gson.annotations.SerializedName

/**
 * A payment method that the rider may use for a quotation or a trip.
 */
data class PaymentMethod(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("isActive") val isActive: Boolean,
    /** For direct debit, the instructions that its form shows. */
    @SerializedName("info") val info: InfoDebit? = null
)
