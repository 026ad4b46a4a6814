/*
 * Counts down 240000 ms (four minutes) in one-second ticks. While they are showing, it updates the
 * route-offer countdown text and the add-payment dialog's timer. When time runs out, it hides the
 * fragment's dialogs and then opens the no-time dialog.
 */
package com.obvivio.fragments

import android.os.CountDownTimer
import android.widget.TextView
import com.obvivio.R
import com.obvivio.utils.Utils

// Listener para el CountDownTimer del modify route offer
class ModifyRouteOfferTimer(
    private val fragment: TripFragment,
    val tvTimerModifyRouteOffer: TextView?
) : CountDownTimer(240000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            fragment.modifyRouteOfferBottom?.let {
                if (it.isShowing) {
                    tvTimerModifyRouteOffer?.text = fragment.drawerActivity?.getString(
                        R.string.text_have_timer,
                        Utils.formatMillisecondsToMinute(millisUntilFinished)
                    )
                }
            }

            // The payment dialog receives the raw milliseconds, while the route-offer text
            // receives the value already formatted by Utils.
            fragment.addPaymentDialog?.let {
                if (it.isShowing) {
                    fragment.addPaymentDialog?.setTimer(millisUntilFinished)
                }
            }
        }

        override fun onFinish() {
            fragment.hideDialogs()
            fragment.openNoTimeDialog()
        }
    }
