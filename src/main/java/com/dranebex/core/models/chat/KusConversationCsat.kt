package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

/** The satisfaction survey state that the server keeps on a conversation. */
@JsonClass(generateAdapter = true)
data class KusConversationCsat(
    val id: String?,
    val status: KusCsatStatus? = null
)
