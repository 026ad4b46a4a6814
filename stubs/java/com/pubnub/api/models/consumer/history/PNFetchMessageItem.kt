// Stand-in for the PubNub Kotlin SDK (com.pubnub:pubnub-kotlin, the PubNub(config) form), which no registry
// serves in the form the chat SDK calls. Only the members that com.dranebex.core calls; the real-time network
// is the chat server stand-in (stubs.server.chat), reached over HTTP at PNConfiguration.origin.
package com.pubnub.api.models.consumer.history

import com.google.gson.JsonElement
import com.pubnub.api.models.consumer.message_actions.PNMessageAction

/** A fetched message, with the actions added to it by type ("delivery") and value ("success"). */
class PNFetchMessageItem(
    val uuid: String?,
    val message: JsonElement,
    val timetoken: Long?,
    val actions: Map<String, Map<String, List<PNMessageAction>>>? = null
)
