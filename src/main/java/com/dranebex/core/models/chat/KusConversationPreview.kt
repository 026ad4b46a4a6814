package com.dranebex.core.models.chat

/** The text shown for a conversation in the list: its last message. */
data class KusConversationPreview(
    val text: String
)
