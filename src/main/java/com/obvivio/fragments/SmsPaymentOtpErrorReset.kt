/*
 * Callback that resets the view model's otpError flag to false.
 */
package com.obvivio.fragments

internal class SmsPaymentOtpErrorReset(private val fragment: TripFragment) : (() -> Unit) {
    override fun invoke() = fragment.tripViewModel.otpError.postValue(false)
}
