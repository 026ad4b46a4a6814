/*
 * Carries the result of a promo code check as parsed by Gson: a success flag, error codes, and the
 * promo's value, type and limit.
 */
package com.obvivio.driver.models.kotlin

import com.google.gson.annotations.SerializedName

/**
 * Every field but isSuccess is nullable, so callers must handle missing keys, and promoType is
 * read as a Double rather than a string.
 */
data class Promo(
    @SerializedName("success")                val isSuccess: Boolean = false,
    @SerializedName("code")                   val code: Int?,
    @SerializedName("error_code")             val errorCode: Int?,
    @SerializedName("promo_id")               val promoId: String?,
    @SerializedName("promocode")              val promoCode: String?,
    @SerializedName("promo_value")            val promoValue: Double?,
    @SerializedName("promo_type")             val promoType: Double?,
    @SerializedName("estimated_fare")         val estimatedFare: Double?,
    @SerializedName("discount")               val discount: Double?,
    @SerializedName("totalWithDiscount")      val totalWithDiscount: Double?,
    @SerializedName("amount_limit")           val amountLimit:  Double?)
