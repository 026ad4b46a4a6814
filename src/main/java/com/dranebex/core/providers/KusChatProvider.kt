/*
 * Declares the operations a chat backend offers to the rest of the core. These cover setup and
 * customer identity, assistant, brand and schedule overrides, conversations and their messages,
 * typing, presence and read state, and satisfaction forms. Most calls are suspend functions that
 * wrap their payload in KusResult, so they run from a coroutine and report their outcome through
 * that wrapper. Updates also reach callers through registered KusChatListener instances and
 * through the LiveData streams for active conversation ids and unread count.
 */
package com.dranebex.core.providers

import androidx.lifecycle.LiveData
import com.dranebex.core.listeners.KusChatListener
import com.dranebex.core.models.KusChatAvailability
import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusIdentifiedCustomer
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.KusSchedule
import com.dranebex.core.models.chat.KusActiveAssistant
import com.dranebex.core.models.chat.KusAssistant
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusCustomerDescribeAttributes
import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.models.chat.KusMessageAction
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusSatisfactionNetworkPostBody
import com.dranebex.core.models.chat.KusTypingStatus
import com.dranebex.core.models.chat.KusUploadAttachment
import com.dranebex.core.models.pubnub.KusPresenceEvent

interface KusChatProvider {
    suspend fun init(): KusResult<Boolean>
    suspend fun getChatSettings(): KusResult<KusChatSetting>
    suspend fun isChatAvailable(): KusResult<KusChatAvailability>
    suspend fun logIn(jwtToken: String): KusResult<KusIdentifiedCustomer>
    suspend fun changeActiveAssistant(
        activeAssistant: KusActiveAssistant
    ): KusResult<KusAssistant>

    suspend fun overrideAssistant(assistantId: String): KusResult<KusAssistant>
    suspend fun overrideBrand(brandId: String): KusResult<KusChatSetting>
    suspend fun overrideBusinessSchedule(scheduleId: String): KusResult<KusSchedule>
    fun addChatListener(listener: KusChatListener)
    fun removeAllListeners()
    fun removeChatListener(listener: KusChatListener)
    fun logOut()

    /**
     * Only messages and attachments lack defaults, and they come after the defaulted title, so a
     * caller that skips title must pass them by name. The types allow either list to be empty. The
     * result pairs the created conversation with a list of chat messages.
     */
    suspend fun createConversation(
        title: String? = null,
        messages: List<String>,
        attachments: List<KusUploadAttachment>,
        messageAction: KusMessageAction? = null,
        lastDeflectionData: KusKbLastDeflectionData? = null,
        attributes: Map<String, Any?>? = null,
        initialAgentMessages: List<String>? = null
    ): KusResult<Pair<KusConversation, List<KusChatMessage>>>

    suspend fun describeCustomer(describeAttributes: KusCustomerDescribeAttributes): KusResult<Boolean>
    suspend fun fetchConversations(page: Int, pageSize: Int): KusResult<List<KusConversation>>
    suspend fun fetchConversation(conversationId: String): KusResult<KusConversation>
    /**
     * Unlike fetchConversation, the payload type here is nullable, so a successful result may
     * carry no conversation.
     */
    suspend fun getConversation(conversationId: String): KusResult<KusConversation?>
    /**
     * Results are List<Any>, so the caller must check each element's type. startTimeToken defaults
     * to null, while the similar timeStamp in getChatMessagesBeforeTimestamp has no default and
     * must be passed even when null.
     */
    suspend fun fetchChatMessages(
        conversationId: String,
        page: Int,
        pageSize: Int,
        startTimeToken: Long? = null
    ): KusResult<List<Any>>

    suspend fun getChatMessagesBeforeTimestamp(
        conversationId: String,
        timeStamp: Long?,
        pageSize: Int
    ): KusResult<List<Any>>

    /**
     * Here messageAction is required, unlike in createConversation, and isFirstMessage defaults to
     * false.
     */
    suspend fun sendMessageWithAttachments(
        body: String,
        messageAction: KusMessageAction,
        attachments: List<KusUploadAttachment>,
        conversationId: String,
        isFirstMessage: Boolean = false,
        lastDeflectionData: KusKbLastDeflectionData? = null,
        initialAgentMessages: List<String>? = null
    ): KusResult<KusChatMessage>

    /**
     * The set is nullable, so observers must tell a null value apart from an empty set.
     */
    fun observeActiveConversationIds(): LiveData<Set<String>?>
    fun observeUnreadCount(): LiveData<Int>
    suspend fun sendTypingStatus(conversationId: String, typingStatus: KusTypingStatus): KusResult<Boolean>
    suspend fun subscribeToTypingStatus(sharedChannel: String): KusResult<Boolean>
    suspend fun unsubscribeFromTypingStatus(sharedChannel: String): KusResult<Boolean>
    /**
     * This returns nothing, so no outcome reaches the caller the way KusResult does for the other
     * suspend calls.
     */
    suspend fun markRead(conversationId: String, messageIds: List<String>)
    suspend fun getInitialMessages(): KusResult<List<KusChatMessage>>
    suspend fun endConversation(conversationId: String): KusResult<KusConversation>

    suspend fun describeConversation(
        conversationId: String,
        customAttributes: Map<String, Any?>
    ): KusResult<Boolean>

    suspend fun sendArticlesClicked(
        conversationId: String,
        articleDeflection: KusKbLastDeflectionData
    ): KusResult<Boolean>

    suspend fun getHistoricChatMessages(
        conversationId: String,
        page: Int,
        pageSize: Int
    ): KusResult<List<Any>>

    fun sendPresenceActivity(presence: KusPresenceEvent)

    suspend fun submitSatisfactionForm(
        conversationSatisfactionId: String,
        response: KusSatisfactionNetworkPostBody,
        conversationId: String
    ): KusResult<KusSatisfaction>

    /**
     * Returns a plain map keyed by channel name, not wrapped in KusResult.
     */
    suspend fun getTimeTokenMap(channelNames: List<String>): Map<String, Long>
}
