package com.dranebex.core.models.chat

/** A custom attribute of the customer, with the type its JSON value had. */
data class KusCustomAttribute(
    val name: String,
    val type: KusCustomAttributeType,
    val value: Any?
)
