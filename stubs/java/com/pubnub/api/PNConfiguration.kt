// Stand-in for the PubNub Kotlin SDK (com.pubnub:pubnub-kotlin, the PubNub(config) form), which no registry
// serves in the form the chat SDK calls. Only the members that com.dranebex.core calls; the real-time network
// is the chat server stand-in (stubs.server.chat), reached over HTTP at PNConfiguration.origin.
package com.pubnub.api

/**
 * The client's keys and identity. origin is where the real-time network is: the chat server that
 * the system property "dranebex.baseUrl" names, the same setting that points the chat SDK at it.
 */
class PNConfiguration(var uuid: String) {
    var subscribeKey: String = ""
    var publishKey: String = ""
    var origin: String = settingOrigin

    /** How long the server may hold a subscribe request open before it answers with no message. */
    var subscribeTimeoutSeconds: Int = 20

    companion object {
        const val ORIGIN_PROPERTY = "dranebex.baseUrl"
        const val DEFAULT_ORIGIN = "https://ps.pndsn.com"

        /** Read once, when the first configuration is made, as the chat SDK reads its own base URL. */
        private val settingOrigin: String by lazy { System.getProperty(ORIGIN_PROPERTY)?.trimEnd('/') ?: DEFAULT_ORIGIN }
    }
}
