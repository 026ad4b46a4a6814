package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

/** An agent or assistant as the customer sees them. */
@JsonClass(generateAdapter = true)
data class KusUser(
    var id: String = "",
    val displayName: String? = null,
    val displayImage: String? = null
)
