/*
 * Owns the three PubNub clients and puts suspend calls in front of them that return empty results
 * or errors until initAndSubscribe has built the clients. isInitialised gates every call,
 * initMutex keeps two set-ups from interleaving, and conversationChannels remembers the
 * conversation channels asked for, so channels subscribed before set-up or before a
 * re-initialisation are subscribed once clients exist. PubNub's callback-style endpoints become
 * coroutines through await, which resumes with the result or throws the call's exception; most
 * calls catch it, log it and return an empty or error result.
 */
package com.dranebex.core.network.services

import android.content.Context
import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusReadReceipt
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusTypingStatus
import com.dranebex.core.models.pubnub.KusPresenceEvent
import com.dranebex.core.models.pubnub.asChatMessage
import com.dranebex.core.models.pubnub.asMapOfChannelWithTimeToken
import com.dranebex.core.repository.KusChatSettingRepository
import com.dranebex.core.repository.KusTrackingTokenRepository
import com.dranebex.core.repository.chat.KusPubnubRepository
import com.dranebex.core.utils.helpers.KusSharedPreferences
import com.dranebex.core.utils.log.KusLog
import com.pubnub.api.Endpoint
import com.pubnub.api.PNConfiguration
import com.pubnub.api.PubNub
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The customer's side of the real-time channels. Each conversation has a channel for its messages
 * ("cs-<conversation id>", with its history) and a meta channel beside it ("cs-meta-<conversation
 * id>") for read receipts; the customer has a channel of their own for events about their
 * conversations, and a push channel. Two clients share the shared keyset: one for conversations, one
 * for meta data; push registration goes through the organisation's keyset.
 */
internal class KusPubnubService(
    internal val context: Context,
    private val moshi: Moshi,
    internal val trackingTokenRepository: KusTrackingTokenRepository,
    private val chatSettingRepository: KusChatSettingRepository,
    internal val pubnubRepository: KusPubnubRepository,
    internal val sharedPreferences: KusSharedPreferences,
    internal val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : KusPubnubApi {

    /**
     * Created during set-up and destroyed in destroyClients, which checks isInitialized first, so
     * a reset before any set-up touches none of them.
     */
    internal lateinit var _pubnubConvo: PubNub
    internal lateinit var _pubnubMeta: PubNub
    internal lateinit var _pushNotificationPubnub: PubNub

    /**
     * Read when building channel names: orgId "o1" and customerId "c9" give "cu-o1-c9" and
     * "push-o1-c9".
     */
    internal var _customerId: String? = null
    internal var _orgId: String? = null
    /**
     * Passed to every PNConfiguration built here; it keeps the value "system" until something
     * assigns it.
     */
    internal var uuid: String = "system"

    /**
     * Volatile because calls on any thread read it without taking initMutex.
     */
    @Volatile
    internal var isInitialised: Boolean = false
    /**
     * The periodic re-initialisation loop; initAndSubscribe and resetPubnub cancel it.
     */
    internal var pubnubInitializationJob: Job? = null

    /**
     * Only initAndSubscribe takes this lock; resetPubnub does not.
     */
    private val initMutex = Mutex()
    /**
     * Insertion-ordered and free of duplicates; every access synchronises on the set itself, since
     * subscribeChannel and unsubscribeChannel can be called from any thread.
     */
    private val conversationChannels = linkedSetOf<String>()

    /**
     * Sets the clients up again from a fresh access grant. When the periodic re-initialisation that
     * setUpPubnub starts is what calls this, that loop ends here, replaced by the new one.
     */
    override suspend fun initAndSubscribe(): Boolean = initMutex.withLock {
        // When the running periodic loop is the caller, its job is not cancelled yet: cancelling
        // it now would make this set-up's own suspending calls throw CancellationException. It is
        // cancelled at the end instead.
        val caller = currentCoroutineContext()[Job]
        val previousJob = pubnubInitializationJob
        if (previousJob != caller) previousJob?.cancel()
        pubnubInitializationJob = null
        // isInitialised stays false from here until set-up succeeds, so other calls made meanwhile
        // take their not-initialised path.
        destroyClients()
        // Without chat settings nothing is set up and false is returned.
        val chatSetting = chatSettingRepository.getChatSettings().dataOrNull
        val initialised = when {
            chatSetting == null -> false
            !shouldInitialisePubnubInPubnub(chatSetting) -> {
                KusLog.kusLogDebug("Pubnub is not initialised: no customer session yet")
                false
            }
            else -> setUpPubnub(chatSetting)
        }
        if (previousJob == caller) previousJob?.cancel()
        initialised
    }

    /**
     * Before set-up this runs the full initialisation; afterwards it only subscribes the
     * remembered conversation channels again.
     */
    override suspend fun checkOrSubscribe() {
        if (!isInitialised) {
            runInitAndSubscribe()
        } else {
            subscribeChannels(knownChannels())
        }
    }

    /** Subscribes the customer's own channel and the conversation channels known so far. */
    internal fun subscribePubnub(chatSetting: KusChatSetting): Boolean {
        // With the chat disabled nothing is subscribed, and false tells the caller so.
        if (!chatSetting.enabled) return false
        _pubnubConvo.subscribe(listOf(customerChannelName()) + knownChannels())
        return true
    }

    internal fun createPNConfiguration(keySet: KusChatSetting.PubNubKeySet): PNConfiguration =
        PNConfiguration(uuid).apply {
            subscribeKey = keySet.subscribeKey
            publishKey = keySet.publishKey
        }

    internal fun customerChannelName(): String = "cu-$_orgId-$_customerId"

    internal fun pushChannelName(): String = "push-$_orgId-$_customerId"

    /**
     * "cs-abc" becomes "cs-meta-abc"; a name without the "cs-" prefix is put whole after
     * "cs-meta-".
     */
    private fun metaChannelName(channelName: String): String = "cs-meta-" + channelName.removePrefix("cs-")

    /** Waits for the call to finish; throws the call's exception when it fails. */
    internal suspend fun <T> await(endpoint: Endpoint<T>): T? = endpoint.await()

    /**
     * JvmName is needed because this extension and the await above would otherwise compile to the
     * same JVM signature. The endpoint's async callback resumes the coroutine once: with the
     * exception on an error status, otherwise with the result, which may be null.
     */
    @JvmName("awaitEndpoint")
    internal suspend fun <T> Endpoint<T>.await(): T? = suspendCancellableCoroutine { continuation ->
        async { result, status ->
            if (status.error) {
                continuation.resumeWithException(status.exception ?: IllegalStateException("Pubnub call failed"))
            } else {
                continuation.resume(result)
            }
        }
    }

    @Suppress("TooGenericExceptionCaught")
    override suspend fun fetchMessagesWithoutDeliveryAction(channelName: String): Pair<String, List<KusChatMessage>> {
        if (!isInitialised) return channelName to emptyList()
        return try {
            // Message actions are requested so that each item shows whether a delivery action has
            // already been added to it.
            val result = _pubnubConvo.fetchMessages(listOf(channelName), includeMessageActions = true).await()
            // Keeps only items with no delivery action that parse as chat messages and are not
            // from the customer, that is, agent messages not yet marked delivered.
            val undelivered = result?.channels?.get(channelName).orEmpty()
                .filter { item -> item.actions?.get(DELIVERY_ACTION).isNullOrEmpty() }
                .mapNotNull { it.asChatMessage() }
                .filter { !it.isFromCustomer }
            channelName to undelivered
        } catch (exception: Exception) {
            KusLog.kusLogError("Error while fetching undelivered messages", exception)
            channelName to emptyList()
        }
    }

    @Suppress("TooGenericExceptionCaught")
    override suspend fun storeReadReceipt(channelName: String): KusResult<Boolean> {
        if (!isInitialised) return KusResult.Error(IllegalStateException("Pubnub is not initialised"))
        return try {
            // The receipt goes through the meta client onto the meta channel, for example from
            // "cs-abc" to "cs-meta-abc", where getLastReadTimestamp reads receipts back.
            _pubnubMeta.publish(metaChannelName(channelName), KusReadReceipt()).await()
            KusResult.Success(true)
        } catch (exception: Exception) {
            KusLog.kusLogError("Error while storing the read receipt", exception)
            KusResult.Error(exception)
        }
    }

    override suspend fun getChatHistory(channelName: String, startTimeToken: Long?): KusResult<List<Any>> {
        if (!isInitialised) return KusResult.Error(IllegalStateException("Pubnub is not initialised"))
        return fetchChatHistory(startTimeToken, channelName)
    }

    @Suppress("TooGenericExceptionCaught")
    override suspend fun sendTypingStatus(typingStatus: KusTypingStatus, channelName: String): KusResult<Boolean> {
        if (!isInitialised) return KusResult.Error(IllegalStateException("Pubnub is not initialised"))
        return try {
            // The status is sent as its JSON value; if the adapter gives null, its enum name is
            // sent instead. Signals on this channel reach KusPubnubListener.signal, which skips
            // the ones the customer published.
            val value = moshi.adapter(KusTypingStatus::class.java).toJsonValue(typingStatus) ?: typingStatus.name
            _pubnubConvo.signal(channelName, value).await()
            KusResult.Success(true)
        } catch (exception: Exception) {
            KusLog.kusLogError("Error while sending the typing status", exception)
            KusResult.Error(exception)
        }
    }

    override suspend fun markAsDelivered(messageTimeToken: Long, channelName: String) {
        // Before set-up this does nothing and reports nothing.
        if (isInitialised) markAsDeliveredInPubnub(messageTimeToken, channelName)
    }

    @Suppress("TooGenericExceptionCaught")
    override suspend fun addSatisfactionRating(satisfaction: KusSatisfaction, channelName: String) {
        if (!isInitialised) return
        try {
            // A satisfaction without rawJson returns without publishing; a failure is only logged.
            _pubnubConvo.publish(channelName, satisfaction.rawJson ?: return).await()
        } catch (exception: Exception) {
            KusLog.kusLogError("Error while publishing the satisfaction rating", exception)
        }
    }

    override fun sendPresenceActivity(presence: KusPresenceEvent) {
        if (!isInitialised) return
        // Not suspending: the signal goes out in the background, and an error is only logged.
        _pubnubMeta.signal(customerChannelName(), presence).async { _, status ->
            if (status.error) KusLog.kusLogError("Error while sending presence", status.exception)
        }
    }

    /**
     * The count of agent messages after the customer's last read receipt, for each conversation
     * channel subscribed.
     */
    @Suppress("TooGenericExceptionCaught")
    override suspend fun fetchUnreadCountMap(): Map<String, Int> {
        if (!isInitialised) return emptyMap()
        // Example: with a last read timetoken of 100 and fetched items at 90 (agent), 120 (agent)
        // and 130 (customer), the channel counts 1. A channel with no receipt uses 0, so every
        // agent message among its last 100 counts; if the receipts can't be read,
        // getLastReadTimestamp returns an empty map and that happens for every channel.
        val channels = knownChannels()
        if (channels.isEmpty()) return emptyMap()
        return try {
            val lastRead = getLastReadTimestamp(channels)
            val result = _pubnubConvo.fetchMessages(channels, maximumPerChannel = 100).await()
            channels.associateWith { channel ->
                val readUpTo = lastRead[channel] ?: 0L
                result?.channels?.get(channel).orEmpty()
                    .filter { (it.timetoken ?: 0L) > readUpTo }
                    .mapNotNull { it.asChatMessage() }
                    .count { !it.isFromCustomer }
            }
        } catch (exception: Exception) {
            KusLog.kusLogError("Error while counting unread messages", exception)
            emptyMap()
        }
    }

    /**
     * Answers from the remembered channels, even before set-up.
     */
    override suspend fun fetchAllChannelList(): KusResult<List<String>> = KusResult.Success(knownChannels())

    override suspend fun fetchActiveChannelList(): KusResult<List<String>> =
        if (isInitialised) {
            val known = knownChannels().toSet()
            // The client's subscriptions, filtered to the remembered conversation channels, which
            // leaves the customer's own channel out.
            KusResult.Success(_pubnubConvo.getSubscribedChannels().filter { it in known })
        } else {
            KusResult.Success(emptyList())
        }

    @Suppress("TooGenericExceptionCaught")
    override suspend fun getLastReadTimestamp(channelNames: List<String>): Map<String, Long?> {
        if (!isInitialised || channelNames.isEmpty()) return emptyMap()
        return try {
            // Reads up to 25 items from each meta channel and builds the map with
            // asMapOfChannelWithTimeToken from the customer id.
            val result = _pubnubMeta.fetchMessages(channelNames.map(::metaChannelName), maximumPerChannel = 25).await()
            result?.asMapOfChannelWithTimeToken(_customerId ?: "") ?: emptyMap()
        } catch (exception: Exception) {
            KusLog.kusLogError("Error while fetching the read receipts", exception)
            emptyMap()
        }
    }

    override suspend fun registerDeviceToken(deviceToken: String?): KusResult<Boolean> {
        // A missing or blank token fails before the set-up check.
        if (deviceToken.isNullOrBlank()) return KusResult.Error(IllegalArgumentException("No device token"))
        if (!isInitialised) return KusResult.Error(IllegalStateException("Pubnub is not initialised"))
        return registerDeviceTokenInPubnub(deviceToken)
    }

    override suspend fun deregisterDeviceForPushNotifications(): KusResult<Boolean> {
        // No stored token counts as already deregistered. The stored token is cleared only when
        // deregistering succeeds, so a failed attempt can be made again.
        val deviceToken = sharedPreferences.getCurrentDeviceToken()
            ?: return KusResult.Success(true)
        val result = deregisterPushDevice(deviceToken)
        if (result is KusResult.Success) sharedPreferences.setCurrentDeviceToken(null)
        return result
    }

    override fun subscribeChannel(name: String) {
        // The channel is remembered even before set-up and is subscribed once clients exist.
        synchronized(conversationChannels) { conversationChannels.add(name) }
        if (isInitialised) subscribeChannels(listOf(name))
    }

    override fun unsubscribeChannel(name: String) {
        // Forgetting the channel keeps later re-initialisations from subscribing it again.
        synchronized(conversationChannels) { conversationChannels.remove(name) }
        if (isInitialised) _pubnubConvo.unsubscribe(listOf(name))
    }

    private fun subscribeChannels(names: List<String>) {
        if (names.isNotEmpty()) _pubnubConvo.subscribe(names)
    }

    /**
     * "cs-abc" gives "abc"; "cs-meta-abc", "cu-o1-c9" and a bare "cs-" give null.
     */
    override fun channelIdFromChannelName(channelName: String): String? =
        channelName.takeIf { it.startsWith("cs-") && !it.startsWith("cs-meta-") }?.removePrefix("cs-")
            ?.takeIf { it.isNotBlank() }

    /**
     * Cancels the periodic loop first, so it stops along with the clients.
     */
    override fun resetPubnub() {
        pubnubInitializationJob?.cancel()
        pubnubInitializationJob = null
        destroyClients()
    }

    private fun destroyClients() {
        // Cleared before the clients are destroyed, so concurrent calls stop using clients that
        // are going away.
        isInitialised = false
        if (this::_pubnubConvo.isInitialized) _pubnubConvo.destroy()
        if (this::_pubnubMeta.isInitialized) _pubnubMeta.destroy()
        if (this::_pushNotificationPubnub.isInitialized) _pushNotificationPubnub.destroy()
    }

    /**
     * Returns a copy taken under the lock, so callers can iterate it while the set changes.
     */
    private fun knownChannels(): List<String> = synchronized(conversationChannels) { conversationChannels.toList() }

    private companion object {
        /**
         * The message-action type that marks a message delivered, checked in
         * fetchMessagesWithoutDeliveryAction.
         */
        const val DELIVERY_ACTION = "delivery"
    }
}
