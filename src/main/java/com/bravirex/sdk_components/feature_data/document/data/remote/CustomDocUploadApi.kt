/*
 * Uploads a custom document file as a multipart POST to the upload host from UrlManager and
 * reports the outcome as ApiResponse<Unit>. The form carries the verification id, the
 * CUSTOM_DOCUMENT input id, optional metadata from the DocPage, and the file bytes with its
 * filename.
 */
package com.bravirex.sdk_components.feature_data.document.data.remote

import com.bravirex.sdk_components.common.managers.request_manager.UrlManager
import com.bravirex.sdk_components.common.models.api.request.MediaType
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.api.response.RequestErrorType
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.core.utils.Util
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import java.io.File
import java.net.UnknownHostException

internal class CustomDocUploadApi(
    private val client: HttpClient,
    private val urlManager: UrlManager
) {

    suspend fun uploadCustomDoc(
        verificationId: String,
        filePath: String,
        docPage: DocPage<CustomDoc>? = null,
    ): ApiResponse<Unit> {
        // Form parts are built before the request, so file read failures are not mapped to ApiResponse.Error
        val formData = formData {
            append("verificationId", verificationId)
            append("inputId", MediaType.CUSTOM_DOCUMENT.code)
            // With no docPage, none of documentType, country, region or pageId is sent; only
            // verificationId, inputId and the file.
            docPage?.let {
                it.document.let { document ->
                    append("documentType", document.id)
                    document.country?.let { country ->
                        append("country", country.code)
                    }
                    document.region?.let { region ->
                        append("region", region)
                    }
                    append(
                        "pageId",
                        when {
                            document.singleFile -> "multi"
                            it.isFrontSide -> "front"
                            else -> "back"
                        }
                    )
                }
            }
            val file = File(filePath)
            append(
                MediaType.CUSTOM_DOCUMENT.multiPartKey,
                file.readBytes(),
                headers = Headers.build {
                    // The Content-Type header is added only when a MIME type is found for the
                    // path; otherwise the part goes without one.
                    Util.getMimeType(filePath)?.let {
                        append(HttpHeaders.ContentType, it)
                    }
                    append(HttpHeaders.ContentDisposition, "filename=${file.name}")
                }
            )
        }
        return try {
            val uploadResponse = client.request {
                method = HttpMethod.Post
                setBody(MultiPartFormDataContent(formData))
                // The path is set first, then the builder sets only the host, so the request
                // targets the upload host with the path file.
                url("file")
                url {
                    host = urlManager.defineUrls().uploadUrl
                }
            }.body<Unit>()
            ApiResponse.Success(uploadResponse)
        } catch (ex: Throwable) {
            // A ResponseException carries the HTTP response, so its status code picks the
            // RequestErrorType and its message is kept; other throwables lose their message.
            if (ex is ResponseException) {
                ApiResponse.Error(
                    RequestErrorType.requestTypeByResponseCode(
                        ex.response.status.value
                    ), ex.message
                )
            } else if (ex is UnknownHostException) {
                ApiResponse.Error(RequestErrorType.UnknownHostError)
            } else {
                ApiResponse.Error(RequestErrorType.Other)
            }
        }
    }
}
