package com.dranebex.core.models

import com.squareup.moshi.JsonClass

/** Where the SDK may report its own errors. */
@JsonClass(generateAdapter = true)
data class KusSentryConfig(
    val enabled: Boolean = false,
    val dsn: String? = null
)
