/*
 * Countdown for responding to a new trip request. Each tick updates the reject progress bar and
 * the seconds label on the map fragment, then starts or stops the looping sound. On finish it
 * stops both timers, calls tripResponds with 0 and true, and stops the sound.
 */
package com.obvivio.driver.fragments

import android.os.CountDownTimer
import com.obvivio.driver.utils.AppLog

internal class StartNewCountDownTimer(millisInFuture : Long, private var milliSecond: Long,
                                      private var seconds: Int,
                                      private val mapFragment: MapFragmentDriver)
    : CountDownTimer(millisInFuture, milliSecond) {

    override fun onTick(millisUntilFinished: Long) {
        // Example: with a 1000 ms interval, seconds at 30 and 12,400 ms left, sec is 12 and
        // progress 18, so the bar fills as time runs out.
        val sec = millisUntilFinished / milliSecond
        val progress = seconds - sec.toInt()

        mapFragment.bind?.iNewRequest?.pbRejectNew?.progress = progress
        mapFragment.bind?.iNewRequest?.tvTimeShowActions?.text = sec.toInt().toString()
        AppLog.Log("CountDownTimer", "startNewCountDownTimer progress: $progress")

        if (mapFragment.pref?.isSoundOn == true) {
            // Sound plays only while sound is on and the timer isn't flagged as background; sound
            // turned off stops it on every tick.
            if (!mapFragment.isNewTimerBackground) {
                mapFragment.playLoopSound()
            }
        } else {
            mapFragment.stopLoopSound()
        }

    }

    override fun onFinish() {
        mapFragment.stopNewCountDownTimer()
        mapFragment.stopShowActionsCountDownTimer()
        mapFragment.tripResponds(0, true)
        mapFragment.stopLoopSound()
    }
}
