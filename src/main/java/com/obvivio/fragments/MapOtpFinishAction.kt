/*
 * Runs when the OTP wait clock ends: if the SMS code sheet is still showing, it stops loading,
 * hides the sheet, closes the dialogs, resets trip-creation UI and requests trip status.
 */
package com.obvivio.fragments

internal class MapOtpFinishAction(
    private val fragment: MapFragment,
) : () -> Unit {
    override fun invoke() {
        if (fragment.mapViewModel.showSmsCodeBottomSheet.value == true) {
            fragment.mapViewModel.isLoading.postValue(false)
            fragment.mapViewModel.showSmsCodeBottomSheet.postValue(false)
            fragment.closePaymentModeDialog()
            fragment.drawerActivity?.closedTripDialog()
            fragment.updateUiForCreateTrip(false)
            fragment.mapViewModel.tripStatus(fragment.drawerActivity!!)
        }
    }
}
