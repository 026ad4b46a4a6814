/*
 * Drives the location step through two state flows. permissionState is set from outside by the
 * fragment. locationAPIState goes from Initial to Progress and then to Success or Error for an
 * upload, or to FetchLocationTimeOut when the timer ends first. The fragment starts location
 * updates and the timer together; uploadLocation cancels the timer when a fix is uploaded, and the
 * timer stops the updates itself when it expires. Uploads and skips take the same path through
 * SocketManager, which sends the request and waits for the geolocation input to be processed.
 */
package com.bravirex.sdk_components.feature.location.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.managers.socket.SocketManager
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceFlowData
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.repo.sendAndAwaitProcessed
import com.bravirex.sdk_components.core.utils.metamaptimer.MetaMapTimerMetadata
import com.bravirex.sdk_components.feature.location.MetaMapLocationData
import com.bravirex.sdk_components.feature.location.locationservice.LocationServiceCallback
import com.bravirex.sdk_components.feature.location.locationservice.LocationServiceProvider
import com.bravirex.sdk_components.feature_data.location.domain.model.LocationIntelligenceRequestBody
import com.bravirex.sdk_components.feature_data.location.mapper.UploadLocationMapper
import com.bravirex.sdk_components.feature_data.location.remote.LocationUploadApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The location step: the permission's state, the device's location updates, a timeout for an
 * accurate enough fix, and the upload of the fix (or of none, when skipped).
 */
internal class LocationViewModel(
    private val locationUploadApi: LocationUploadApi,
    private val locationServiceProvider: LocationServiceProvider,
    private val socketManager: SocketManager,
    private val prefetchDataHolder: PrefetchDataHolder,
) : ViewModel() {

    sealed class PermissionState {
        object Initial : PermissionState()
        data class Granted(val permission: String) : PermissionState()
        data class Deny(val permission: String) : PermissionState()
        data class NeverAskAgain(val permission: String) : PermissionState()
    }

    sealed class State {
        object Initial : State()
        object Progress : State()
        object Success : State()
        object FetchLocationTimeOut : State()
        data class Error(val error: VerificationError) : State()
    }

    private val _permissionState = MutableStateFlow<PermissionState>(PermissionState.Initial)
    val permissionState: StateFlow<PermissionState> = _permissionState

    private val _locationAPIState = MutableStateFlow<State>(State.Initial)
    val locationAPIState: StateFlow<State> = _locationAPIState

    /** True once the location (or its skip) was accepted, so the step is not asked again. */
    var permissionUploadStatus = false
        /**
         * Only ever set to true, and only after an upload without error; nothing here resets it.
         */
        private set

    /**
     * At most one timer runs at a time, because createAndStartTimer cancels any earlier one first.
     */
    private var timerJob: Job? = null

    /**
     * True until the fragment reports a first permission result through updatePermissionState.
     */
    fun isInitial(): Boolean = _permissionState.value is PermissionState.Initial

    fun updatePermissionState(state: PermissionState) {
        _permissionState.value = state
    }

    /** The step's settings when the flow gives none: optional, 100 m, 30 s. */
    fun defaultLocationIntelligenceData() = LocationIntelligenceFlowData(
        isMandatory = false,
        accuracy = DEFAULT_ACCURACY_METERS,
        locationTimeOut = DEFAULT_TIMEOUT_SECONDS,
    )

    fun startLocationUpdate(callback: LocationServiceCallback, accuracy: Float) {
        locationServiceProvider.startLocationUpdates(callback)
    }

    fun stopLocationUpdate() {
        locationServiceProvider.stopLocationUpdates()
    }

    fun createAndStartTimer(metadata: MetaMapTimerMetadata) {
        cancelAndReleaseTimer()
        timerJob = viewModelScope.launch {
            // Seconds are turned into milliseconds as a Long, so a timeOutSeconds of 30 waits 30
            // 000 ms.
            delay(metadata.timeOutSeconds * MILLIS_IN_SECOND)
            // The updates are stopped before the state changes, so they do not keep running behind
            // the timeout screen.
            stopLocationUpdate()
            _locationAPIState.value = State.FetchLocationTimeOut
        }
    }

    fun cancelAndReleaseTimer() {
        // Safe to call with no timer: a null job is skipped, and cancelling a job that has already
        // finished has no effect.
        timerJob?.cancel()
        timerJob = null
    }

    fun clearLocationApiStateToInitial() {
        _locationAPIState.value = State.Initial
    }

    fun uploadLocation(locationData: MetaMapLocationData, isSkipped: Boolean) {
        // The timer is cancelled first, so an expiry during the upload cannot replace Progress or
        // the result with FetchLocationTimeOut.
        cancelAndReleaseTimer()
        _locationAPIState.value = State.Progress
        viewModelScope.launch {
            val body = LocationIntelligenceRequestBody(
                latitude = locationData.lat,
                longitude = locationData.long,
                accuracy = locationData.accuracyInMeter,
                device = locationData.device,
                platform = locationData.platform,
                version = locationData.version,
                locationUpdateTime = locationData.locationUpdateTime,
                isSkipped = isSkipped,
            )
            // Only the error of the result is used: null means the geolocation input was processed
            // without error.
            val error = socketManager.sendAndAwaitProcessed(INPUT_ID, UploadLocationMapper()) {
                locationUploadApi.uploadLocationApi(prefetchDataHolder.verificationId, body)
            }.error
            if (error == null) permissionUploadStatus = true
            // An error gives State.Error with that error; null gives Success. Either way Progress
            // ends here.
            _locationAPIState.value = error?.let { State.Error(it) } ?: State.Success
        }
    }

    fun skipUploadLocation(emptyLocation: MetaMapLocationData, isSkipped: Boolean) {
        // A skip is the same upload, sent with the empty location and the flag the caller passes.
        uploadLocation(emptyLocation, isSkipped)
    }

    override fun onCleared() {
        // Stops the updates when the view model is cleared, in case the fragment did not stop them
        // itself.
        stopLocationUpdate()
        super.onCleared()
    }

    private companion object {
        const val INPUT_ID = "geolocation-data"
        const val DEFAULT_ACCURACY_METERS = 100f
        const val DEFAULT_TIMEOUT_SECONDS = 30
        const val MILLIS_IN_SECOND = 1000L
    }
}
