/*
 * Enabling asks the activity to request location permission and then closes the dialog; declining
 * closes it and finishes the activity together with those below it in its task.
 */
package com.obvivio.driver

import com.obvivio.driver.components.CustomDialogEnable

class MainDrawerPermissionDialog(private val activity: MainDrawerActivityDriver, message: String, disableLabel: String, enableLabel: String) : CustomDialogEnable(activity, message, disableLabel, enableLabel) {
    override fun doWithDisable() {
        activity.closedPermissionDialog()
        activity.finishAffinity()
    }

    override fun doWithEnable() {
        activity.requestLocationPermission()
        activity.closedPermissionDialog()
    }
}
