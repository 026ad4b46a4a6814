/*
 * Sends each kind of document input to the server and waits, through the socket manager's
 * sendAndAwaitProcessed, for the server to report it processed. Every method passes three things:
 * an input id that ties the socket answer to the request, a mapper that turns that answer into a
 * StepVerificationResult, and a lambda that makes the HTTP call. Pages and skips of regular
 * documents share the document media code. Custom documents use their own code, and consents use a
 * fixed id.
 */
package com.bravirex.sdk_components.feature_data.document.data.repo

import com.bravirex.sdk_components.common.api.SkipApi
import com.bravirex.sdk_components.common.managers.socket.SocketManager
import com.bravirex.sdk_components.common.models.api.request.MediaType
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.prefetch.ConsentData
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.repo.sendAndAwaitProcessed
import com.bravirex.sdk_components.feature_data.document.data.mapper.CustomDocUploadMapper
import com.bravirex.sdk_components.feature_data.document.data.mapper.DocHintSkipMapper
import com.bravirex.sdk_components.feature_data.document.data.mapper.DocUploadMapper
import com.bravirex.sdk_components.feature_data.document.data.mapper.DocumentConsentMapper
import com.bravirex.sdk_components.feature_data.document.data.remote.CustomDocUploadApi
import com.bravirex.sdk_components.feature_data.document.data.remote.DocumentUploadApi
import com.bravirex.sdk_components.feature_data.document.data.remote.UploadDocumentConsentApi
import com.bravirex.sdk_components.feature_data.document.data.remote.model.DocUploadResponse
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep

/** Document pages, custom documents, skipped documents and document consents, each answered by the server. */
internal class DocUploadRepository(
    private val documentUploadApi: DocumentUploadApi,
    private val customDocUploadApi: CustomDocUploadApi,
    private val uploadDocumentConsentApi: UploadDocumentConsentApi,
    private val skipApi: SkipApi,
    private val socketManager: SocketManager,
) {
    /**
     * Accepts a page step of any document kind and sends its file path and page to the upload API.
     * The mapper shapes the socket answer as a DocUploadResponse.
     */
    suspend fun uploadDoc(verificationId: String, docPageStep: DocPageStep<*>): StepVerificationResult<DocUploadResponse> =
        socketManager.sendAndAwaitProcessed(MediaType.DOCUMENT.code, DocUploadMapper()) {
            documentUploadApi.uploadDoc(verificationId, docPageStep.filePath, docPageStep.docPage)
        }

    suspend fun uploadCustomDoc(verificationId: String, docPageStep: DocPageStep<CustomDoc>): StepVerificationResult<*> =
        socketManager.sendAndAwaitProcessed(MediaType.CUSTOM_DOCUMENT.code, CustomDocUploadMapper()) {
            customDocUploadApi.uploadCustomDoc(verificationId, docPageStep.filePath, docPageStep.docPage)
        }

    /**
     * Uses the document code both as the awaited input id and as the media type sent to the skip
     * API, so a skip is matched like a document upload. The document type and group are passed
     * through unchanged.
     */
    suspend fun skipDoc(verificationId: String, documentType: String, group: Int): StepVerificationResult<*> =
        socketManager.sendAndAwaitProcessed(MediaType.DOCUMENT.code, DocHintSkipMapper()) {
            skipApi.skipDoc(verificationId, MediaType.DOCUMENT.code, documentType, group)
        }

    suspend fun uploadConsent(verificationId: String, data: ConsentData, signedAt: String): StepVerificationResult<*> =
        socketManager.sendAndAwaitProcessed(CONSENT_INPUT_ID, DocumentConsentMapper()) {
            uploadDocumentConsentApi.uploadDocumentConsent(verificationId, data, signedAt)
        }

    private companion object {
        /**
         * A fixed input id rather than a media type code, unlike the ids the other methods use.
         */
        const val CONSENT_INPUT_ID = "additional-consents"
    }
}
