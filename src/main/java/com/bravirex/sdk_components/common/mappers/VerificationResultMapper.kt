/*
 * Maps verification results and error responses from the server into clean models. A result's
 * status text and its error both come from the same errorResponse, so both are null when that
 * response is missing. The abstract mapper lets each input type produce its own typed
 * StepVerificationResult.
 */
package com.bravirex.sdk_components.common.mappers

import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.ErrorDetails
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationDataResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationResult
import com.bravirex.sdk_components.common.models.socket.response.join_room.VerificationResultResponse

import kotlinx.serialization.json.Json

/**
 * A missing group defaults to 0; verificationData keeps only the inputId.
 */
internal fun VerificationResultResponse.toVerificationResult(json: Json) = VerificationResult(
    identityId = this.id,
    group = this.group ?: 0,
    verificationStatus = this.errorResponse?.toErrorDetailResponse(json)?.text,
    optional = this.optional,
    verificationData =  this.verificationData?.let { VerificationDataResult(it.inputId) },
    error = this.errorResponse?.toVerificationResultError(json)

)

/**
 * The return inside apply exits the function with an error built from MediaVerificationError.byId;
 * without an error code response the result is null.
 */
fun VerificationErrorResponse.toVerificationError(errorDetails: ErrorDetails? = null): VerificationError? {
    this.verificationErrorCodeResponse?.apply {
        return VerificationError(
            MediaVerificationError.byId(this.verificationProcessErrorCode),
            errorDetails
        )
    }
    return null
}

/**
 * Turns the server's answer to one input into a step result: the answer that came with the
 * socket's processed event, or the input as it stood when the room was joined.
 */
abstract class VerificationResultMapper<T> {

    abstract fun inputProcessedMapper(verificationErrorResponse: VerificationErrorResponse): StepVerificationResult<T>

    abstract fun inputJoinRoomMapper(input: Input): StepVerificationResult<T>
}
