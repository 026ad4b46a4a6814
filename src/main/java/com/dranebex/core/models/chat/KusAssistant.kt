package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

/** A chat assistant (bot) as the server describes it. */
@JsonClass(generateAdapter = true)
data class KusAssistant(
    var id: String = "",
    val publicName: String?,
    val avatarUrl: String?,
    val initialMessages: List<String>? = null
)
