/*
 * Holds the server's reply to rejecting an express share, which Gson fills in from the JSON keys
 * named in each annotation.
 */
package com.obvivio.models.kotlin

import com.google.gson.annotations.SerializedName

data class RejectExpressToShareResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("message")
    val message: String,
    @SerializedName("trip_id")
    val tripId: String
)
