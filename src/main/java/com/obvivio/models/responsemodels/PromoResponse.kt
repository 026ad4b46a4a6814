/*
 * Holds the server's reply to a promo code request, mapped from JSON by Gson through the
 * SerializedName keys. It carries the outcome (success flag, message and codes), the promo itself,
 * fare and discount figures, and loyalty flags for the promo and the user.
 */
package com.obvivio.models.responsemodels

import com.google.gson.annotations.SerializedName

/**
 * Every field except isSuccess is a var, so callers can change values after parsing. promoId,
 * promoCode, promoValue, promoType, estimatedFare and discount have no defaults and must be passed
 * when building an instance in code.
 */
data class PromoResponse(
        @SerializedName("success")
        val isSuccess: Boolean = false,

        @SerializedName("message")
        var message: MessageResponse? = null,

        @SerializedName("code")
        var code: Int = 0,

        @SerializedName("error_code")
        var errorCode: Int = 0,

        @SerializedName("promo_id")
        var promoId: String?,

        @SerializedName("promocode")
        var promoCode: String?,

        @SerializedName("promo_value")
        var promoValue: Double?,

        @SerializedName("promo_type")
        var promoType: Double?,

        @SerializedName("estimated_fare")
        var estimatedFare: Double?,

        @SerializedName("discount")
        var discount: Double?,

        @SerializedName("totalWithDiscount")
        var totalWithDiscount: Double? = null,

        @SerializedName("minTotalWithDiscount")
        var minTotalWithDiscount: Double? = null,

        @SerializedName("amount_limit")
        var amountLimit: Double? = 0.0,

        @SerializedName("description")
        var description: String? = null,

        @SerializedName("is_loyalty")
        var isLoyalty: Boolean = false,

        @SerializedName("user_is_loyalty")
        var isUserIsLoyalty: Boolean = false
)
