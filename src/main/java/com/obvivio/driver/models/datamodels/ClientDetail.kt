/*
 * Client name, phone and picture read by Gson; each field is nullable, so absent JSON keys stay
 * null.
 */
package com.obvivio.driver.models.datamodels

import com.google.gson.annotations.SerializedName

data class ClientDetail(
    @SerializedName("fullName")
    val fullName: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("picture")
    val picture: String?,
)
