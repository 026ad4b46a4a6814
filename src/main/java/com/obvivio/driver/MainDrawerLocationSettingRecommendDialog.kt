/*
 * Both buttons first dismiss the dialog instance stored in the activity. The positive button then
 * launches the activity's permission intent with request code 2. The negative button reloads the
 * fragments with a fixed caller name and status string, and then stops and starts the location
 * update service.
 */
package com.obvivio.driver

import com.obvivio.driver.components.CustomDialogBigLabel

class MainDrawerLocationSettingRecommendDialog (private val activity: MainDrawerActivityDriver, title: String, message: String, positiveText: String, negativeText: String) : CustomDialogBigLabel(activity, title, message, positiveText, negativeText, false){
    override fun positiveButton() {
        if (activity.locationSettingRecommendDialog != null) {
            activity.locationSettingRecommendDialog?.dismiss()
        }
        activity.startActivityForResult(
            activity.intentForPermission, 2
        )
    }

    public override fun switchButton() {}

    public override fun negativeButton() {
        if (activity.locationSettingRecommendDialog != null) {
            activity.locationSettingRecommendDialog?.dismiss()
        }
        activity.loadFragmentsAccordingStatus("MainDrawerActivityDriver.openLocationSettingRecommendDialog", "permissions location success")

        activity.stopLocationUpdateService()
        activity.startLocationUpdateService()
    }
}
