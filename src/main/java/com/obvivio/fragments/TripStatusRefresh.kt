/*
 * Clears the loading flag, asks the view model for fresh trip status, then lowers the SMS-code
 * payment sheet flag.
 */
package com.obvivio.fragments

internal class TripStatusRefresh(private val fragment: TripFragment) : (() -> Unit) {
    override fun invoke() {
        fragment.tripViewModel.isLoading.postValue(false)
        fragment.tripViewModel.tripStatus(fragment.drawerActivity!!)
        // Only a current value of true is reset.
        if (fragment.tripViewModel.showSmsCodePaymentModeBottomSheet.value == true) {
            fragment.tripViewModel.showSmsCodePaymentModeBottomSheet.postValue(false)
        }
    }
}
