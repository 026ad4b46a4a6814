package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

/** The customer of this device as the server knows them, with their custom attributes. */
@JsonClass(generateAdapter = true)
data class KusCurrentCustomer(
    var id: String = "",
    val displayName: String? = null,
    @Transient var rawJson: Any? = null,
    @Transient var createdBy: String? = null,
    @Transient var lastMessageUnrespondedTo: String? = null,
    @Transient val customAttributes: MutableList<KusCustomAttribute> = mutableListOf()
)
