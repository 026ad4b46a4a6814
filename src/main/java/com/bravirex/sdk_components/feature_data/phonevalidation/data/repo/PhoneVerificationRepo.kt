/*
 * Sends the SMS code through the phone API and counts each successful send. It also checks the
 * code or skips the step through HTTP calls whose outcome is awaited on the socket under the phone
 * verification input id. The count lives in this object, so it lasts as long as the repository
 * instance does. countrySelectionFlow holds one buffered country for its collectors.
 */
package com.bravirex.sdk_components.feature_data.phonevalidation.data.repo

import com.bravirex.sdk_components.common.api.SkipApi
import com.bravirex.sdk_components.common.managers.socket.SocketManager
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.common.repo.sendAndAwaitProcessed
import com.bravirex.sdk_components.feature_data.phonevalidation.data.mapper.PhoneVerificationMapper
import com.bravirex.sdk_components.feature_data.phonevalidation.data.remote.PhoneInputApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Phone ownership: an SMS code is sent to the number, then the code is checked (answered on the
 * socket). Counts the sends, which the screens limit.
 */
internal class PhoneVerificationRepo(
    private val phoneInputApi: PhoneInputApi,
    private val skipApi: SkipApi,
    private val socketManager: SocketManager,
) {
    /**
     * Shared by verify and skip as the id their socket answer is awaited under.
     */
    private val inputId = VerificationType.PHONE_VERIFICATION.id

    /**
     * Only successful sends raise it, so two successes and one error leave it at 2. Nothing in
     * this class resets it.
     */
    private var resendCount = 0

    /** The dialing-code country the user picks for the number. */
    val countrySelectionFlow: SharedFlow<Country> = MutableSharedFlow(extraBufferCapacity = 1)

    fun getResendCount(): Int = resendCount

    suspend fun sendSms(verificationId: String, country: Country, phoneDigits: String): ApiResponse<Unit> =
        phoneInputApi.sendSms(verificationId, phoneDigits, country).also {
            // Counted only after a response returns, so a call that throws never reaches this line
            // and is not counted.
            if (it is ApiResponse.Success) resendCount++
        }

    suspend fun verifyPhoneNumber(
        verificationId: String,
        phoneDigits: String,
        selectedCountry: Country,
        code: String,
    ): StepVerificationResult<Any?> = socketManager.sendAndAwaitProcessed(inputId, PhoneVerificationMapper()) {
        // The number, country and code go in one call, and PhoneVerificationMapper shapes the
        // socket answer into the result.
        phoneInputApi.processVerification(verificationId, phoneDigits, selectedCountry, code)
    }

    suspend fun skip(verificationId: String): StepVerificationResult<Any?> =
        socketManager.sendAndAwaitProcessed(inputId, PhoneVerificationMapper()) {
            skipApi.skip(verificationId, inputId)
        }
}
