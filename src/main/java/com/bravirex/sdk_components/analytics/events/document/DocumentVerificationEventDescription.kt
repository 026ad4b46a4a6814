/*
 * Serializable analytics payload for one document upload. It holds the upload state as raw JSON,
 * the group and the side, plus a nullable type, name, subtype, page count, country and region.
 */
package com.bravirex.sdk_components.analytics.events.document

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
internal class DocumentVerificationEventDescription(
    val uploadState: JsonElement,
    val group: Int,
    val documentType: String?,
    val documentName: String?,
    val pages: Int?,
    val country: String?,
    val region: String?,
    val documentSide: String,
    val documentSubType: String?,
)
