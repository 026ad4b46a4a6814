/*
 * Each constant reads and writes as the lowercase name in its @Json annotation.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.Json

/** A typing signal on a conversation's channel. */
enum class KusTypingStatus {
    @Json(name = "typing") TYPING,
    @Json(name = "typing-ended") TYPING_ENDED,
    @Json(name = "unknown") TYPING_UNKNOWN,
}
