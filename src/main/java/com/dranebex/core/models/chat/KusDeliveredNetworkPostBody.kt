package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

/** The body that tells the server a message reached the customer's device. */
@JsonClass(generateAdapter = true)
data class KusDeliveredNetworkPostBody(val delivered: Boolean = true)
