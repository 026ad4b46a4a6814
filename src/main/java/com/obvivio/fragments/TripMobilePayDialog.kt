/*
 * Mobile-pay dialog whose positive button closes it and then passes the entered bsAmount string to
 * the add-payment dialog's onGoToAddMobilePay callback, if one is set.
 */
package com.obvivio.fragments

import com.obvivio.ui.view.activity.MainDrawerActivity
import com.obvivio.ui.view.components.dialog.AddPaymentDialog
import com.obvivio.ui.view.components.dialog.MobilePayDialog

class TripMobilePayDialog(amount:Double,
                           private val paymentDialog: AddPaymentDialog,
                          activity: MainDrawerActivity):
    MobilePayDialog(activity,amount) {
        override fun positiveButton(bsAmount: String) {
            dismiss()
            paymentDialog.onGoToAddMobilePay?.invoke(bsAmount)
        }
    }
