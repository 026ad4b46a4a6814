/*
 * Wraps a rating tiers reply: success flag, message, tier list, expiry string and PointExpiring
 * value.
 */
package com.obvivio.models.kotlin

import com.google.gson.annotations.SerializedName

/**
 * Property ratingTiers reads JSON key ratingsTiers, and isSuccess reads success.
 */
data class RatingTiersResponse(
    @SerializedName("success")
    val isSuccess: Boolean?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("ratingsTiers")
    val ratingTiers: List<RatingTiers>?,
    @SerializedName("tier_expiry_date")
    val tierExpiryDate: String?,
    @SerializedName("pointsExpiringSoon")
    val pointsExpiringSoon: PointExpiring?
)
