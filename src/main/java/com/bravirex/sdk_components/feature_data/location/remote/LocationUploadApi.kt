/*
 * Posts a location request body as JSON to one verification's geolocation-data input and wraps the
 * outcome in ApiResponse. The path is built from verificationId. Every thrown error is caught and
 * returned as an ApiResponse.Error, so callers only inspect the result.
 */
package com.bravirex.sdk_components.feature_data.location.remote

import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.api.response.RequestErrorType
import com.bravirex.sdk_components.feature_data.location.domain.model.LocationIntelligenceRequestBody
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

internal class LocationUploadApi(
    private val client: HttpClient
) {
    suspend fun uploadLocationApi(
        verificationId: String,
        requestBody: LocationIntelligenceRequestBody
    ): ApiResponse<String> {
        val url = "verifications/$verificationId/inputs/geolocation-data"
        return try {
            val httpRequestBuilder = HttpRequestBuilder()
            httpRequestBuilder.method = HttpMethod.Post
            httpRequestBuilder.url {
                takeFrom(url)
            }
            httpRequestBuilder.contentType(ContentType.Application.Json)
            httpRequestBuilder.setBody(requestBody)

            // The body is read as raw text and handed on unparsed inside Success.
            val response: String = client.request(httpRequestBuilder).body()
            ApiResponse.Success(response)
        } catch (e: ResponseException) {
            ApiResponse.Error(
                RequestErrorType.requestTypeByResponseCode(e.response.status.value),
                e.message
            )
        } catch (e: UnknownHostException) {
            // This catch sits before the Throwable one. If the order were swapped, host lookup
            // failures would be reported as Other.
            ApiResponse.Error(RequestErrorType.UnknownHostError)
        } catch (e: Throwable) {
            ApiResponse.Error(RequestErrorType.Other)
        }
    }
}
