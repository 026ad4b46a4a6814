/*
 * Fetches a translations resource as untyped JSON and wraps it in ApiResponse, turning exceptions
 * into error values. HTTP error statuses, unknown hosts and other failures are mapped the same way
 * as in SkipApi.
 */
package com.bravirex.sdk_components.common.api

import com.bravirex.sdk_components.common.managers.request_manager.UrlManager
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.api.response.RequestErrorType
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.get
import java.net.UnknownHostException
import kotlinx.serialization.json.JsonElement

internal class TranslationsApi(
    private val client: HttpClient,
    private val urlManager: UrlManager,
) {

    /**
     * The JSON is returned as a raw JsonElement, so callers must read the structure themselves.
     */
    suspend fun getTranslationsForMerlinType(translationURI: String) = runCatching {
        client.get(translationURI) {
            // The translations are always fetched from the web verification host
            url {
                // Only the host is replaced, so the path from translationURI is kept. The base URL
                // comes from defineUrls on every call.
                host = urlManager.defineUrls().webVerificationBaseUrl
            }
        }.body<JsonElement>().let { ApiResponse.Success(it) }
    }.getOrElse { error ->
        when (error) {
            is ResponseException -> ApiResponse.Error(RequestErrorType.requestTypeByResponseCode(error.response.status.value), error.message)
            is UnknownHostException -> ApiResponse.Error(RequestErrorType.UnknownHostError)
            else -> ApiResponse.Error(RequestErrorType.Other)
        }
    }

}
