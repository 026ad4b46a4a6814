package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

/** Counts of the customer's conversations: open ones and those with unread messages. */
@JsonClass(generateAdapter = true)
data class KusSessionStats(
    val openConversations: Int = 0,
    val unreadConversations: Int = 0
)
