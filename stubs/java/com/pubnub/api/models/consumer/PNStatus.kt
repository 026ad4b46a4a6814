// Stand-in for the PubNub Kotlin SDK (com.pubnub:pubnub-kotlin, the PubNub(config) form), which no registry
// serves in the form the chat SDK calls. Only the members that com.dranebex.core calls; the real-time network
// is the chat server stand-in (stubs.server.chat), reached over HTTP at PNConfiguration.origin.
package com.pubnub.api.models.consumer

import com.pubnub.api.PubNubException

/** How a call or the subscribe loop went. */
class PNStatus(
    val error: Boolean,
    val exception: PubNubException? = null,
    val affectedChannels: List<String> = emptyList()
)
