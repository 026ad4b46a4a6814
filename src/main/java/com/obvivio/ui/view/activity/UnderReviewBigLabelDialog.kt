/*
 * The positive button calls contactUsWithEmail without dismissing the dialog here; the negative
 * button closes the under-review dialog through the activity and then calls logOut.
 */
package com.obvivio.ui.view.activity

import com.obvivio.ui.view.components.dialog.BigLabelDialog

class UnderReviewBigLabelDialog(
    private val activity: BaseActivity,
    title: String,
    message: String,
    firstButton: String,
    secondButton: String
) : BigLabelDialog(activity, title, message, firstButton, secondButton,false) {

    override fun positiveButton() {
        activity.contactUsWithEmail()
    }

    override fun negativeButton() {
        activity.closedUnderReviewDialog()
        activity.logOut()
    }

    override fun switchButton() {

    }
}
