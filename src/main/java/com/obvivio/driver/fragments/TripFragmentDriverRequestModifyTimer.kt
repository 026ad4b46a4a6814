/*
 * Counts down a destination change request. It fills the reject bar with elapsed ticks and starts
 * or stops the loop sound as the trip request timer does. On finish it stops itself and posts the
 * change destination response with 1.
 */
package com.obvivio.driver.fragments

import android.os.CountDownTimer
import android.widget.ProgressBar

import com.obvivio.driver.utils.AppLog

class TripFragmentDriverRequestModifyTimer(
    millisInFuture: Long,
    private val milliSecond: Long,
    private val seconds: Int,
    private val pbReject: ProgressBar?,
    private val driver: TripFragmentDriver,
) : CountDownTimer(millisInFuture, milliSecond) {
    override fun onTick(millisUntilFinished: Long) {
        // Elapsed ticks: for example, seconds 30 with 12 remaining gives 18.
        val progress = seconds - (millisUntilFinished / milliSecond).toInt()
        pbReject?.progress = progress
        AppLog.Log("CountDownTimer", "progress: $progress")

        if (driver.drawerActivity?.preferenceHelperDriver?.isSoundOn != true) {
            driver.stopLoopSound()
        } else {
            if (!driver.isTimerBackground) {
                driver.playLoopSound()
            }
        }
    }

    override fun onFinish() {
        driver.stopRequestModifyCountDownTimer()
        driver.postResponseChangeDestination(1)
        driver.stopLoopSound()
    }
}
