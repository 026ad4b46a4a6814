/*
 * Response body holding a ttl, one shared keyset token and orgKeysets tokens.
 */
package com.dranebex.core.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class KusPubnubAuth(
    val ttl: Double,
    var sharedKeyset: KusKeysetToken,
    var orgKeysets: List<KusKeysetToken>
)
