/*
 * Sends three POST requests through the shared HttpClient and wraps each outcome in an ApiResponse
 * instead of letting exceptions escape to the caller. Each suspend function builds its request
 * with HttpRequestBuilder, runs it through HttpStatement.execute, and reads the body into the type
 * named in its return value. Failures are sorted the same way in all three: a ResponseException
 * maps its HTTP status code to a RequestErrorType and keeps the message, an UnknownHostException
 * becomes UnknownHostError, and any other Throwable becomes Other.
 */
package com.bravirex.sdk_components.feature_data.prefetch.data.remote

import android.util.Base64

import com.bravirex.sdk_components.common.models.api.request.signals.SignalsDataBody
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.api.response.RequestErrorType
import com.bravirex.sdk_components.common.models.clean.MetadataProxy
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.request.CreateVerificationRequestBody
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response.CreateVerificationResponse
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response.NewAuthorizationTokenResponse

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters
import io.ktor.http.contentType
import io.ktor.http.takeFrom

import java.net.UnknownHostException

import kotlinx.serialization.json.Json

/**
 * The jsonBuilder is used only by createVerification, to turn metadata into a JsonElement.
 */
class InitializationApi(private val client: HttpClient, private val jsonBuilder: Json) {

    /**
     * Requests a token from oauth/token using the application_key grant, with clientId sent both
     * in the Basic credentials and as a form field.
     */
    suspend fun createAuthToken(
        clientId: String,
        flowId: String?
    ): ApiResponse<NewAuthorizationTokenResponse> {
        return try {
            // Basic credentials made of the client id and an empty secret
            val auth = Base64.encodeToString(String.format("%s:", clientId).toByteArray(), Base64.NO_WRAP)
            val httpResponse: HttpResponse = HttpStatement(
                HttpRequestBuilder().apply {
                    method = HttpMethod.Post
                    url.takeFrom("oauth/token")
                    header(HttpHeaders.Authorization, "Basic $auth")
                    val formData = Parameters.build {
                        append("grant_type", "application_key")
                        append("application_key", clientId)
                        append("scope", "openid verification_flow")
                        // The flow_id field is added only when flowId is non-null, so a null
                        // flowId leaves the field out rather than sending an empty value.
                        flowId?.let { append("flow_id", it) }
                    }
                    // FormDataContent sends the parameters URL-encoded as
                    // application/x-www-form-urlencoded, not as JSON.
                    setBody(FormDataContent(formData))
                },
                this.client
            ).execute()

            // The body is decoded into NewAuthorizationTokenResponse from the return type. A
            // decoding failure is caught below and reported as Other.
            ApiResponse.Success(httpResponse.call.body())
        } catch (exception: Throwable) {
            // Only these three cases are told apart, so a timeout or a serialization error carries
            // no detail beyond Other.
            when (exception) {
                is ResponseException -> {
                    ApiResponse.Error(
                        RequestErrorType.requestTypeByResponseCode(exception.response.status.value),
                        exception.message
                    )
                }
                is UnknownHostException -> {
                    ApiResponse.Error(RequestErrorType.UnknownHostError)
                }
                else -> {
                    ApiResponse.Error(RequestErrorType.Other)
                }
            }
        }
    }

    suspend fun createVerification(
        accessToken: String,
        flowId: String?,
        identityId: String?,
        metadataProxy: MetadataProxy?
    ): ApiResponse<CreateVerificationResponse> {
        return try {
            val httpResponse: HttpResponse = HttpStatement(
                HttpRequestBuilder().apply {
                    method = HttpMethod.Post
                    url.takeFrom("verifications")
                    header(HttpHeaders.Authorization, "Basic $accessToken")
                    contentType(ContentType.Application.Json)
                    // additionalDataJson is re-parsed from its string form so it is embedded as
                    // nested JSON rather than as a quoted string. A null proxy or null data gives
                    // null metadata, and a parse error falls to Other.
                    val jsonElement = metadataProxy?.additionalDataJson?.let {
                        jsonBuilder.parseToJsonElement(it.toString())
                    }

                    // flowId and identityId pass through unchanged and may be null.
                    setBody(CreateVerificationRequestBody(flowId = flowId, identityId = identityId, metadata = jsonElement))
                },
                this.client
            ).execute()

            ApiResponse.Success(httpResponse.call.body())
        } catch (exception: Throwable) {
            when (exception) {
                is ResponseException -> {
                    ApiResponse.Error(
                        RequestErrorType.requestTypeByResponseCode(exception.response.status.value),
                        exception.message
                    )
                }
                is UnknownHostException -> {
                    ApiResponse.Error(RequestErrorType.UnknownHostError)
                }
                else -> {
                    ApiResponse.Error(RequestErrorType.Other)
                }
            }
        }
    }

    /**
     * Unlike the other two calls, this request sets no Authorization header.
     */
    suspend fun sendSignalsData(
        signalsDataBody: SignalsDataBody?
    ): ApiResponse<Unit> {
        return try {
            val response: HttpResponse = HttpStatement(
                HttpRequestBuilder().apply {
                    method = HttpMethod.Post
                    url.takeFrom("/verification/v1/signals")
                    contentType(ContentType.Application.Json)
                    // A null signalsDataBody is passed to setBody as is.
                    setBody(signalsDataBody)
                }, client
            ).execute()

            // The body is read as Unit, so only whether the call succeeds matters.
            ApiResponse.Success(response.call.body())
        } catch (exception: Throwable) {
            when (exception) {
                is ResponseException -> {
                    ApiResponse.Error(
                        RequestErrorType.requestTypeByResponseCode(exception.response.status.value),
                        exception.message
                    )
                }
                is UnknownHostException -> {
                    ApiResponse.Error(RequestErrorType.UnknownHostError)
                }
                else -> {
                    ApiResponse.Error(RequestErrorType.Other)
                }
            }
        }
    }
}
