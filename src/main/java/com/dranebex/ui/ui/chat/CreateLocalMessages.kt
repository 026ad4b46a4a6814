/*
 * Builds the local messages for one send: at most one text message, followed by one message per
 * attachment, all in the given state.
 */
package com.dranebex.ui.ui.chat

import com.dranebex.core.models.chat.KusChatAttachment
import com.dranebex.ui.model.KusUIChatMessage.SelfChatMessage
import com.dranebex.ui.model.KusUIChatMessageState

internal fun KusChatViewModel.createLocalMessages(
    message: String?,
    state: KusUIChatMessageState,
    attachments: List<KusChatAttachment>?
): List<SelfChatMessage> {
    val localMessages = mutableListOf<SelfChatMessage>()

    // Blank or whitespace-only text adds no message; otherwise the trimmed text goes first.
    if (message?.trim()?.isNotBlank() == true) {
        localMessages.add(createSelfChatMessage(state, message.trim(), null))
    }

    attachments?.forEach { attachment ->
        localMessages.add(createSelfChatMessage(state, null, attachment))
    }

    return localMessages
}
