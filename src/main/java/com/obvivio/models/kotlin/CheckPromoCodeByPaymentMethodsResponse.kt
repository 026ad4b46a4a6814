package com.obvivio.models.kotlin

import com.google.gson.annotations.SerializedName

/**
 * The promo codes by payment method, inside the BaseResponse envelope.
 */
data class CheckPromoCodeByPaymentMethodsResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("message")
    val message: String?,
    @SerializedName("promoCodeByPaymentMethods")
    val promoCodeByPaymentMethods: List<PromoCodeByPaymentMethod>
)
