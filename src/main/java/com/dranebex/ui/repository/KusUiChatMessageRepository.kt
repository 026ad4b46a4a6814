/*
 * Keeps one merged list of chat messages and surveys, and publishes it, along with the
 * conversation, through LiveData. fetchChatMessages adds a page of history and addOrReplace adds
 * single items. Both merge and post while holding the repository's lock, so a live item and a
 * history page landing together cannot overwrite each other's merge. The conversation is posted
 * from a fetch or set from outside.
 */
package com.dranebex.ui.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.providers.KusChatProvider

/**
 * The open conversation and its history as the chat screen shows them: fetched through the chat
 * provider, with the messages and surveys that arrive afterwards merged in by id, in time order.
 */
internal class KusUiChatMessageRepository(
    private val chatProvider: KusChatProvider,
    private val pageSize: Int = 100
) {
    private val _chatMessages = MutableLiveData<KusResult<List<Any>>>()
    private val _conversation = MutableLiveData<KusResult<KusConversation>>()

    /** The messages as last merged; LiveData's value lags behind posts the main thread hasn't run yet. */
    private var messages: List<Any> = emptyList()

    fun observeChatMessages(): LiveData<KusResult<List<Any>>> = _chatMessages

    fun observeConversation(): LiveData<KusResult<KusConversation>> = _conversation

    /** Loads the conversation's history; an error is posted as is, for the screen to show. */
    suspend fun fetchChatMessages(conversationId: String) {
        // The request runs outside the lock, so a slow fetch never holds up addOrReplace; only the
        // merge and post are synchronized.
        val result = chatProvider.fetchChatMessages(conversationId, 1, pageSize)
        synchronized(this) {
            if (result is KusResult.Success) {
                // Messages heard of while the history loaded are kept
                messages = merge(result.data, messages)
                _chatMessages.postValue(KusResult.Success(messages))
            } else {
                _chatMessages.postValue(result)
            }
        }
    }

    suspend fun fetchCurrentConversation(conversationId: String): KusResult<KusConversation> {
        val result = chatProvider.fetchConversation(conversationId)
        _conversation.postValue(result)
        return result
    }

    fun setConversation(conversation: KusConversation) {
        _conversation.postValue(KusResult.Success(conversation))
    }

    /** A message or survey of the open conversation, new or updated. */
    fun addOrReplace(item: Any) = synchronized(this) {
        messages = merge(messages, listOf(item))
        _chatMessages.postValue(KusResult.Success(messages))
    }

    /**
     * A duplicate key keeps its first position but takes the value from the later list, so the
     * second list wins. The sort is stable, so equal times keep that order. Example: first [m1 at
     * 5] and second [m1 edited at 5, s1 at 3] give [s1, m1 edited].
     */
    private fun merge(first: List<Any>, second: List<Any>): List<Any> =
        (first + second).associateBy { key(it) }.values.sortedBy { time(it) }

    private fun key(item: Any): Any = when (item) {
        is KusChatMessage -> "message-${item.id}"
        is KusSatisfaction -> "satisfaction-${item.id}"
        else -> item
    }

    /**
     * Prefers the real-time timetoken, scaled to milliseconds, then createdAt, then 0, which sorts
     * first. Example: timetoken 12_345_670_000 gives 1_234_567.
     */
    private fun time(item: Any): Long = when (item) {
        is KusChatMessage -> item.pubnubTimetoken?.div(TIMETOKEN_PER_MILLISECOND) ?: item.createdAt ?: 0L
        is KusSatisfaction -> item.timetoken / TIMETOKEN_PER_MILLISECOND
        else -> 0L
    }

    private companion object {
        /** Real-time timetokens count tenths of microseconds. */
        const val TIMETOKEN_PER_MILLISECOND = 10_000L
    }
}
