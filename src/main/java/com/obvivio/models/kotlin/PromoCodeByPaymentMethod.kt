/*
 * Holds one promo code tied to a payment method, filled by Gson from JSON whose snake_case and
 * camelCase keys @SerializedName binds to camelCase properties.
 */
package com.obvivio.models.kotlin

import com.google.gson.annotations.SerializedName

/**
 * Only amountLimit is declared nullable; changing a SerializedName string changes which JSON key
 * feeds that property.
 */
data class PromoCodeByPaymentMethod(
    @SerializedName("promo_id")
    val promoId: String,
    @SerializedName("promocode")
    val promoCode: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("totalWithDiscount")
    val totalWithDiscount: Double,
    @SerializedName("discount")
    val discount: Double,
    @SerializedName("promo_value")
    val promoValue: Double,
    @SerializedName("promo_type")
    val promoType: Int,
    @SerializedName("amount_limit")
    val amountLimit: Double?,
    @SerializedName("code_expiry")
    val codeExpiry: String,
    @SerializedName("is_loyalty")
    val isLoyalty: Boolean,
    @SerializedName("payment_method")
    val paymentMethod: Int,
    @SerializedName("applyThisPromoCode")
    val applyThisPromoCode: Boolean,
)
