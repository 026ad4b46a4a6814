/*
 * Wraps the optional input carried by an assistant action.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusAssistantAction(
    val input: KusAssistantActionInput?
)
