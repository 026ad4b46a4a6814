/*
 * Lists the kinds of document the server names in a type field. Moshi reads and writes each
 * constant by its @Json name rather than its Kotlin name. Renaming a constant therefore keeps the
 * wire format, while changing a @Json string changes what is matched.
 */
package com.dranebex.core.models

import com.squareup.moshi.Json

/**
 * The "type" of a document that the chat server sends (data and included entries, and the targets
 * of relationships).
 */
enum class KusModelType {
    @Json(name = "chat_session") CHAT_SESSION,
    @Json(name = "chat_message") CHAT_MESSAGE,
    @Json(name = "customer") CUSTOMER,
    @Json(name = "user") USER,
    @Json(name = "brand") BRAND,
    @Json(name = "satisfaction") SATISFACTION,
    @Json(name = "satisfaction_response") SATISFACTION_RESPONSE,
    @Json(name = "tracking_token") TRACKING_TOKEN,
    @Json(name = "chat_settings") CHAT_SETTINGS,
    @Json(name = "settings_version") SETTINGS_VERSION,
    @Json(name = "schedule") SCHEDULE,
    @Json(name = "assistant") ASSISTANT,
    @Json(name = "pubnub_auth") PUBNUB_AUTH,
    @Json(name = "session_stats") SESSION_STATS,
    @Json(name = "kb_category") KB_CATEGORY,
    @Json(name = "kb_article") KB_ARTICLE,
    @Json(name = "knowledge_base") KNOWLEDGE_BASE,
}
