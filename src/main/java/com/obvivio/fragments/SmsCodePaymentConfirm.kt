/*
 * Confirms a pending payment-mode change with the SMS code typed into the sheet, by resubmitting
 * the same fields that PaymentModeChangeRetry sends with the code added.
 */
package com.obvivio.fragments


import com.obvivio.ui.view.components.dialog.smsCode.SmsCodeBottomSheet
import com.obvivio.utils.clock.Clock

internal class SmsCodePaymentConfirm(
    private val fragment: TripFragment,
    private val sheet: SmsCodeBottomSheet
) : ((String) -> Unit) {
    override fun invoke(smsCode: String) {
        // Loading is set before the request and cleared only by TripStatusRefresh.
        fragment.tripViewModel.isLoading.postValue(true)
        fragment.tripViewModel.paymentModeChange(
            fragment.drawerActivity,
            fragment.changePaymentMode,
            fragment.changeSelectedCardPosition,
            fragment.changeCashAmount,
            fragment.changeUpdateDestination,
            fragment.changePointsAmt,
            fragment.changePointsUsd,
            fragment.promoCodeId,
            fragment.changeDebitId,
            fragment.bankTemporal,
            smsCode
        )
        // Refresh the trip status once the OTP wait timeout has elapsed
        Clock(fragment.drawerActivity!!, sheet.preferenceHelper.timeoutWaitingOtp, 500L).apply {
            // When the Clock finishes, TripStatusRefresh clears loading, fetches the trip status
            // and hides the SMS-code sheet flag.
            setOnFinish(TripStatusRefresh(fragment))
            start()
        }
    }
}
