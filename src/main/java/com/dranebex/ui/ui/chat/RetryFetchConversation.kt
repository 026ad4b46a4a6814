/*
 * Refetches the conversation and its messages only when a conversation is loaded and not deleted,
 * then removes local messages if the refetched conversation is closed.
 */
package com.dranebex.ui.ui.chat

internal suspend fun KusChatViewModel.retryFetchConversation(conversationId: String? = null) {
    val effectiveConversationId = conversationId ?: conversation.value?.dataOrNull?.id
    // This is false when no conversation is loaded, because a null isDeleted fails the equality
    // check.
    val isLoadedAndNotDeleted = conversation.value?.dataOrNull?.isDeleted == false
    if(!effectiveConversationId.isNullOrBlank() && isLoadedAndNotDeleted) {
        val conv = chatMessageRepository.fetchCurrentConversation(effectiveConversationId)
        chatMessageRepository.fetchChatMessages(effectiveConversationId)

        // Local messages are removed only once the conversation is closed.
        if (conv.dataOrNull?.isConversationClosed == true) {
            chatUiData.value?.localMessages?.let { deleteLocalMessages(localMessages = it) }
        }
    }
}
