/*
 * One-button notice: an empty negative label is passed, and only the positive button acts, asking
 * the activity to close this dialog.
 */
package com.obvivio.driver

import com.obvivio.driver.components.CustomDialogBigLabel

class MainDrawerUserCancelTripDialog(private val activity: MainDrawerActivityDriver, title: String, message: String, positiveText: String)  : CustomDialogBigLabel(activity, title, message, positiveText, "", false) {
    public override fun positiveButton() {
        activity.closeUserCancelTripDialog()
    }

    public override fun switchButton() {
    }

    override fun negativeButton() {
    }
}
