/*
 * Drives the new trip request countdown. Each tick updates the reject bar and the remaining-tick
 * label and starts or stops the loop sound. On finish it stops both timers, calls tripResponds(0,
 * true) and silences the sound.
 */
package com.obvivio.driver.fragments

import android.os.CountDownTimer

import com.obvivio.driver.utils.AppLog

class TripFragmentDriverCountDownTimer(
    millisInFuture: Long,
    private val milliSecond: Long,
    private val seconds: Int,
    private val driver: TripFragmentDriver,
) : CountDownTimer(millisInFuture, milliSecond) {

    override fun onTick(millisUntilFinished: Long) {
        val mainProgress = seconds
        val tripAdd = driver.drawerActivity?.currentTrip?.getTimeLeft()?.plus(0)
        val temporary = mainProgress.minus(tripAdd ?: 0)
        // Adds the gap between seconds and the trip's time left to the elapsed ticks. For example,
        // seconds 30, time left 20 and 15 ticks remaining give 10 + 15 = 25; a null time left
        // counts as 0.
        val progress = temporary + (seconds - (millisUntilFinished / milliSecond).toInt())
        driver.bind?.iRequest?.pbRejectNew?.progress = progress
        driver.bind?.iRequest?.tvTimeShowActions?.text = ((millisUntilFinished / milliSecond).toInt()).toString()
        AppLog.Log("CountDownTimer", "startCountDownTimer progress: $progress")

        if (driver.drawerActivity?.preferenceHelperDriver?.isSoundOn != true) {
            driver.stopLoopSound()
        } else {
            if (!driver.isTimerBackground) {
                driver.playLoopSound()
            }
        }
    }

    override fun onFinish() {
        driver.stopCountDownTimer()
        driver.stopShowActionsCountDownTimer()
        driver.tripResponds(0,true)
        driver.stopLoopSound()
    }

}
