/*
 * Sealed root of the upload states; every subclass supplies its state as JSON.
 */
package com.bravirex.sdk_components.analytics.events.uploadState

import kotlinx.serialization.json.JsonElement

sealed class UploadState {
    abstract val state: JsonElement
}
