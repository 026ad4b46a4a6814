package com.dranebex.ui.model

import com.dranebex.core.models.chat.KusChatAttachment
import com.dranebex.core.models.chat.KusChatMessage

/**
 * One part of a chat message as the screen shows it: a message with text and attachments is shown
 * as its text, then one row per attachment.
 */
internal data class KusSplitChatMessage(
    val id: String,
    val message: KusChatMessage,
    val text: String?,
    val attachment: KusChatAttachment?
)

/** The parts of a message: its text (when not blank), then each attachment. */
internal fun KusChatMessage.split(): List<KusSplitChatMessage> =
    listOfNotNull(body?.takeIf { it.isNotBlank() }?.let { KusSplitChatMessage(id, this, it, null) }) +
        attachments.orEmpty().map { KusSplitChatMessage("$id-${it.id}", this, null, it) }
