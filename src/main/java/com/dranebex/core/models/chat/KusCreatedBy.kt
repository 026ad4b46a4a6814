/*
 * JSON model whose type falls back to user when the key is absent.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusCreatedBy(
    val type: String? = "user",
    val data: String?
)
