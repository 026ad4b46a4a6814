package com.dranebex.core.models

import com.squareup.moshi.JsonClass

/**
 * The token that the server issues for a customer's session on this device: sent with every client
 * call, it tells the server which customer is chatting.
 */
@JsonClass(generateAdapter = true)
data class KusTrackingToken(
    val trackingId: String?,
    val token: String,
    val customerId: String?,
    val orgId: String?,
    val identified: Boolean = false
)
