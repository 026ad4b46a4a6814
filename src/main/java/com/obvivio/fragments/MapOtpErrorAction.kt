/*
 * OTP error callback that clears the view model's otpError flag by posting false.
 */
package com.obvivio.fragments

internal class MapOtpErrorAction(
    private val fragment: MapFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.mapViewModel.otpError.postValue(false)
    }
}
