/*
 * Counts ticks upward into remain, starting from initialRemain. When the countdown ends it clears
 * isWaitTimeCountDownTimerStart on the fragment.
 */
package com.obvivio.fragments

import android.os.CountDownTimer

class WaitTimeCountDownTimer(initialRemain: Int, millisInFuture: Long, countDownInterval: Long, private val fragment: TripFragment) : CountDownTimer(millisInFuture, countDownInterval) {

    var remain: Long = initialRemain.toLong()

    override fun onTick(millisUntilFinished: Long) {
        remain++
    }

    override fun onFinish() {
        fragment.isWaitTimeCountDownTimerStart = false
    }
}
