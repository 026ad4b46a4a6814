package com.dranebex.core.models.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** What the host app tells the server about the customer: contacts and custom attributes. */
@JsonClass(generateAdapter = true)
data class KusCustomerDescribeAttributes(
    val emails: List<KusEmail>? = null,
    val phones: List<KusPhone>? = null,
    @Json(name = "custom") val customAttributes: Map<String, Any?>? = null
)
