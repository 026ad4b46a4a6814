/*
 * Fetches messages for the given conversation, falling back to the current conversation id when
 * the argument is null or blank.
 */
package com.dranebex.ui.ui.chat

internal suspend fun KusChatViewModel.fetchChatMessagesFor(conversationId: String? = null) {
    val id = if (conversationId.isNullOrBlank()) _conversationId.value else conversationId
    if (!id.isNullOrBlank()) {
        chatMessageRepository.fetchChatMessages(id)
    }
}
