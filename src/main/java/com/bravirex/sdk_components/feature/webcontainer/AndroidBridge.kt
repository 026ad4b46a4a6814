/*
 * Receives messages posted by the page's JavaScript and turns each known type into a WebCallback
 * call. It also tracks an analytics event for handshake, error and skip. Types are matched by
 * their string value, and unmatched strings are ignored, including the Success and Failure values.
 */
package com.bravirex.sdk_components.feature.webcontainer

import android.webkit.JavascriptInterface
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.uploadState.Failed
import com.bravirex.sdk_components.analytics.events.uploadState.Skipped
import com.bravirex.sdk_components.analytics.events.uploadState.Started
import com.bravirex.sdk_components.analytics.events.webVerification.WebVerificationEvent

internal class AndroidBridge(
    private val webCallback: WebVerificationVm.WebCallback,
    private val verificationType: String,
) {
    /**
     * The annotation exposes this method to page JavaScript, and WebView calls it on a background
     * thread, not the main thread.
     */
    @JavascriptInterface
    fun postMessage(messageType: String, payload: String?) {
        when (messageType) {
            JsToAndroidMessageType.HANDSHAKE.value -> {
                webCallback.onHandShake()
                track(WebVerificationEvent(verificationType, Started()))
            }

            JsToAndroidMessageType.CLOSE.value -> {
                webCallback.onSuccess()
            }

            JsToAndroidMessageType.INTERRUPT.value -> {
                webCallback.onInterrupt()
            }

            JsToAndroidMessageType.ERROR.value -> {
                webCallback.onFailure()
                // payload.toString() turns a null payload into the text "null" rather than
                // failing.
                track(WebVerificationEvent(verificationType, Failed("OTHER", payload.toString(), 0)))
            }
            JsToAndroidMessageType.SKIP.value -> {
                webCallback.onSkip()
                track(WebVerificationEvent(verificationType, Skipped()))
            }
        }
    }
}
