/*
 * Polls `getNearByProvider` on a fixed tick count and clears the fragment's `isCountDownTimer`
 * flag when the countdown ends.
 */
package com.obvivio.fragments

import android.os.CountDownTimer
import kotlin.jvm.internal.Ref

internal class MapFragmentCountDownTimer(
    millisInFuture: Long,
    countDownInterval: Long,
    private val secondsProgress: Ref.IntRef,
    private val seconds: Int,
    private val fragment: MapFragment
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
        secondsProgress.element += 1
        // With seconds = 5, ticks 1 to 4 only count up, and tick 5 polls and resets the counter to
        // 0; with seconds of 0 or less, every tick polls.
        if (secondsProgress.element >= seconds) {
            fragment.getNearByProvider()
            secondsProgress.element = 0
        }
    }

    override fun onFinish() {
        fragment.isCountDownTimer = false
    }
}
