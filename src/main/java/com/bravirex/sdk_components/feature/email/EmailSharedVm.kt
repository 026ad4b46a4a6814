/*
 * Tracks email-verification resend and code-attempt counters, the last email and a resend
 * cooldown. It keeps them all in a SavedStateHandle, so screens sharing this view model read the
 * same values. Each sent code resets the code attempts, increments the resend count and moves the
 * cooldown deadline forward. Locks are reached by setting a counter equal to its limit.
 */
package com.bravirex.sdk_components.feature.email

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

internal class EmailSharedVm(private val savedState: SavedStateHandle) : ViewModel() {

    var resendCount: Int
        get() = savedState[ARG_RESEND_COUNT] ?: 0
        set(value) {
            // Values outside 0..RESEND_LIMIT are dropped silently: from 5, increasing to 6 leaves
            // 5, so resendLocked stays true.
            if (value in 0..RESEND_LIMIT) savedState[ARG_RESEND_COUNT] = value
        }

    fun increaseResendCount() {
        resendCount = resendCount.plus(1)
    }

    fun lockResendCount() {
        resendCount = RESEND_LIMIT
    }

    val resendLocked: Boolean
        get() = resendCount == RESEND_LIMIT

    //region codeAttemptCount Count using Int values

    var codeAttemptCount: Int
        get() = savedState[ARG_CODE_ATTEMPT_COUNT] ?: 0
        set(value) {
            if (value in 0..RESEND_LIMIT) savedState[ARG_CODE_ATTEMPT_COUNT] = value
        }

    fun increaseCodeAttemptsCount() {
        codeAttemptCount = codeAttemptCount.plus(1)
    }

    fun resetCodeAttemptsCount() {
        codeAttemptCount = 0
    }

    fun lockCodeAttemptsCount() {
        codeAttemptCount = CODE_ATTEMPT_LIMIT
    }

    val codeAttemptLocked: Boolean
        get() = codeAttemptCount == CODE_ATTEMPT_LIMIT

    /**
     * For example, after one failed code this is 3 - 1 = 2.
     */
    val codeAttemptLeft: Int
        get() = CODE_ATTEMPT_LIMIT - codeAttemptCount
    //endregion

    //region Cooldown

    var lastEmail: String?
        get() = savedState[ARG_LAST_EMAIL]
        set(value) {
            savedState[ARG_LAST_EMAIL] = value
        }

    var coolDownUntil: Long
        get() = savedState[ARG_RESEND_BLOCKED_UNTIL] ?: 0L
        set(value) {
            savedState[ARG_RESEND_BLOCKED_UNTIL] = value
        }

    fun updateCoolDownValue() {
        // For example, with a cooldown of 30000 ms the deadline becomes now plus 30000.
        coolDownUntil = System.currentTimeMillis() + coolDown
    }

    fun resendIsAllowed(): Boolean {
        // The default deadline of 0 allows a resend before any code is sent; the comparison is
        // strict, so a resend is blocked at exactly the deadline.
        return System.currentTimeMillis() > coolDownUntil
    }
    //endregion

    fun onNewEmailSubmitted(email: String) {
        lastEmail = email
        onCodeSent()
    }

    fun onCodeSent() {
        resetCodeAttemptsCount()
        increaseResendCount()
        updateCoolDownValue()
    }

    fun updateOtpSuccessShown(shown: Boolean) {
        otpSuccessShown = shown
    }

    /**
     * Only updateOtpSuccessShown can change this, because the setter is private.
     */
    var otpSuccessShown: Boolean
        get() = savedState[ARG_OTP_SUCCESS_SHOWN] ?: false
        private set(value) {
            savedState[ARG_OTP_SUCCESS_SHOWN] = value
        }

    /**
     * Must already be in saved state, or construction throws; reading it as Number accepts either
     * an Int or a Long.
     */
    private val coolDown: Long = savedState.get<Number>(ARG_COOL_DOWN)!!.toLong()

    companion object {
        private const val ARG_COOL_DOWN = "ARG_COOL_DOWN"

        private const val ARG_RESEND_COUNT = "ARG_RESEND_COUNT"
        private const val ARG_RESEND_BLOCKED_UNTIL = "ARG_LAST_RESEND"
        private const val ARG_CODE_ATTEMPT_COUNT = "ARG_CODE_ATTEMPT_COUNT"
        private const val ARG_LAST_EMAIL = "ARG_LAST_EMAIL"
        private const val ARG_OTP_SUCCESS_SHOWN = "ARG_OTP_SUCCESS_SHOWN"
        private const val RESEND_LIMIT = 5
        private const val CODE_ATTEMPT_LIMIT = 3
    }
}
