/*
 * A logout confirmation: the positive button dismisses the activity's customDialogLogOut and then
 * logs out, the negative one only dismisses it, and the switch does nothing.
 */
package com.obvivio.ui.view.activity

import com.obvivio.ui.view.components.dialog.BigLabelDialog

class LogoutDialog(
    private val activity: MainDrawerActivity,
    title: String,
    message: String,
    positiveButton: String,
    negativeButton: String
) : BigLabelDialog(activity, title, message, positiveButton, negativeButton, false) {

    override fun positiveButton() {
        activity.customDialogLogOut?.dismiss()
        activity.logOut()
    }

    override fun negativeButton() {
        activity.customDialogLogOut?.dismiss()
    }

    override fun switchButton() {}
}
