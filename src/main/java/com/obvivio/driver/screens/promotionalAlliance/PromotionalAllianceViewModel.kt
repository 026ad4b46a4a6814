/*
 * Holds the screen state in a StateFlow that observers collect; setState replaces the whole state
 * at once.
 */
package com.obvivio.driver.screens.promotionalAlliance

import android.text.Spanned

import androidx.lifecycle.ViewModel

import com.obvivio.driver.utils.Utils

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class PromotionalAllianceViewModel : ViewModel() {
    private val _state= MutableStateFlow(State())
    val state: StateFlow<State> = _state

    fun setState(state: State){
        // StateFlow skips the emission when the new state equals the current one, and data class
        // equality decides that.
        this._state.value = state
    }

    data class State(
        val title: String? = "",
        val description: Spanned = Utils.fromHtml(""),
        val rate: Float? = 0F,
        val minRate: Float? = 0F,
        val bulletIconUrl: String? = "",
        val bulletPoints: List<String>? = listOf(),
        val isBrandRepresentation:Boolean? = false,
        val showStatusIcon:Boolean?=true
    )
}
