/*
 * Runs the code check and the resend as coroutines on the IO dispatcher against the repository,
 * using the verification id from PrefetchDataHolder. Each call first publishes
 * EmailVerificationInProgress, then one outcome state in the same StateFlow. Callers use dropState
 * to go back to Initial once they have handled an outcome.
 */
package com.bravirex.sdk_components.feature.email.email_validation

import androidx.annotation.AnyThread
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.analytics.events.email.EmailVerificationEvent
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.uploadState.Processed
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.feature_data.email.domain.repo.EmailVerificationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class EmailVerificationVm(
    private val emailVerificationRepository: EmailVerificationRepository,
    private val prefetchDataHolder: PrefetchDataHolder
) : ViewModel() {

    private val _state: MutableStateFlow<State> = MutableStateFlow(State.Initial)
    val state: StateFlow<State> get() = _state

    @AnyThread
    fun resendCode(email: String) {
        updateState(State.EmailVerificationInProgress)
        viewModelScope.launch(Dispatchers.IO) {
            // Resending submits the address again. A null error counts as success.
            val error = emailVerificationRepository
                .submitEmail(prefetchDataHolder.verificationId, email)
                .error

            val newState = error?.let { State.CodeResendError(it) } ?: State.CodeResendSuccess
            updateState(newState)
        }
    }

    @AnyThread
    fun verifyEmail(email: String, code: String) {
        updateState(State.EmailVerificationInProgress)
        viewModelScope.launch(Dispatchers.IO) {
            val error = emailVerificationRepository
                .verifyEmail(prefetchDataHolder.verificationId, email, code)
                .error

            // An INPUT_LOCKED error is handled like a right code: the processed event is tracked
            // and the flow goes on. Any other error becomes EmailVerificationError.
            val newState = if (error == null || error.type == MediaVerificationError.INPUT_LOCKED) {
                track(EmailVerificationEvent(Processed()))
                State.EmailVerificationSuccess
            } else {
                State.EmailVerificationError(error)
            }

            updateState(newState)
        }
    }

    @AnyThread
    fun dropState() {
        _state.value = State.Initial
    }

    @AnyThread
    fun updateState(newState: State) {
        _state.value = newState
    }

    /**
     * A collector sees only the latest value. A state replaced before it is collected is never
     * seen.
     */
    sealed class State {
        object Initial : State()
        object EmailVerificationInProgress : State()
        object EmailVerificationSuccess : State()
        data class EmailVerificationError(val error: VerificationError) : State()

        object CodeResendInProgress : State()
        object CodeResendSuccess : State()
        data class CodeResendError(val error: VerificationError) : State()
    }
}
