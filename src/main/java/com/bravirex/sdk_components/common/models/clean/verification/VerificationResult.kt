/*
 * Plain holders with no parsing logic: VerificationResult carries one reported input's group,
 * status and optional flag, VerificationDataResult names that input, and VerificationResultError
 * holds its refusal code and text.
 */
package com.bravirex.sdk_components.common.models.clean.verification

/**
 * A step's result as the socket reports it (verification processed).
 */
data class VerificationResult(
    val identityId: String?,
    val group: Int,
    val verificationStatus: String?,
    val optional: Boolean?,
    val verificationData: VerificationDataResult?,
    val error: VerificationResultError?,
)

/** Which input the result is about. */
data class VerificationDataResult(val inputId: String?)

data class VerificationResultError(
    val code: String,
    val optional: Boolean,
    val detail: VerificationErrorDetail?,
)

data class VerificationErrorDetail(val text: String?)
