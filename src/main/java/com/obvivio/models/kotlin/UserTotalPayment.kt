/*
 * Pairs the payable total after discount with the price before it, and either may be null.
 */
package com.obvivio.models.kotlin

import com.google.gson.annotations.SerializedName

data class UserTotalPayment(
    @SerializedName("totalPayableWithDiscount") val totalPayableWithDiscount: Double?,
    @SerializedName("priceBeforeDiscount") val priceBeforeDiscount : Double?,
)
