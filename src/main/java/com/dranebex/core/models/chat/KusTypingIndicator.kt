package com.dranebex.core.models.chat

/** Who is typing in a conversation, and whether they still are. */
data class KusTypingIndicator(
    val typingStatus: KusTypingStatus,
    val userId: String?
)
