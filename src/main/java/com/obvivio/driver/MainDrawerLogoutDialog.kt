/*
 * Both buttons dismiss the dialog held in the activity's customDialogBigLabel field, not this
 * instance directly, and only the positive button then logs the user out.
 */
package com.obvivio.driver

import com.obvivio.driver.components.CustomDialogBigLabel

class MainDrawerLogoutDialog(private val activity: MainDrawerActivityDriver, title: String, message: String, positiveText: String, negativeText: String) : CustomDialogBigLabel(activity, title, message, positiveText, negativeText,false){
    override fun positiveButton() {
        if (activity.customDialogBigLabel != null) {
            activity.customDialogBigLabel?.dismiss()
        }
        activity.logOut()
    }

    public override fun switchButton() {
    }

    public override fun negativeButton() {
        if (activity.customDialogBigLabel != null) {
            activity.customDialogBigLabel?.dismiss()
        }
    }
}
