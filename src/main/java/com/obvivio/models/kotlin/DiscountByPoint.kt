/*
 * Gson model for a points discount: wallet points before and after, points to apply and their cash
 * amount.
 */
package com.obvivio.models.kotlin

import com.google.gson.annotations.SerializedName

/**
 * isPossibleApplyPromoCode reads the differently cased isPossibleApplyPromocode key, and every
 * field is nullable.
 */
data class DiscountByPoint(
    @SerializedName("isPossibleApplyPromocode") val isPossibleApplyPromoCode: Boolean?,
    @SerializedName("userWalletPointBefore") val userWalletPointBefore: Double?,
    @SerializedName("userWalletPointAfter") val userWalletPointAfter: Double?,
    @SerializedName("userTotalPayment") val userTotalPayment: UserTotalPayment?,
    @SerializedName("pointsToApplyInCash") val pointsToApplyInCash: Double?,
    @SerializedName("pointsToApply") val pointsToApply: Double?
)
