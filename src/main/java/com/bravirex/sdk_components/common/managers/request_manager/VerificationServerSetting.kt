/*
 * Reads the server override from a JVM system property each time it is needed. An HttpSend
 * interceptor then rewrites the protocol, host and port of every request a Ktor client sends.
 */
package com.bravirex.sdk_components.common.managers.request_manager

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.plugin
import io.ktor.http.Url

/**
 * The one setting that points the SDK at another verification server (e.g. the stand-in in
 * stubs/): the system property bravirex.server.url, such as http://127.0.0.1:8080. Set, every REST
 * call (API and media hosts alike) and the socket go to that server; unset, the hosts of
 * UrlManager and SocketManager are used as they are.
 */
object VerificationServerSetting {

    const val PROPERTY = "bravirex.server.url"

    /** The server's URL, or null when the setting is unset. */
    val serverUrl: String?
        get() = System.getProperty(PROPERTY)?.trimEnd('/')?.takeIf { it.isNotEmpty() }

    /** Sends the client's requests to the server of the setting, keeping their paths. */
    fun redirect(client: HttpClient) {
        // The property is read per request, so setting or clearing it affects the next call. The
        // request's own path is kept, and any path in the setting is ignored.
        client.plugin(HttpSend).intercept { request ->
            serverUrl?.let { Url(it) }?.let { server ->
                request.url.protocol = server.protocol
                request.url.host = server.host
                request.url.port = server.port
            }
            execute(request)
        }
    }
}
