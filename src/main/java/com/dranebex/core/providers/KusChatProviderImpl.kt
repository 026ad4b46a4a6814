/*
 * Implements the host-facing chat calls by combining the chat settings, the session token, the
 * conversation, message, user and assistant repositories and the real-time service. Most calls
 * pass a repository's KusResult straight through. The calls that change who the customer is or
 * which brand is active also rebuild the real-time clients with initAndSubscribe, and calls that
 * change state tell the listener manager afterwards. The only state kept here is the assistant
 * override: overrideAssistant sets it, createConversation reads it and logOut clears it.
 */
package com.dranebex.core.providers

import androidx.lifecycle.LiveData
import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.listeners.KusChatListener
import com.dranebex.core.listeners.KusListenerManagerImpl
import com.dranebex.core.models.KusChatAvailability
import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusIdentifiedCustomer
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.KusSchedule
import com.dranebex.core.models.KusTrackingToken
import com.dranebex.core.models.chat.KusActiveAssistant
import com.dranebex.core.models.chat.KusAssistant
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusCustomerDescribeAttributes
import com.dranebex.core.models.chat.KusInitialAgentMessage
import com.dranebex.core.models.chat.KusInitialMessageMeta
import com.dranebex.core.models.chat.KusInitialMessageTemplate
import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.models.chat.KusMessageAction
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusSatisfactionNetworkPostBody
import com.dranebex.core.models.chat.KusTypingStatus
import com.dranebex.core.models.chat.KusUploadAttachment
import com.dranebex.core.models.pubnub.KusPresenceEvent
import com.dranebex.core.network.services.KusPubnubApi
import com.dranebex.core.repository.KusChatSettingRepository
import com.dranebex.core.repository.KusCurrentUserRepository
import com.dranebex.core.repository.KusTrackingTokenRepository
import com.dranebex.core.repository.chat.KusAssistantRepository
import com.dranebex.core.repository.chat.KusChatMessageRepository
import com.dranebex.core.repository.chat.KusConversationRepository
import com.dranebex.core.repository.chat.KusUserRepository
import com.dranebex.core.utils.ChatAssistantRulesEngine
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Every dependency is passed in; backgroundScope, on IO with a SupervisorJob, runs only the push
 * deregistration and reset that logOut starts, so logOut returns without waiting for them.
 */
internal class KusChatProviderImpl(
    private val moshi: Moshi,
    private val chatSettingRepository: KusChatSettingRepository,
    private val trackingTokenRepository: KusTrackingTokenRepository,
    private val conversationRepository: KusConversationRepository,
    private val chatMessageRepository: KusChatMessageRepository,
    private val userRepository: KusUserRepository,
    private val currentUserRepository: KusCurrentUserRepository,
    private val pubnubService: KusPubnubApi,
    private val listenerManager: KusListenerManagerImpl,
    private val assistantRepository: KusAssistantRepository,
    private val chatAssistantRulesEngine: ChatAssistantRulesEngine,
    private val backgroundScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
) : KusChatProvider {

    /**
     * Volatile because it may be written and read on different threads; only a successful
     * assistant lookup sets it.
     */
    @Volatile
    private var overriddenAssistantId: String? = null

    /**
     * Reads the chat settings and makes sure the device has a customer session. Success(false)
     * when the organisation has the chat turned off. The real-time channels are set up too; when
     * they can't be, the chat still works through calls, so that alone does not fail the init.
     */
    override suspend fun init(): KusResult<Boolean> {
        // Settings errors and Loading are returned as they come, and nothing else is tried.
        val settings = when (val result = chatSettingRepository.getChatSettings()) {
            is KusResult.Success -> result.data
            is KusResult.Error -> return result
            KusResult.Loading -> return KusResult.Loading
        }
        if (!settings.enabled) return KusResult.Success(false)
        // A token is fetched only when none is stored, and a failed fetch fails the init before
        // the real-time set-up.
        if (trackingTokenRepository.getToken() == null) {
            (trackingTokenRepository.fetchToken() as? KusResult.Error)?.let { return it }
        }
        pubnubService.initAndSubscribe()
        return KusResult.Success(true)
    }

    override suspend fun getChatSettings(): KusResult<KusChatSetting> = chatSettingRepository.getChatSettings()

    /** Online while the chat is on; otherwise what the settings show outside business hours. */
    override suspend fun isChatAvailable(): KusResult<KusChatAvailability> =
        when (val result = chatSettingRepository.getChatSettings()) {
            is KusResult.Success ->
                KusResult.Success(if (result.data.enabled) KusChatAvailability.ONLINE else result.data.availability)
            is KusResult.Error -> result
            KusResult.Loading -> KusResult.Loading
        }

    /**
     * Identifies the customer: the session token now belongs to them, so their conversations, not
     * the anonymous session's, are the ones shown and subscribed from here on.
     */
    override suspend fun logIn(jwtToken: String): KusResult<KusIdentifiedCustomer> {
        // On success the token is rebuilt from the login's customer fields, the cached
        // conversations are dropped, the profile is fetched again and the real-time clients are
        // rebuilt for the new customer; a failed login changes nothing.
        val result = userRepository.login(jwtToken)
        if (result is KusResult.Success) {
            val customer = result.data
            trackingTokenRepository.saveTrackingToken(
                KusTrackingToken(customer.trackingId, customer.token, customer.customerId, customer.orgId, true)
            )
            conversationRepository.clear()
            currentUserRepository.fetchCurrentCustomer()
            pubnubService.initAndSubscribe()
        }
        return result
    }

    override suspend fun changeActiveAssistant(activeAssistant: KusActiveAssistant): KusResult<KusAssistant> =
        overrideAssistant(activeAssistant.assistantId)

    override suspend fun overrideAssistant(assistantId: String): KusResult<KusAssistant> {
        val result = assistantRepository.getAssistant(assistantId)
        // A failed lookup keeps the earlier override.
        if (result is KusResult.Success) overriddenAssistantId = assistantId
        return result
    }

    override suspend fun overrideBrand(brandId: String): KusResult<KusChatSetting> {
        val result = chatSettingRepository.fetchChatSettings(brandId)
        // The clients are rebuilt only after the brand's settings were fetched successfully.
        if (result is KusResult.Success) pubnubService.initAndSubscribe()
        return result
    }

    override suspend fun overrideBusinessSchedule(scheduleId: String): KusResult<KusSchedule> =
        chatSettingRepository.getSchedule(scheduleId)

    override fun addChatListener(listener: KusChatListener) = listenerManager.addChatListener(listener)

    override fun removeAllListeners() = listenerManager.clear()

    override fun removeChatListener(listener: KusChatListener) = listenerManager.removeChatListener(listener)

    /**
     * Forgets the customer: their session token, conversations and the people cached for them, and
     * stops the real-time channels after taking the device off their push notifications.
     */
    override fun logOut() {
        // The local state is cleared at once; the network work is launched after it.
        trackingTokenRepository.clear()
        conversationRepository.clear()
        userRepository.clear()
        currentUserRepository.clear()
        assistantRepository.clear()
        overriddenAssistantId = null
        // resetPubnub, which destroys all three clients, runs only after the deregistration call
        // returns.
        backgroundScope.launch {
            pubnubService.deregisterDeviceForPushNotifications()
            pubnubService.resetPubnub()
        }
    }

    /**
     * Opens a conversation and sends the customer's messages in it, the attachments with the last
     * one. The conversation starts with the assistant chosen for it (overridden, or by the settings'
     * rules) and with the given agent messages before the customer's.
     */
    override suspend fun createConversation(
        title: String?,
        messages: List<String>,
        attachments: List<KusUploadAttachment>,
        messageAction: KusMessageAction?,
        lastDeflectionData: KusKbLastDeflectionData?,
        attributes: Map<String, Any?>?,
        initialAgentMessages: List<String>?
    ): KusResult<Pair<KusConversation, List<KusChatMessage>>> {
        val settings = chatSettingRepository.getChatSettings().dataOrNull
        // An override wins; without one the rules engine picks from the settings' rules, which are
        // null when the settings can't be read.
        val assistantId = overriddenAssistantId ?: chatAssistantRulesEngine.findAssistantId(settings?.assistantRules)
        val initialMessageAdapter = moshi.adapter(KusInitialAgentMessage::class.java)
        // Each text is wrapped in a template, meta and initial agent message, then turned into a
        // JSON value for the create call.
        val initialMessages = initialAgentMessages?.map {
            initialMessageAdapter.toJsonValue(KusInitialAgentMessage(KusInitialMessageMeta(KusInitialMessageTemplate(it))))
        }
        val conversation = when (
            val result = conversationRepository.createConversation(title, attributes, assistantId, initialMessages)
        ) {
            is KusResult.Success -> result.data
            is KusResult.Error -> return result
            KusResult.Loading -> return KusResult.Loading
        }
        // The listeners hear of the conversation before any message is sent, so it stays created
        // and announced even if a send below fails.
        listenerManager.chatProviderConversationCreated(conversation)
        // Example: messages ["a", "b"] with one attachment send "a" with the message action and
        // "b" with the attachment; no messages but an attachment send one empty body carrying it;
        // with neither, nothing is sent and the list is empty.
        val bodies = messages.ifEmpty { if (attachments.isEmpty()) emptyList() else listOf("") }
        // mapIndexed is inline, so a failed send returns its error from createConversation itself,
        // which skips the later messages and the deflection data.
        val sent = bodies.mapIndexed { index, body ->
            val isLast = index == bodies.lastIndex
            when (
                val result = chatMessageRepository.sendMessage(
                    conversation.id,
                    body,
                    if (index == 0) messageAction else null,
                    if (isLast) attachments else emptyList()
                )
            ) {
                is KusResult.Success -> result.data
                is KusResult.Error -> return result
                KusResult.Loading -> return KusResult.Loading
            }
        }
        // The deflection data is recorded only after every message went out.
        lastDeflectionData?.let { sendArticlesClicked(conversation.id, it) }
        return KusResult.Success(conversation to sent)
    }

    override suspend fun describeCustomer(describeAttributes: KusCustomerDescribeAttributes): KusResult<Boolean> =
        userRepository.describeCustomer(describeAttributes)

    override suspend fun fetchConversations(page: Int, pageSize: Int): KusResult<List<KusConversation>> =
        conversationRepository.fetchConversations(page, pageSize)

    override suspend fun fetchConversation(conversationId: String): KusResult<KusConversation> =
        conversationRepository.fetchConversation(conversationId)

    override suspend fun getConversation(conversationId: String): KusResult<KusConversation?> =
        conversationRepository.getConversation(conversationId)

    /** Page 1 is the last pageSize items of the history (oldest first), page 2 the ones before. */
    override suspend fun fetchChatMessages(
        conversationId: String,
        page: Int,
        pageSize: Int,
        startTimeToken: Long?
    ): KusResult<List<Any>> = when (val result = chatMessageRepository.fetchChatMessages(conversationId, startTimeToken)) {
        is KusResult.Success -> KusResult.Success(result.data.dropLast((page - 1).coerceAtLeast(0) * pageSize).takeLast(pageSize))
        else -> result
    }

    /**
     * Uses page 1: for example, 30 items before the timestamp with pageSize 20 give the last 20 of
     * them, oldest first.
     */
    override suspend fun getChatMessagesBeforeTimestamp(
        conversationId: String,
        timeStamp: Long?,
        pageSize: Int
    ): KusResult<List<Any>> = fetchChatMessages(conversationId, 1, pageSize, timeStamp)

    override suspend fun sendMessageWithAttachments(
        body: String,
        messageAction: KusMessageAction,
        attachments: List<KusUploadAttachment>,
        conversationId: String,
        isFirstMessage: Boolean,
        lastDeflectionData: KusKbLastDeflectionData?,
        initialAgentMessages: List<String>?
    ): KusResult<KusChatMessage> {
        // Deflection data is recorded only after the first message of a conversation has been sent
        // successfully.
        val result = chatMessageRepository.sendMessage(conversationId, body, messageAction, attachments)
        if (result is KusResult.Success && isFirstMessage && lastDeflectionData != null) {
            sendArticlesClicked(conversationId, lastDeflectionData)
        }
        return result
    }

    override fun observeActiveConversationIds(): LiveData<Set<String>?> =
        conversationRepository.observeActiveConversationIds()

    override fun observeUnreadCount(): LiveData<Int> = conversationRepository.observeUnreadCount()

    override suspend fun sendTypingStatus(conversationId: String, typingStatus: KusTypingStatus): KusResult<Boolean> {
        // The conversation must be in the repository's cache; its channel carries the signal.
        val conversation = conversationRepository.getConversation(conversationId).dataOrNull
            ?: return KusResult.Error(KusApplicationException("Unknown conversation $conversationId"))
        return pubnubService.sendTypingStatus(typingStatus, conversation.channelInfo.channel)
    }

    override suspend fun subscribeToTypingStatus(sharedChannel: String): KusResult<Boolean> {
        // Always Success: the service remembers the channel and subscribes it now or at its next
        // set-up.
        pubnubService.subscribeChannel(sharedChannel)
        return KusResult.Success(true)
    }

    override suspend fun unsubscribeFromTypingStatus(sharedChannel: String): KusResult<Boolean> {
        // Also Success when the channel was never subscribed.
        pubnubService.unsubscribeChannel(sharedChannel)
        return KusResult.Success(true)
    }

    /** The whole conversation is marked read, up to its last message. */
    override suspend fun markRead(conversationId: String, messageIds: List<String>) {
        // The listeners see the unread count drop to 0 only when the repository confirms the read.
        if (conversationRepository.markRead(conversationId) is KusResult.Success) {
            listenerManager.chatProviderUnreadCountChange(conversationId, 0)
        }
    }

    /** The settings' greeting, as the first agent message of a new conversation. */
    override suspend fun getInitialMessages(): KusResult<List<KusChatMessage>> =
        when (val result = chatSettingRepository.getChatSettings()) {
            is KusResult.Success -> KusResult.Success(
                listOfNotNull(result.data.greeting?.takeIf { it.isNotBlank() }).map {
                    // A missing or blank greeting gives an empty list; otherwise the greeting
                    // becomes the body of a single message.
                    KusChatMessage(body = it, direction = KusChatMessage.DIRECTION_OUT)
                }
            )
            is KusResult.Error -> result
            KusResult.Loading -> KusResult.Loading
        }

    override suspend fun endConversation(conversationId: String): KusResult<KusConversation> =
        conversationRepository.endConversation(conversationId)

    override suspend fun describeConversation(
        conversationId: String,
        customAttributes: Map<String, Any?>
    ): KusResult<Boolean> = conversationRepository.describeConversation(conversationId, customAttributes)

    /** Records on the conversation which knowledge-base articles the customer saw before chatting. */
    override suspend fun sendArticlesClicked(
        conversationId: String,
        articleDeflection: KusKbLastDeflectionData
    ): KusResult<Boolean> = conversationRepository.describeConversation(
        conversationId,
        mapOf(
            "kbDeflectionArticleIds" to articleDeflection.articleIds.joinToString(","),
            "kbDeflectionQuery" to articleDeflection.query
        )
    )

    /**
     * With 50 items and pageSize 20, page 2 drops the last 20 and keeps the 20 before them, items
     * 11 to 30; page 3 gives items 1 to 10, and page 0 or below acts as page 1.
     */
    override suspend fun getHistoricChatMessages(
        conversationId: String,
        page: Int,
        pageSize: Int
    ): KusResult<List<Any>> = fetchChatMessages(conversationId, page, pageSize)

    override fun sendPresenceActivity(presence: KusPresenceEvent) = pubnubService.sendPresenceActivity(presence)

    override suspend fun submitSatisfactionForm(
        conversationSatisfactionId: String,
        response: KusSatisfactionNetworkPostBody,
        conversationId: String
    ): KusResult<KusSatisfaction> {
        // On success the rating is also published on the conversation's channel when the
        // conversation is in the cache, and the listeners are told either way; a failed submit
        // publishes nothing and tells no one.
        val result = conversationRepository.submitSatisfaction(conversationSatisfactionId, response)
        if (result is KusResult.Success) {
            conversationRepository.getConversation(conversationId).dataOrNull?.let {
                pubnubService.addSatisfactionRating(result.data, it.channelInfo.channel)
            }
            listenerManager.chatProviderSatisfactionSubmitted(conversationId, result.data)
        }
        return result
    }

    /**
     * Channels whose read time is null are dropped, so after the filter the !! can't fail and
     * every value is set.
     */
    override suspend fun getTimeTokenMap(channelNames: List<String>): Map<String, Long> =
        pubnubService.getLastReadTimestamp(channelNames).filterValues { it != null }.mapValues { it.value!! }
}
