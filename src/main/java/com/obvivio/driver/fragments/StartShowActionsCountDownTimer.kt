/*
 * Countdown whose ticks drive the wait progress bar, the shared seconds label and the looping
 * sound. When it finishes, it stops itself and starts the new-request countdown, using the current
 * trip's time left and accept block.
 */
package com.obvivio.driver.fragments

import android.os.CountDownTimer
import com.obvivio.driver.utils.AppLog

internal class StartShowActionsCountDownTimer(millisInFuture : Long, private var milliSecond: Long,
                                              private var seconds: Int,
                                              private val mapFragment: MapFragmentDriver)
    : CountDownTimer(millisInFuture, milliSecond) {

    override fun onTick(millisUntilFinished: Long) {
        // Example: with a 1000 ms interval, seconds at 10 and 3,500 ms left, currentProgress is 3
        // and progress 7.
        val currentProgress = millisUntilFinished / milliSecond
        val progress = seconds - currentProgress.toInt()
        mapFragment.bind?.iNewRequest?.pbWaitShowActions?.progress = progress

        // StartNewCountDownTimer writes this same label, so the label shows whichever timer ticked
        // last.
        mapFragment.bind?.iNewRequest?.tvTimeShowActions?.text = currentProgress.toInt().toString()
        AppLog.Log("CountShowActionsDownTimer", "startShowActionsCountDownTimer progress: $progress")
        if (mapFragment.pref?.isSoundOn == true) {
            if (!mapFragment.isNewTimerBackground) {
                mapFragment.playLoopSound()
            }
        } else {
            mapFragment.stopLoopSound()
        }
    }

    override fun onFinish() {
        // Stops this timer and calls showActionsCountDownTimer before starting the new-request
        // timer; a missing trip or activity passes 0 for both values.
        mapFragment.stopShowActionsCountDownTimer()
        mapFragment.showActionsCountDownTimer()
        mapFragment.startNewCountDownTimer(mapFragment.drawerActivity?.currentTrip?.timeLeft
            ?: 0, mapFragment.drawerActivity?.currentTrip?.timeBlockAccept?.toInt() ?: 0)
    }
}
