/*
 * Retry callback that resubmits the destination update with the fragment's pending address, stops,
 * cash, fare, tax and tip, plus the current trip's payment mode, the stored debit id and the
 * captured bank account. It sends no SMS code, and fragment fields are read only when it runs.
 */
package com.obvivio.fragments

import com.obvivio.models.kotlin.BankAccount
import com.obvivio.models.singleton.CurrentTrip

internal class DestinationUpdateRetry(
    private val fragment: TripFragment,
    private val bankAccount: BankAccount
) : (() -> Unit) {
    override fun invoke() {
        fragment.tripViewModel.updateDestination(
            fragment.drawerActivity,
            fragment.newAddressChange,
            fragment.newStopListChange,
            fragment.amountCashPay,
            fragment.newFareEstimate,
            fragment.newIgtTax,
            fragment.tipAmount,
            CurrentTrip.instance.paymentMode,
            fragment.pref?.tripSelectedDebitId,
            bankAccount
        )
    }
}
