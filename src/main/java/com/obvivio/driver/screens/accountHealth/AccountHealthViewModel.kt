/*
 * Holds the account-health screen state in a MutableStateFlow and exposes it read-only, and
 * setState replaces the whole State at once.
 */
package com.obvivio.driver.screens.accountHealth

import androidx.lifecycle.ViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AccountHealthViewModel : ViewModel() {

    /**
     * Every field has a default, so State() is the starting value: the three healthy flags start
     * true, all rates at 0.0 and all strings empty.
     */
    data class State(
        val iconUrl: String = "",
        val title: String = "",
        val description: String = "",
        val titleColor: String = "",
        
        val isExcellentHealthy: Boolean = true,
        val excellentRate: Double = 0.0,
        val excellentMinRate: Double = 0.0,

        val isCompletedHealthy: Boolean = true,
        val completedRate: Double = 0.0,
        val completedMinRate: Double = 0.0,

        val isAcceptedHealthy: Boolean = true,
        val acceptedRate: Double = 0.0,
        val acceptedMinRate: Double = 0.0,

        val foodText: String = "",
        val showStatusIcon: Boolean = true
    )

    private val _state = MutableStateFlow(State())
    /**
     * Callers see only StateFlow, so setState is the one way to change it. StateFlow skips a value
     * equal to the current one, and data-class equality compares field by field.
     */
    val state: StateFlow<State> = _state

    fun setState(state: State) {
        _state.value = state
    }
}
