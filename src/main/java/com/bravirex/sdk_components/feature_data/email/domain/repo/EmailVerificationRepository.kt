/*
 * Runs the e-mail input steps of submit, verify and skip. Each is an HTTP call whose outcome is
 * awaited on the socket under the e-mail verification input id. The chosen mapper turns the socket
 * answer into a result, and submit and skip share the same mapper.
 */
package com.bravirex.sdk_components.feature_data.email.domain.repo

import com.bravirex.sdk_components.common.api.SkipApi
import com.bravirex.sdk_components.common.managers.socket.SocketManager
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.common.repo.sendAndAwaitProcessed
import com.bravirex.sdk_components.feature_data.email.data.mapper.EmailSubmissionMapper
import com.bravirex.sdk_components.feature_data.email.data.mapper.EmailVerificationMapper
import com.bravirex.sdk_components.feature_data.email.data.remote.EmailProcessApi

/**
 * E-mail ownership: the address is submitted (the server sends it a code), then the code is
 * checked; each answered on the socket.
 */
class EmailVerificationRepository internal constructor(
    private val emailProcessApi: EmailProcessApi,
    private val skipApi: SkipApi,
    private val socketManager: SocketManager,
) {
    /**
     * Read once from the verification type and used by all three calls as the id their socket
     * answer is awaited under.
     */
    private val inputId = VerificationType.EMAIL_VERIFICATION.id

    /** On success the result's data is the address that was submitted. */
    suspend fun submitEmail(verificationId: String, email: String): StepVerificationResult<String> =
        socketManager.sendAndAwaitProcessed(inputId, EmailSubmissionMapper()) {
            emailProcessApi.submitEmail(verificationId, email)
        }.let { if (it.error == null) it.copy(data = email) else it }

    /**
     * Sends the address again together with the code. The result keeps whatever data the
     * verification mapper produces, with no address copied in.
     */
    suspend fun verifyEmail(verificationId: String, email: String, code: String): StepVerificationResult<*> =
        socketManager.sendAndAwaitProcessed(inputId, EmailVerificationMapper()) {
            emailProcessApi.verifyEmail(verificationId, email, code)
        }

    /**
     * Awaited with the submission mapper, so a skip's result is shaped like a submission result,
     * but without the address that submitEmail adds.
     */
    suspend fun skip(verificationId: String): StepVerificationResult<*> =
        socketManager.sendAndAwaitProcessed(inputId, EmailSubmissionMapper()) {
            skipApi.skip(verificationId, inputId)
        }
}
