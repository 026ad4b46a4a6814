/*
 * Holds the conversation list for the history screen. The repository owns the list and exposes it
 * as LiveData; this view model only starts fetches and forwards chat events into the repository.
 * It registers as a chat listener when created and unregisters in onCleared, so events arrive only
 * while it lives. Each event runs as its own coroutine in viewModelScope, so unfinished updates
 * are cancelled when the view model is cleared.
 */
package com.dranebex.ui.ui.chathistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dranebex.core.listeners.KusChatListener
import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusConversationPreview
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusTypingIndicator
import com.dranebex.core.models.chat.KusUser
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.ui.repository.KusUiConversationRepository
import kotlinx.coroutines.launch

/**
 * The conversation list: fetched page by page, and kept current by the chat events (new, ended and
 * merged conversations, previews, unread counts, agents joining).
 */
internal class KusChatHistoryViewModel(
    private val chatProvider: KusChatProvider,
    private val conversationRepository: KusUiConversationRepository
) : ViewModel(), KusChatListener {

    /**
     * This stream is passed straight through from the repository. Every fetch and every event
     * update reaches the screen through it.
     */
    val conversations: LiveData<KusResult<List<KusConversation>>> = conversationRepository.observeConversations()

    private val _chatSettings = MutableLiveData<KusChatSetting>()
    val chatSettings: LiveData<KusChatSetting> = _chatSettings

    init {
        chatProvider.addChatListener(this)
        // Settings load once. When dataOrNull gives null, no value is posted and observers of
        // chatSettings are never called.
        viewModelScope.launch { chatProvider.getChatSettings().dataOrNull?.let { _chatSettings.value = it } }
    }

    /**
     * refresh and loadMore differ only in the isRefreshing flag they pass to the repository.
     */
    fun refresh() {
        viewModelScope.launch { conversationRepository.fetchConversations(isRefreshing = true) }
    }

    fun loadMore() {
        viewModelScope.launch { conversationRepository.fetchConversations(isRefreshing = false) }
    }

    /**
     * Listener callbacks are not suspend functions, so this wraps a suspend repository call in
     * viewModelScope. The callback returns at once, before the update finishes.
     */
    private fun update(block: suspend () -> Unit) {
        viewModelScope.launch { block() }
    }

    /**
     * The created, ended, unended and assistant-ended events all carry the whole conversation, so
     * they all use addOrReplace.
     */
    override fun onConversationCreated(conversation: KusConversation) = update { conversationRepository.addOrReplace(conversation) }
    override fun onConversationEnded(conversation: KusConversation) = update { conversationRepository.addOrReplace(conversation) }
    override fun onConversationUnended(conversation: KusConversation) = update { conversationRepository.addOrReplace(conversation) }
    /**
     * Deletion and customer merge rebuild the list with a full refresh instead of editing it in
     * place.
     */
    override fun onConversationDeleted(conversation: KusConversation) = refresh()
    override fun onConversationMerged(source: KusConversation, target: KusConversation) =
        update { conversationRepository.onConversationMerged(source, target) }
    override fun onAssistantEnded(conversation: KusConversation) = update { conversationRepository.addOrReplace(conversation) }
    /**
     * Agent joins, unread counts, previews and last-message times only carry a conversation id.
     * The repository applies each of them to the matching entry.
     */
    override fun onAgentJoined(conversationId: String, agent: KusUser) = update { conversationRepository.addAgent(conversationId, agent) }
    override fun onUnreadCountChange(conversationId: String, unreadCount: Int) =
        update { conversationRepository.updateUnreadCount(conversationId, unreadCount) }
    override fun onPreviewChanged(conversationId: String, preview: KusConversationPreview) =
        update { conversationRepository.updatePreview(conversationId, preview) }
    override fun onConversationLastMessageAtChanged(conversationId: String, lastMessageAt: Long) =
        update { conversationRepository.updateLastMessageAt(conversationId, lastMessageAt) }
    override fun onCustomerMerged(customerId: String) = refresh()
    /**
     * This is not wrapped in update, so clear runs at once on the calling thread and is not a
     * suspend call.
     */
    override fun onCustomerDeleted() = conversationRepository.clear()
    /**
     * Message, typing and satisfaction events leave the list untouched.
     */
    override fun onChatMessageReceived(conversationId: String, chatMessage: KusChatMessage) = Unit
    override fun onAgentIsTyping(conversationId: String, typingIndicator: KusTypingIndicator) = Unit
    override fun onSatisfactionEventReceived(conversationId: String, satisfaction: KusSatisfaction) = Unit

    override fun onCleared() {
        // Unregistering here stops the provider from keeping and calling a cleared view model.
        chatProvider.removeChatListener(this)
        super.onCleared()
    }
}
