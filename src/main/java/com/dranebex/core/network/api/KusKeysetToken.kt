package com.dranebex.core.network.api

import com.squareup.moshi.JsonClass

/**
 * A keyset of the real-time messaging service with the access token granted on it. The shared
 * keyset carries only the token; an organisation keyset carries its keys too.
 */
@JsonClass(generateAdapter = true)
internal data class KusKeysetToken(
    val token: String,
    val publishKey: String? = null,
    val subscribeKey: String? = null
)
