/*
 * Subclasses the big-label dialog with one button, whose press asks the activity to close its
 * driver cancel trip dialog.
 */
package com.obvivio

import com.obvivio.components.CustomDialogBigLabel

class DriverCancelTripDialog(private val activity: MainDrawerActivity,
                             title: String,
                             message: String,
                             titlePositive: String)
    : CustomDialogBigLabel(activity, title, message, titlePositive, "", false){
    override fun positiveButton() {
        activity.closeDriverCancelTripDialog()
    }

    /**
     * Negative and switch presses have no effect in this dialog.
     */
    override fun negativeButton() {

    }

    override fun switchButton() {

    }
}
