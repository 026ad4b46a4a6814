// Stand-in for the PubNub Kotlin SDK (com.pubnub:pubnub-kotlin, the PubNub(config) form), which no registry
// serves in the form the chat SDK calls. Only the members that com.dranebex.core calls; the real-time network
// is the chat server stand-in (stubs.server.chat), reached over HTTP at PNConfiguration.origin.
package com.pubnub.api.models.consumer.pubsub

import com.google.gson.JsonElement

/** A signal (a small message that is not kept in history, such as typing) on a subscribed channel. */
class PNSignalResult(
    val channel: String,
    val message: JsonElement,
    val timetoken: Long?,
    val publisher: String?
)
