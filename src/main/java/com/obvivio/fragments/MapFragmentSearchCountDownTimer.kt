/*
 * Advances a shared progress value by a fixed step on each tick and mirrors it, rounded, into the
 * search progress bar. Each time the value reaches 100 it wraps to zero and fetches trip offers,
 * but only when the selected service is bidding; when the countdown ends, the fragment's flag is
 * cleared.
 */
package com.obvivio.fragments

import android.os.CountDownTimer
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

internal class MapFragmentSearchCountDownTimer(
    millisInFuture: Long,
    countDownInterval: Long,
    private val secondsProgress: Ref.FloatRef,
    private val stepMillis: Float,
    private val fragment: MapFragment
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
        secondsProgress.element += stepMillis
        fragment.bind?.iBottomSheetVehicle?.iBottomSearchTrip?.pbProgress?.progress =
            secondsProgress.element.roundToInt()
        // With a step of 12.5, the eighth tick reaches 100 and wraps the value to 0.
        if (secondsProgress.element >= 100f) {
            secondsProgress.element = 0f
            if (fragment.serviceSelected?.isBidding == true) {
                fragment.getTripOffers()
            }
        }
    }

    override fun onFinish() {
        fragment.isSearchCountDownTimer = false
    }
}
