package com.dranebex.core.models

import com.squareup.moshi.JsonClass

/**
 * The customer that a logIn identified, with the session token that now belongs to that customer.
 */
@JsonClass(generateAdapter = true)
data class KusIdentifiedCustomer(
    val customerId: String,
    val trackingId: String?,
    val token: String,
    val orgId: String?
)
