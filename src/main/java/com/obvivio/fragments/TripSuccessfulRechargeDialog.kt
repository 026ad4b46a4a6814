/*
 * Confirms a successful recharge. Accepting closes it and calls creditCard on the fragment's
 * add-payment dialog. For automatic recharges, it also blanks the stored FCM code and amount.
 */
package com.obvivio.fragments

import com.obvivio.ui.view.activity.MainDrawerActivity
import com.obvivio.ui.view.components.dialog.SuccessfulRechargeDialog

class TripSuccessfulRechargeDialog(price: Double,
                                   private val isAutomatic:Boolean,
                                   private val fragment: TripFragment,
                                   activity: MainDrawerActivity,
                                   name:String): SuccessfulRechargeDialog(activity,name,price,isAutomatic) {
     override fun onAccept() {
         dismiss()
         fragment.addPaymentDialog?.creditCard()
         if (isAutomatic){
             // Both values are overwritten with empty strings rather than removed, and a manual
             // recharge leaves them untouched.
             fragment.pref?.putCodeFcm("")
             fragment.pref?.putAmountFcm("")
         }
     }

}
