/*
 * Mobile-pay dialog whose confirm button closes the dialog and hands the entered bsAmount string
 * to the add-payment dialog's callback.
 */
package com.obvivio.fragments

import com.obvivio.ui.view.activity.MainDrawerActivity
import com.obvivio.ui.view.components.dialog.AddPaymentDialog
import com.obvivio.ui.view.components.dialog.MobilePayDialog

class MapMobilePayDialog(
    amount: Double,
    private val paymentDialog: AddPaymentDialog,
    activity: MainDrawerActivity?
) : MobilePayDialog(activity, amount) {
    override fun positiveButton(bsAmount: String) {
        dismiss()
        // If onGoToAddMobilePay is null the safe call skips it, but the dialog has already been
        // dismissed.
        paymentDialog.onGoToAddMobilePay?.invoke(bsAmount)
    }
}
