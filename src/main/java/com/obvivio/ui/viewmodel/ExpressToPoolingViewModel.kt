/*
 * Holds one State in a flow for observers, and setState replaces the whole value each time, so
 * collectors receive every new distinct State.
 */
package com.obvivio.ui.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ExpressToPoolingViewModel : ViewModel() {

    data class State(
        val name: String = "",
        val rate: String = "",
        val fareText: String = "",
        val isLoyalty: Boolean = false,
        val imageUrl: String = "",
        val items: List<String> = emptyList()
    )

    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state

    fun setState(state: State) {
        // Assigning a State equal to the current one, by data class equality, emits nothing to
        // collectors.
        _state.value = state
    }
}
