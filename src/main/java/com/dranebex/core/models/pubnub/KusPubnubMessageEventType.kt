/*
 * Each event name on the wire is lowercase and hyphenated, and maps to its constant through @Json.
 */
package com.dranebex.core.models.pubnub

import com.squareup.moshi.Json

/** Events that come on the real-time channels beside messages. */
enum class KusPubnubMessageEventType {
    @Json(name = "read") READ,
    @Json(name = "delivered") DELIVERED,
    @Json(name = "conversation-merged") CONVERSATION_MERGED,
    @Json(name = "customer-merged") CUSTOMER_MERGED,
    @Json(name = "customer-deleted") CUSTOMER_DELETED,
}
