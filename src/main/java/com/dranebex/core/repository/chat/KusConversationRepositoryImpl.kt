/*
 * Keeps the customer's conversations in a map keyed by id and mirrors their state on
 * pubnubService. Every conversation that passes through keep has its channel subscribed while open
 * and unsubscribed once closed or deleted, and the open ids are republished. Unread counts live in
 * their own map, so counts heard before a conversation is kept are applied when it arrives; their
 * sum feeds observeUnreadCount.
 */
package com.dranebex.core.repository.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusConversationDescribeNetworkPostBody
import com.dranebex.core.models.chat.KusConversationEndNetworkPostBody
import com.dranebex.core.models.chat.KusConversationPreview
import com.dranebex.core.models.chat.KusReadNetworkPostBody
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusSatisfactionNetworkPostBody
import com.dranebex.core.network.api.KusClientChatApi
import com.dranebex.core.network.asKusException
import com.dranebex.core.network.services.KusPubnubApi
import com.dranebex.core.repository.KusChatSettingRepository
import com.dranebex.core.utils.log.KusLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap

internal class KusConversationRepositoryImpl(
    private val chatService: KusClientChatApi,
    private val pubnubService: KusPubnubApi,
    private val userRepository: KusUserRepository,
    private val chatSettingRepository: KusChatSettingRepository,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : KusConversationRepository {

    /**
     * Kept instances are changed in place by onChatMessage and updateUnreadCount, so anyone
     * holding one sees those changes.
     */
    private val conversations = ConcurrentHashMap<String, KusConversation>()
    /**
     * Separate from conversations so a count can be held for an id not kept yet; keep copies it
     * onto the conversation later.
     */
    private val unreadCounts = ConcurrentHashMap<String, Int>()
    /**
     * Has no initial value, so observers see nothing until the first keep or clear posts.
     */
    private val activeConversationIds = MutableLiveData<Set<String>?>()
    private val unreadCount = MutableLiveData(0)

    /**
     * With single-session chat on, an open conversation is reused instead of opening another.
     */
    @Suppress("TooGenericExceptionCaught")
    override suspend fun createConversation(
        title: String?,
        attributes: Map<String, Any?>?,
        assistantId: String?,
        initialMessages: List<Any?>?
    ): KusResult<KusConversation> = withContext(ioDispatcher) {
        // If the settings can't be fetched, the check is skipped and a new conversation is
        // created.
        if (chatSettingRepository.getChatSettings().dataOrNull?.singleSessionChat == true) {
            // Only kept conversations are searched, so an open one that hasn't been fetched yet is
            // not reused. When several are open, the map's iteration order picks the one returned.
            conversations.values.firstOrNull { !it.isConversationClosed() && it.isDeleted != true }
                ?.let { return@withContext KusResult.Success(it) }
        }
        try {
            // Absent values are left out of the body, and empty attributes or initial messages are
            // omitted rather than sent empty.
            val body = mutableMapOf<String, Any?>()
            title?.let { body["title"] = it }
            attributes?.takeIf { it.isNotEmpty() }?.let { body["custom"] = it }
            assistantId?.let { body["assistant"] = it }
            initialMessages?.takeIf { it.isNotEmpty() }?.let { body["initialMessages"] = it }
            KusResult.Success(keep(chatService.createConversation(body)))
        } catch (exception: Exception) {
            KusLog.kusLogError("Error while creating a conversation", exception)
            KusResult.Error(exception.asKusException())
        }
    }

    @Suppress("TooGenericExceptionCaught")
    override suspend fun fetchConversations(page: Int, pageSize: Int): KusResult<List<KusConversation>> =
        withContext(ioDispatcher) {
            try {
                // keep runs before resolveResponders, so the kept instance is the one whose users
                // are refreshed.
                val fetched = chatService.getConversations(page, pageSize).map { keep(it).also { resolveResponders(it) } }
                // Channel names that don't map to a conversation id are skipped. For example, a
                // count of 3 on A's channel sets A's count to 3 and posts the new total. An error
                // here becomes the call's Error, even though the page's conversations are already
                // kept.
                pubnubService.fetchUnreadCountMap().forEach { (channel, count) ->
                    pubnubService.channelIdFromChannelName(channel)?.let { updateUnreadCount(it, count) }
                }
                // Gives the kept instance for each id, which is the newer one if a real-time
                // change replaced it in the meantime.
                KusResult.Success(fetched.map { conversations[it.id] ?: it })
            } catch (exception: Exception) {
                KusLog.kusLogError("Error while fetching conversations", exception)
                KusResult.Error(exception.asKusException())
            }
        }

    @Suppress("TooGenericExceptionCaught")
    override suspend fun fetchConversation(conversationId: String): KusResult<KusConversation> =
        withContext(ioDispatcher) {
            try {
                KusResult.Success(keep(chatService.getConversation(conversationId)).also { resolveResponders(it) })
            } catch (exception: Exception) {
                KusLog.kusLogError("Error while fetching conversation $conversationId", exception)
                KusResult.Error(exception.asKusException())
            }
        }

    /**
     * A kept conversation is returned as it is, without refreshing it from the server.
     */
    override suspend fun getConversation(conversationId: String): KusResult<KusConversation?> =
        conversations[conversationId]?.let { KusResult.Success(it) } ?: fetchConversation(conversationId)

    override fun onConversationChanged(conversation: KusConversation): KusConversation? {
        val previous = conversations[conversation.id]
        // Responders are not looked up again here; keep carries over the users of the conversation
        // being replaced.
        keep(conversation)
        return previous
    }

    override fun onChatMessage(message: KusChatMessage): KusConversation? {
        // Unread counts and open ids are not touched, and nothing changes for a conversation that
        // isn't kept.
        val conversation = conversations[message.conversationId] ?: return null
        // A message without a body keeps the old preview, and one without createdAt keeps the old
        // time.
        message.body?.let { conversation.preview = KusConversationPreview(it) }
        message.createdAt?.let { conversation.lastMessageAt = it }
        return conversation
    }

    @Suppress("TooGenericExceptionCaught")
    override suspend fun endConversation(conversationId: String): KusResult<KusConversation> =
        withContext(ioDispatcher) {
            try {
                val body = KusConversationEndNetworkPostBody(lockReason = LOCK_REASON_CUSTOMER)
                // The returned conversation is kept, which unsubscribes its channel once it counts
                // as closed.
                KusResult.Success(keep(chatService.endConversation(conversationId, body)))
            } catch (exception: Exception) {
                KusLog.kusLogError("Error while ending conversation $conversationId", exception)
                KusResult.Error(exception.asKusException())
            }
        }

    @Suppress("TooGenericExceptionCaught")
    override suspend fun describeConversation(
        conversationId: String,
        customAttributes: Map<String, Any?>
    ): KusResult<Boolean> = withContext(ioDispatcher) {
        try {
            // The request takes only non-null values, so {plan=gold, note=null} becomes
            // {plan=gold}; after the filter, the !! can't fail.
            val custom = customAttributes.filterValues { it != null }.mapValues { it.value!! }
            chatService.describeConversation(conversationId, KusConversationDescribeNetworkPostBody(custom))
            KusResult.Success(true)
        } catch (exception: Exception) {
            KusLog.kusLogError("Error while describing conversation $conversationId", exception)
            KusResult.Error(exception.asKusException())
        }
    }

    /** Marks the conversation read on the server and on its meta channel, and clears its unread count. */
    @Suppress("TooGenericExceptionCaught")
    override suspend fun markRead(conversationId: String): KusResult<Boolean> = withContext(ioDispatcher) {
        // The kept conversation is needed for its channel, so an unknown id fails before any
        // request.
        val conversation = conversations[conversationId]
            ?: return@withContext KusResult.Error(KusApplicationException("Unknown conversation $conversationId"))
        try {
            // The server is told first; if that fails, no receipt is stored and the local count
            // stays as it was.
            chatService.markRead(conversationId, KusReadNetworkPostBody())
            pubnubService.storeReadReceipt(conversation.channelInfo.channel)
            updateUnreadCount(conversationId, 0)
            KusResult.Success(true)
        } catch (exception: Exception) {
            KusLog.kusLogError("Error while marking conversation $conversationId read", exception)
            KusResult.Error(exception.asKusException())
        }
    }

    @Suppress("TooGenericExceptionCaught")
    override suspend fun submitSatisfaction(
        satisfactionId: String,
        response: KusSatisfactionNetworkPostBody
    ): KusResult<KusSatisfaction> = withContext(ioDispatcher) {
        try {
            KusResult.Success(chatService.submitSatisfaction(satisfactionId, response))
        } catch (exception: Exception) {
            KusLog.kusLogError("Error while submitting the satisfaction survey", exception)
            KusResult.Error(exception.asKusException())
        }
    }

    override fun updateUnreadCount(conversationId: String, unreadCount: Int) {
        unreadCounts[conversationId] = unreadCount
        conversations[conversationId]?.unreadMessageCount = unreadCount
        // Sums every stored count, including those for conversations not kept. For example, with
        // {A=2, B=3}, setting A to 0 posts 3. postValue allows calls from any thread.
        this.unreadCount.postValue(unreadCounts.values.sum())
    }

    override fun observeActiveConversationIds(): LiveData<Set<String>?> = activeConversationIds

    override fun observeUnreadCount(): LiveData<Int> = unreadCount

    override fun clear() {
        // Channels are unsubscribed before the map is emptied, because afterwards they could no
        // longer be found.
        conversations.values.forEach { pubnubService.unsubscribeChannel(it.channelInfo.channel) }
        conversations.clear()
        unreadCounts.clear()
        // Posts an empty set rather than null, unlike the state before the first keep.
        activeConversationIds.postValue(emptySet())
        unreadCount.postValue(0)
    }

    /**
     * Keeps the conversation with its responders resolved to users and its unread count, subscribes
     * its channel while it is open, and republishes the open conversations' ids.
     */
    private fun keep(conversation: KusConversation): KusConversation {
        // A stored count wins over the one the conversation arrived with, so counts from the
        // unread map or markRead survive a refetch.
        conversation.unreadMessageCount = unreadCounts[conversation.id] ?: conversation.unreadMessageCount
        // Carries over the users of the replaced instance, so a real-time update keeps the
        // resolved responders.
        conversations[conversation.id]?.users?.let { conversation.users = it }
        conversations[conversation.id] = conversation
        // Every keep of an open conversation calls subscribeChannel again.
        if (conversation.isConversationClosed() || conversation.isDeleted == true) {
            pubnubService.unsubscribeChannel(conversation.channelInfo.channel)
        } else {
            pubnubService.subscribeChannel(conversation.channelInfo.channel)
        }
        // Recomputed each time from all kept conversations, not only the one just kept.
        activeConversationIds.postValue(
            conversations.values.filter { !it.isConversationClosed() && it.isDeleted != true }.map { it.id }.toSet()
        )
        return conversation
    }

    /** Resolves the conversation's responders to users, for avatars and names. */
    private suspend fun resolveResponders(conversation: KusConversation) {
        // Failed user lookups are dropped, so users may hold fewer entries than responders; null
        // responders give an empty set.
        conversation.users = conversation.responders.orEmpty()
            .mapNotNull { userRepository.getUser(it).dataOrNull }
            .toSet()
    }

    private companion object {
        /**
         * Sent as the lock reason when the customer ends a conversation.
         */
        const val LOCK_REASON_CUSTOMER = "customer-ended"
    }
}
