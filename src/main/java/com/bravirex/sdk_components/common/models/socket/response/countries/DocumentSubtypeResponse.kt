/*
 * A decoded document subtype; decoding fails when id or title is absent.
 */
package com.bravirex.sdk_components.common.models.socket.response.countries

import kotlinx.serialization.Serializable

@Serializable
data class DocumentSubtypeResponse(val id: String, val title: String)
