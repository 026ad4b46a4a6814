/*
 * Pairs an expiry date, kept as raw text, with a point amount.
 */
package com.obvivio.models.kotlin

import com.google.gson.annotations.SerializedName

data class PointExpiring(
    @SerializedName("expiryDate")
    val expiryDate: String?,

    @SerializedName("amount")
    val amount: Double?
)
