/*
 * Turns a request followed by a socket answer into one suspending call. sendAndAwaitProcessed
 * subscribes to the socket's verification results for one input id, runs the request, and then
 * either maps the matching answer or turns the failure into a VerificationError.
 * toMediaVerificationError sorts request failures into error types. BiometryUploadMapper is the
 * mapper VideoRepo passes; it handles both a live answer and an input already present when the
 * room is joined.
 */
package com.bravirex.sdk_components.common.repo

import com.bravirex.sdk_components.common.managers.socket.SocketManager
import com.bravirex.sdk_components.common.mappers.VerificationResultMapper
import com.bravirex.sdk_components.common.mappers.toVerificationError
import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.api.response.RequestErrorType
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Sixty seconds. Past that the awaited answer is null, and the step ends with SOCKET_ERROR.
 */
private const val INPUT_PROCESSING_TIMEOUT_MS = 60_000L

/**
 * Sends an input (request) and waits for the server's answer to it, which comes on the socket
 * (verification.input.processed) for that input id; mapper turns the answer into the step's
 * result. A request that fails, or no answer in time, is the step's error.
 */
internal suspend fun <T> SocketManager.sendAndAwaitProcessed(
    inputId: String,
    mapper: VerificationResultMapper<T>,
    request: suspend () -> ApiResponse<*>,
): StepVerificationResult<T> = coroutineScope {
    // Listening starts before the request goes out, so an answer that comes at once is not missed.
    val answer = async(start = CoroutineStart.UNDISPATCHED) {
        // withTimeoutOrNull returns null instead of throwing, so a missing answer becomes an error
        // result rather than an exception.
        withTimeoutOrNull(INPUT_PROCESSING_TIMEOUT_MS) {
            // Null emissions are skipped and answers for other inputs ignored. first stops
            // collecting at the first match, so each call takes exactly one answer.
            verificationResult.filterNotNull().first { it.docUploadResponse?.inputID == inputId }
        }
    }
    when (val response = request()) {
        is ApiResponse.Error -> {
            // Stops the listener. coroutineScope waits for its children, so without this a failed
            // request would hold the call for up to the full timeout.
            answer.cancel()
            StepVerificationResult(error = VerificationError(response.requestErrorType.toMediaVerificationError()))
        }
        is ApiResponse.Success -> answer.await()?.let { mapper.inputProcessedMapper(it) }
            ?: StepVerificationResult(error = VerificationError(MediaVerificationError.SOCKET_ERROR))
    }
}

/** A request that never reached the step's processing: no network, or the server's refusal code. */
internal fun RequestErrorType.toMediaVerificationError(): MediaVerificationError = when (this) {
    is RequestErrorType.UnknownHostError -> MediaVerificationError.SOCKET_ERROR
    is RequestErrorType.ServerError -> MediaVerificationError.SERVER_ERROR.apply { responseCode = this@toMediaVerificationError.responseCode }
    is RequestErrorType.ResponseError -> MediaVerificationError.SERVER_ERROR.apply { responseCode = this@toMediaVerificationError.responseCode }
    is RequestErrorType.Other -> MediaVerificationError.OTHER
}

/** The server's answer to a biometry upload (selfie, video): its error, if any. */
internal object BiometryUploadMapper : VerificationResultMapper<Any?>() {
    override fun inputProcessedMapper(verificationErrorResponse: VerificationErrorResponse) =
        StepVerificationResult<Any?>(error = verificationErrorResponse.toVerificationError())

    /**
     * When the room is joined with this input already present, missing inputData marks it as
     * failed with OTHER; any data means no error.
     */
    override fun inputJoinRoomMapper(input: Input) = StepVerificationResult<Any?>(
        error = if (input.inputData == null) VerificationError(MediaVerificationError.OTHER) else null
    )
}
