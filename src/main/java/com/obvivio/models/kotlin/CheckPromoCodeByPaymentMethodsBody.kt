package com.obvivio.models.kotlin

import com.google.gson.annotations.SerializedName

/**
 * Request body asking which promo codes apply to each payment method, for a quotation or a trip.
 */
data class CheckPromoCodeByPaymentMethodsBody(
    @SerializedName("serviceTypeId")
    val serviceTypeId: String,
    @SerializedName("quotationId")
    val quotationId: String? = null,
    @SerializedName("tripId")
    val tripId: String? = null
)
