/*
 * Grows the return trip load bar for a new pooling passenger. On finish it clears the pooling
 * timer state, dismisses the pooling sheet and stops its sound.
 */
package com.obvivio.driver.fragments

import android.os.CountDownTimer
import android.widget.TextView

class TripFragmentDriverNewPoolingTimer(
    millisInFuture: Long,
    private val milliSecond: Long,
    private val seconds: Int,
    private val tvReturnTripLoad: TextView?,
    private val tvReturnTrip: TextView,
    private val driver: TripFragmentDriver,
) : CountDownTimer(millisInFuture, milliSecond) {

    override fun onTick(millisUntilFinished: Long) {
        val progress = (millisUntilFinished / milliSecond).toInt()
        val temporary = seconds - progress
        val layoutParams = tvReturnTripLoad?.layoutParams
        // Width grows with elapsed ticks over a fixed 30: seconds 30, 20 remaining and a target
        // width of 300 give 10 * 300 / 30 = 100.
        layoutParams?.width = temporary * tvReturnTrip.width/30
        tvReturnTripLoad?.layoutParams = layoutParams
    }

    override fun onFinish() {
        driver.newPoolingDownTimer?.cancel()
        driver.newPoolingDownTimer = null
        driver.isNewPoolingCountDownTimerStart = false
        driver.newSecondaryTripPooling = false
        // Skips dismissal while the activity is finishing or destroyed; a null activity still
        // leads to dismissal.
        if (!((driver.drawerActivity?.isFinishing == true) || (driver.drawerActivity?.isDestroyed == true))) {
            driver.newCustomerPoolingBottomSheetDialog?.dismiss()
        }
        driver.stopSoundNewPassengerPooling()
    }

}
