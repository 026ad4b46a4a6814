package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

/** The customer's answers to a satisfaction survey. */
@JsonClass(generateAdapter = true)
data class KusSatisfactionNetworkPostBody(
    val rating: Int?,
    val answers: List<KusCsatAnswer>? = null
)
