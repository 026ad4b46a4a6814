/*
 * Sends the two email requests of a verification through a Ktor HttpClient and wraps each outcome
 * in ApiResponse. submitEmail posts the address with the current locale language, and verifyEmail
 * posts the same payload plus a verification code. Both post to the same input endpoint, keyed by
 * the email verification type id. Each call runs inside runCatching, so HTTP and network failures
 * come back as ApiResponse.Error values instead of being thrown.
 */
package com.bravirex.sdk_components.feature_data.email.data.remote

import com.bravirex.sdk_components.common.managers.LocaleManager
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.api.response.RequestErrorType
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.feature_data.email.data.remote.model.EmailUploadData
import com.bravirex.sdk_components.feature_data.email.data.remote.model.EmailUploadRequestBody

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

import java.net.UnknownHostException

class EmailProcessApi(private val client: HttpClient) {

    /**
     * Posts the address without a code. Success means only that the request and the body read
     * finished without an exception, and decoding the body as Unit discards any content.
     */
    suspend fun submitEmail(
        verificationId: String,
        emailAddress: String,
    ): ApiResponse<Unit> {
        // Failures are mapped by type. A ResponseException keeps its numeric status and message,
        // so a 404 reaches requestTypeByResponseCode as 404. An UnknownHostException becomes
        // UnknownHostError, and anything else becomes Other.
        return kotlin.runCatching {
            client.post(
                urlString = "verifications/$verificationId/inputs/${VerificationType.EMAIL_VERIFICATION.id}"
            ) {
                // Declares a JSON body, and the step id inside the body repeats the id used in the
                // path.
                contentType(ContentType.Application.Json)
                setBody(
                    EmailUploadRequestBody(
                        inputData = EmailUploadData(
                            email = emailAddress,
                            locale = LocaleManager.language.iso
                        ),
                        inputUploadStepId = VerificationType.EMAIL_VERIFICATION.id
                    )
                )
            }.body<Unit>()
        }.fold(onSuccess = {
            ApiResponse.Success(Unit)
        }, onFailure = { error ->
            when (error) {
                is ResponseException -> ApiResponse.Error(
                    RequestErrorType.requestTypeByResponseCode(error.response.status.value),
                    error.message
                )
                is UnknownHostException -> ApiResponse.Error(RequestErrorType.UnknownHostError)
                else -> ApiResponse.Error(RequestErrorType.Other)
            }
        })
    }

    /**
     * Uses the same endpoint and the same error mapping as submitEmail, and differs only by adding
     * verificationCode to the payload.
     */
    suspend fun verifyEmail(
        verificationId: String,
        emailAddress: String,
        code: String,
    ): ApiResponse<Unit> {
        return kotlin.runCatching {
            client.post(
                urlString = "verifications/$verificationId/inputs/${VerificationType.EMAIL_VERIFICATION.id}"
            ) {
                contentType(ContentType.Application.Json)
                setBody(
                    EmailUploadRequestBody(
                        inputData = EmailUploadData(
                            email = emailAddress,
                            locale = LocaleManager.language.iso,
                            verificationCode = code
                        ),
                        inputUploadStepId = VerificationType.EMAIL_VERIFICATION.id
                    )
                )
            }.body<Unit>()
        }.fold(onSuccess = {
            ApiResponse.Success(Unit)
        }, onFailure = { error ->
            when (error) {
                is ResponseException -> ApiResponse.Error(
                    RequestErrorType.requestTypeByResponseCode(error.response.status.value),
                    error.message
                )
                is UnknownHostException -> ApiResponse.Error(RequestErrorType.UnknownHostError)
                else -> ApiResponse.Error(RequestErrorType.Other)
            }
        })
    }
}
