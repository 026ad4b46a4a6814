/*
 * Gson model of a response that holds a success flag, a message, and a trip's trip_id and
 * trip_unique_id.
 */
package com.obvivio.models.kotlin

import com.google.gson.annotations.SerializedName

data class AcceptExpressToShareResponse(

    @field:SerializedName("success")
    val success: Boolean,

    @field:SerializedName("message")
    val message: String,

    @field:SerializedName("trip_id")
    val tripId: String,

    @field:SerializedName("trip_unique_id")
    val tripUniqueId: String
)
