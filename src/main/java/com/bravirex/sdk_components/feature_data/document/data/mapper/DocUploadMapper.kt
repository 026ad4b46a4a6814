/*
 * Maps responses for the document upload step into StepVerificationResult<DocUploadResponse>. A
 * processed-input error response supplies both the docUploadResponse it carries and its converted
 * error, while a join-room input is judged only by whether it has inputData, not by its status.
 */
package com.bravirex.sdk_components.feature_data.document.data.mapper

import com.bravirex.sdk_components.common.mappers.VerificationResultMapper
import com.bravirex.sdk_components.common.mappers.toVerificationError
import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.feature_data.document.data.remote.model.DocUploadResponse

class DocUploadMapper : VerificationResultMapper<DocUploadResponse>() {

    override fun inputProcessedMapper(verificationErrorResponse: VerificationErrorResponse):
            StepVerificationResult<DocUploadResponse> {
        return StepVerificationResult(
            data = verificationErrorResponse.docUploadResponse,
            error = verificationErrorResponse.toVerificationError()
        )
    }

    override fun inputJoinRoomMapper(input: Input): StepVerificationResult<DocUploadResponse> {
        // Presence of inputData is the only check; its content is ignored and no data is returned,
        // so a success result here has both fields null.
        val error = if (input.inputData == null) {
            VerificationError(MediaVerificationError.OTHER)
        } else {
            null
        }
        return StepVerificationResult(data = null, error)
    }
}
