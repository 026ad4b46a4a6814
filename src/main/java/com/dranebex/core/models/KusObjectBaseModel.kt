package com.dranebex.core.models

import com.squareup.moshi.JsonClass

/**
 * The server's envelope around one document, with the documents it includes (for example a
 * category's articles). A relationship has the same shape, holding only the target's id and type.
 */
@JsonClass(generateAdapter = true)
data class KusObjectBaseModel(
    val data: KusModel?,
    val included: List<KusModel>? = null
)
