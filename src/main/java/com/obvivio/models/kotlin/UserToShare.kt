/*
 * Models a user's name, image, rate and loyalty flag, each filled from the JSON key in its
 * @SerializedName.
 */
package com.obvivio.models.kotlin

import com.google.gson.annotations.SerializedName

data class UserToShare(
    @SerializedName("name") val name: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("image") val image: String,
    @SerializedName("rate") val rate: Double,
    @SerializedName("isLoyalty")val isLoyalty:Boolean
)
