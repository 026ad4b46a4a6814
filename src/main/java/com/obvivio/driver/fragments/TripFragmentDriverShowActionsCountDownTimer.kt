/*
 * Counts down the wait before a request's accept and reject buttons appear, then hands over to the
 * answer countdown. Each tick updates the waiting bar and the seconds label through the fragment's
 * bind, and keeps the loop sound in step with the sound setting and background flag.
 */
package com.obvivio.driver.fragments

import android.os.CountDownTimer
import com.obvivio.driver.utils.AppLog

class TripFragmentDriverShowActionsCountDownTimer(
    millisInFuture: Long,
    countDownInterval: Long,
    private val seconds: Int,
    private val driver: TripFragmentDriver
) :
    CountDownTimer(millisInFuture, countDownInterval) {
    private val milliSecond: Long = countDownInterval
    override fun onTick(millisUntilFinished: Long) {
        // Whole intervals left, so with a 1000 ms interval and 7500 ms remaining this shows 7 and
        // progress is seconds minus 7.
        val tripTimeReq = (millisUntilFinished / milliSecond).toInt()
        // Because ticks arrive every interval, the bar climbs from about 0 to seconds over the
        // wait.
        val progress = seconds - tripTimeReq
        driver.bind?.iRequest?.pbWaitShowActions?.progress = progress
        driver.bind?.iRequest?.tvTimeShowActions?.text = tripTimeReq.toString()
        AppLog.Log("CountShowActionsDownTimer", "startShowActionsCountDownTimer progress: $progress")

        // Loop sound plays only while sound is enabled and the timer is not in background; any
        // other case stops it on every tick.
        if (driver.drawerActivity?.preferenceHelperDriver != null) {
            val isSound = driver.drawerActivity?.preferenceHelperDriver?.isSoundOn!!
            if (isSound) {
                if (!driver.isTimerBackground) driver.playLoopSound()
                return
            }
        }

        driver.stopLoopSound()
    }

    override fun onFinish() {
        // Clears the fragment's own reference first, then shows the buttons and starts the answer
        // countdown from the current trip's timeLeft and timeBlockAccept.
        driver.stopShowActionsCountDownTimer()
        // Restarts the actions countdown, then hands off to the trip timer using the trip's time
        // left and block time, each defaulting to 0 without a trip.
        driver.showActionsCountDownTimer()
        val time = driver.drawerActivity?.currentTrip?.timeLeft ?: 0
        val timeBlockAcceptRideInt = driver.drawerActivity?.currentTrip?.timeBlockAccept?.toInt() ?: 0
        driver.startCountDownTimer(time , timeBlockAcceptRideInt)
    }
}
