/*
 * Exposes the document verification steps from the prefetched verification flow as observable
 * state. The filtering runs once in init, before the constructor returns, so any observer sees
 * SetupWithSteps rather than Initial.
 */
package com.bravirex.sdk_components.feature.document.required_doc

import androidx.lifecycle.ViewModel
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class RequiredDocumentsVm(
    prefetchDataHolder: PrefetchDataHolder,
) : ViewModel() {

    private val _state: MutableStateFlow<State> =
        MutableStateFlow<State>(State.Initial)

    val state: StateFlow<State>
        get() = _state

    init {
        // filterIsInstance keeps the flow's order and drops other step types; a flow with no
        // document steps yields SetupWithSteps with an empty list, not Initial.
        val documentSteps = prefetchDataHolder
            .verificationFlow
            .verificationSteps
            .filterIsInstance<DocumentVerificationStep>()

        _state.value = State.SetupWithSteps(documentSteps)

    }

    sealed class State {
        object Initial : State()
        data class SetupWithSteps(val documentSteps: List<DocumentVerificationStep>) : State()
    }

}
