/*
 * Runs the setup that every later screen depends on and exposes its outcome as a StateFlow that
 * starts as Loading. prefetch launches fetch in viewModelScope and writes its result. fetch stops
 * at the first failure and returns an ErrorState carrying that failure's type. On the way it fills
 * PrefetchDataHolder in order: first the config, then the prefetched ids and token, then the
 * room's inputs, web container config and flow, so other code reads them from there. The socket's
 * connection-error callback can also set an error while fetch waits for the room.
 */
package com.bravirex.sdk_components.feature.prefetch

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.analytics.events.Analytics
import com.bravirex.sdk_components.analytics.events.Tracker
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.managers.socket.SocketManager
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.api.response.RequestErrorType
import com.bravirex.sdk_components.common.models.clean.MetadataProxy
import com.bravirex.sdk_components.common.models.clean.SocketEvent
import com.bravirex.sdk_components.common.models.clean.prefetch.Config
import com.bravirex.sdk_components.common.models.clean.prefetch.Merchant
import com.bravirex.sdk_components.common.models.clean.prefetch.PrefetchedData
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.InitializationApi
import com.bravirex.sdk_components.feature_data.prefetch.domain.model.DataPrefetchState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Starts a verification: the merchant's token for its client id, a verification of its flow,
 * then the verification's room on the socket, which gives the flow's steps. The flow's client
 * id, flow id and metadata come from VerificationActivity's intent.
 */
internal class DataPrefetchVm(
    private val savedStateHandle: SavedStateHandle,
    private val initializationApi: InitializationApi,
    private val socketManager: SocketManager,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val socketTracker: Tracker,
) : ViewModel() {

    private val _state = MutableStateFlow<DataPrefetchState>(DataPrefetchState.Loading)
    val state: StateFlow<DataPrefetchState> = _state

    init {
        // The first fetch starts when the view model is created, without waiting for the fragment.
        prefetch()
    }

    fun prefetch() {
        // Reset to Loading so that a retry after an error shows loading again before the result
        // arrives.
        _state.value = DataPrefetchState.Loading
        viewModelScope.launch { _state.value = fetch() }
    }

    private suspend fun fetch(): DataPrefetchState {
        val clientId: String = savedStateHandle[VerificationActivity.ARG_CLIENT_ID]
            ?: return DataPrefetchState.ErrorState(RequestErrorType.Other)
        val flowId: String? = savedStateHandle[VerificationActivity.ARG_FLOW_ID]
        // Missing metadata is parsed as an empty JSON object. The config is stored before any
        // request, so it is in the holder even when a request fails.
        val config = Config.fromJsonString(savedStateHandle.get<String>(VerificationActivity.ARG_METADATA) ?: "{}")
        prefetchDataHolder.config = config

        val token = when (val response = initializationApi.createAuthToken(clientId, flowId)) {
            is ApiResponse.Success -> response.data
            is ApiResponse.Error -> return DataPrefetchState.ErrorState(response.requestErrorType)
        }
        // Uses the access token just received, so the verification request runs only after a
        // successful token request.
        val verification = when (
            val response = initializationApi.createVerification(token.accessToken, flowId, config.identityId, MetadataProxy(config))
        ) {
            is ApiResponse.Success -> response.data
            is ApiResponse.Error -> return DataPrefetchState.ErrorState(response.requestErrorType)
        }
        // A missing business name is stored as an empty string, and consentData starts as null.
        prefetchDataHolder.prefetchedData = PrefetchedData(
            clientId = clientId,
            flowId = flowId,
            accessToken = token.accessToken,
            verificationId = verification.verificationId,
            identityId = verification.identity,
            config = config,
            consentData = null,
            merchant = Merchant(token.merchant.businessName ?: "", token.merchant.id),
        )
        // The verification's analytics go to its stats socket from now on.
        Analytics.setTrackers(listOf(socketTracker))

        // Registered before connect, so a failure while connecting already sets the error state.
        socketManager.onConnectionError { _state.value = DataPrefetchState.ErrorState(RequestErrorType.Other) }
        socketManager.connect()
        // Suspends until the first RoomJoined event and skips every other event; if none comes,
        // fetch stays suspended.
        val roomJoined = socketManager.getEventFlow().filterIsInstance<SocketEvent.RoomJoined>().first()
        prefetchDataHolder.initialInputs = roomJoined.inputsVerificationResult
        prefetchDataHolder.webContainerConfig = roomJoined.webContainerConfigs
        prefetchDataHolder.verificationFlow = roomJoined.verificationFlow
        return DataPrefetchState.Success
    }
}
