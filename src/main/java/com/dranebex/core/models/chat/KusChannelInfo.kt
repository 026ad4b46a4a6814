package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

/**
 * The real-time channels of a conversation: its messages, and the meta channel where read and
 * delivery events go.
 */
@JsonClass(generateAdapter = true)
data class KusChannelInfo(
    val channel: String,
    val metaChannel: String? = null
)
