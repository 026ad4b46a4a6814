/*
 * Gson reply with a success flag, an optional message and an optional Quotation.
 */
package com.obvivio.models.kotlin

import com.google.gson.annotations.SerializedName

data class DataQuotation(
    @SerializedName("success") val success: Boolean,
    @SerializedName("message") val message: String?,
    @SerializedName("data") val data: Quotation?
)
