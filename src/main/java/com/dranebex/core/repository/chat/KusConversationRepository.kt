/*
 * Declares the conversation store: creating and fetching conversations, keeping those heard of in
 * real time, ending, describing, marking read and surveys, plus observable unread totals and open
 * conversation ids.
 */
package com.dranebex.core.repository.chat

import androidx.lifecycle.LiveData
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusSatisfactionNetworkPostBody

/**
 * The customer's conversations as last fetched or heard of on the real-time channels, their unread
 * counts, and the calls that change them on the server.
 */
internal interface KusConversationRepository {
    /** initialMessages are the agent messages that the conversation opens with, as JSON values. */
    suspend fun createConversation(
        title: String?,
        attributes: Map<String, Any?>?,
        assistantId: String?,
        initialMessages: List<Any?>?
    ): KusResult<KusConversation>

    /**
     * The fetched conversations are kept and returned as the kept instances.
     */
    suspend fun fetchConversations(page: Int, pageSize: Int): KusResult<List<KusConversation>>
    suspend fun fetchConversation(conversationId: String): KusResult<KusConversation>

    /** The kept conversation, or the server's when it is not kept yet. */
    suspend fun getConversation(conversationId: String): KusResult<KusConversation?>

    /** Keeps a conversation heard of on the real-time channels; returns the one it replaces. */
    fun onConversationChanged(conversation: KusConversation): KusConversation?

    /** Moves a kept conversation's preview and last message time to a message heard of. */
    fun onChatMessage(message: KusChatMessage): KusConversation?

    suspend fun endConversation(conversationId: String): KusResult<KusConversation>
    /**
     * Only non-null attributes are sent; success carries true.
     */
    suspend fun describeConversation(conversationId: String, customAttributes: Map<String, Any?>): KusResult<Boolean>
    suspend fun markRead(conversationId: String): KusResult<Boolean>
    suspend fun submitSatisfaction(
        satisfactionId: String,
        response: KusSatisfactionNetworkPostBody
    ): KusResult<KusSatisfaction>
    /**
     * Records a conversation's unread count, even for one not kept yet, and republishes the total.
     */
    fun updateUnreadCount(conversationId: String, unreadCount: Int)
    /**
     * Ids of kept conversations that are neither closed nor deleted; null until the first change
     * is posted.
     */
    fun observeActiveConversationIds(): LiveData<Set<String>?>
    fun observeUnreadCount(): LiveData<Int>
    /**
     * Unsubscribes every kept conversation's channel and forgets all conversations and counts.
     */
    fun clear()
}
