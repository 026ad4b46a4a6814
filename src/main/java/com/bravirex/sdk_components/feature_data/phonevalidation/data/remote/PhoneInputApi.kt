/*
 * Sends phone-verification inputs for one verification. Both calls post the same JSON shape to the
 * same path, built from the verification id and the phone verification type id. The body holds the
 * number, the chosen country's code and dialing code, and the current app language. sendSms leaves
 * out the verification code, while processVerification adds the one it is given. The server's
 * reply body is discarded, so each call returns only Unit on success or a typed error.
 */
package com.bravirex.sdk_components.feature_data.phonevalidation.data.remote

import com.bravirex.sdk_components.common.managers.LocaleManager
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.api.response.RequestErrorType
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.feature_data.phonevalidation.data.remote.model.PhoneUploadData
import com.bravirex.sdk_components.feature_data.phonevalidation.data.remote.model.PhoneUploadRequestBody
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.takeFrom
import java.net.UnknownHostException

internal class PhoneInputApi(
    private val client: HttpClient
) {
    suspend fun sendSms(
        verificationId: String,
        phoneNumber: String,
        selectedCountry: Country
    ): ApiResponse<Unit> {
        // The type id is used twice: in the URL path and as verificationTypeId in the body.
        val verificationType = VerificationType.PHONE_VERIFICATION.id
        val url = "verifications/$verificationId/inputs/$verificationType"
        return try {
            val httpRequestBuilder = HttpRequestBuilder()
            httpRequestBuilder.method = HttpMethod.Post
            httpRequestBuilder.url {
                takeFrom(url)
            }
            httpRequestBuilder.contentType(ContentType.Application.Json)
            // phoneVerificationCode is not passed here, so it takes whatever default
            // PhoneUploadData declares. The locale is read from LocaleManager at send time, not
            // stored in this class.
            val requestData = PhoneUploadData(
                phoneNumber = phoneNumber,
                countryCode = selectedCountry.code,
                dialingCode = selectedCountry.dialingCode,
                locale = LocaleManager.language.iso
            )
            httpRequestBuilder.setBody(PhoneUploadRequestBody(requestData, verificationTypeId = verificationType))

            // Reading the body as Unit throws away the reply content. Only a thrown exception can
            // turn this call into an error.
            client.request(httpRequestBuilder).body<Unit>()
            ApiResponse.Success(Unit)
        } catch (e: ResponseException) {
            // The status code of the failed response picks the error type, and the exception
            // message is kept for the caller.
            ApiResponse.Error(
                RequestErrorType.requestTypeByResponseCode(e.response.status.value),
                e.message
            )
        } catch (e: UnknownHostException) {
            // This catch is placed before the Throwable one so host lookup failures keep their own
            // type.
            ApiResponse.Error(RequestErrorType.UnknownHostError)
        } catch (e: Throwable) {
            ApiResponse.Error(RequestErrorType.Other)
        }
    }

    /**
     * Builds the same request as sendSms but also passes the code into phoneVerificationCode. A
     * null code is handed through unchanged rather than rejected here.
     */
    suspend fun processVerification(
        verificationId: String, phoneNumber: String,
        selectedCountry: Country,
        code: String?
    ): ApiResponse<Unit> {
        val verificationType = VerificationType.PHONE_VERIFICATION.id
        val url = "verifications/$verificationId/inputs/$verificationType"
        return try {
            val httpRequestBuilder = HttpRequestBuilder()
            httpRequestBuilder.method = HttpMethod.Post
            httpRequestBuilder.url {
                takeFrom(url)
            }
            httpRequestBuilder.contentType(ContentType.Application.Json)
            httpRequestBuilder.setBody(
                PhoneUploadRequestBody(
                    data = PhoneUploadData(
                        phoneNumber = phoneNumber,
                        countryCode = selectedCountry.code,
                        dialingCode = selectedCountry.dialingCode,
                        locale = LocaleManager.language.iso,
                        phoneVerificationCode = code
                    ),
                    verificationTypeId = verificationType
                )
            )
            client.request(httpRequestBuilder).body<Unit>()
            ApiResponse.Success(Unit)
        } catch (e: ResponseException) {
            ApiResponse.Error(
                RequestErrorType.requestTypeByResponseCode(e.response.status.value),
                e.message
            )
        } catch (e: UnknownHostException) {
            // Same catch order as in sendSms. Anything not caught above, including body conversion
            // failures, becomes Other.
            ApiResponse.Error(RequestErrorType.UnknownHostError)
        } catch (e: Throwable) {
            ApiResponse.Error(RequestErrorType.Other)
        }
    }
}
