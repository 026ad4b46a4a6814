/*
 * Holds one action for a message: the text shown, its value, and a value type that defaults to
 * TEXT.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter=true)
data class KusMessageAction(
        val displayText: String,
        val value: String,
        val valueType: KusActionValueType = KusActionValueType.TEXT
)
