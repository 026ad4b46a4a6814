/*
 * Holds all of the screen's display strings in one immutable State and exposes it as a read-only
 * StateFlow. Callers replace the whole State at once through setState, and collectors then receive
 * the new value.
 */
package com.obvivio.ui.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class YummyClubViewModel : ViewModel() {
    data class State(
        val greeting: String = "",
        val serviceImage: String = "",
        val serviceName: String = "",
        val discountRate: String = "",
        val discountPrice: String = "",
        val realPrice: String = "",
        val benefitsTitle: String = "",
        val items: List<String> = emptyList(),
        val positiveButtonText: String = "",
        val positiveButtonStrikeText: String = "",
        val negativeButtonText: String = "",
        val negativeButtonStrikeText: String = ""
    )

    /**
     * Starts with every field empty, so collectors see blank text and an empty items list until
     * the first setState.
     */
    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state

    /**
     * StateFlow skips values equal to the current one, so passing a State equal by data-class
     * equality emits nothing.
     */
    fun setState(state: State) {
        this._state.value = state
    }
}
