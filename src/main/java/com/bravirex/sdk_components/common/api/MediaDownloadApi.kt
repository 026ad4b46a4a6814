/*
 * Fetches a stored file as raw bytes over Ktor and returns the outcome as an ApiResponse instead
 * of throwing. The request uses a relative path with the location as a query parameter, then takes
 * its host from UrlManager's upload URL. Failures are sorted into HTTP-status errors, unknown-host
 * errors and a catch-all.
 */
package com.bravirex.sdk_components.common.api

import com.bravirex.sdk_components.common.managers.request_manager.UrlManager
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.api.response.RequestErrorType
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom
import java.net.UnknownHostException

internal class MediaDownloadApi(
    private val client: HttpClient,
    private val urlManager: UrlManager
) {
    suspend fun downloadMedia(
        location: String
    ): ApiResponse<ByteArray> {
        // The location is put into the query string exactly as given.
        val path = "file/?location=$location"
        return try {
            val requestBuilder = HttpRequestBuilder().apply {
                method = HttpMethod.Get
                url.takeFrom(
                    path
                )
                // Setting the host after takeFrom makes it win over whatever host parsing the path
                // left, and defineUrls is called on every download.
                url { host = urlManager.defineUrls().uploadUrl }
            }
            val response =
                HttpStatement(requestBuilder, client).execute()
            // The body is read into a ByteArray, so the whole file is held in memory.
            ApiResponse.Success(response.call.body())
        } catch (e: ResponseException) {
            ApiResponse.Error(
                requestErrorType =
                RequestErrorType.requestTypeByResponseCode(e.response.status.value),
                errorMessage = e.message
            )
        } catch (uhe: UnknownHostException) {
            ApiResponse.Error(
                requestErrorType =
                RequestErrorType.UnknownHostError
            )
        } catch (e: Throwable) {
            ApiResponse.Error(
                requestErrorType = RequestErrorType.Other
            )
        }
    }
}
