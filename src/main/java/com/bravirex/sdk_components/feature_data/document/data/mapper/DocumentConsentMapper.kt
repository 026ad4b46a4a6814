/*
 * Maps responses for the document consent step into String-typed StepVerificationResult values
 * that carry no data, keeping only the converted error of a processed-input error response.
 */
package com.bravirex.sdk_components.feature_data.document.data.mapper

import com.bravirex.sdk_components.common.mappers.VerificationResultMapper
import com.bravirex.sdk_components.common.mappers.toVerificationError
import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError

class DocumentConsentMapper : VerificationResultMapper<String>() {

    override fun inputProcessedMapper(verificationErrorResponse: VerificationErrorResponse):
            StepVerificationResult<String> {
        return StepVerificationResult(
            data = null,
            error = verificationErrorResponse.toVerificationError()
        )
    }

    override fun inputJoinRoomMapper(input: Input): StepVerificationResult<String> {
        // Unlike the status-code checks in the hint-skip and custom-upload mappers, a join-room
        // input counts as successful whenever inputData is non-null, whatever its status; null
        // inputData gives the OTHER error.
        val error = if (input.inputData == null) {
            VerificationError(MediaVerificationError.OTHER)
        } else {
            null
        }
        return StepVerificationResult(null, error)
    }
}
