/*
 * Holds the phone-entry screen's state as one `State` value in LiveData, plus a separate countdown
 * text. Country changes arrive from the repository's selection flow, and typed digits arrive
 * through `setPhoneDigits`. Both are reformatted for the chosen region into `PhoneInput`.
 * `verifyPhone` checks validity and the resend count, then `sendSms` posts `Loading` and ends in
 * `SmsSent` (which starts a one-minute countdown) or `Error`. `skip` reports its outcome as
 * `SkipSuccess` or `SkipError`. `saveState` and `restoreStateIfNeeded` move the state and timer
 * text through the `SavedStateHandle`.
 */
package com.bravirex.sdk_components.feature.phonevalidation.vm

import android.os.Parcelable
import android.telephony.PhoneNumberUtils
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.analytics.events.phone.PhoneObtained
import com.bravirex.sdk_components.analytics.events.phone.PhoneVerificationEvent
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.feature_data.phonevalidation.data.repo.PhoneVerificationRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.channels.ticker as tickerChannel
import kotlinx.parcelize.Parcelize
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

internal class PhoneInputVM(
    private val phoneVerificationRepo: PhoneVerificationRepo,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Length of the countdown started after each successful SMS: 60,000 ms.
     */
    private val ATTEMPT_DELAY_MS = 1000 * 60 // 1 min

    /**
     * Dialing code plus digits-only number of the last successful send, which `isSamePhoneNumber`
     * compares against.
     */
    private var lastSmsSentToPhone: String = ""
    private val mutableLiveState: MutableLiveData<State> = MutableLiveData()
    private val mutableLiveTimer: MutableLiveData<String> = MutableLiveData()
    /**
     * Formats remaining milliseconds as minutes:seconds. UTC keeps `Date(diff)` from shifting by
     * the local offset, so 45,000 ms gives "00:45".
     */
    private val formatter: SimpleDateFormat = SimpleDateFormat("mm:ss").apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    // The stored value is not read back; the limit always comes from the repository's resend count
    var resendLimitExhausted: Boolean = false
        set(value) {
            field = value
        }
        get() {
            // With `RESEND_LIMIT` at 3, a resend count of 3 or more counts as exhausted.
            return phoneVerificationRepo.getResendCount() >= RESEND_LIMIT
        }

    /**
     * The running countdown channel. `resetCounter` cancels it before replacing it, so one
     * countdown writes the timer at a time.
     */
    var ticker: ReceiveChannel<Unit>? = null

    init {
        mutableLiveState.postValue(State.None)
        // Each country emission reformats the current digits for the new region.
        viewModelScope.launch {
            phoneVerificationRepo.countrySelectionFlow.collect { country -> setCountryCode(country) }
        }
    }

    fun getLiveTimer(): LiveData<String> = mutableLiveTimer

    fun getLiveState(): MutableLiveData<State> {
        return mutableLiveState
    }

    fun setCountryCode(givenCountry: Country) {
        // Keeps the digits from `PhoneInput`, `SmsSent` or `Error`, and any other state starts
        // from empty digits. The result is always `PhoneInput`, so choosing a country leaves
        // `SmsSent` and `Error`.
        when (val oldState = mutableLiveState.value) {
            is State.PhoneInput -> updateIfNeeded(
                formatPhoneDigits(
                    givenCountry,
                    oldState.phoneDigits
                )
            )
            is State.SmsSent -> updateIfNeeded(
                formatPhoneDigits(
                    givenCountry,
                    oldState.phoneDigits
                )
            )
            is State.Error -> updateIfNeeded(formatPhoneDigits(givenCountry, oldState.phoneDigits))
            else -> updateIfNeeded(formatPhoneDigits(givenCountry, ""))
        }
    }

    fun setPhoneDigits(givenPhoneDigits: String) {
        // An `Error` is always replaced, which clears its message. A `PhoneInput` is replaced only
        // when the text differs, and input in any other state is ignored.
        when (val oldState = mutableLiveState.value) {
            is State.Error -> mutableLiveState.postValue(
                formatPhoneDigits(
                    oldState.selectedCountry,
                    givenPhoneDigits
                )
            )
            is State.PhoneInput -> if (oldState.phoneDigits != givenPhoneDigits) {
                mutableLiveState.postValue(
                    formatPhoneDigits(
                        oldState.selectedCountry,
                        givenPhoneDigits
                    )
                )
            }
            else -> Unit
        }
    }

    fun verifyPhone() {
        val currentState = mutableLiveState.value
        // Verifying from anything but `PhoneInput` resets the screen to `None`.
        if (currentState !is State.PhoneInput) {
            updateIfNeeded(State.None)

            return
        }

        when {
            currentState.isValid -> {
                // The resend limit is checked before any request, so the limit-reached state
                // appears without calling the repository.
                if (resendLimitExhausted) {
                    updateIfNeeded(State.AttemptsExhausted)
                } else {
                    sendSms(currentState.selectedCountry, currentState.phoneDigits)
                }
            }
            else -> updateIfNeeded(
                State.Error(
                    currentState.selectedCountry,
                    currentState.phoneDigits,
                    R.string.metamap_error_invalid_phone_number
                )
            )
        }
    }

    fun saveState() {
        // The state is Parcelable, so it can be stored directly. The timer text is stored as its
        // displayed string.
        savedStateHandle[SAVED_STATE_KEY] = mutableLiveState.value
        savedStateHandle[SAVED_COUNTER_KEY] = mutableLiveTimer.value
    }

    fun restoreStateIfNeeded(): Boolean {
        var restored = false
        // Both keys are removed while reading, so a saved state is restored at most once. The
        // method returns true only when a state was stored.
        val savedPhoneState: State? = savedStateHandle.remove(SAVED_STATE_KEY)
        if (savedPhoneState != null) {
            restored = true
            mutableLiveState.postValue(savedPhoneState)
        }

        val timerState: String? = savedStateHandle.remove(SAVED_COUNTER_KEY)
        if (timerState != null) mutableLiveTimer.postValue(timerState)

        return restored
    }

    private fun sendSms(
        selectedCountry: Country,
        phoneDigits: String,
    ) {
        // The request runs in a coroutine. The tracking call below runs right after launch, before
        // the result is known and whatever the outcome.
        viewModelScope.launch {
            updateIfNeeded(State.Loading)
            val sendSmsResult = phoneVerificationRepo.sendSms(
                prefetchDataHolder.verificationId,
                selectedCountry,
                phoneDigits
            )

            // `SmsSent` keeps digits only: "(555) 123-4567" becomes "5551234567".
            val filteredPhoneDigits = phoneDigits.filter { it.isDigit() }

            when (sendSmsResult) {
                is ApiResponse.Success -> {
                    // Stored only on success, so a failed send leaves the previous number in
                    // place.
                    lastSmsSentToPhone = "${selectedCountry.dialingCode}$filteredPhoneDigits"
                    updateIfNeeded(State.SmsSent(selectedCountry, filteredPhoneDigits))
                    // Restarts the one-minute countdown from now.
                    resetCounter()
                }
                else -> updateIfNeeded(
                    State.Error(
                        selectedCountry,
                        phoneDigits,
                        R.string.metamap_error_invalid_phone_number
                    )
                )
            }
        }

        track(PhoneVerificationEvent(PhoneObtained(selectedCountry.code)))
    }

    private fun formatPhoneDigits(selectedCountry: Country, phoneDigits: String): State {
        try {
            // Non-digits are dropped first, then the number is formatted by the platform for the
            // country's code.
            val formattedPhoneDigits = PhoneNumberUtils.formatNumber(
                phoneDigits.filter { it.isDigit() },
                selectedCountry.code
            )
            // If the formatter produced an international form with this country's prefix, the
            // prefix is stripped. Otherwise the text is left as is, and a remaining "+" makes it
            // invalid.
            val phoneWithoutPrefix = formattedPhoneDigits.removePrefix("+${selectedCountry.dialingCode}")

            return State.PhoneInput(
                selectedCountry,
                phoneWithoutPrefix,
                phoneWithoutPrefix.all { character -> character.isDigit() || character in VALID_SPECIAL_CHARS }
            )
        } catch (exception: Exception) {
            // If formatting throws, the raw text is kept unformatted and marked invalid.
            return State.PhoneInput(selectedCountry, phoneDigits, false)
        }
    }

    private fun updateIfNeeded(newState: State) {
        val oldState = mutableLiveState.value
        // Data classes and objects compare by value, so an identical state is not posted again.
        if (newState == oldState) return

        mutableLiveState.postValue(newState)
    }

    /**
     * Parcelable so `saveState` can put any of these into the `SavedStateHandle`.
     */
    @Parcelize
    sealed class State : Parcelable {
        @Parcelize
        object Loading : State()

        /**
         *  @phoneDigits is a raw phone number (no need to format it)
         */
        @Parcelize
        data class SmsSent(
            val selectedCountry: Country,
            val phoneDigits: String
        ) : State()

        /**
         *  @phoneDigits is a validated (valid/non-valid) phone number that is formatted as
         *  per region rules
         */
        @Parcelize
        data class PhoneInput(
            val selectedCountry: Country,
            val phoneDigits: String,
            val isValid: Boolean
        ) : State()

        /**
         * @errorMessage is a message regarding that validation error
         */
        @Parcelize
        data class Error(
            val selectedCountry: Country,
            val phoneDigits: String,
            @StringRes val errorMessage: Int,
        ) : State()

        /**
         * Posted by `verifyPhone` when the resend count has reached the limit.
         */
        @Parcelize
        object AttemptsExhausted : State()

        @Parcelize
        object None : State()

        /**
         * Outcomes of `skip`. An `INPUT_SKIPPED` error is treated as success.
         */
        @Parcelize
        object SkipSuccess : State()

        @Parcelize
        data class SkipError(val error: VerificationError) : State()
    }

    // region COUNTER
    fun resetCounter() {
        // The deadline is fixed before launching, so each tick measures against the same end time.
        // A tick with 0 ms initial delay fires at once and then every second. With 59,400 ms left
        // it shows "00:59". At zero or below, the ticker is cancelled and an empty string is
        // posted.
        val expected = System.currentTimeMillis() + ATTEMPT_DELAY_MS
        viewModelScope.launch {
            ticker?.cancel()
            ticker = tickerChannel(1_000, 0)
            ticker?.consumeEach {
                val diff = expected - System.currentTimeMillis()

                if (diff > 0) {
                    mutableLiveTimer.postValue(formatter.format(Date(diff)))
                } else {
                    ticker?.cancel()

                    mutableLiveTimer.postValue("")
                }
            }
        }
    }
    // endregion

    fun isSamePhoneNumber(): Boolean {
        // Rebuilds dialing code plus digits-only number and compares it with the last successful
        // send. States other than `PhoneInput` and `SmsSent` give false.
        return when (val currentState = mutableLiveState.value) {
            is State.PhoneInput -> "${lastSmsSentToPhone}" == "${currentState.selectedCountry.dialingCode}${
                currentState.phoneDigits.filter {
                    it.isDigit()
                }
            }"
            is State.SmsSent -> "${lastSmsSentToPhone}" == "${currentState.selectedCountry.dialingCode}${
                currentState.phoneDigits.filter {
                    it.isDigit()
                }
            }"
            else -> false
        }
    }

    fun skip() {
        // Set synchronously so `Loading` shows at once. The result is posted from the IO
        // dispatcher, which is why `postValue` is used there.
        mutableLiveState.value = State.Loading
        viewModelScope.launch(Dispatchers.IO) {
            val skipResult = phoneVerificationRepo.skip(prefetchDataHolder.verificationId)
            val skipError = skipResult.error
            // Only an error of another type becomes `SkipError`. No error, or an `INPUT_SKIPPED`
            // error, becomes `SkipSuccess`.
            val state = if (skipError != null && skipError.type != MediaVerificationError.INPUT_SKIPPED) {
                State.SkipError(skipError)
            } else {
                State.SkipSuccess
            }
            mutableLiveState.postValue(state)
        }
    }

    fun dropState() {
        // Sets `None` synchronously, which sends `setCountryCode` down its empty-digits branch on
        // the next country change.
        mutableLiveState.value = State.None
    }


    companion object {
        private const val SAVED_STATE_KEY = "saved_state_key"
        private const val SAVED_COUNTER_KEY = "saved_counter_key"
        /**
         * Number of sends after which `resendLimitExhausted` turns true.
         */
        private const val RESEND_LIMIT = 3
        /**
         * Characters allowed besides digits in a formatted number for it to count as valid.
         */
        private const val VALID_SPECIAL_CHARS = " ()-"
    }
}
