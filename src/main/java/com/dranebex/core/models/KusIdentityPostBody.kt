package com.dranebex.core.models

import com.squareup.moshi.JsonClass

/** The body of the identity call: the customer's JSON web token from the host app. */
@JsonClass(generateAdapter = true)
internal data class KusIdentityPostBody(
    val authToken: String
)
