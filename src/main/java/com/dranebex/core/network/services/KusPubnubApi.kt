/*
 * Declares the operations a publish/subscribe messaging layer offers to chat code: setup and
 * subscription, message and history fetches, read and delivery receipts, typing, satisfaction,
 * presence, channel lists, unread counts and push-token registration. Only presence, channel
 * subscribe and unsubscribe, channel-id lookup and reset are non-suspending calls.
 */
package com.dranebex.core.network.services

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusTypingStatus
import com.dranebex.core.models.pubnub.KusPresenceEvent

/** @suppress */
internal interface KusPubnubApi {
    suspend fun initAndSubscribe(): Boolean
    suspend fun checkOrSubscribe()
    /**
     * Gives back a String together with the fetched messages, so callers must unpack the Pair.
     */
    suspend fun fetchMessagesWithoutDeliveryAction(channelName: String): Pair<String, List<KusChatMessage>>
    suspend fun storeReadReceipt(channelName: String): KusResult<Boolean>
    /**
     * startTimeToken defaults to null, so callers may omit it, and the history comes back as
     * untyped items.
     */
    suspend fun getChatHistory(channelName: String, startTimeToken: Long? = null): KusResult<List<Any>>
    suspend fun sendTypingStatus(typingStatus: KusTypingStatus, channelName: String): KusResult<Boolean>
    suspend fun markAsDelivered(messageTimeToken: Long, channelName: String)
    suspend fun addSatisfactionRating(satisfaction: KusSatisfaction, channelName: String)
    fun sendPresenceActivity(presence: KusPresenceEvent)
    suspend fun fetchUnreadCountMap(): Map<String, Int>
    suspend fun fetchAllChannelList(): KusResult<List<String>>
    suspend fun fetchActiveChannelList(): KusResult<List<String>>
    /**
     * Values are nullable, so a requested channel may map to no timestamp.
     */
    suspend fun getLastReadTimestamp(channelNames: List<String>): Map<String, Long?>
    suspend fun registerDeviceToken(deviceToken: String?): KusResult<Boolean>
    suspend fun deregisterDeviceForPushNotifications(): KusResult<Boolean>
    fun subscribeChannel(name: String)
    fun unsubscribeChannel(name: String)
    fun channelIdFromChannelName(channelName: String): String?
    fun resetPubnub()
}
