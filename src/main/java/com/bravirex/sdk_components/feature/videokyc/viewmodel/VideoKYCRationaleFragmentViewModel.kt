/*
 * Holds which button the rationale screen last reported, starting at Initial; the screen calls
 * setState and observers collect state.
 */
package com.bravirex.sdk_components.feature.videokyc.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

internal class VideoKYCRationaleFragmentViewModel : ViewModel() {

    sealed class State {
        object Initial : State()
        object PrimaryButtonClick : State()
        object SecondaryButtonClick : State()
    }

    private val _state: MutableStateFlow<State> = MutableStateFlow(State.Initial)
    val state = _state

    /**
     * Assigning the same object twice emits nothing, since StateFlow drops values equal to the
     * current one.
     */
    fun setState(state: State) {
        _state.value = state
    }
}
