package com.dranebex.core.models.pubnub

import com.squareup.moshi.JsonClass

/**
 * Models the JSON returned by conversation history or conversation channel pubnub messages
 * to identify the type of messages
 */
@JsonClass(generateAdapter = true)
internal data class KusPubnubMessageEvent(
    val name: KusPubnubMessageEventType?,
    val eventType: KusPubnubMessageEventType?
)
