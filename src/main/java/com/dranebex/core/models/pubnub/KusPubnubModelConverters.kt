/*
 * Turns PubNub history entries, live messages, signals and fetched messages into chat models by
 * parsing each payload's string form with adapters from one shared Moshi instance. Parse failures
 * are caught and logged, and the converter then returns null, leaves the entry out of its list, or
 * falls back to TYPING_UNKNOWN. History and live paths share convertToChatMessage and
 * convertToSatisfaction, which copy the PubNub timetoken onto the parsed model.
 */
package com.dranebex.core.models.pubnub

import com.dranebex.core.KusServiceLocator
import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusConversationMerge
import com.dranebex.core.models.chat.KusConversationMergeData
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusTypingStatus
import com.dranebex.core.utils.log.KusLog
import com.dranebex.core.utils.log.KusRemoteLog
import com.pubnub.api.models.consumer.history.PNFetchMessageItem
import com.pubnub.api.models.consumer.history.PNFetchMessagesResult
import com.pubnub.api.models.consumer.history.PNHistoryResult
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.models.consumer.pubsub.PNSignalResult

/**
 * This is read when the file's top-level properties are first initialized, so the service locator
 * must already provide Moshi by then.
 */
private val moshi = KusServiceLocator.moshi

/**
 * Each entry is parsed twice: first as KusObjectBaseModel just to read data.type, then as the
 * concrete model. Entries of other types are logged and dropped. An entry that throws is logged
 * locally and remotely and skipped, and the loop goes on.
 */
internal fun PNHistoryResult.asList(): List<Any> {
    val models: MutableList<Any> = mutableListOf()

    val adapter = moshi.adapter(KusObjectBaseModel::class.java)

    this.messages.forEach {
        try {
            val data = adapter.fromJson(it.entry.toString())?.data
            if (data != null) {
                when (data.type) {
                    KusModelType.CHAT_MESSAGE -> {
                        // A null result from a failed or empty parse is not added.
                        convertToChatMessage(it.entry.toString(), it.timetoken)?.run {
                            models.add(this)
                        }
                    }
                    // Satisfaction entries without a timetoken are dropped by
                    // convertToSatisfaction.
                    KusModelType.SATISFACTION_RESPONSE -> {
                        convertToSatisfaction(it.entry.toString(), it.timetoken)?.run {
                            models.add(this)
                        }
                    }
                    else ->
                        KusLog.kusLogDebug("Chat history contains message of invalid model ${data.type}")
                }
            }
        } catch (exception: Exception) {
            KusRemoteLog.logError(
                "KusPubnubModelConverters", "Exception while converting pubnub chat history", exception
            )
            KusLog.kusLogError("Exception while converting pubnub chat history", exception)
        }
    }
    return models
}

internal fun PNMessageResult.asChatMessage(): KusChatMessage? {
    return convertToChatMessage(this.message.toString(), this.timetoken)
}

internal fun PNFetchMessageItem.asChatMessage(): KusChatMessage? {
    return convertToChatMessage(this.message.toString(), this.timetoken)
}

/**
 * A null timeToken is accepted here and simply stored, unlike convertToSatisfaction, which rejects
 * it.
 */
private fun convertToChatMessage(message: String, timeToken: Long?): KusChatMessage? {
    return try {
        moshi.adapter(KusChatMessage::class.java).fromJson(message)?.apply {
            pubnubTimetoken = timeToken
        }
    } catch (e: Exception) {
        KusLog.kusLogError("Exception while converting json asChatMessage", e)
        null
    }
}

private fun convertToSatisfaction(message: String, timeToken: Long?): KusSatisfaction? {
    // This return leaves the function at once with null, before any parsing is tried.
    return if (timeToken == null) {
        KusLog.kusLogError("Exception while converting json asSatisfaction. Timetoken is null")
        return null
    } else {
        try {
            moshi.adapter(KusSatisfaction::class.java).fromJson(message)?.apply {
                timetoken = timeToken
            }
        } catch (e: Exception) {
            KusLog.kusLogError("Exception while converting json asSatisfaction", e)
            null
        }
    }
}

internal fun PNMessageResult.asConversation(): KusConversation? {

    return try {
        moshi.adapter(KusConversation::class.java).fromJson(this.message.toString())
    } catch (e: Exception) {
        KusLog.kusLogError("Exception while converting PNMessageResult asConversation", e)
        null
    }
}

internal fun PNMessageResult.asSatisfaction(): KusSatisfaction? {
    return convertToSatisfaction(this.message.toString(), this.timetoken)
}

/**
 * Never returns null: both a null parse result and an exception map to TYPING_UNKNOWN.
 */
internal fun PNSignalResult.asTypingStatus(): KusTypingStatus {

    return try {
        moshi.adapter(KusTypingStatus::class.java).fromJson(this.message.toString())
            ?: KusTypingStatus.TYPING_UNKNOWN
    } catch (exception: Exception) {
        KusLog.kusLogError("Exception while converting PNSignalResult asTypingStatus", exception)
        KusTypingStatus.TYPING_UNKNOWN
    }
}

/**
 * To identify the event type of the pubnub message like read marker
 */
internal fun PNMessageResult.getMessageEvent(): KusPubnubMessageEvent? {

    return try {
        moshi.adapter(KusPubnubMessageEvent::class.java).fromJson(this.message.toString())
    } catch (exception: Exception) {
        KusLog.kusLogError("Exception while converting PNMessageResult getMessageEvent", exception)
        null
    }
}

/**
 * To identify the latest seen timetoken from the conversation pubnub channel
 */
internal fun PNFetchMessagesResult.asMapOfChannelWithTimeToken(customerId: String): MutableMap<String, Long?> {
    // Later read events in the same channel overwrite earlier ones, so each key keeps the
    // timetoken of the last read event in iteration order.
    val idAndTimeToken: MutableMap<String, Long?> = HashMap()
    channels.forEach { channelWithMessages ->
        val channelId = channelWithMessages.key

        channelWithMessages.value.forEach { pnFetchMessageItem ->
            try {
                //Only read message event is relevant for conversation id and timetoken
                if (pnFetchMessageItem.message.asJsonObject.get("eventType").asString == "read") {
                    //Remove the five characters that follow the three-character prefix
                    val key: String =
                        channelId.removeRange(
                            startIndex = 3,
                            endIndex = 8
                        )
                    idAndTimeToken[key] = pnFetchMessageItem.timetoken
                }
            } catch (exception: Exception) {
                KusLog.kusLogInfo(
                    "Exception while converting PNFetchMessagesResult asMapOfChannelWithTimeToken",
                    exception
                )
            }

        }
    }

    return idAndTimeToken
}

internal fun PNHistoryResult.asListOfClosedConversation(): List<KusConversation> {
    val adapter = moshi.adapter(KusConversation::class.java)
    // Entries that fail to parse, or parse to null, are left out, so the list can be shorter than
    // the history.
    return this.messages.mapNotNull {
        try {
            adapter.fromJson(it.entry.toString())
        } catch (exception: Exception) {
            //Skip any objects that cannot be parsed
            KusLog.kusLogInfo(
                "Exception while converting PNHistoryResult asListOfClosedConversation",
                exception
            )
            null
        }
    }.toList()
}

/**
 * Only the wrapper's data field is returned. The result is null when the payload parses to null or
 * carries no data.
 */
internal fun PNMessageResult.asKusConversationMergeData(): KusConversationMergeData? {
    return try {
        moshi.adapter(KusConversationMerge::class.java)
            .fromJson(this.message.toString())?.data
    } catch (exception: Exception) {
        KusLog.kusLogError("Exception while converting PNMessageResult asKusModel", exception)
        null
    }
}
