package com.bravirex.sdk_components.featue_common.ui.verification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.managers.socket.SocketManager
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.prefetch.PrefetchedData
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The verification the activity runs: what its start fetched, and its inputs as the socket
 * reports them.
 */
class VerificationVm internal constructor(
    private val prefetchDataHolder: PrefetchDataHolder,
    private val socketManager: SocketManager,
) : ViewModel() {

    val prefetchedData: PrefetchedData
        get() = prefetchDataHolder.prefetchedData

    val verificationFlow: VerificationFlow
        get() = prefetchDataHolder.verificationFlow

    val initialInputs: List<Input>
        get() = prefetchDataHolder.initialInputs

    val inputsFlow: StateFlow<List<Input>> = socketManager.verificationHistory
        .map { it.orEmpty() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, prefetchDataHolder.initialInputs)

    /** True once the room is joined and the flow's steps are known. */
    internal val hasVerificationFlow: Boolean
        get() = runCatching { prefetchDataHolder.verificationFlow }.isSuccess

    /** The verification is over (its activity finished): its sockets close. */
    override fun onCleared() {
        socketManager.disconnect()
        super.onCleared()
    }
}
