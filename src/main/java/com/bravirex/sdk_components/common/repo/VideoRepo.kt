/*
 * Uploads the recorded video KYC file and suspends until the socket answers for that input. The
 * video media type's code serves as the input id that the answer is matched on.
 */
package com.bravirex.sdk_components.common.repo

import com.bravirex.sdk_components.common.api.MediaUploadApi
import com.bravirex.sdk_components.common.managers.socket.SocketManager
import com.bravirex.sdk_components.common.models.api.request.MediaType
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult

/** The video KYC recording: uploaded, and answered by the server. */
internal class VideoRepo(
    private val mediaUploadApi: MediaUploadApi,
    private val socketManager: SocketManager,
) {
    /**
     * path is the recorded file on the device. Request failures and a missing answer come back as
     * the result's error, through sendAndAwaitProcessed.
     */
    suspend fun upload(verificationId: String, path: String): StepVerificationResult<Any?> =
        socketManager.sendAndAwaitProcessed(MediaType.VIDEO_KYC.code, BiometryUploadMapper) {
            // Runs only after the socket listener is already in place.
            mediaUploadApi.uploadMedia(verificationId, MediaType.VIDEO_KYC, path)
        }
}
