/*
 * One product line of an order as read by Gson, with price and currencyCode kept as separate
 * fields and every field null when its JSON key is absent.
 */
package com.obvivio.driver.models.datamodels

import com.google.gson.annotations.SerializedName

data class OrderDetailProduct(

        @SerializedName("image") val image: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("price") val price: Double?,
        @SerializedName("quantity") val quantity: Long?,
        @SerializedName("currency_code") val currencyCode: String?)
