package com.dranebex.core.models.kb

import com.squareup.moshi.JsonClass

/** A domain of its own under which the knowledge base is published. */
@JsonClass(generateAdapter = true)
data class KusExternalDomain(
    val hostname: String?,
    val verified: Boolean = false
)
