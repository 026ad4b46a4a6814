package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

/** A file sent with a message, as the server stores it. */
@JsonClass(generateAdapter = true)
data class KusChatAttachment(
    val id: String,
    val name: String,
    val contentType: String,
    val contentLength: Long = 0,
    val url: String? = null
)
