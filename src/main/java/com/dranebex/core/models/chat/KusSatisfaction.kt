package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

/**
 * A satisfaction survey sent to the customer for a conversation: the form, and the customer's
 * response so far. updatedAt is when the server locked the response, in milliseconds.
 */
@JsonClass(generateAdapter = true)
data class KusSatisfaction(
    var id: String,
    var rawJson: Any? = null,
    var timetoken: Long = 0,
    val response: KusCsatResponse? = null,
    val form: KusCsatForm? = null,
    val conversationId: String? = null,
    val updatedAt: Long = 0
)
