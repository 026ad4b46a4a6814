/*
 * Keeps a set of chat listeners and relays every chat event it receives to each of them, so it is
 * both a listener and the registry of listeners. Registration calls and dispatch both lock on the
 * listener set itself. Dispatch first copies the set and then calls the listeners outside the
 * lock. The chatProvider methods turn provider-side events into the matching listener callback, so
 * the same fan-out handles them.
 */
package com.dranebex.core.listeners

import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusConversationPreview
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusTypingIndicator
import com.dranebex.core.models.chat.KusUser

internal class KusListenerManagerImpl(
    private val _chatListeners: MutableSet<KusChatListener> = mutableSetOf()
) : KusListenerManager, KusChatListener {

    // Snapshot taken under the lock so listeners are notified without holding it
    private val lockSafeChatListeners
        get() = synchronized(_chatListeners) { _chatListeners.toSet() }

    /**
     * A set ignores a second add of an equal listener, so each listener receives each event at
     * most once per dispatch.
     */
    override fun addChatListener(listener: KusChatListener) {
        synchronized(_chatListeners) { _chatListeners.add(listener) }
    }

    override fun removeChatListener(listener: KusChatListener) {
        synchronized(_chatListeners) { _chatListeners.remove(listener) }
    }

    /**
     * Drops every listener; events dispatched afterwards reach no one until a listener is added
     * again.
     */
    override fun clear() {
        synchronized(_chatListeners) { _chatListeners.clear() }
    }

    /**
     * Each dispatch reads the getter again, so each event gets a fresh copy: a listener added or
     * removed while others are being called affects only later events. Listeners run in the copy's
     * iteration order, which is insertion order for the default set, and an exception thrown by
     * one stops the rest.
     */
    override fun onChatMessageReceived(conversationId: String, chatMessage: KusChatMessage) {
        lockSafeChatListeners.forEach { it.onChatMessageReceived(conversationId, chatMessage) }
    }

    override fun onAgentIsTyping(conversationId: String, typingIndicator: KusTypingIndicator) {
        lockSafeChatListeners.forEach { it.onAgentIsTyping(conversationId, typingIndicator) }
    }

    override fun onUnreadCountChange(conversationId: String, unreadCount: Int) {
        lockSafeChatListeners.forEach { it.onUnreadCountChange(conversationId, unreadCount) }
    }

    override fun onAgentJoined(conversationId: String, agent: KusUser) {
        lockSafeChatListeners.forEach { it.onAgentJoined(conversationId, agent) }
    }

    override fun onPreviewChanged(conversationId: String, preview: KusConversationPreview) {
        lockSafeChatListeners.forEach { it.onPreviewChanged(conversationId, preview) }
    }

    override fun onConversationLastMessageAtChanged(conversationId: String, lastMessageAt: Long) {
        lockSafeChatListeners.forEach {
            it.onConversationLastMessageAtChanged(conversationId, lastMessageAt)
        }
    }

    override fun onConversationCreated(conversation: KusConversation) {
        lockSafeChatListeners.forEach { it.onConversationCreated(conversation) }
    }

    override fun onConversationEnded(conversation: KusConversation) {
        lockSafeChatListeners.forEach { it.onConversationEnded(conversation) }
    }

    override fun onConversationDeleted(conversation: KusConversation) {
        lockSafeChatListeners.forEach { it.onConversationDeleted(conversation) }
    }

    override fun onConversationUnended(conversation: KusConversation) {
        lockSafeChatListeners.forEach { it.onConversationUnended(conversation) }
    }

    override fun onCustomerMerged(customerId: String) {
        lockSafeChatListeners.forEach { it.onCustomerMerged(customerId) }
    }

    override fun onCustomerDeleted() {
        lockSafeChatListeners.forEach { it.onCustomerDeleted() }
    }

    override fun onSatisfactionEventReceived(conversationId: String, satisfaction: KusSatisfaction) {
        lockSafeChatListeners.forEach { it.onSatisfactionEventReceived(conversationId, satisfaction) }
    }

    /**
     * Provider events go through this class's own listener methods, so they share the same
     * snapshot and dispatch path.
     */
    override fun chatProviderConversationCreated(conversation: KusConversation) {
        onConversationCreated(conversation)
    }

    override fun chatProviderUnreadCountChange(conversationId: String, unreadCount: Int) {
        onUnreadCountChange(conversationId, unreadCount)
    }

    override fun chatProviderSatisfactionSubmitted(conversationId: String, satisfaction: KusSatisfaction) {
        onSatisfactionEventReceived(conversationId, satisfaction)
    }

    /**
     * The new customer id becomes the customerId argument that listeners receive.
     */
    override fun chatProviderCustomerMerged(newCustomerId: String) {
        onCustomerMerged(newCustomerId)
    }

    override fun onAssistantEnded(conversation: KusConversation) {
        lockSafeChatListeners.forEach { it.onAssistantEnded(conversation) }
    }

    override fun onConversationMerged(source: KusConversation, target: KusConversation) {
        lockSafeChatListeners.forEach { it.onConversationMerged(source, target) }
    }
}
