// Stand-in for the PubNub Kotlin SDK (com.pubnub:pubnub-kotlin, the PubNub(config) form), which no registry
// serves in the form the chat SDK calls. Only the members that com.dranebex.core calls; the real-time network
// is the chat server stand-in (stubs.server.chat), reached over HTTP at PNConfiguration.origin.
package com.pubnub.api.callbacks

import com.pubnub.api.PubNub
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.models.consumer.pubsub.PNSignalResult

/** Hears what arrives on the subscribed channels, on the subscribe loop's thread. */
abstract class SubscribeCallback {
    /** The subscribe loop's state: an error status when a request to the network failed. */
    abstract fun status(pubnub: PubNub, pnStatus: PNStatus)

    open fun message(pubnub: PubNub, pnMessageResult: PNMessageResult) {}

    /**
     * This stub delivers only messages and signals; the SDK also delivers presence and
     * message-action events.
     */
    open fun signal(pubnub: PubNub, pnSignalResult: PNSignalResult) {}
}
