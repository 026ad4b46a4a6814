/*
 * Pairs a user id and token with a trip id, serialized by Gson under the annotated keys.
 */
package com.obvivio.parse.dto

import com.google.gson.annotations.SerializedName

data class UserInvoiceBody(
    @SerializedName("user_id")    val userId: String,
    @SerializedName("token")      val token: String,
    @SerializedName("trip_id")    val tripId: String
)
