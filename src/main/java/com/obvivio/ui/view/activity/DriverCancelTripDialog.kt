/*
 * A cancel-trip notice for drivers with one button that asks MainDrawerActivity to close it; the
 * negative and switch actions do nothing.
 */
package com.obvivio.ui.view.activity

import com.obvivio.ui.view.components.dialog.BigLabelDialog

class DriverCancelTripDialog(private val activity: MainDrawerActivity, title: String, message: String, positiveButton: String) :
    BigLabelDialog(activity, title, message, positiveButton, "", false) {
    override fun positiveButton() {
        activity.closeDriverCancelTripDialog()
    }

    override fun negativeButton() {}
    override fun switchButton() {}
}
