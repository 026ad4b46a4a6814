/*
 * Uploads a local media file as a multipart POST to the upload host. The form carries the
 * verification and input identifiers and, when a document page is given, that document's metadata.
 * The form is built before the try block, so errors raised while building it, such as an
 * unreadable file, reach the caller instead of becoming ApiResponse.Error. The HTTP exchange is
 * then mapped into ApiResponse with the same three error categories as downloads. The class and
 * the method are open so they can be overridden.
 */
package com.bravirex.sdk_components.common.api

import com.bravirex.sdk_components.common.managers.request_manager.UrlManager
import com.bravirex.sdk_components.common.models.api.request.MediaType
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.api.response.RequestErrorType
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.core.utils.Util
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import java.io.File
import java.net.UnknownHostException

internal open class MediaUploadApi(
    private val client: HttpClient,
    private val urlManager: UrlManager
) {
    open suspend fun uploadMedia(
        verificationId: String,
        mediaType: MediaType,
        filePath: String,
        docPage: DocPage<*>? = null
    ): ApiResponse<Unit> {
        val formData = formData {
            append("verificationId", verificationId)
            append("inputId", mediaType.code)
            // Document fields are sent only for a page; without docPage the form holds just the
            // two identifiers and the file.
            docPage?.let {
                val document = it.document
                append("documentType", document.id)
                // Country, region, exported metadata and extra data are each nullable, and each is
                // appended only when present.
                document.country?.let { c -> append("country", c.code) }
                document.region?.let { r -> append("region", r) }
                document.exportMetaData()?.let { o -> append("overriddenFields", o) }
                document.getExtraDataToAppend()?.forEach { data ->
                    append(data.key, data.value)
                }
                // docPage is a parameter, so it is smart-cast to non-null inside let, and
                // isFrontSide chooses "front" or "back".
                append("pageId", if (docPage.isFrontSide) "front" else "back")
            }
            val file = File(filePath)
            // The whole file is read into memory and sent under the media type's own part key.
            append(
                mediaType.multiPartKey,
                file.readBytes(),
                Headers.build {
                    val mimeType: String? = Util.getMimeType(filePath)
                    // Content-Type is left out when Util cannot resolve a MIME type for the path.
                    if (mimeType != null) {
                        append(HttpHeaders.ContentType, mimeType)
                    }
                    // Only the file name goes into Content-Disposition; for example, a path ending
                    // in /media/selfie.jpg gives filename=selfie.jpg.
                    append(HttpHeaders.ContentDisposition, "filename=${file.name}")
                }
            )
        }

        return try {
            val requestBuilder = HttpRequestBuilder().apply {
                method = HttpMethod.Post
                setBody(MultiPartFormDataContent(formData))
                // The relative path "file" is used, and the next line replaces the host with the
                // upload URL from UrlManager.
                url("file")
                url { host = urlManager.defineUrls().uploadUrl }
            }
            val response = HttpStatement(requestBuilder, client).execute()
            // Reading the body as Unit discards its content, so success means only that execute
            // and this read finished without throwing.
            response.call.body<Unit>()
            ApiResponse.Success(Unit)
        } catch (e: ResponseException) {
            ApiResponse.Error(
                requestErrorType = RequestErrorType.requestTypeByResponseCode(e.response.status.value),
                errorMessage = e.message
            )
        } catch (uhe: UnknownHostException) {
            ApiResponse.Error(
                requestErrorType = RequestErrorType.UnknownHostError
            )
        } catch (e: Throwable) {
            ApiResponse.Error(
                requestErrorType = RequestErrorType.Other
            )
        }
    }
}
