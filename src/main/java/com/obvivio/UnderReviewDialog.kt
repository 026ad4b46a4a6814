/*
 * Dialog for an account under review. The positive button hands off to the activity's
 * contactUsWithEmail. The negative button closes the dialog through the activity and logs the user
 * out.
 */
package com.obvivio

import com.obvivio.components.CustomDialogBigLabel

class UnderReviewDialog (private val baseActivity: BaseAppCompatActivity, title: String, message: String, positiveText: String, negativeText: String) :
    CustomDialogBigLabel(baseActivity, title, message, positiveText, negativeText, false)
{
    override fun positiveButton() {
        baseActivity.contactUsWithEmail()
    }

    override fun negativeButton() {
        baseActivity.closedUnderReviewDialog()
        baseActivity.logOut()
    }

    override fun switchButton() {}

}
