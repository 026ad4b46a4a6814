/*
 * Marks one verification input as skipped with a PUT request and reports the outcome as an
 * ApiResponse instead of throwing. Both public methods go through a single private helper, which
 * sets a JSON content type on every request and then runs an optional builder for extra request
 * setup. Failures are mapped in one place: HTTP error responses by their status code, an
 * unresolvable host as UnknownHostError, and anything else as Other.
 */
package com.bravirex.sdk_components.common.api

import com.bravirex.sdk_components.common.models.api.request.SkipDocRequestBody
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.api.response.RequestErrorType
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.net.UnknownHostException

internal class SkipApi(private val client: HttpClient) {

    suspend fun skip(
        verificationId: String,
        inputId: String,
    ) = skipInternal(verificationId = verificationId, inputId = inputId)

    suspend fun skipDoc(
        verificationId: String,
        inputId: String,
        documentType: String,
        group: Int,
    ) = skipInternal(
        verificationId = verificationId,
        inputId = inputId,
    ) {
        // Only the document variant sends a body, carrying the document type and group; plain skip
        // sends none.
        setBody(SkipDocRequestBody(documentType = documentType, group = group))
    }

    private suspend fun skipInternal(
        verificationId: String,
        inputId: String,
        builder: HttpRequestBuilder.() -> Unit = {}
    ) = runCatching {
        client.put("verifications/$verificationId/inputs/$inputId/skip" ) {
            contentType(ContentType.Application.Json)
            // The caller's builder runs after the content type is set, so it can add or change
            // request settings.
            builder(this)
        }.body<Unit>().let { ApiResponse.Success(it) }
    }.getOrElse { error ->
        when (error) {
            is ResponseException -> ApiResponse.Error(RequestErrorType.requestTypeByResponseCode(error.response.status.value), error.message)
            is UnknownHostException -> ApiResponse.Error(RequestErrorType.UnknownHostError)
            else -> ApiResponse.Error(RequestErrorType.Other)
        }
    }
}
