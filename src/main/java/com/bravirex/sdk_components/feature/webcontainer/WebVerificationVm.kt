/*
 * Drives a web-hosted verification step by building the page URL from prefetched data and tracking
 * the page's progress in state. State starts at Loading. WebCallback methods, called through the
 * JavaScript bridge, move it to HandShake, Success, Interrupt, Error or Skip. A timer started at
 * construction switches state to ErrorTimeOut unless a handshake arrives first.
 */
package com.bravirex.sdk_components.feature.webcontainer

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.managers.LocaleManager
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class WebVerificationVm(
    private val type: String,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val webVerificationBaseUrl: String
) : ViewModel() {
    private val _state = MutableStateFlow<State>(State.Loading)
    val state: StateFlow<State>
        get() = _state
    /**
     * Only onHandShake sets this, and nothing clears it, so one handshake disables the timeout for
     * this instance.
     */
    private var isPageLoaded = false

    /**
     * Inner, so its methods write this view model's state; MutableStateFlow accepts those writes
     * from the bridge's thread.
     */
    internal inner class WebCallback {
        fun onHandShake() {
            _state.value = State.HandShake
            isPageLoaded = true
        }

        fun onSuccess() {
            _state.value = State.Success
        }

        fun onInterrupt() {
            _state.value = State.Interrupt
        }

        fun onFailure() {
            _state.value = State.Error
        }

        fun onSkip() {
            _state.value = State.Skip
        }
    }

    sealed class State {
        object Loading : State()
        object Success : State()
        object HandShake : State()
        object ErrorTimeOut : State()
        object Skip : State()
        object Interrupt : State()
        object Error : State()
    }

    init {
        scheduleTimerOnLoading()
    }

    fun createWebUrl(): String {
        val prefetchedData = prefetchDataHolder.getPrefetchedData()

        val urlBuilder = StringBuilder("https://$webVerificationBaseUrl")
        // first throws NoSuchElementException when no config has an inputID equal to type. The
        // whole URL is percent-decoded before parsing, while the appended query values are
        // encoded.
        return prefetchDataHolder.getWebContainerConfig().first { it.inputID == type }.let { config ->
            urlBuilder.append(config.retrievingURI)
            Uri.parse(Uri.decode(urlBuilder.toString()))
                .buildUpon()
                .appendQueryParameter("mobile", true.toString())
                .appendQueryParameter("color", getMetamapColorInWebContainerFormat())
                .appendQueryParameter("locale", LocaleManager.getLanguageId())
                .appendQueryParameter("merchantToken", prefetchedData.clientId)
                .appendQueryParameter("flowId", prefetchDataHolder.getVerificationFlow().id)
                .appendQueryParameter("identityId", prefetchedData.identityId)
                .appendQueryParameter("verificationId", prefetchedData.verificationId)
                .build()
                .toString()
        }
    }

    private fun scheduleTimerOnLoading() {
        // If the view model is cleared before the delay ends, the check never runs.
        viewModelScope.launch {
            delay(PAGE_LOADING_TIMEOUT)
            if (!isPageLoaded) _state.value = State.ErrorTimeOut
        }
    }

    /**
     * Neither clears isPageLoaded nor restarts the timer, so Loading after a handshake never times
     * out.
     */
    fun resetState() {
        _state.value = State.Loading
    }

    private fun getMetamapColorInWebContainerFormat() =
        prefetchDataHolder.getConfig()?.buttonColor?.let {
            // The mask drops the alpha byte and %06x prints six lowercase hex digits, so
            // 0xFF1A2B3C becomes "1a2b3c". A null config or buttonColor gives null.
            String.format("%06x", 0xFFFFFF and it)
        }

    companion object {
        private const val PAGE_LOADING_TIMEOUT = 30000L
    }
}
