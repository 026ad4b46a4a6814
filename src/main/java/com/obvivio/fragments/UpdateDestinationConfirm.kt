/*
 * SMS-code confirmation for a destination change, sending the same fields as
 * DestinationUpdateRetry with the entered code added. Unlike SmsCodePaymentConfirm, it sets no
 * loading flag and starts no timer, and fragment fields are read only when it is invoked.
 */
package com.obvivio.fragments

import com.obvivio.models.kotlin.BankAccount
import com.obvivio.models.singleton.CurrentTrip

internal class UpdateDestinationConfirm(
    private val fragment: TripFragment,
    private val bankAccount: BankAccount
) : ((String) -> Unit) {
    override fun invoke(smsCode: String) {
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
            bankAccount,
            smsCode
        )
    }
}
