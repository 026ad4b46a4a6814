/*
 * Models one chat message. JSON supplies body, direction, createdAt, attachments and meta, while
 * id and the transient fields are never read from the message JSON and keep their defaults until
 * assigned. direction decides whether the customer sent the message.
 */
package com.dranebex.core.models.chat

import com.dranebex.core.adapters.moshi.KusOptionalDate
import com.squareup.moshi.JsonClass

/**
 * A message of a conversation. "in" messages come from the customer, "out" messages from an agent
 * or an assistant. The id, conversation and sender come from the envelope; the real-time timetoken
 * from the channel that delivered it.
 */
@JsonClass(generateAdapter = true)
data class KusChatMessage(
    var id: String = "",
    val body: String?,
    val direction: String = DIRECTION_IN,
    @KusOptionalDate val createdAt: Long? = null,
    val attachments: List<KusChatAttachment>? = null,
    /** The template of an assistant's structured message (quick replies, a list …). */
    val meta: KusMessageTemplateMeta? = null,
    @Transient var conversationId: String = "",
    @Transient var sentById: String? = null,
    @Transient var sentByUser: KusUser? = null,
    @Transient var pubnubTimetoken: Long? = null,
    @Transient var rawJson: Any? = null
) {
    /**
     * True only when direction is exactly "in"; "out" or any other string counts as not from the
     * customer.
     */
    val isFromCustomer: Boolean
        get() = direction == DIRECTION_IN

    companion object {
        const val DIRECTION_IN = "in"
        const val DIRECTION_OUT = "out"
    }
}
