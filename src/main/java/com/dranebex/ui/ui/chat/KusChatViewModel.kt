/*
 * Holds the state of one chat screen. It loads settings and history at start, listens to the chat
 * provider for live events, and turns both into adapter rows. Server data goes from the provider
 * into the message repository, whose merged list returns through an observer. The customer's own
 * messages stay as separate local rows until the server confirms them. Listening starts in init
 * and ends in onCleared, and sends are queued behind loading and behind each other.
 */
package com.dranebex.ui.ui.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dranebex.core.listeners.KusChatListener
import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChatAttachment
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusConversationPreview
import com.dranebex.core.models.chat.KusMessageAction
import com.dranebex.core.models.chat.KusQuickReplyMessageTemplate
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusTypingIndicator
import com.dranebex.core.models.chat.KusTypingStatus
import com.dranebex.core.models.chat.KusUser
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.ui.model.KusEvent
import com.dranebex.ui.model.KusSplitChatMessage
import com.dranebex.ui.model.KusUIChatMessage
import com.dranebex.ui.model.KusUIChatMessage.OtherChatMessage
import com.dranebex.ui.model.KusUIChatMessage.SelfChatMessage
import com.dranebex.ui.model.KusUIChatMessageError
import com.dranebex.ui.model.KusUIChatMessageState
import com.dranebex.ui.model.KusUiTemplate
import com.dranebex.ui.model.split
import com.dranebex.ui.repository.KusUiChatMessageRepository
import com.dranebex.ui.utils.KusNetworkMonitor
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The chat screen's state: one conversation (or a new one, opened by the customer's first message),
 * its messages as rows, the customer's messages while they are being sent, and what arrives on the
 * conversation while the screen is open.
 */
internal class KusChatViewModel(
    private val chatProvider: KusChatProvider,
    internal val chatMessageRepository: KusUiChatMessageRepository,
    private val networkMonitor: KusNetworkMonitor,
    conversationId: String?
) : ViewModel(), KusChatListener {

    /**
     * Null for a new conversation until the first send sets it. Live events are matched against
     * this id.
     */
    internal val _conversationId = MutableLiveData(conversationId)
    val conversationId: LiveData<String?> = _conversationId

    /** The customer's messages removed once sent: a state posted before their removal must not bring them back. */
    private val removedLocalIds = mutableSetOf<String>()

    /**
     * Every value written passes through this filter, so an older copy of the data cannot bring a
     * deleted local row back. Example: with a removed, a value carrying local rows a and b is
     * stored with only b.
     */
    internal val _chatUiData = object : MutableLiveData<ChatUiData>(ChatUiData()) {
        override fun setValue(value: ChatUiData?) =
            super.setValue(value?.run { copy(localMessages = localMessages.filterNot { it.id in removedLocalIds }) })
    }
    val chatUiData: LiveData<ChatUiData> = _chatUiData

    internal val _showScrollButton = MutableLiveData(ScrollButtonUiData())
    val showScrollButton: LiveData<ScrollButtonUiData> = _showScrollButton

    /** Where the "new messages" line went, while the customer reads older messages. */
    internal var lastSeenIndex: Int? = null

    /**
     * Shares the repository's LiveData, so conversations set by sending, ending or live events all
     * appear here.
     */
    val conversation: LiveData<KusResult<KusConversation>> = chatMessageRepository.observeConversation()

    private val _chatSettings = MutableLiveData<KusChatSetting>()
    val chatSettings: LiveData<KusChatSetting> = _chatSettings

    private val _error = MutableLiveData<KusEvent<KusUIChatMessageError>>()
    val error: LiveData<KusEvent<KusUIChatMessageError>> = _error

    private val _agentTyping = MutableLiveData(false)
    val agentTyping: LiveData<Boolean> = _agentTyping

    /** Whether the device has a network, for the offline banner. */
    val networkState: LiveData<Boolean> = networkMonitor.observeNetworkState()

    /**
     * The latest message id already reported to markRead, so the same state is not reported twice.
     */
    private var lastMarkedRead: String? = null

    /** The greeting shown before the first message of a new conversation. */
    private var initialMessages: List<KusChatMessage> = emptyList()

    /**
     * It is observed forever from init, so onCleared must remove it. Each result is handled in a
     * coroutine because the conversion suspends.
     */
    private val chatMessagesObserver = Observer<KusResult<List<Any>>> { result ->
        viewModelScope.launch { onChatMessages(result) }
    }

    /** Reads the settings and the greeting, or the conversation's messages; a message sent meanwhile waits for it. */
    private val loading: Job

    /** The customer's latest send; the next one waits for it, so a new conversation is opened once. */
    private var sending: Job? = null

    /**
     * Registers for live events before the first fetch, so messages that arrive while history
     * loads are merged in, not lost.
     */
    init {
        chatProvider.addChatListener(this)
        chatMessageRepository.observeChatMessages().observeForever(chatMessagesObserver)
        loading = viewModelScope.launch {
            chatProvider.getChatSettings().dataOrNull?.let { _chatSettings.value = it }
            if (conversationId == null) {
                initialMessages = chatProvider.getInitialMessages().dataOrNull.orEmpty()
                convertChatResponseToUIModel(emptyList())
            } else {
                chatMessageRepository.fetchCurrentConversation(conversationId)
                fetchChatMessagesFor(conversationId)
            }
        }
    }

    /**
     * Sends the customer's text: shown at once as a message being sent, then replaced by the
     * server's. The first message of a new conversation opens it. Blank text sends nothing.
     */
    fun sendMessage(text: String) {
        // The local rows are added at once, before any wait or network call, so the message shows
        // even while loading is still running.
        val localMessages = createLocalMessages(text, KusUIChatMessageState.SENDING, null)
        if (localMessages.isEmpty()) return
        addLocalMessages(localMessages)
        val body = text.trim()
        // Each send job waits on the one before it, so texts go out in the order typed. Each send
        // also reads any id the previous one set.
        val previous = sending
        sending = viewModelScope.launch {
            // Waiting for loading ensures the greeting is known before it goes out with a new
            // conversation.
            loading.join()
            previous?.join()
            // Read only after both waits, so a conversation created by an earlier send is used.
            val currentId = _conversationId.value
            val result: KusResult<KusChatMessage> = if (currentId == null) {
                when (val created = chatProvider.createConversation(
                    messages = listOf(body),
                    attachments = emptyList(),
                    initialAgentMessages = initialMessages.mapNotNull { it.body }
                )) {
                    is KusResult.Success -> {
                        // The last returned message is taken as the customer's; an empty list
                        // turns the send into a failure.
                        val (newConversation, sent) = created.data
                        // The greeting is the conversation's first message now, on the server
                        initialMessages = emptyList()
                        // viewModelScope runs on the main thread, so setValue is allowed here, and
                        // the next queued send sees the id at once.
                        _conversationId.value = newConversation.id
                        chatMessageRepository.setConversation(newConversation)
                        sent.lastOrNull()?.let { KusResult.Success(it) }
                            ?: KusResult.Error(IllegalStateException("The message was not sent"))
                    }
                    is KusResult.Error -> created
                    KusResult.Loading -> KusResult.Loading
                }
            } else {
                // The text serves as both parts of the message action.
                chatProvider.sendMessageWithAttachments(body, KusMessageAction(body, body), emptyList(), currentId)
            }
            when (result) {
                is KusResult.Success -> {
                    // The local rows are removed first, then the server's message is merged. The
                    // merge posts its result, so the server row appears a moment later.
                    deleteLocalMessages(localMessages)
                    chatMessageRepository.addOrReplace(result.data)
                    // For a conversation just created, loads its history under the id the server
                    // returned.
                    if (currentId == null) fetchChatMessagesFor(result.data.conversationId)
                }
                else -> markFailed(localMessages)
            }
        }
    }

    fun endConversation() {
        val id = _conversationId.value ?: return
        viewModelScope.launch {
            val result = chatProvider.endConversation(id)
            if (result is KusResult.Success) chatMessageRepository.setConversation(result.data)
        }
    }

    fun refresh() {
        viewModelScope.launch { retryFetchConversation() }
    }

    /** Marks the open conversation read up to its latest message, once for each new latest message. */
    fun markRead() {
        val id = _conversationId.value ?: return
        val messageIds = _chatUiData.value?.chatMessages.orEmpty().map { it.id }
        val latest = messageIds.lastOrNull() ?: return
        // Example: rows a and b report [a, b] and store b; the next update with the same rows
        // stops here; a new row c reports [a, b, c].
        if (latest == lastMarkedRead) return
        lastMarkedRead = latest
        viewModelScope.launch { chatProvider.markRead(id, messageIds) }
    }

    fun onScrolledToBottom() {
        // Clearing lastSeenIndex ends the reading-older-messages state along with the button.
        lastSeenIndex = null
        _showScrollButton.value = ScrollButtonUiData(shouldShowButton = false)
    }

    fun onScrolledUp() {
        _showScrollButton.value = ScrollButtonUiData(shouldShowButton = true)
    }

    /** Fetches again when the device is back online. */
    fun onNetworkStateChanged(connected: Boolean) {
        // The monitor decides whether this change calls for a new fetch.
        if (networkMonitor.shouldReconnect(connected)) refresh()
    }

    private suspend fun onChatMessages(result: KusResult<List<Any>>) {
        // Errors are wrapped with the current connectivity, counted as connected until the monitor
        // has reported.
        when (result) {
            is KusResult.Success -> convertChatResult(result)
            is KusResult.Error -> _error.value = ErrorFetchingMessagesEvent(
                result, networkState.value ?: true
            )
            KusResult.Loading -> Unit
        }
    }

    /**
     * Splits the messages into rows (text, then each attachment), with the greeting before them,
     * and hands them on with the conversation's surveys.
     */
    internal suspend fun convertChatResponseToUIModel(data: List<Any>) {
        // Entries other than a message or survey are dropped. The greeting is prepended only until
        // the first successful send empties initialMessages.
        val rows = (initialMessages + data).flatMap { item ->
            when (item) {
                is KusChatMessage -> item.split()
                is KusSatisfaction -> listOf(item)
                else -> emptyList()
            }
        }
        applyChatResponse(rows)
    }

    /**
     * The row of one message part: the customer's own, or an agent's with the avatar on the last
     * part of a run from the same sender.
     */
    internal fun convertToChatMessage(
        index: Int,
        message: KusSplitChatMessage,
        nextMessage: Any?,
        size: Int
    ): KusUIChatMessage {
        val chatMessage = message.message
        // A missing creation time becomes 0, which the adapter shows as no time.
        val timestamp = chatMessage.createdAt ?: 0L
        // A row is last of its run when it is the final row, when the next entry is not a message
        // part (a survey, say), or when the next part comes from the other side or another sender.
        // Example: agent A, agent A, agent B give false, true, true.
        val lastOfRun = index == size - 1 || (nextMessage as? KusSplitChatMessage)?.message?.let {
            it.isFromCustomer != chatMessage.isFromCustomer || it.sentById != chatMessage.sentById
        } ?: true
        return if (chatMessage.isFromCustomer) {
            // For the customer's rows, the same flag decides whether the time shows; rows from the
            // server are always SENT.
            SelfChatMessage(message.id, message.text, message.attachment, timestamp, KusUIChatMessageState.SENT, lastOfRun)
        } else {
            // The user attached to the message wins; otherwise the sender is looked up among the
            // conversation's users.
            OtherChatMessage(
                message.id, message.text, message.attachment, timestamp,
                chatMessage.sentByUser ?: getUser(chatMessage.sentById), lastOfRun
            )
        }
    }

    /**
     * The agent with this id among the conversation's; for no id, the conversation's first agent,
     * or the team as the settings name it.
     */
    internal fun getUser(userId: String?): KusUser? {
        // Reads the conversation as last delivered; before it loads the list is empty, and only
        // the team fallback can answer.
        val users = conversation.value?.dataOrNull?.users.orEmpty()
        // An unknown id gives null, with no team fallback.
        return if (userId == null) {
            users.firstOrNull() ?: _chatSettings.value?.let { KusUser(displayName = it.teamName, displayImage = it.teamIconUrl) }
        } else {
            users.firstOrNull { it.id == userId }
        }
    }

    /** The replies that the conversation's last message offers, when it is an agent's quick reply. */
    internal fun extractQuickReply(chatMessages: List<Any>): KusUiTemplate? {
        // Only a message part at the very end counts; a survey as the last entry means no replies.
        val last = (chatMessages.lastOrNull() as? KusSplitChatMessage)?.message ?: return null
        if (last.isFromCustomer) return null
        val template = last.meta?.template as? KusQuickReplyMessageTemplate ?: return null
        return KusUiTemplate(last.id, template.actions)
    }

    /**
     * The random id gives each local row its own identity in the adapter's diff; the time is when
     * the send happened on this device.
     */
    internal fun createSelfChatMessage(
        state: KusUIChatMessageState,
        text: String?,
        attachment: KusChatAttachment?
    ): SelfChatMessage = SelfChatMessage(
        id = "local-${UUID.randomUUID()}",
        text = text,
        attachment = attachment,
        timestamp = System.currentTimeMillis(),
        state = state
    )

    internal fun deleteLocalMessages(localMessages: List<SelfChatMessage>) {
        // Ids are recorded first, so the LiveData filter also drops them from any later value
        // built from an older copy.
        val ids = localMessages.map { it.id }.toSet()
        removedLocalIds += ids
        updateLocalMessages { current -> current.filterNot { it.id in ids } }
    }

    private fun addLocalMessages(localMessages: List<SelfChatMessage>) {
        updateLocalMessages { current -> current + localMessages }
    }

    /**
     * Only the listed rows change state; a row removed in the meantime finds no match and is left
     * out.
     */
    private fun markFailed(localMessages: List<SelfChatMessage>) {
        val ids = localMessages.map { it.id }.toSet()
        updateLocalMessages { current ->
            current.map { if (it.id in ids) it.copy(state = KusUIChatMessageState.FAILED) else it }
        }
    }

    /**
     * Uses value and setValue, so it must run on the main thread, as sendMessage and its coroutine
     * do.
     */
    private fun updateLocalMessages(change: (List<SelfChatMessage>) -> List<SelfChatMessage>) {
        val data = _chatUiData.value ?: ChatUiData()
        _chatUiData.value = data.copy(localMessages = change(data.localMessages))
    }

    /**
     * Before the first send the id is null, so no live event matches.
     */
    private fun isOpenConversation(conversationId: String) = conversationId == _conversationId.value

    /**
     * Only a message from the agent side clears the typing indicator; the customer's own messages
     * leave it as it is.
     */
    override fun onChatMessageReceived(conversationId: String, chatMessage: KusChatMessage) {
        if (isOpenConversation(conversationId)) {
            chatMessageRepository.addOrReplace(chatMessage)
            if (!chatMessage.isFromCustomer) _agentTyping.postValue(false)
        }
    }

    override fun onAgentIsTyping(conversationId: String, typingIndicator: KusTypingIndicator) {
        if (isOpenConversation(conversationId)) {
            _agentTyping.postValue(typingIndicator.typingStatus == KusTypingStatus.TYPING)
        }
    }

    /**
     * Ending, reopening and deletion each just replace the conversation, and the screen reacts to
     * its closed state.
     */
    override fun onConversationEnded(conversation: KusConversation) {
        if (isOpenConversation(conversation.id)) chatMessageRepository.setConversation(conversation)
    }

    override fun onConversationUnended(conversation: KusConversation) {
        if (isOpenConversation(conversation.id)) chatMessageRepository.setConversation(conversation)
    }

    override fun onConversationDeleted(conversation: KusConversation) {
        if (isOpenConversation(conversation.id)) chatMessageRepository.setConversation(conversation)
    }

    /**
     * Surveys merge into the same list as messages, and the repository keys them apart.
     */
    override fun onSatisfactionEventReceived(conversationId: String, satisfaction: KusSatisfaction) {
        if (isOpenConversation(conversationId)) chatMessageRepository.addOrReplace(satisfaction)
    }

    override fun onUnreadCountChange(conversationId: String, unreadCount: Int) = Unit
    override fun onAgentJoined(conversationId: String, agent: KusUser) = Unit
    override fun onPreviewChanged(conversationId: String, preview: KusConversationPreview) = Unit
    override fun onConversationLastMessageAtChanged(conversationId: String, lastMessageAt: Long) = Unit
    override fun onConversationCreated(conversation: KusConversation) = Unit
    override fun onConversationMerged(source: KusConversation, target: KusConversation) = Unit
    override fun onCustomerMerged(customerId: String) = Unit
    override fun onCustomerDeleted() = Unit
    override fun onAssistantEnded(conversation: KusConversation) = Unit

    override fun onCleared() {
        // Undoes both registrations from init; without this, the provider and the repository would
        // keep this view model alive.
        chatProvider.removeChatListener(this)
        chatMessageRepository.observeChatMessages().removeObserver(chatMessagesObserver)
        super.onCleared()
    }
}
