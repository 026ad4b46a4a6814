/*
 * Base for upload states that carry data of their own. A subclass returns content, and state
 * encodes it with the given serializer each time it is read.
 */
package com.bravirex.sdk_components.analytics.events.uploadState

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/** An upload state with data of its own, sent as a JSON object. */
abstract class ComplexUploadState<T>(private val serializer: KSerializer<T>) : UploadState() {

    abstract fun content(): T

    override val state: JsonElement
        get() = Json.encodeToJsonElement(serializer, content())
}
