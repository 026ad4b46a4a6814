/*
 * Turns socket error responses into clean input errors or verification result errors. Both paths
 * first call toErrorDetailResponse, which decodes the optional detail object into text and
 * remaining attempts.
 */
package com.bravirex.sdk_components.common.mappers

import com.bravirex.sdk_components.common.models.clean.input.InputError
import com.bravirex.sdk_components.common.models.clean.input.InputErrorDetail
import com.bravirex.sdk_components.common.models.clean.verification.VerificationErrorDetail
import com.bravirex.sdk_components.common.models.clean.verification.VerificationResultError
import com.bravirex.sdk_components.common.models.socket.response.join_room.ErrorDetailsResponse
import com.bravirex.sdk_components.common.models.socket.response.join_room.ErrorResponse
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement

/**
 * The boolean passed second depends on the code. For "connectionData.restricted" it is true unless
 * severity is "critical". For "connectionData.vpnDetected" it is isOptional, or true when that is
 * null. For every other code it is true.
 */
fun ErrorResponse.toInputError(json: Json, isOptional: Boolean?): InputError {
    val errorDetail = toErrorDetailResponse(json)
    return when {
        code == "connectionData.restricted" -> InputError(
            errorCode = code ,
            this.severity != "critical",
            detail = errorDetail?.let {
                InputErrorDetail(text = it.text, attemptsLeft = it.attemptsLeft)
            }
        )

        code == "connectionData.vpnDetected" -> InputError(
            code,
            isOptional ?: true,
            detail = errorDetail?.let {
                InputErrorDetail(it.text, attemptsLeft = it.attemptsLeft)
            }
        )

        else -> {
            // A null code falls through to this branch and is stored as an empty code string.
            InputError(
                errorCode = code ?: "",
                true,
                detail = errorDetail?.let {
                    InputErrorDetail(it.text, attemptsLeft = it.attemptsLeft)
                }
            )
        }
    }
}

/**
 * A missing code becomes an empty string and a missing optional flag becomes false. Only the
 * detail text is kept; attempts left are dropped.
 */
internal fun ErrorResponse.toVerificationResultError(json: Json): VerificationResultError {
    val errorDetailsResponse = toErrorDetailResponse(json)
    return VerificationResultError(
        this.code ?: "",
        this.optional ?: false,
        errorDetailsResponse?.let { VerificationErrorDetail(errorDetailsResponse.text) },
    )
}

internal fun ErrorResponse.toErrorDetailResponse(
    jsonBuilder: Json,
): ErrorDetailsResponse? {
    // Any detail that is not a JSON object, including null, gives no detail at all.
    val detailJsonObject = this.detail as? JsonObject ?: return null
    return jsonBuilder.parseToJsonElement(detailJsonObject.toString())
        .let { jsonBuilder.decodeFromJsonElement<ErrorDetailsResponse>(it) }
}
