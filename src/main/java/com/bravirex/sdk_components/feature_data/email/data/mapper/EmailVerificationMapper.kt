/*
 * Turns the outcomes of email code verification into StepVerificationResult values that carry only
 * an error, with String as the result type. Error responses pass through toVerificationError. For
 * a join-room input, the error is cleared only when its status code equals
 * InputStatus.SUCCESS.code.
 */
package com.bravirex.sdk_components.feature_data.email.data.mapper

import com.bravirex.sdk_components.common.mappers.VerificationResultMapper
import com.bravirex.sdk_components.common.mappers.toVerificationError
import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.input.InputStatus
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError

class EmailVerificationMapper : VerificationResultMapper<String>() {
    override fun inputProcessedMapper(verificationErrorResponse: VerificationErrorResponse): StepVerificationResult<String> {
        return StepVerificationResult(error = verificationErrorResponse.toVerificationError())
    }

    override fun inputJoinRoomMapper(input: Input): StepVerificationResult<String> {
        return StepVerificationResult(
            error = if (input.status?.code == InputStatus.SUCCESS.code) {
                null
            } else {
                // A null status also lands here, because the safe call yields null and that never
                // equals the success code, so a missing status is a failure of type OTHER.
                VerificationError(type = MediaVerificationError.OTHER)
            }
        )
    }
}
