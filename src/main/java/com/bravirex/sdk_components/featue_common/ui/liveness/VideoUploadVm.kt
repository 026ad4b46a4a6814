/*
 * Uploads a recorded liveness video as soon as the view model is created, and exposes the outcome
 * as a state flow that starts at Uploading. The upload goes through the socket helper, which waits
 * for the server's processed message for the media type's code. The error in that result decides
 * between Success and Error.
 */
package com.bravirex.sdk_components.featue_common.ui.liveness

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.api.MediaUploadApi
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.managers.socket.SocketManager
import com.bravirex.sdk_components.common.models.api.request.MediaType
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.repo.BiometryUploadMapper
import com.bravirex.sdk_components.common.repo.sendAndAwaitProcessed
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** Uploads a liveness video (selfie video, or voice and video) and holds the server's answer. */
internal class VideoUploadVm(
    private val biometryType: BiometryType,
    private val path: String,
    private val mediaUploadApi: MediaUploadApi,
    private val socketManager: SocketManager,
    private val prefetchDataHolder: PrefetchDataHolder,
) : ViewModel() {

    sealed class State {
        object Uploading : State()
        object Success : State()
        data class Error(val error: VerificationError) : State()
    }

    private val _state = MutableStateFlow<State>(State.Uploading)
    val state: StateFlow<State> = _state

    init {
        // Only VOICE_LIVENESS maps to a voice video; a selfie video biometry, like any other type,
        // is sent as SELFIE_VIDEO.
        val mediaType = if (biometryType == BiometryType.VOICE_LIVENESS) MediaType.VOICE_VIDEO else MediaType.SELFIE_VIDEO
        // Tied to viewModelScope, the upload is cancelled when the view model is cleared, and the
        // state then stays where it was.
        viewModelScope.launch {
            val error = socketManager.sendAndAwaitProcessed(mediaType.code, BiometryUploadMapper) {
                mediaUploadApi.uploadMedia(prefetchDataHolder.verificationId, mediaType, path)
            }.error
            // No error and an INPUT_LOCKED error both count as success; any other error is wrapped
            // in State.Error.
            _state.value = if (error == null || error.type == MediaVerificationError.INPUT_LOCKED) State.Success else State.Error(error)
        }
    }
}
