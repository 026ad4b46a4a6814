/*
 * Bundles the store, client and order details of one order under their JSON keys; any of the three
 * may be null.
 */
package com.obvivio.driver.models.datamodels

import com.google.gson.annotations.SerializedName

data class OrderInfo(
        @SerializedName("storeDetail") val storeDetail: StoreDetail?,
        @SerializedName("clientDetail") val clientDetail: ClientDetail?,
        @SerializedName("orderDetail") val orderDetail: OrderDetail?
)
