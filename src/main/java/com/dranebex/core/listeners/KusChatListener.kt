/*
 * Declares the callbacks a chat observer receives. Per-conversation updates are keyed by a
 * conversation id string, and conversation lifecycle events pass the whole conversation object.
 * Customer-level events carry at most a customer id.
 */
package com.dranebex.core.listeners

import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusConversationPreview
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusTypingIndicator
import com.dranebex.core.models.chat.KusUser

interface KusChatListener {
    fun onChatMessageReceived(conversationId: String, chatMessage: KusChatMessage)

    fun onAgentIsTyping(conversationId: String, typingIndicator: KusTypingIndicator)

    fun onUnreadCountChange(conversationId: String, unreadCount: Int)

    fun onAgentJoined(conversationId: String, agent: KusUser)

    fun onPreviewChanged(conversationId: String, preview: KusConversationPreview)

    fun onConversationLastMessageAtChanged(conversationId: String, lastMessageAt: Long)

    fun onConversationCreated(conversation: KusConversation)

    fun onConversationEnded(conversation: KusConversation)

    fun onConversationUnended(conversation: KusConversation)

    fun onConversationDeleted(conversation: KusConversation)

    fun onConversationMerged(source: KusConversation, target: KusConversation)

    /**
     * Gets only the id of the resulting customer, not a conversation.
     */
    fun onCustomerMerged(customerId: String)

    /**
     * Takes no arguments, so implementations cannot learn which customer was deleted from this
     * call alone.
     */
    fun onCustomerDeleted()

    fun onSatisfactionEventReceived(conversationId: String, satisfaction: KusSatisfaction)

    fun onAssistantEnded(conversation: KusConversation)
}
