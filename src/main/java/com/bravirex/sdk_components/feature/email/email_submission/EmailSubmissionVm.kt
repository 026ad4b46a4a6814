/*
 * Holds the state of an email-submission screen and drives it from user actions. process checks
 * the address locally; a valid one goes to submitEmail, while an invalid one is tracked and
 * rejected. submitEmail and skip both set InProgress, then call the repository on the IO
 * dispatcher with the prefetched verification id. Each turns the response into a final State. All
 * changes pass through updateState into one StateFlow, so the latest call's result wins.
 */
package com.bravirex.sdk_components.feature.email.email_submission

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.analytics.events.email.EmailDenied
import com.bravirex.sdk_components.analytics.events.email.EmailVerificationEvent
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.common.CoroutineDispatcherProvider
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.core.utils.isValidEmail
import com.bravirex.sdk_components.feature_data.email.domain.repo.EmailVerificationRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EmailSubmissionVm(
    private val emailVerificationRepository: EmailVerificationRepository,
    private val prefetchDataHolder: PrefetchDataHolder,
    val dispatcher: CoroutineDispatcherProvider
) : ViewModel() {

    /**
     * Starts at Initial and is written only through updateState, which leaves no other path to
     * change it.
     */
    private val _state = MutableStateFlow<State>(State.Initial)
    val state: StateFlow<State> = _state


    fun process(email: String) {
        // Invalid addresses never reach the repository; the denial event is tracked before the
        // state changes.
        if (isValidEmail(email = email)) submitEmail(email)
        else {
            track(EmailVerificationEvent(EmailDenied()))
            updateState(State.InvalidEmail)
        }
    }

    fun isValidEmail(email: String): Boolean = email.isValidEmail()

    fun submitEmail(email: String) {
        updateState(State.InProgress)
        viewModelScope.launch(dispatcher.IO) {
            val res = emailVerificationRepository.submitEmail(
                verificationId = prefetchDataHolder.verificationId,
                email = email,
            )
            // The resulting state is computed on the main dispatcher, then published.
            val apiResponseState = res.run {
                withContext(dispatcher.main) {
                    // A null error is taken to mean data is present, and Success holds that
                    // returned data rather than the email that was typed.
                    if (error == null) State.Success(email = data!!)
                    else State.Error(error = error)
                }
            }
            updateState(apiResponseState)
        }
    }

    /**
     * Discards any result or error, putting the state back where it started.
     */
    fun dropState() {
        updateState(State.Initial)
    }

    fun skip() {
        updateState(State.InProgress)
        viewModelScope.launch(dispatcher.IO) {
            val res = emailVerificationRepository.skip(verificationId = prefetchDataHolder.verificationId)
            val apiResponseState = res.run {
                withContext(dispatcher.main) {
                    // A response whose error type is INPUT_SKIPPED is treated as a successful
                    // skip, not an error.
                    if (error == null || error.type == MediaVerificationError.INPUT_SKIPPED)
                        State.SkipSuccess
                    else State.Error(error = error)
                }
            }
            updateState(apiResponseState)
        }
    }

    fun updateState(newState: State) {
        _state.value = newState
    }

    /**
     * InProgress is shared by submit and skip; only the final states differ.
     */
    sealed class State {
        object Initial : State()
        object InvalidEmail : State()
        object InProgress : State()
        data class Success(val email: String) : State()
        object SkipSuccess : State()
        data class Error(val error: VerificationError) : State()
    }
}
