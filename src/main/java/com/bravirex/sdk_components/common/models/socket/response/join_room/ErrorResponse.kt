/*
 * Decoded input errors with every field optional, so a missing key decodes to null.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * The error of an input; detail is free JSON, read as ErrorDetailsResponse when it is an object.
 */
@Serializable
data class ErrorResponse(
    val code: String? = null,
    val severity: String? = null,
    val optional: Boolean? = null,
    val detail: JsonElement? = null,
)

/**
 * Both fields default to null, so even an empty object decodes.
 */
@Serializable
data class ErrorDetailsResponse(
    val text: String? = null,
    val attemptsLeft: Int? = null,
)
