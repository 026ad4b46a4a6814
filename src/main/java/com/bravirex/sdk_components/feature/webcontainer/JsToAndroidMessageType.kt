/*
 * Message types the web page may post, each matched by its exact, case-sensitive value string.
 */
package com.bravirex.sdk_components.feature.webcontainer

internal enum class JsToAndroidMessageType(val value: String) {
    HANDSHAKE("Handshake"),
    CLOSE("Close"),
    ERROR("Error"),
    SUCCESS("Success"),
    FAILURE("Failure"),
    SKIP("Skip"),
    INTERRUPT("Interrupt")
}
