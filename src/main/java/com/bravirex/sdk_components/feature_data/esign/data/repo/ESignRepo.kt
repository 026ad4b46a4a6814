/*
 * Handles the documents of an e-signature step. Each document is downloaded into a PDF under the
 * app cache, and its read time is stamped in UTC. The read times are then posted with the user's
 * full name in one request to the verification's input. The post is wrapped in
 * sendAndAwaitProcessed, so accept returns only once the socket reports the input processed, as
 * mapped by ESignMapper. The verification id comes from the prefetch holder, so it must be set
 * before accept runs, and clearPdfDir removes the downloaded files.
 */
package com.bravirex.sdk_components.feature_data.esign.data.repo

import android.app.Application
import com.bravirex.sdk_components.common.api.MediaDownloadApi
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.managers.request_manager.postCatching
import com.bravirex.sdk_components.common.managers.socket.SocketManager
import com.bravirex.sdk_components.common.mappers.VerificationResultMapper
import com.bravirex.sdk_components.common.mappers.toVerificationError
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.DocToSign
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.repo.sendAndAwaitProcessed
import io.ktor.client.HttpClient
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.Serializable
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The documents of an e-signature step: each is downloaded to read, marked read (with the time),
 * and all are signed at once with the user's name, answered on the socket.
 */
class ESignRepo internal constructor(
    private val application: Application,
    private val client: HttpClient,
    private val mediaDownloadApi: MediaDownloadApi,
    private val socketManager: SocketManager,
    private val prefetchDataHolder: PrefetchDataHolder,
) {
    /**
     * A getter, so the folder is resolved and mkdirs runs on every access. Downloads made after
     * clearPdfDir therefore still find the folder.
     */
    private val pdfDir: File
        get() = File(application.cacheDir, PDF_DIR).apply { mkdirs() }

    /** The document as a local PDF file, or null when it can't be downloaded. */
    suspend fun downloadDoc(docToSign: DocToSign): String? =
        when (val response = mediaDownloadApi.downloadMedia(docToSign.url)) {
            is ApiResponse.Success -> File(pdfDir, "${docToSign.id}.pdf").apply { writeBytes(response.data) }.absolutePath
            is ApiResponse.Error -> null
        }

    /** The document marked as read now: its id and the time. */
    fun next(docToSign: DocToSign): Pair<String, String> =
        docToSign.id to SimpleDateFormat(TIME_FORMAT, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())

    /** Signs every read document with the user's full name; signedAt is when the last one was read. */
    suspend fun accept(fullName: String, signedDocs: Map<String, String>, signedAt: String): StepVerificationResult<*> =
        socketManager.sendAndAwaitProcessed(INPUT_ID, ESignMapper) {
            // Posts to a path relative to the client's base URL. The path is built from the held
            // verification id and the same input id that the socket answer is awaited on. The
            // socket answer, not this call's Unit body, gives the step result.
            client.postCatching<Unit>("verifications/${prefetchDataHolder.verificationId}/inputs/$INPUT_ID") {
                contentType(ContentType.Application.Json)
                // signedDocs maps each id to its read time, so an entry "doc1" to a time string
                // becomes a document with id "doc1" and that readAt. The shared signedAt is sent
                // alongside the list.
                setBody(
                    ESignRequestBody(
                        fullName = fullName,
                        signedAt = signedAt,
                        documents = signedDocs.map { (id, readAt) -> SignedDocument(id, readAt) },
                    )
                )
            }
        }

    /**
     * Deletes the folder and every file in it. A later download recreates the folder through
     * pdfDir.
     */
    fun clearPdfDir() {
        pdfDir.deleteRecursively()
    }

    @Serializable
    internal data class SignedDocument(val id: String, val readAt: String)

    @Serializable
    internal data class ESignRequestBody(val fullName: String, val signedAt: String, val documents: List<SignedDocument>)

    /**
     * Maps the two kinds of socket answer. On a processed answer, the error response becomes the
     * result's error. On a joined room, the result's error is OTHER when the input has no data,
     * and otherwise there is no error.
     */
    private object ESignMapper : VerificationResultMapper<Any?>() {
        override fun inputProcessedMapper(verificationErrorResponse: VerificationErrorResponse) =
            StepVerificationResult<Any?>(error = verificationErrorResponse.toVerificationError())

        override fun inputJoinRoomMapper(input: Input) = StepVerificationResult<Any?>(
            error = if (input.inputData == null) VerificationError(MediaVerificationError.OTHER) else null
        )
    }

    private companion object {
        const val PDF_DIR = "metamap_esign"
        /**
         * Used both as the last segment of the request path and as the id the socket answer is
         * awaited under.
         */
        const val INPUT_ID = "electronic-signature-document-validation"
        /**
         * Milliseconds followed by a literal Z. next formats with Locale.US and the UTC zone, so
         * the text follows this pattern whatever the device locale and time zone.
         */
        const val TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    }
}
