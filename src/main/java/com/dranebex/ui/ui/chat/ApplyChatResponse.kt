/*
 * Turns a raw list of chat items into the chat UI state: split messages become UI messages, a
 * satisfaction item becomes the satisfaction model, and a quick-reply template is pulled from the
 * list. When a new message arrives from the other side while the scroll button is shown, a
 * new-messages marker is inserted at a remembered index. The result is posted to the chat UI data
 * and the scroll-button state.
 */
package com.dranebex.ui.ui.chat

import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.ui.model.KusSplitChatMessage
import com.dranebex.ui.model.KusUIChatMessage
import com.dranebex.ui.model.KusUIChatMessage.KusChatEvent
import com.dranebex.ui.model.KusUIChatMessage.OtherChatMessage
import com.dranebex.ui.model.KusUIChatSatisfaction
import com.dranebex.ui.model.KusUIEventType.NEW_MESSAGES
import com.dranebex.ui.model.KusUiTemplate
import com.dranebex.ui.model.asUIModel

internal suspend fun KusChatViewModel.applyChatResponse(chatResponse: List<Any>) {
    val size = chatResponse.size
    val chatMessages = mutableListOf<Any>()
    chatMessages.addAll(chatResponse)
    val updatedChatMessageList = mutableListOf<KusUIChatMessage>()
    var satisfaction: KusUIChatSatisfaction? = null
    chatMessages.forEachIndexed { index, message ->
        when (message) {
            is KusSplitChatMessage -> {
                // The last item has no successor, so it gets null.
                val nextMessage = if (index + 1 >= size) null else chatMessages[index + 1]
                updatedChatMessageList.add(convertToChatMessage(index, message, nextMessage, size))
            }

            is KusSatisfaction -> {
                satisfaction = message.asUIModel(getUser(null))
            }
        }
    }
    val template: KusUiTemplate? = extractQuickReply(chatMessages)
    val oldLastMessage = _chatUiData.value?.chatMessages?.lastOrNull()
    val newLastMessage = updatedChatMessageList.lastOrNull()
    // False on the first load, because there is no previous list yet.
    val hasIncomingMessage = oldLastMessage != null && oldLastMessage != newLastMessage

    if (lastSeenIndex == null && hasIncomingMessage && newLastMessage is OtherChatMessage && _showScrollButton.value?.shouldShowButton == true) {
        // This remembers the index of the previous last message; for example, an old list of 5
        // messages gives 4, and the marker goes in at position 4.
        lastSeenIndex = _chatUiData.value?.chatMessages?.size?.minus(1)
        updatedChatMessageList.add(lastSeenIndex!!, KusChatEvent("123", NEW_MESSAGES))
    } else if (lastSeenIndex != null && newLastMessage is OtherChatMessage) {
        if (_showScrollButton.value?.shouldShowButton == true) {
            updatedChatMessageList.add(lastSeenIndex!!, KusChatEvent("123", NEW_MESSAGES))
        }
    }

    // Copying the existing data keeps its other fields; a new object is built only when there is
    // no data yet.
    val chatData = _chatUiData.value?.copy(
        chatMessages = updatedChatMessageList,
        satisfaction = satisfaction,
        template = template
    ) ?: ChatUiData(
        chatMessages = updatedChatMessageList,
        satisfaction = satisfaction,
        template = template
    )
    _chatUiData.postValue(chatData)
    // If there is no current scroll-button state, null is posted.
    _showScrollButton.postValue(
        _showScrollButton.value?.copy(
            shouldShowButton = hasIncomingMessage
        )
    )
}
