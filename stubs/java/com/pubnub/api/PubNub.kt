// Stand-in for the PubNub Kotlin SDK (com.pubnub:pubnub-kotlin, the PubNub(config) form), which no registry
// serves in the form the chat SDK calls. Only the members that com.dranebex.core calls; the real-time network
// is the chat server stand-in (stubs.server.chat), reached over HTTP at PNConfiguration.origin.
package com.pubnub.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pubnub.api.callbacks.SubscribeCallback
import com.pubnub.api.enums.PNPushType
import com.pubnub.api.models.consumer.PNPublishResult
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.history.PNFetchMessageItem
import com.pubnub.api.models.consumer.history.PNFetchMessagesResult
import com.pubnub.api.models.consumer.history.PNHistoryItemResult
import com.pubnub.api.models.consumer.history.PNHistoryResult
import com.pubnub.api.models.consumer.message_actions.PNMessageAction
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.models.consumer.pubsub.PNSignalResult
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * A client of the real-time network: publishes messages and signals, keeps a subscribe loop on the
 * subscribed channels (a long poll from the last timetoken seen, so nothing published in between is
 * lost) that hands what arrives to the listeners, and reads channel history.
 */
class PubNub(val configuration: PNConfiguration) {

    private val gson = Gson()
    private val client = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(configuration.subscribeTimeoutSeconds + 10L, TimeUnit.SECONDS)
        .build()
    private val listeners = CopyOnWriteArrayList<SubscribeCallback>()
    private val lock = Object()
    private val channels = linkedSetOf<String>()
    private var subscribeThread: Thread? = null
    private var subscribeCall: Call? = null
    private var timetoken = 0L

    @Volatile
    private var token: String? = null

    @Volatile
    private var destroyed = false

    /** The access token sent with every request; the network refuses requests without a valid one. */
    fun setToken(token: String?) {
        this.token = token
    }

    fun addListener(listener: SubscribeCallback) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun subscribe(channels: List<String>) {
        synchronized(lock) {
            if (!this.channels.addAll(channels)) return
            restartSubscribeLoop()
        }
    }

    /**
     * Unsubscribing only cancels the long poll in this stub; the SDK also sends a leave request so
     * that the channel's presence shows the client gone.
     */
    fun unsubscribe(channels: List<String>) {
        synchronized(lock) {
            if (!this.channels.removeAll(channels.toSet())) return
            restartSubscribeLoop()
        }
    }

    fun unsubscribeAll() {
        synchronized(lock) {
            channels.clear()
            restartSubscribeLoop()
        }
    }

    fun getSubscribedChannels(): List<String> = synchronized(lock) { channels.toList() }

    /** Stops the subscribe loop for good. */
    fun destroy() {
        destroyed = true
        unsubscribeAll()
    }

    fun publish(channel: String, message: Any): Endpoint<PNPublishResult> = post(channel, message, signal = false)

    fun signal(channel: String, message: Any): Endpoint<PNPublishResult> = post(channel, message, signal = true)

    /**
     * The channel's messages (not its signals), oldest first: the last count ones, or the last count
     * before the start timetoken when one is given.
     */
    fun history(
        channel: String,
        start: Long? = null,
        end: Long? = null,
        count: Int = 100,
        includeTimetoken: Boolean = false
    ): Endpoint<PNHistoryResult> = call {
        val url = url("history", channel) {
            start?.let { addQueryParameter("start", it.toString()) }
            end?.let { addQueryParameter("end", it.toString()) }
            addQueryParameter("count", count.toString())
        }
        val body = execute(Request.Builder().url(url).get().build())
        val messages = body.getAsJsonArray("messages").map { item ->
            val entry = item.asJsonObject
            PNHistoryItemResult(
                entry = entry.get("entry"),
                timetoken = if (includeTimetoken) entry.get("timetoken").asLong else null
            )
        }
        PNHistoryResult(messages, body.get("startTimetoken").asLong, body.get("endTimetoken").asLong)
    }

    /** The last messages of each channel, with the actions added to them when asked. */
    fun fetchMessages(
        channels: List<String>,
        maximumPerChannel: Int = 25,
        includeMessageActions: Boolean = false
    ): Endpoint<PNFetchMessagesResult> = call {
        val url = url("fetch") {
            addQueryParameter("channels", channels.joinToString(","))
            addQueryParameter("max", maximumPerChannel.toString())
            addQueryParameter("actions", includeMessageActions.toString())
        }
        val body = execute(Request.Builder().url(url).get().build())
        val result = body.getAsJsonObject("channels").entrySet().associate { (channel, items) ->
            channel to items.asJsonArray.map { item -> fetchItem(item.asJsonObject, includeMessageActions) }
        }
        PNFetchMessagesResult(result)
    }

    fun addMessageAction(channel: String, messageAction: PNMessageAction): Endpoint<PNMessageAction> = call {
        val payload = JsonObject().apply {
            addProperty("type", messageAction.type)
            addProperty("value", messageAction.value)
            addProperty("messageTimetoken", messageAction.messageTimetoken)
        }
        val body = execute(Request.Builder().url(url("actions", channel)).post(payload.toString().toRequestBody(JSON)).build())
        PNMessageAction(messageAction.type, messageAction.value, messageAction.messageTimetoken).apply {
            uuid = configuration.uuid
            actionTimetoken = body.get("actionTimetoken").asLong
        }
    }

    /** Sends the channels' messages to the device as push notifications. */
    fun addPushNotificationsOnChannels(pushType: PNPushType, channels: List<String>, deviceId: String): Endpoint<Unit> =
        call {
            val url = url("push", deviceId) {
                addQueryParameter("type", pushType.value)
                addQueryParameter("add", channels.joinToString(","))
            }
            execute(Request.Builder().url(url).post(ByteArray(0).toRequestBody(JSON)).build())
            Unit
        }

    fun removeAllPushNotificationsFromDeviceWithPushToken(pushType: PNPushType, deviceId: String): Endpoint<Unit> =
        call {
            val url = url("push", deviceId) { addQueryParameter("type", pushType.value) }
            execute(Request.Builder().url(url).delete().build())
            Unit
        }

    private fun post(channel: String, message: Any, signal: Boolean): Endpoint<PNPublishResult> = call {
        val url = url("publish", channel) { addQueryParameter("signal", signal.toString()) }
        val payload = gson.toJson(message).toRequestBody(JSON)
        val body = execute(Request.Builder().url(url).post(payload).build())
        PNPublishResult(body.get("timetoken").asLong)
    }

    private fun fetchItem(item: JsonObject, withActions: Boolean): PNFetchMessageItem {
        val timetoken = item.get("timetoken").asLong
        val actions = if (!withActions || !item.has("actions")) null else
            item.getAsJsonObject("actions").entrySet().associate { (type, values) ->
                type to values.asJsonObject.entrySet().associate { (value, marks) ->
                    value to marks.asJsonArray.map { mark ->
                        PNMessageAction(type, value, timetoken).apply {
                            uuid = mark.asJsonObject.get("uuid")?.takeUnless { it.isJsonNull }?.asString
                            actionTimetoken = mark.asJsonObject.get("actionTimetoken").asLong
                        }
                    }
                }
            }
        return PNFetchMessageItem(
            uuid = item.get("uuid")?.takeUnless { it.isJsonNull }?.asString,
            message = item.get("message"),
            timetoken = timetoken,
            actions = actions
        )
    }

    private fun <T> call(block: () -> T): Endpoint<T> = object : Endpoint<T>() {
        override fun sync(): T = block()
    }

    private fun url(vararg segments: String, query: HttpUrl.Builder.() -> Unit = {}): HttpUrl =
        "${configuration.origin}/pubsub".toHttpUrl().newBuilder()
            .addPathSegment(configuration.subscribeKey)
            .apply { segments.forEach { addPathSegment(it) } }
            .addQueryParameter("uuid", configuration.uuid)
            .apply { token?.let { addQueryParameter("auth", it) } }
            .apply(query)
            .build()

    private fun execute(request: Request): JsonObject = execute(client.newCall(request))

    private fun execute(call: Call): JsonObject {
        try {
            call.execute().use { response ->
                val text = response.body?.string().orEmpty()
                if (!response.isSuccessful) {
                    throw PubNubException("HTTP ${response.code}: $text", response.code)
                }
                return if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
            }
        } catch (exception: IOException) {
            throw PubNubException(exception.message ?: "Network error", cause = exception)
        }
    }

    // Called with lock held: the loop restarts its long poll with the new channel set.
    private fun restartSubscribeLoop() {
        subscribeCall?.cancel()
        if (subscribeThread?.isAlive != true && channels.isNotEmpty() && !destroyed) {
            subscribeThread = Thread(::subscribeLoop, "pubnub-subscribe").apply {
                isDaemon = true
                start()
            }
        }
    }

    private fun subscribeLoop() {
        while (true) {
            val call = synchronized(lock) {
                if (channels.isEmpty() || destroyed) {
                    subscribeThread = null
                    return
                }
                val url = url("subscribe") {
                    addQueryParameter("channels", channels.joinToString(","))
                    addQueryParameter("tt", timetoken.toString())
                    addQueryParameter("timeout", configuration.subscribeTimeoutSeconds.toString())
                }
                client.newCall(Request.Builder().url(url).get().build()).also { subscribeCall = it }
            }
            try {
                val body = execute(call)
                timetoken = body.get("timetoken").asLong
                body.getAsJsonArray("messages").forEach { deliver(it.asJsonObject) }
            } catch (exception: PubNubException) {
                if (call.isCanceled()) continue
                // This stub calls status only when a request fails; the SDK also reports connected
                // and reconnected states through status.
                listeners.forEach { it.status(this, PNStatus(error = true, exception = exception)) }
                Thread.sleep(RETRY_DELAY_MS)
            }
        }
    }

    private fun deliver(item: JsonObject) {
        val channel = item.get("channel").asString
        val message: JsonElement = item.get("message")
        val timetoken = item.get("timetoken").asLong
        val publisher = item.get("publisher")?.takeUnless { it.isJsonNull }?.asString
        if (item.get("signal")?.asBoolean == true) {
            val result = PNSignalResult(channel, message, timetoken, publisher)
            listeners.forEach { it.signal(this, result) }
        } else {
            val result = PNMessageResult(channel, message, timetoken, publisher)
            listeners.forEach { it.message(this, result) }
        }
    }

    private companion object {
        val JSON = "application/json; charset=utf-8".toMediaType()
        const val RETRY_DELAY_MS = 1000L
    }
}
