/*
 * Animates a SeekArc in a loop while a countdown runs: each tick adds stepMillis to a shared float
 * holder and shows its rounded value, and when the timer ends it clears the driver's
 * isCountOfferDownTimer flag.
 */
package com.obvivio.driver.fragments

import android.os.CountDownTimer
import com.triggertrap.seekarc.SeekArc
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

class StartSearchCountDownTimer(
    millisInFuture: Long,
    countDownInterval: Long,
    private val secondsProgress: Ref.FloatRef,
    private val stepMillis: Float,
    private val saProgress: SeekArc?,
    private val driver: TripFragmentDriver
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        // The caller holds this same holder, so it can read or reset the accumulated value.
        secondsProgress.element += stepMillis
        saProgress?.progress = secondsProgress.element.roundToInt()
        // Wrap the arc back to the start once it reaches full progress
        if (secondsProgress.element >= 100) {
            secondsProgress.element = 0F
        }
    }

    override fun onFinish() {
        driver.isCountOfferDownTimer = false
    }
}
