// Stand-in for the PubNub Kotlin SDK (com.pubnub:pubnub-kotlin, the PubNub(config) form), which no registry
// serves in the form the chat SDK calls. Only the members that com.dranebex.core calls; the real-time network
// is the chat server stand-in (stubs.server.chat), reached over HTTP at PNConfiguration.origin.
package com.pubnub.api

/** A failed call, with the HTTP status when the server answered. */
class PubNubException(message: String, val statusCode: Int = 0, cause: Throwable? = null) : Exception(message, cause)
