package com.dranebex.ui.model

import com.dranebex.core.models.chat.KusChatAttachment
import com.dranebex.core.models.chat.KusUser

/** A row of the chat screen. */
internal sealed class KusUIChatMessage(open val id: String) {

    /** What the customer sent: text or one attachment, with where its sending stands. */
    data class SelfChatMessage(
        override val id: String,
        val text: String?,
        val attachment: KusChatAttachment?,
        val timestamp: Long,
        val state: KusUIChatMessageState,
        val showTimestamp: Boolean = true
    ) : KusUIChatMessage(id)

    /** What an agent or assistant sent; the avatar shows on the last of a run from the same sender. */
    data class OtherChatMessage(
        override val id: String,
        val text: String?,
        val attachment: KusChatAttachment?,
        val timestamp: Long,
        val user: KusUser?,
        val showAvatar: Boolean = true
    ) : KusUIChatMessage(id)

    /** A line between messages, such as the start of the messages not seen yet. */
    data class KusChatEvent(
        override val id: String,
        val type: KusUIEventType
    ) : KusUIChatMessage(id)
}
