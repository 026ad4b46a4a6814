/*
 * Keeps the SMS code dialog's state in one StateFlow and replaces the whole immutable State on
 * each change, so collectors see every update. Entering a code clears the error and enables submit
 * only when the OTP validator accepts it, and evalSubmit checks the code again before returning
 * it. The countdown clock calls handleUpdateClock with elapsed milliseconds, and handleFinishClock
 * multiplies the wait by increment, so each retry waits longer.
 */
package com.obvivio.ui.view.components.dialog.smsCode

import androidx.lifecycle.ViewModel
import com.obvivio.utils.Validators
import io.github.GallaTor.validator.exceptions.InvalidEvaluationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SmsCodeViewModel :ViewModel() {

    private val otpValidator = Validators.otp.copy()

    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state

    fun setState(state: State) {
        _state.value = state
    }

    fun setError(error: Boolean) {
        _state.value = _state.value.copy(error = error)
    }

    fun setWaitTime(time: Long) {
        _state.value = _state.value.copy(waitTime = time)
    }

    fun setIncrement(increment: Float) {
        _state.value = _state.value.copy(increment = increment)
    }

    fun handleUpdateClock(timeElapse: Long) {
        // Integer division drops the fraction: a waitTime of 10000 and 3500 elapsed gives 6500 /
        // 1000 = 6, shown as "6s".
        val waitText = ((_state.value.waitTime - timeElapse) / 1000).toInt().toString() + "s"
        _state.value = _state.value.copy(waitText = waitText)
    }

    fun handleFinishClock() {
        // With the defaults, 2 × 10000 makes the next wait 20000 ms, then 40000 ms after that.
        _state.value = _state.value.copy(
            waitText = "",
            waitTime = (_state.value.increment * _state.value.waitTime).toLong()
        )
    }

    fun updateCode(code: String) {
        _state.value = _state.value.copy(
            code = code,
            error = false,
            enableSubmit = otpValidator.isValid(code)
        )
    }

    @Throws(InvalidEvaluationException::class)
    fun evalSubmit(): String {
        val code = _state.value.code
        // Throws InvalidEvaluationException if the stored code fails the validator, so nothing is
        // returned for an invalid code.
        otpValidator.validOrFail("code", code)
        return code
    }

    data class State(
        val code: String = "",
        val error: Boolean = false,
        val waitText: String = "",
        val waitTime: Long = 10000L,
        val sending: Boolean = false,
        val increment: Float = 2f,
        val enableSubmit: Boolean = false
    )


}
