/*
 * Retry callback that resubmits the payment-mode change from the fragment's pending change fields,
 * promo code and temporary bank. It sends no SMS code, and the values are read when it runs.
 */
package com.obvivio.fragments

internal class PaymentModeChangeRetry(private val fragment: TripFragment) : (() -> Unit) {
    override fun invoke() {
        fragment.tripViewModel.paymentModeChange(
            fragment.drawerActivity,
            fragment.changePaymentMode,
            fragment.changeSelectedCardPosition,
            fragment.changeCashAmount,
            fragment.changeUpdateDestination,
            fragment.changePointsAmt,
            fragment.changePointsUsd,
            fragment.promoCodeId, fragment.changeDebitId,
            fragment.bankTemporal
        )
    }
}
