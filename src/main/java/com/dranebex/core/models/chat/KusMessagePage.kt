/*
 * Wraps a page's data as a nullable list of untyped JSON values.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter=true)
internal data class KusMessagePage (
    val data: List<Any>?
)
