/*
 * Shows the declined-card notice over MapFragment and acts on that fragment's state. The positive
 * choice sends the rider to the payment screen. The negative one closes the dialog, sets the
 * vehicle sheet's payment row and the current trip to cash, and saves that choice in preferences.
 */
package com.obvivio.fragments

import androidx.appcompat.content.res.AppCompatResources
import com.obvivio.R
import com.obvivio.ui.view.activity.MainDrawerActivity
import com.obvivio.ui.view.components.dialog.BigLabelDialog

/**
 * The card of the request was declined: the positive button opens the payment screen, the negative
 * one switches the request to cash.
 */
internal class MapFragmentPaymentDeclinedDialog(
    private val fragment: MapFragment,
    activity: MainDrawerActivity,
    title: String,
    subtitle: String,
    positiveText: String,
    negativeText: String
) : BigLabelDialog(activity, title, subtitle, positiveText, negativeText, false) {
    override fun positiveButton() {
        fragment.goToPaymentScreen()
        dismiss()
    }

    /**
     * Declining switches to cash: updates label and icon, sets paymentMode 1 and stores it as the
     * selected payment.
     */
    override fun negativeButton() {
        // The dialog is dismissed first. The view updates use ?. on the binding and the sheet, so
        // a destroyed view skips the label and icon, and the argument holding drawerActivity!! is
        // then never evaluated, while the trip's mode is still changed.
        dismiss()
        fragment.bind?.iBottomSheetVehicle?.tvPayMethodText?.text = fragment.drawerActivity?.getString(R.string.text_cash)
        fragment.bind?.iBottomSheetVehicle?.ivIconPaymentMethod?.setImageDrawable(
            AppCompatResources.getDrawable(fragment.drawerActivity!!, R.drawable.ic_cash)
        )
        // The mode is set on the trip first and then saved from that same field, so the trip and
        // the preferences agree.
        fragment.drawerActivity?.currentTrip?.paymentMode = MapFragment.PAYMENT_CASH
        // Fails if currentTrip is null, since paymentMode is force-unwrapped.
        fragment.pref?.putTripSelectedPayment(fragment.drawerActivity?.currentTrip?.paymentMode!!)
    }

    /**
     * The switch is disabled in this dialog, so its handler does nothing.
     */
    override fun switchButton() {}
}
