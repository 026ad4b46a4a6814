// Stand-in for the PubNub Kotlin SDK (com.pubnub:pubnub-kotlin, the PubNub(config) form), which no registry
// serves in the form the chat SDK calls. Only the members that com.dranebex.core calls; the real-time network
// is the chat server stand-in (stubs.server.chat), reached over HTTP at PNConfiguration.origin.
package com.pubnub.api.models.consumer.message_actions

/** A mark added to a published message, such as a delivery receipt. */
open class PNMessageAction(
    val type: String,
    val value: String,
    val messageTimetoken: Long
) {
    var uuid: String? = null
    var actionTimetoken: Long? = null
}
