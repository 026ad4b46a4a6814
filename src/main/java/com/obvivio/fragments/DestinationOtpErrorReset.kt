/*
 * Callback that clears the view model's otpError flag by posting false.
 */
package com.obvivio.fragments

internal class DestinationOtpErrorReset(private val fragment: TripFragment) : (() -> Unit) {
    override fun invoke() = fragment.tripViewModel.otpError.postValue(false)
}
