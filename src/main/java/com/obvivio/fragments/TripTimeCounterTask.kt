/*
 * On each run it posts a step to the UI thread. That step raises the fragment's totalTime to count
 * if totalTime is lower, then increments count.
 */
package com.obvivio.fragments

import com.obvivio.utils.AppLog

import java.util.TimerTask

class TripTimeCounterTask(var count: Int, private val fragment: TripFragment) : TimerTask() {

    override fun run() {
        AppLog.log("TripTimeCounter", "" + count)
        fragment.drawerActivity?.runOnUiThread {
            if (fragment.totalTime < count) {
                fragment.totalTime = count
            }
            count++
        }
    }
}
