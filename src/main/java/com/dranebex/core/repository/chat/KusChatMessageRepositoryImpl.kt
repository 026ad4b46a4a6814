/*
 * Loads a conversation's history from its pubnubService channel, sends messages through the client
 * chat API, and fills in the sending agent on messages that lack one. History needs the
 * conversation's channel, so it goes through the conversation repository first. Sent messages are
 * handed back to that repository so the kept conversation's preview follows them.
 */
package com.dranebex.core.repository.chat

import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.exception.KusFileNotSupportedException
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusMessageAction
import com.dranebex.core.models.chat.KusUploadAttachment
import com.dranebex.core.network.api.KusClientChatApi
import com.dranebex.core.network.asKusException
import com.dranebex.core.network.services.KusPubnubApi
import com.dranebex.core.utils.log.KusLog
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class KusChatMessageRepositoryImpl(
    private val moshi: Moshi,
    private val chatService: KusClientChatApi,
    private val pubnubService: KusPubnubApi,
    private val conversationRepository: KusConversationRepository,
    private val userRepository: KusUserRepository,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : KusChatMessageRepository {

    override suspend fun fetchChatMessages(conversationId: String, startTimeToken: Long?): KusResult<List<Any>> =
        withContext(ioDispatcher) {
            // May fetch the conversation from the server when it is not kept; a failed fetch also
            // ends as this unknown-conversation error.
            val conversation = conversationRepository.getConversation(conversationId).dataOrNull
                ?: return@withContext KusResult.Error(KusApplicationException("Unknown conversation $conversationId"))
            // Items are completed in place, because onChatMessageReceived sets the sender on the
            // same message object. Survey items pass through untouched, and any non-success result
            // is returned unchanged.
            when (val history = pubnubService.getChatHistory(conversation.channelInfo.channel, startTimeToken)) {
                is KusResult.Success -> KusResult.Success(history.data.onEach { item ->
                    if (item is KusChatMessage) onChatMessageReceived(item)
                })
                else -> history
            }
        }

    /**
     * Attachments need an upload that this chat's server does not offer: a message with any is
     * refused before anything is sent.
     */
    @Suppress("TooGenericExceptionCaught")
    override suspend fun sendMessage(
        conversationId: String,
        body: String,
        messageAction: KusMessageAction?,
        attachments: List<KusUploadAttachment>
    ): KusResult<KusChatMessage> = withContext(ioDispatcher) {
        if (attachments.isNotEmpty()) {
            return@withContext KusResult.Error(KusFileNotSupportedException("Attachments can't be sent in this chat"))
        }
        try {
            val request = mutableMapOf<String, Any?>("body" to body)
            messageAction?.let {
                // Moshi turns the action into a JSON value tree, so the request map holds only
                // plain maps, lists and primitives.
                request["messageAction"] = moshi.adapter(KusMessageAction::class.java).toJsonValue(it)
            }
            val message = chatService.sendMessage(conversationId, request)
            // Moves the kept conversation's preview and last message time; a conversation that
            // isn't kept is left alone.
            conversationRepository.onChatMessage(message)
            KusResult.Success(message)
        } catch (exception: Exception) {
            KusLog.kusLogError("Error while sending a message", exception)
            KusResult.Error(exception.asKusException())
        }
    }

    override suspend fun onChatMessageReceived(message: KusChatMessage): KusChatMessage {
        // Only agent messages that have no sender yet are looked up, so messages already completed
        // cost no request.
        if (!message.isFromCustomer && message.sentByUser == null) {
            // A failed user lookup leaves sentByUser null instead of failing the message.
            message.sentById?.let { message.sentByUser = userRepository.getUser(it).dataOrNull }
        }
        return message
    }
}
