/*
 * Declares the message operations of a conversation: loading its history, sending, and completing
 * messages that arrive in real time with their sender.
 */
package com.dranebex.core.repository.chat

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusMessageAction
import com.dranebex.core.models.chat.KusUploadAttachment

/** The messages of conversations: their history, sending, and messages heard of as they come. */
internal interface KusChatMessageRepository {
    /** The conversation's history, oldest first: chat messages and satisfaction surveys. */
    suspend fun fetchChatMessages(conversationId: String, startTimeToken: Long? = null): KusResult<List<Any>>

    /**
     * Gives the server's copy of the sent message; any attachment makes the call fail.
     */
    suspend fun sendMessage(
        conversationId: String,
        body: String,
        messageAction: KusMessageAction?,
        attachments: List<KusUploadAttachment>
    ): KusResult<KusChatMessage>

    /** Completes a message heard of on the real-time channels with its sender. */
    suspend fun onChatMessageReceived(message: KusChatMessage): KusChatMessage
}
