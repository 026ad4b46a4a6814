package com.obvivio.driver.models.datamodels

import com.google.gson.annotations.SerializedName

/**
 * Store details for a trip; all fields nullable since any key may be absent.
 */
data class StoreDetail(

    // Store Icon Image
    @SerializedName("storeFavIcon")
    val storeFavIcon: String?,

    // Short name of store
    @SerializedName("storeAliasName")
    val storeAliasName: String?,

    // store image url
    @SerializedName("storeImage")
    val storeImage: String?,

    // name of store
    @SerializedName("storeFullName")
    val storeFullName: String?,

    // store order id
    @SerializedName("storeOrderId")
    val storeOrderId: String?,

    // Store Contact Number
    @SerializedName("storePhone")
    val storePhone: String?,

    // Country phone code
    @SerializedName("storeCountryPhoneCode")
    val storeCountryPhoneCode: String?,

    // store order token
    @SerializedName("storeOrderToken")
    val storeOrderToken: String?,
)
