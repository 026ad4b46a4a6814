/*
 * Keeps one immutable State snapshot for the express-to-pooling screen in a flow that callers
 * replace wholesale through setState.
 */
package com.obvivio.fragments.expressToPooling

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ExpressToPoolingViewModel(): ViewModel() {

    data class State(
        val name: String = "",
        val rate: String = "",
        val fareText: String ="",
        val isLoyalty: Boolean = false,
        val imageUrl: String = "",
        val items: List<String> = emptyList()
    )

    private val _state = MutableStateFlow(State())
    /**
     * Exposes the same flow read-only, so only setState can change it.
     */
    val state = _state as StateFlow<State>

    fun setState(state: State) {
        _state.value = state
    }
}
