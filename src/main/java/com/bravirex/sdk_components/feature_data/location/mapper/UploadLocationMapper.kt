/*
 * Turns server replies for a location upload into step results typed as String. A processed error
 * response is converted directly into a verification error. A join-room input fails only when it
 * carries no data.
 */
package com.bravirex.sdk_components.feature_data.location.mapper

import com.bravirex.sdk_components.common.mappers.VerificationResultMapper
import com.bravirex.sdk_components.common.mappers.toVerificationError
import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError

internal class UploadLocationMapper : VerificationResultMapper<String>() {

    override fun inputProcessedMapper(
        verificationErrorResponse: VerificationErrorResponse
    ): StepVerificationResult<String> {
        return StepVerificationResult(error = verificationErrorResponse.toVerificationError())
    }

    override fun inputJoinRoomMapper(input: Input): StepVerificationResult<String> {
        val data = input.inputData
        return StepVerificationResult(
            error = when {
                // Any non-null inputData yields a result with no error, even if it is empty. A
                // null one gives the generic OTHER error.
                data == null -> VerificationError(MediaVerificationError.OTHER)
                else -> null
            }
        )
    }
}
