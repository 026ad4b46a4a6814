/*
 * Logout confirmation: confirming dismisses the activity's logout dialog and then logs out, while
 * cancelling only dismisses it.
 */
package com.obvivio

import com.obvivio.components.CustomDialogBigLabel

class LogoutDialog(private val activity: MainDrawerActivity, title: String, message: String, titlePositive: String, titleNegative: String) : CustomDialogBigLabel(activity,title,message,titlePositive,titleNegative,false){
    override fun positiveButton() {
        // The dialog is dismissed before the activity starts logging out.
        activity.customDialogLogOut?.dismiss()
        activity.logOut()
    }

    override fun negativeButton() {
        activity.customDialogLogOut?.dismiss()
    }

    override fun switchButton() {

    }
}
