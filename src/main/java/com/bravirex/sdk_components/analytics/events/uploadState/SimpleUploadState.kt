/*
 * Base for upload states that carry nothing beyond their name.
 */
package com.bravirex.sdk_components.analytics.events.uploadState

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

abstract class SimpleUploadState(private val uploadStateName: String) : UploadState() {
    /**
     * Built anew as a JSON string primitive on each read.
     */
    override val state: JsonElement get() = JsonPrimitive(uploadStateName)
}
