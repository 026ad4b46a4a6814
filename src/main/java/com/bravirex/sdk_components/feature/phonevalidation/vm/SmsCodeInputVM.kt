/*
 * Runs SMS code entry for phone verification. sendSms asks the repository to send a code and, on
 * success, clears the attempt counter and reports SmsSent. verify submits a four-digit code on the
 * IO dispatcher, counts the attempt and maps the returned error type to a State. Both methods
 * publish through mutableLiveState, and liveState relays it, showing TryAnotherPhoneNumber instead
 * once five attempts are used.
 */
package com.bravirex.sdk_components.feature.phonevalidation.vm

import androidx.annotation.StringRes
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.analytics.events.phone.PhoneCodeDenied
import com.bravirex.sdk_components.analytics.events.phone.PhoneCodeObtained
import com.bravirex.sdk_components.analytics.events.phone.PhoneVerificationEvent
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.feature_data.phonevalidation.data.repo.PhoneVerificationRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SmsCodeInputVM(
    private val phoneVerificationRepo: PhoneVerificationRepo,
    private val prefetchDataHolder: PrefetchDataHolder,
) : ViewModel() {

    sealed class State {
        object None : State()
        object SmsSent : State()
        object Loading : State()
        data class Error(@StringRes val errorId: Int) : State()
        object SmsVerified : State()
        object TryAnotherPhoneNumber : State()
        object AttemptsExhausted : State()
    }

    /**
     * Raised once per completed verify call, whatever the outcome, and set back to zero only by
     * resetAttemptsCount.
     */
    private var attemptsCount = 0
    val ATTEMPT_LIMIT = 5

    private val mutableLiveState = MutableLiveData<State>().also {
        it.postValue(State.None)
    }

    /**
     * Example: after three verify calls this gives 5 - 3 = 2.
     */
    val remainingAttempts
        get() = ATTEMPT_LIMIT - attemptsCount

    // Once the attempt limit is reached, every state is replaced by TryAnotherPhoneNumber
    val liveState: MediatorLiveData<State> = MediatorLiveData<State>().also { data ->
        data.addSource(mutableLiveState) { state ->
            data.postValue(if (attemptsCount >= ATTEMPT_LIMIT) State.TryAnotherPhoneNumber else state)
        }
    }

    /**
     * None is posted before the counter is zeroed, but posted values are delivered later on the
     * main thread, so the mediator reads the counter as zero and passes None through.
     */
    fun resetAttemptsCount() {
        mutableLiveState.postValue(State.None)
        attemptsCount = 0
    }

    /**
     * Compares with the current value, not a still-pending post. State objects are singletons and
     * Error is a data class, so a repeated Error with the same message id is also skipped.
     */
    private fun updateStateIfNeeded(newState: State) {
        if (newState != mutableLiveState.value) {
            mutableLiveState.postValue(newState)
        }
    }

    fun verify(code: String, phoneDigits: String, selectedCountry: Country) {
        // Any code that is not exactly four characters is ignored, with no event and no state
        // change.
        if (code.length != 4) return
        PhoneVerificationEvent(PhoneCodeObtained()).track()
        updateStateIfNeeded(State.Loading)

        viewModelScope.launch(Dispatchers.IO) {
            val result = phoneVerificationRepo.verifyPhoneNumber(
                verificationId = prefetchDataHolder.verificationId,
                phoneDigits = phoneDigits,
                selectedCountry = selectedCountry,
                code = code,
            )
            // Counted before mapping, so PhoneCodeDenied on the first failing try carries 1.
            attemptsCount++
            val newState = when (result.error?.type) {
                // INPUT_LOCKED is handled the same as no error.
                null,
                MediaVerificationError.INPUT_LOCKED -> State.SmsVerified

                MediaVerificationError.PHONE_TOO_MANY_ATTEMPTS,
                MediaVerificationError.PHONE_TOO_MANY_RESENDS,
                MediaVerificationError.PHONE_NOT_ENOUGH_PARAMS,
                MediaVerificationError.PHONE_INVALID_PHONE_NUMBER -> {
                    PhoneVerificationEvent(PhoneCodeDenied(attemptsCount)).track()
                    State.TryAnotherPhoneNumber
                }

                else -> State.Error(result.error!!.type.title)
            }
            updateStateIfNeeded(newState)
        }
    }

    fun sendSms(selectedCountry: Country, phoneDigits: String) {
        viewModelScope.launch {
            updateStateIfNeeded(State.Loading)
            val smsSendingResult = phoneVerificationRepo.sendSms(
                verificationId = prefetchDataHolder.verificationId,
                country = selectedCountry,
                phoneDigits = phoneDigits,
            )
            if (smsSendingResult is ApiResponse.Success) {
                resetAttemptsCount()
                // Posted directly, skipping the equality check, so SmsSent is emitted again even
                // when it is already the current state.
                mutableLiveState.postValue(State.SmsSent)
            } else {
                updateStateIfNeeded(State.Error(R.string.metamap_label_something_went_wrong))
            }
        }
    }
}
