/*
 * Holds the result of checking again a connection that was flagged as going through a VPN.
 * tryAgain sets Loading and then, in viewModelScope, waits for the next verification history from
 * SocketManager. From that history it takes the connection-data input. Only an error of the VPN
 * kind becomes a VerificationError; no input, no error or any other code gives Loaded(null). The
 * state starts as Loaded(null).
 */
package com.bravirex.sdk_components.feature.iprestrictions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.managers.socket.SocketManager
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.ErrorDetails
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The VPN check of the verification's connection: tryAgain waits for the server's next word on
 * the connection-data input; an error still of VPN kind keeps the user here.
 */
internal class VpnDetectedVM(private val socketManager: SocketManager) : ViewModel() {

    sealed class State {
        object Loading : State()
        data class Loaded(val error: VerificationError?) : State()
    }

    private val _stateFlow = MutableStateFlow<State>(State.Loaded(null))
    val stateFlow: StateFlow<State> = _stateFlow

    fun tryAgain() {
        _stateFlow.value = State.Loading
        viewModelScope.launch {
            // drop(1) skips the first emission, which for a flow that replays its current value is
            // the history from before the tap; first() then suspends until a non-null update
            // arrives. A history without the connection-data input gives null.
            val input = socketManager.verificationHistory.drop(1).filterNotNull().first().find { it.id == CONNECTION_DATA }
            val inputError = input?.error
            _stateFlow.value = State.Loaded(
                inputError?.takeIf { it.code == VPN_DETECTED }?.let {
                    VerificationError(
                        MediaVerificationError.CONNECTION_DATA_VPN_DETECTED,
                        ErrorDetails.RestrictionErrorDetails(optional = !it.isCritical, triesCount = it.detail?.attemptsLeft ?: 0)
                    )
                }
            )
        }
    }

    private companion object {
        const val CONNECTION_DATA = "connection-data"
        const val VPN_DETECTED = "connectionData.vpnDetected"
    }
}
