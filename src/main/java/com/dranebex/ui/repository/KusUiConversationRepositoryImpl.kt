/*
 * Keeps an observable list of conversations, loading it page by page from chatProvider and
 * patching single entries as events arrive. fetchConversations walks pages of 100, appending each
 * page to what is shown and dropping repeated ids. pageToFetch and morePagesToFetch are paging
 * state shared by fetchConversations, clear and onConversationMerged, and the last two reset them.
 * The single-field updates read one conversation from the provider, change one field, then route
 * it through addOrReplace, which removes or upserts it depending on the noHistory chat setting.
 */
package com.dranebex.ui.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusConversationPreview
import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.models.chat.KusMessageAction
import com.dranebex.core.models.chat.KusUploadAttachment
import com.dranebex.core.models.chat.KusUser
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.ui.utils.extensions.addOrReplace
import com.dranebex.ui.utils.extensions.addToStart
import com.dranebex.ui.utils.extensions.remove

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The dispatcher and the backing MutableLiveData come in as constructor parameters, so they can be
 * swapped; observers only see the read-only LiveData from observeConversations.
 */
internal class KusUiConversationRepositoryImpl(
    internal val chatProvider: KusChatProvider,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
    internal val _conversationList: MutableLiveData<KusResult<List<KusConversation>>> = MutableLiveData(),
) : KusUiConversationRepository {

    override fun observeConversations(): LiveData<KusResult<List<KusConversation>>> = _conversationList
    /**
     * morePagesToFetch turns false after a short page and blocks further non-refresh fetches until
     * a refresh or clear; pageToFetch is the 1-based next page.
     */
    internal var morePagesToFetch = true
    internal var pageToFetch = 1

    override suspend fun createConversation(
        title: String,
        messages: List<String>,
        attachments: List<KusUploadAttachment>,
        messageAction: KusMessageAction,
        lastDeflectionData: KusKbLastDeflectionData,
        attributes: Map<String, Any>,
        initialMessages: List<String>
    ): KusResult<Pair<KusConversation, List<KusChatMessage>>> = withContext(defaultDispatcher) {
        val result = chatProvider.createConversation(
            title,
            messages,
            attachments,
            messageAction,
            lastDeflectionData,
            attributes,
            initialMessages
        )

        // Only a successful create puts the new conversation at the front of the list; an error
        // goes back to the caller and the list is left as it was.
        if (result is KusResult.Success) {
            _conversationList.addToStart(result.data.first)
        }
        return@withContext result
    }

    override suspend fun fetchConversations(isRefreshing: Boolean) = withContext(defaultDispatcher) def@{
        // A refresh restarts paging at page 1, and the copy built below stays empty, so old
        // entries are replaced rather than merged.
        if (isRefreshing) {
            pageToFetch = 1
            morePagesToFetch = true
            _conversationList.postValue(KusResult.Loading)
        }
        // Once the last page has been seen, a non-refresh call returns without asking the
        // provider.
        if (!morePagesToFetch) return@def
        // Create a copy so that we don't mutate the underlying list (so that we can properly dedupe below).
        val currentConversationList = mutableListOf<KusConversation>()
                .apply { if (!isRefreshing) addAll(_conversationList.value?.dataOrNull?.toMutableList() ?: mutableListOf()) }
        try {
            // The page size of 100 must match the short-page check below.
            val result = chatProvider.fetchConversations(pageToFetch, 100)
            _conversationList.postValue(KusResult.Loading)

            if (result is KusResult.Success) {
                val conversationList = result.dataOrNull ?: return@def
                // Merge the result data with the current data
                currentConversationList.addAll(conversationList)

                // Remove duplicates by iterating through &
                // adding each unique conversation to the visibleConversationList.
                val idSet = mutableSetOf<String>()
                val visibleConversationList = mutableListOf<KusConversation>()
                // The first occurrence of an id wins, and existing entries come before the new
                // page: existing [a, b] plus page [b, c] gives [a, b, c], with the old b kept in
                // place.
                currentConversationList.forEach {
                    if (idSet.add(it.id)) {
                        visibleConversationList.add(it)
                    }
                }

                _conversationList.postValue(KusResult.Success(visibleConversationList))

                // The page advances only on success, so after an error the same page is requested
                // on the next call.
                pageToFetch++
                if (conversationList.size < 100)  // A page smaller than the page size means there are no more pages to fetch
                    morePagesToFetch = false
            } else
                _conversationList.postValue(result)
        } catch (e: Exception) {
            // Any exception is shown as an Error state, and the paging cursor is left unchanged.
            _conversationList.postValue(KusResult.Error(e))
        }
    }

    override suspend fun addOrReplace(conversation: KusConversation) = withContext(defaultDispatcher) {
        // If the settings can't be read, the flag counts as false and the conversation is kept.
        val hideResolvedConversations = chatProvider.getChatSettings().dataOrNull?.noHistory ?: false
        // With noHistory on, a closed conversation that has no unread messages is removed; any
        // other conversation is upserted.
        if (hideResolvedConversations && conversation.isConversationClosed() && conversation.unreadMessageCount == 0)
            _conversationList.remove(conversation)
        else
            _conversationList.addOrReplace(conversation)
    }

    override suspend fun addAgent(conversationId: String, agent: KusUser) =
        withContext(defaultDispatcher) {
            val result = getConversation(conversationId)
            if (result is KusResult.Success) {
                // The users are copied into a set before adding, so adding an agent that is
                // already present leaves a single copy, under KusUser equality.
                result.data.users =
                    ((result.data.users?.toMutableSet() ?: mutableSetOf()).apply {
                        add(agent)
                    })
                // The update goes through addOrReplace, so the closed-conversation rule also
                // applies here.
                addOrReplace(result.data)
            }
            return@withContext result
        }

    override suspend fun updateUnreadCount(conversationId: String, unreadCount: Int) = withContext(defaultDispatcher) {
        val result = getConversation(conversationId)
        // The same read-modify-upsert pattern is used; an unknown id or a failed lookup leaves the
        // list untouched.
        if (result is KusResult.Success) {
            result.data.unreadMessageCount = unreadCount
            addOrReplace(result.data)
        }
    }

    override suspend fun updatePreview(conversationId: String, preview: KusConversationPreview) =
        withContext(defaultDispatcher) {
            val result = getConversation(conversationId)
            if (result is KusResult.Success) {
                result.data.preview = preview
                addOrReplace(result.data)
            }
        }

    override suspend fun updateLastMessageAt(conversationId: String, lastMessageAt: Long) =
        withContext(defaultDispatcher) {
            val result = getConversation(conversationId)
            if (result is KusResult.Success) {
                result.data.lastMessageAt = lastMessageAt
                addOrReplace(result.data)
            }
        }

    /**
     * source and target are not used; the whole list is reloaded from page 1.
     */
    override suspend fun onConversationMerged(source: KusConversation, target: KusConversation) = withContext(defaultDispatcher) {
        fetchConversations(isRefreshing = true)
    }

    /**
     * clear resets paging and shows an empty Success without calling the provider.
     */
    override fun clear() {
        pageToFetch = 1
        morePagesToFetch = true
        _conversationList.postValue(KusResult.Success(listOf()))
    }

    /**
     * A Success that carries null data becomes an Error naming the id, so callers of this helper
     * can rely on non-null data.
     */
    private suspend fun getConversation(conversationId: String): KusResult<KusConversation> =
        when (val result = chatProvider.getConversation(conversationId)) {
            is KusResult.Success -> result.data?.let { KusResult.Success(it) }
                ?: KusResult.Error(KusApplicationException("Unknown conversation $conversationId"))
            is KusResult.Error -> result
            KusResult.Loading -> KusResult.Loading
        }
}
