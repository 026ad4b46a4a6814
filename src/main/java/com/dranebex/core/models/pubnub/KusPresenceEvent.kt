package com.dranebex.core.models.pubnub

/** What the customer is doing, published for agents to see (for example "viewing" a conversation). */
data class KusPresenceEvent(
    val activity: String,
    val conversationId: String? = null
)
