/*
 * On each run it posts a step to the UI thread. That step increments tripUpdateTimerTime until it
 * reaches seconds, then sets isTripUpdateTime and resets the counter.
 */
package com.obvivio.fragments

import com.obvivio.utils.AppLog

import java.util.TimerTask

class TripUpdateTimeCounterTask(private val seconds: Int, private val fragment: TripFragment) : TimerTask() {

    override fun run() {
        AppLog.log("TripUpdateTimeCounter", "minute run: $seconds")
        fragment.drawerActivity?.runOnUiThread {
            if (fragment.tripUpdateTimerTime < seconds) {
                fragment.tripUpdateTimerTime = fragment.tripUpdateTimerTime + 1
            } else {
                fragment.isTripUpdateTime = true
                fragment.tripUpdateTimerTime = 0
            }
        }
    }
}
