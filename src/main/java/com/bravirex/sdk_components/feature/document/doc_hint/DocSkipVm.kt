package com.bravirex.sdk_components.feature.document.doc_hint

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.feature_data.document.data.repo.DocUploadRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** Skips an optional (skippable custom) document. */
internal class DocSkipVm(
    private val docUploadRepository: DocUploadRepository,
    private val prefetchDataHolder: PrefetchDataHolder,
) : ViewModel() {

    sealed class State {
        object Initial : State()
        object InProgress : State()
        object SkipSuccess : State()
        data class Error(val error: VerificationError) : State()
    }

    private val _state = MutableStateFlow<State>(State.Initial)
    val state: StateFlow<State> = _state

    fun skip(documentType: String, group: Int) {
        _state.value = State.InProgress
        viewModelScope.launch {
            val error = docUploadRepository.skipDoc(prefetchDataHolder.verificationId, documentType, group).error
            _state.value = if (error == null || error.type == MediaVerificationError.INPUT_SKIPPED) State.SkipSuccess else State.Error(error)
        }
    }

    fun dropState() {
        _state.value = State.Initial
    }
}
