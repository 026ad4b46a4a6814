/*
 * Gson-mapped order contents: a product list and a total product count, each null when its JSON
 * key is missing.
 */
package com.obvivio.driver.models.datamodels

import com.google.gson.annotations.SerializedName

data class OrderDetail(
        @SerializedName("productList") val productList: ArrayList<OrderDetailProduct>?,
        @SerializedName("totalProducts") val totalProducts: Long?)
