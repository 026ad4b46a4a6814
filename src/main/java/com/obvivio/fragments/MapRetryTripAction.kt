/*
 * Retry action that asks the view model to create the trip again, passing false where
 * MapOtpSubmitAction passes isFutureTrip, and no OTP.
 */
package com.obvivio.fragments

internal class MapRetryTripAction(
    private val fragment: MapFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.mapViewModel.newCreateTrip(fragment.drawerActivity, fragment, false)
    }
}
