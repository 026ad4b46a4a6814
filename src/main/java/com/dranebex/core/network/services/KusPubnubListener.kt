/*
 * Receives PubNub callbacks and hands each kind to its handler. Status errors are only logged,
 * typing signals go straight to the listener manager on the callback thread, and messages are
 * launched onto the class's own scope. A message is first recognised by its event name, which
 * covers receipts, merges and deletion; anything else is parsed for its model type and routed to
 * the chat-message, conversation or satisfaction handler. The handlers update the message and
 * conversation repositories before they call the host's listeners.
 */
package com.dranebex.core.network.services

import com.dranebex.core.KusServiceLocator
import com.dranebex.core.listeners.KusListenerManagerImpl
import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.chat.KusTypingIndicator
import com.dranebex.core.models.pubnub.KusPubnubMessageEventType
import com.dranebex.core.models.pubnub.asChatMessage
import com.dranebex.core.models.pubnub.asConversation
import com.dranebex.core.models.pubnub.asKusConversationMergeData
import com.dranebex.core.models.pubnub.asSatisfaction
import com.dranebex.core.models.pubnub.asTypingStatus
import com.dranebex.core.models.pubnub.getMessageEvent
import com.dranebex.core.repository.KusTrackingTokenRepository
import com.dranebex.core.repository.chat.KusChatMessageRepository
import com.dranebex.core.repository.chat.KusConversationRepository
import com.dranebex.core.repository.chat.KusUserRepository
import com.dranebex.core.utils.log.KusLog
import com.pubnub.api.PubNub
import com.pubnub.api.callbacks.SubscribeCallback
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.models.consumer.pubsub.PNSignalResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Turns what arrives on the customer's real-time channels into the SDK's state and the host's
 * listener calls: messages (kept with their sender, marked delivered), conversation changes,
 * satisfaction surveys, merges and typing signals. Events are handled one at a time, in the order
 * they arrive.
 */
internal class KusPubnubListener(
    private val chatMessageRepository: KusChatMessageRepository,
    private val conversationRepository: KusConversationRepository,
    private val userRepository: KusUserRepository,
    private val trackingTokenRepository: KusTrackingTokenRepository,
    private val pubnubService: KusPubnubApi,
    private val listenerManager: KusListenerManagerImpl,
    @Suppress("OPT_IN_USAGE")
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO.limitedParallelism(1))
) : SubscribeCallback() {

    override fun status(pubnub: PubNub, pnStatus: PNStatus) {
        if (pnStatus.error) KusLog.kusLogError("Real-time connection error", pnStatus.exception)
    }

    override fun message(pubnub: PubNub, pnMessageResult: PNMessageResult) {
        // The scope's dispatcher lets only one handler run at a time, and its SupervisorJob keeps
        // one failing handler from cancelling the scope for later messages; a handler suspended on
        // a fetch can let the next launched one start.
        scope.launch { onMessage(pnMessageResult) }
    }

    override fun signal(pubnub: PubNub, pnSignalResult: PNSignalResult) {
        // The customer's own typing signals come back on the channel too
        if (pnSignalResult.publisher == trackingTokenRepository.getCustomerId()) return
        // Only conversation channels map to an id: "cs-abc" gives "abc", while "cs-meta-abc" or a
        // "cu-" customer channel gives null, and then the signal is dropped.
        val conversationId = pubnubService.channelIdFromChannelName(pnSignalResult.channel) ?: return
        listenerManager.onAgentIsTyping(
            conversationId,
            KusTypingIndicator(pnSignalResult.asTypingStatus(), pnSignalResult.publisher)
        )
    }

    private suspend fun onMessage(result: PNMessageResult) {
        val event = result.getMessageEvent()
        // The event's name wins over its eventType; a message with neither, or with another event,
        // falls through to the model-type check below.
        when (event?.name ?: event?.eventType) {
            // Read and delivery receipts need no handling here.
            KusPubnubMessageEventType.READ, KusPubnubMessageEventType.DELIVERED -> return
            KusPubnubMessageEventType.CONVERSATION_MERGED -> return onConversationMerged(result)
            KusPubnubMessageEventType.CUSTOMER_MERGED -> {
                // The customer id is read only after the token has been fetched again, so the
                // listeners get the id that stands after the merge; with no id no listener is
                // called.
                trackingTokenRepository.fetchToken()
                trackingTokenRepository.getCustomerId()?.let { listenerManager.chatProviderCustomerMerged(it) }
                return
            }
            KusPubnubMessageEventType.CUSTOMER_DELETED -> return listenerManager.onCustomerDeleted()
            null -> Unit
        }
        // The JSON is parsed here only to learn data.type; a message that can't be parsed is
        // logged and ends in the ignored branch with a null type.
        val type = try {
            KusServiceLocator.moshi.adapter(KusObjectBaseModel::class.java)
                .fromJson(result.message.toString())?.data?.type
        } catch (exception: Exception) {
            KusLog.kusLogError("Unreadable real-time message on ${result.channel}", exception)
            null
        }
        when (type) {
            KusModelType.CHAT_MESSAGE -> onChatMessage(result)
            KusModelType.CHAT_SESSION -> onConversation(result)
            // A satisfaction without a conversation id is dropped, because the listener call needs
            // one.
            KusModelType.SATISFACTION_RESPONSE -> result.asSatisfaction()?.let { satisfaction ->
                satisfaction.conversationId?.let { listenerManager.onSatisfactionEventReceived(it, satisfaction) }
            }
            else -> KusLog.kusLogDebug("Real-time message of type $type ignored")
        }
    }

    /**
     * Stores the message first, then lets the conversation repository apply it, and only then
     * calls the listeners, so preview and lastMessageAt are taken from the conversation the
     * repository returns.
     */
    private suspend fun onChatMessage(result: PNMessageResult) {
        // A payload that isn't a chat message ends the handler before anything is stored.
        val message = chatMessageRepository.onChatMessageReceived(result.asChatMessage() ?: return)
        val conversationId = message.conversationId
        val conversation = conversationRepository.onChatMessage(message)
        listenerManager.onChatMessageReceived(conversationId, message)
        conversation?.preview?.let { listenerManager.onPreviewChanged(conversationId, it) }
        conversation?.lastMessageAt?.let { listenerManager.onConversationLastMessageAtChanged(conversationId, it) }
        if (!message.isFromCustomer) {
            message.sentByUser?.let { agent ->
                if (conversation != null && conversation.users?.contains(agent) != true) {
                    conversation.users = conversation.users.orEmpty() + agent
                    listenerManager.onAgentJoined(conversationId, agent)
                }
            }
            // Delivery is marked with the message's own timetoken on the channel it came on; with
            // no timetoken nothing is marked.
            result.timetoken?.let { pubnubService.markAsDelivered(it, result.channel) }
            // The count grows by one from the conversation's cached value: 2 becomes 3, and an
            // unknown conversation starts at 1. Customer messages never change it.
            val unread = (conversation?.unreadMessageCount ?: 0) + 1
            conversationRepository.updateUnreadCount(conversationId, unread)
            listenerManager.onUnreadCountChange(conversationId, unread)
        }
    }

    private fun onConversation(result: PNMessageResult) {
        val conversation = result.asConversation() ?: return
        // The repository stores the new state and returns the one it held before, null when the
        // conversation is new to it.
        val previous = conversationRepository.onConversationChanged(conversation)
        // Deletion is checked first, so a deleted conversation never reports created or ended; a
        // change that neither creates the conversation nor opens or closes it calls no listener.
        when {
            conversation.isDeleted == true -> listenerManager.onConversationDeleted(conversation)
            previous == null -> listenerManager.onConversationCreated(conversation)
            !previous.isConversationClosed() && conversation.isConversationClosed() ->
                listenerManager.onConversationEnded(conversation)
            previous.isConversationClosed() && !conversation.isConversationClosed() ->
                listenerManager.onConversationUnended(conversation)
        }
    }

    private suspend fun onConversationMerged(result: PNMessageResult) {
        // Any missing id or failed fetch ends the handler with no callback; both conversations
        // come from fetchConversation rather than from what the listener already holds.
        val relationships = result.asKusConversationMergeData()?.relationships ?: return
        val sourceId = relationships.conversation?.data?.id ?: return
        val targetId = relationships.mergedTo?.data?.id ?: return
        val source = conversationRepository.fetchConversation(sourceId).dataOrNull ?: return
        val target = conversationRepository.fetchConversation(targetId).dataOrNull ?: return
        // The source is marked as merged into the target on the fetched object before the
        // listeners receive both.
        source.mergedTo = targetId
        listenerManager.onConversationMerged(source, target)
    }
}
