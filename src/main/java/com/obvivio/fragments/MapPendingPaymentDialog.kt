/*
 * Pending-payment notice: the positive button opens the payment screen and then closes the notice,
 * the negative button only closes it, and the switch button does nothing.
 */
package com.obvivio.fragments

import com.obvivio.ui.view.activity.MainDrawerActivity
import com.obvivio.ui.view.components.dialog.BigLabelDialog

class MapPendingPaymentDialog(private val fragment: MapFragment, activity: MainDrawerActivity?, title: String, message: String?, positiveText: String?, negativeText: String?) : BigLabelDialog(activity, title, message, positiveText, negativeText, false) {
    override fun positiveButton() {
        fragment.goToPaymentScreen()
        fragment.closePendingPaymentDialog()
    }

    override fun negativeButton() {
        fragment.closePendingPaymentDialog()
    }

    override fun switchButton() {

    }
}
