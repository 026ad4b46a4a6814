/*
 * Submit action for the SMS code sheet: it turns on loading, asks the view model to create the
 * trip with the entered OTP, and starts a Clock whose finish runs MapOtpFinishAction.
 */
package com.obvivio.fragments

import com.obvivio.ui.view.components.dialog.smsCode.SmsCodeBottomSheet
import com.obvivio.utils.clock.Clock

internal class MapOtpSubmitAction(
    private val fragment: MapFragment,
    private val sheet: SmsCodeBottomSheet,
) : (String) -> Unit {
    override fun invoke(otp: String) {
        fragment.mapViewModel.isLoading.postValue(true)
        fragment.mapViewModel.newCreateTrip(fragment.drawerActivity, fragment, fragment.isFutureTrip, otp)
        // The timeout comes from the sheet's preferences; the !! throws if drawerActivity is null,
        // after the trip request has already been sent.
        val clock = Clock(fragment.drawerActivity!!, sheet.preferenceHelper.timeoutWaitingOtp, 500).apply {
            setOnFinish(MapOtpFinishAction(fragment))
        }
        clock.start()
    }
}
