/*
 * Sends one signed additional consent for a verification as a JSON POST and returns the outcome as
 * an ApiResponse rather than throwing. The consent fields come from the given ConsentData plus the
 * caller's signedAt, wrapped as DocConsentRequestBody(Data(consents)); on success the reply body
 * is read as a String.
 */
package com.bravirex.sdk_components.feature_data.document.data.remote

import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.api.response.RequestErrorType
import com.bravirex.sdk_components.common.models.clean.prefetch.ConsentData
import com.bravirex.sdk_components.feature_data.document.domain.model.Data
import com.bravirex.sdk_components.feature_data.document.domain.model.DocConsentRequestBody
import com.bravirex.sdk_components.feature_data.document.domain.model.DocConsents
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.takeFrom
import java.net.UnknownHostException

/**
 * POST: $BASE_URL/verifications/$verificationId/inputs/additional-consents
 */
internal class UploadDocumentConsentApi(
    private val client: HttpClient
) {
    /**
     * signedAt is copied into the request body unchanged, with no format check or parsing here.
     */
    suspend fun uploadDocumentConsent(
        verificationId: String,
        data: ConsentData,
        signedAt: String
    ): ApiResponse<String> {
        return try {
            val response = client.request {
                method = HttpMethod.Post
                url.takeFrom("verifications/$verificationId/inputs/additional-consents")
                contentType(ContentType.Application.Json)
                // The list always holds exactly one entry, and isConsentSigned is fixed to true,
                // so this call can only send a signed consent.
                val consentsList = mutableListOf<DocConsents>()
                consentsList.add(
                    DocConsents(
                        stepId = data.stepId,
                        isConsentSigned = true,
                        signedAt = signedAt,
                        selectedCountry = data.country,
                        documents = data.documents,
                    )
                )

                setBody(DocConsentRequestBody(Data(consents = consentsList)))
            }
            // The response body is read as a plain String and wrapped in Success.
            ApiResponse.Success(response.body())
        } catch (cause: Throwable) {
            // A failed host lookup maps to UnknownHostError. A ResponseException passes its HTTP
            // status number (for example 404) to requestTypeByResponseCode and keeps its message.
            // Any other Throwable becomes Other.
            when (cause) {
                is UnknownHostException -> ApiResponse.Error(RequestErrorType.UnknownHostError)
                is ResponseException -> ApiResponse.Error(
                    requestErrorType = RequestErrorType.requestTypeByResponseCode(
                        responseCode = cause.response.status.value
                    ),
                    errorMessage = cause.message
                )
                else -> ApiResponse.Error(RequestErrorType.Other)
            }
        }
    }
}
