/*
 * Maps responses for a document hint skip step into data-free StepVerificationResult values: a
 * processed-input error response keeps only its converted error, while a join-room input passes or
 * fails by its status code.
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

class DocHintSkipMapper : VerificationResultMapper<Any?>() {

    override fun inputProcessedMapper(verificationErrorResponse: VerificationErrorResponse):
            StepVerificationResult<Any?> {
        return StepVerificationResult(
            data = null,
            error = verificationErrorResponse.toVerificationError()
        )
    }

    override fun inputJoinRoomMapper(input: Input): StepVerificationResult<Any?> {
        // The ?. chain yields null for a missing status, which never equals the SUCCESS code, so
        // that case and every non-success code produce MediaVerificationError.OTHER.
        val error = if (input.status?.code == InputStatus.SUCCESS.code) {
            null
        } else {
            VerificationError(MediaVerificationError.OTHER)
        }
        return StepVerificationResult(null, error)
    }
}
