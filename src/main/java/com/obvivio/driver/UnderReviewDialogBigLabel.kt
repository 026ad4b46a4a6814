/*
 * Dialog for an account under review. What the positive button does depends on its title. An
 * add-vehicle or edit-vehicle title closes the dialog and opens the vehicle details screen. Any
 * other title starts an email contact using mEmail. The negative button closes the dialog and logs
 * the driver out.
 */
package com.obvivio.driver

import android.text.TextUtils
import com.obvivio.driver.components.CustomDialogBigLabel

class UnderReviewDialogBigLabel(
    private var mContext: BaseAppCompatActivityDriver, message: String?,
    private var positiveButtonTitle: String?,
    private var vehicleId: String?,
    private var mEmail: String?,
    title: String?,
    negativeButtonTitle: String?
) : CustomDialogBigLabel(mContext, title, message, positiveButtonTitle, negativeButtonTitle, false) {

    override fun positiveButton() {
        // The title is compared against the localized strings, so it must be built from these same
        // resources for the vehicle branch to be taken.
        if (TextUtils.equals(positiveButtonTitle, mContext.getString(R.string.text_add_vehicle)) || TextUtils.equals(positiveButtonTitle, mContext.getString(R.string.text_edit_vehicle))) {
            mContext.closedUnderReviewDialog()
            // A null or empty vehicleId opens the screen to add a new vehicle (true, null);
            // otherwise the given vehicle is opened for editing.
            if (TextUtils.isEmpty(vehicleId)) {
                mContext.goToAddVehicleDetailActivity(true, null)
            } else {
                mContext.goToAddVehicleDetailActivity(false, vehicleId)
            }
        } else {
            mContext.contactUsWithEmail(mEmail)
        }
    }

    override fun negativeButton() {
        mContext.closedUnderReviewDialog()
        mContext.logOut()
    }

    override fun switchButton() {
    }
}
