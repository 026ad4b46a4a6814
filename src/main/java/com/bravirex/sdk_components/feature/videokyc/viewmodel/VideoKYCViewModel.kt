/*
 * Uploads the video at path for the prefetched verification as soon as the view model is built,
 * and reports the outcome through state. State starts as Uploading, and the init coroutine sets it
 * once to Success or Error. No method starts another upload, so retrying needs a new instance.
 */
package com.bravirex.sdk_components.feature.videokyc.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.CoroutineDispatcherProvider
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.repo.VideoRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class VideoKYCViewModel(
    private val videoRepo: VideoRepo,
    private val path: String,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val dispatcher: CoroutineDispatcherProvider
) : ViewModel() {

    sealed class State {
        object Uploading : State()
        data class Error(
            val error: VerificationError
        ) : State()

        object Success : State()
    }

    private val _state = MutableStateFlow<State>(State.Uploading)
    val state: StateFlow<State> = _state

    init {
        // viewModelScope cancels this upload if the view model is cleared, leaving state at
        // Uploading.
        viewModelScope.launch(dispatcher.IO) {
            val result = videoRepo.upload(
                prefetchDataHolder.verificationId,
                path
            )

            // No error, or an error of type INPUT_LOCKED, yields Success; any other error is
            // passed on inside Error.
            _state.value =
                if (result.error == null || result.error.type == MediaVerificationError.INPUT_LOCKED)
                    State.Success
                else
                    State.Error(result.error)
        }
    }

}
