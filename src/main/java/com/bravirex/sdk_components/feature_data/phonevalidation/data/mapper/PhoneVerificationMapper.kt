/*
 * Maps phone-verification server replies to step results that carry no typed payload. A processed
 * error response is converted straight into a verification error. A join-room input passes only
 * when its status code matches the success status.
 */
package com.bravirex.sdk_components.feature_data.phonevalidation.data.mapper

import com.bravirex.sdk_components.common.mappers.VerificationResultMapper
import com.bravirex.sdk_components.common.mappers.toVerificationError
import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.input.InputStatus
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError

internal class PhoneVerificationMapper : VerificationResultMapper<Any?>() {

    override fun inputProcessedMapper(
        verificationErrorResponse: VerificationErrorResponse
    ): StepVerificationResult<Any?> {
        return StepVerificationResult(error = verificationErrorResponse.toVerificationError())
    }

    override fun inputJoinRoomMapper(input: Input): StepVerificationResult<Any?> {
        // A null status counts as a failure, and so does any code other than SUCCESS's. Both
        // produce the generic OTHER error.
        val isInputJoinRoomOk = input.status?.code == InputStatus.SUCCESS.code
        return StepVerificationResult(
            error = if (isInputJoinRoomOk) null else VerificationError(MediaVerificationError.OTHER)
        )
    }
}
