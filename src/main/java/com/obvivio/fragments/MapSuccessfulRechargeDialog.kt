/*
 * Notice shown after a recharge: accepting closes it and lets any open add-payment dialog run
 * creditCard. For automatic recharges it also resets the stored FCM code and amount.
 */
package com.obvivio.fragments

import com.obvivio.ui.view.activity.MainDrawerActivity
import com.obvivio.ui.view.components.dialog.SuccessfulRechargeDialog

class MapSuccessfulRechargeDialog(amount: Double, private val isAutomatic: Boolean, private val fragment: MapFragment, activity: MainDrawerActivity?, title: String) : SuccessfulRechargeDialog(activity, title, amount, isAutomatic) {
    override fun onAccept() {
        dismiss()
        if (fragment.addPaymentDialog != null) fragment.addPaymentDialog?.creditCard()
        if (isAutomatic) {
            fragment.pref?.putCodeFcm("")
            fragment.pref?.putAmountFcm("")
        }
    }
}
