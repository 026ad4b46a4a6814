/*
 * Decodes the verification.input.processed payload. Every field defaults to null, and the JSON
 * keys data and error land in verificationData and errorResponse.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Payload of verification.input.processed. */
@Serializable
internal data class VerificationResultResponse(
    val id: String? = null,
    val group: Int? = null,
    val optional: Boolean? = null,
    @SerialName("data")
    val verificationData: VerificationDataResponse? = null,
    @SerialName("error")
    val errorResponse: ErrorResponse? = null,
)

/**
 * inputId is null when the key is missing.
 */
@Serializable
internal data class VerificationDataResponse(val inputId: String? = null)
