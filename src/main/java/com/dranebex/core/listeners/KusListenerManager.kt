/*
 * Declares the listener registry: the host adds and removes KusChatListener instances. The chat
 * provider reports conversation creation, unread counts, submitted satisfaction and customer
 * merges through the chatProvider methods.
 */
package com.dranebex.core.listeners

import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusSatisfaction

/**
 * Keeps the host's chat listeners, and takes the events that the chat provider itself causes (as
 * opposed to those that arrive on the real-time channels).
 */
internal interface KusListenerManager {
    fun addChatListener(listener: KusChatListener)
    fun removeChatListener(listener: KusChatListener)
    fun clear()
    fun chatProviderConversationCreated(conversation: KusConversation)
    fun chatProviderUnreadCountChange(conversationId: String, unreadCount: Int)
    fun chatProviderSatisfactionSubmitted(conversationId: String, satisfaction: KusSatisfaction)
    fun chatProviderCustomerMerged(newCustomerId: String)
}
