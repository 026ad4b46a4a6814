package com.dranebex.ui.ui.chat

import com.dranebex.ui.model.KusUIChatMessage
import com.dranebex.ui.model.KusUIChatSatisfaction
import com.dranebex.ui.model.KusUiTemplate

/**
 * What the chat screen shows: the conversation's rows, then the customer's messages not yet
 * confirmed by the server, the survey on the conversation and the replies offered by the last
 * message.
 */
internal data class ChatUiData(
    val chatMessages: List<KusUIChatMessage> = emptyList(),
    val satisfaction: KusUIChatSatisfaction? = null,
    val template: KusUiTemplate? = null,
    val localMessages: List<KusUIChatMessage.SelfChatMessage> = emptyList()
) {
    /** The rows in the order shown. */
    val rows: List<KusUIChatMessage>
        get() = chatMessages + localMessages
}

/** Whether to offer a jump to the newest message, because one came while reading older ones. */
internal data class ScrollButtonUiData(
    val shouldShowButton: Boolean = false
)
