/*
 * Moshi reads and writes each screen by its @Json name, such as "new_chat".
 */
package com.dranebex.core.models

import com.squareup.moshi.Json

/** The screen that the chat opens on. */
enum class KusPreferredView {
    @Json(name = "kb") KNOWLEDGE_BASE_HOME,
    @Json(name = "chat") CHAT_HISTORY,
    @Json(name = "new_chat") NEW_CHAT,
}
