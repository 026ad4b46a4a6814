/*
 * Uploads a standard document file by delegating to MediaUploadApi.uploadMedia with
 * MediaType.DOCUMENT, passing the verification id, file path and optional page through unchanged
 * and returning its ApiResponse.
 */
package com.bravirex.sdk_components.feature_data.document.data.remote

import com.bravirex.sdk_components.common.api.MediaUploadApi
import com.bravirex.sdk_components.common.managers.request_manager.UrlManager
import com.bravirex.sdk_components.common.models.api.request.MediaType
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.clean.DocPage
import io.ktor.client.HttpClient

internal class DocumentUploadApi(client: HttpClient, urlManager: UrlManager) :
    MediaUploadApi(client, urlManager) {

    suspend fun uploadDoc(
        verificationId: String,
        filePath: String,
        docPage: DocPage<*>?,
    ): ApiResponse<Unit> {
        // docPage is a star-projected DocPage, so a page of any document type is accepted, and it
        // may be null.
        return uploadMedia(
            verificationId = verificationId,
            mediaType = MediaType.DOCUMENT,
            filePath = filePath,
            docPage = docPage
        )
    }
}
