package com.obvivio.models.kotlin

import com.google.gson.annotations.SerializedName

/**
 * Loyalty points or tier change that a finished trip earned, shown with its invoice.
 */
data class LoyaltyDetail(
    @SerializedName("points") val points: Double?,
    @SerializedName("title") val title: String?,
    @SerializedName("message") val message: String?
)
