/*
 * Drives a repeating progress bar on TripFragment. Each tick adds stepMillis to secondsProgress
 * and shows it, and finishing clears isRequestModifyCountDownTimer.
 */
package com.obvivio.fragments

import android.os.CountDownTimer

class TripFragmentRequestModifyCountDownTimer(
    millisInFuture: Long,
    countDownInterval: Long,
    private val fragment: TripFragment,
    private val stepMillis: Float
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        fragment.secondsProgress = fragment.secondsProgress + stepMillis
        fragment.saProgress?.progress = fragment.secondsProgress.toInt()
        // The reset comes after the bar is set, so 100 is shown once; with step 25, ticks show 25,
        // 50, 75, 100, then restart from 0.
        if (fragment.secondsProgress >= 100) {
            fragment.secondsProgress = 0f
        }
    }

    override fun onFinish() {
        fragment.isRequestModifyCountDownTimer = false
    }
}
