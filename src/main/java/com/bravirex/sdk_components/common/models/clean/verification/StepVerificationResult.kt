package com.bravirex.sdk_components.common.models.clean.verification

/**
 * The answer to one input of a step: data the server returned, or the error that refused it.
 */
data class StepVerificationResult<T>(
    val data: T? = null,
    val error: VerificationError? = null,
)
