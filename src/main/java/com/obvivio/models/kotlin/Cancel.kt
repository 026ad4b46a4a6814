package com.obvivio.models.kotlin

import com.google.gson.annotations.SerializedName

/**
 * Answer of the trip cancellation, inside the BaseResponse envelope.
 */
data class Cancel(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("message")
    val message: String?
)
