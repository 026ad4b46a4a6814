/*
 * Turns responses for a custom document upload step into StepVerificationResult values that never
 * carry data: a processed-input error response becomes its converted error, and a join-room input
 * becomes success or a generic OTHER error depending on its status code.
 */
package com.bravirex.sdk_components.feature_data.document.data.mapper

import com.bravirex.sdk_components.common.mappers.VerificationResultMapper
import com.bravirex.sdk_components.common.mappers.toVerificationError
import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.input.InputStatus
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError

class CustomDocUploadMapper : VerificationResultMapper<Any?>() {

    override fun inputProcessedMapper(verificationErrorResponse: VerificationErrorResponse): StepVerificationResult<Any?> {
        return StepVerificationResult(
            data = null,
            error = verificationErrorResponse.toVerificationError()
        )
    }

    override fun inputJoinRoomMapper(input: Input): StepVerificationResult<Any?> {
        // Status is compared by code, so a null status or any code other than SUCCESS yields the
        // OTHER error.
        val error = if (input.status?.code == InputStatus.SUCCESS.code) {
            null
        } else {
            VerificationError(MediaVerificationError.OTHER)
        }
        return StepVerificationResult(null, error)
    }
}
