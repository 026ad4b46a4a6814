/*
 * Declares the store behind the conversation list. observeConversations publishes the list as a
 * result, and fetchConversations loads pages into it. The other suspend calls apply single changes
 * as chat events report them: a new or edited conversation, a joining agent, unread counts,
 * previews, last message times and merges.
 */
package com.dranebex.ui.repository

import androidx.lifecycle.LiveData
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusConversationPreview
import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.models.chat.KusMessageAction
import com.dranebex.core.models.chat.KusUploadAttachment
import com.dranebex.core.models.chat.KusUser

/** The conversation list that the chat history shows, kept up to date as events arrive. */
internal interface KusUiConversationRepository {
    fun observeConversations(): LiveData<KusResult<List<KusConversation>>>

    /**
     * On success the pair holds the created conversation together with its chat messages.
     */
    suspend fun createConversation(
        title: String,
        messages: List<String>,
        attachments: List<KusUploadAttachment>,
        messageAction: KusMessageAction,
        lastDeflectionData: KusKbLastDeflectionData,
        attributes: Map<String, Any>,
        initialMessages: List<String>
    ): KusResult<Pair<KusConversation, List<KusChatMessage>>>

    /** The next page, or the first page again when refreshing. */
    suspend fun fetchConversations(isRefreshing: Boolean)
    suspend fun addOrReplace(conversation: KusConversation)
    suspend fun addAgent(conversationId: String, agent: KusUser): KusResult<KusConversation?>
    suspend fun updateUnreadCount(conversationId: String, unreadCount: Int)
    suspend fun updatePreview(conversationId: String, preview: KusConversationPreview)
    suspend fun updateLastMessageAt(conversationId: String, lastMessageAt: Long)
    suspend fun onConversationMerged(source: KusConversation, target: KusConversation)
    fun clear()
}
