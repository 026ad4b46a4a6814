package com.dranebex.core.network.api

import com.squareup.moshi.JsonClass

/** The body of the real-time access call: which keysets the customer needs a token for. */
@JsonClass(generateAdapter = true)
internal data class KusPubNubAuthBody(
    val includeOrgKeysets: Boolean,
    val outboundChatEnabled: Boolean
)
