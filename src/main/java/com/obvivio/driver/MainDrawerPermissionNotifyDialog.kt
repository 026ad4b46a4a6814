/*
 * Enabling closes the dialog and then launches the activity's permission intent with request code
 * 2; declining closes it and finishes the activity together with those below it in its task.
 */
package com.obvivio.driver

import com.obvivio.driver.components.CustomDialogEnable

class MainDrawerPermissionNotifyDialog(private val activity: MainDrawerActivityDriver, message: String, disableLabel: String, enableLabel: String) : CustomDialogEnable(activity, message, disableLabel, enableLabel) {
    override fun doWithDisable() {
        activity.closedPermissionDialog()
        activity.finishAffinity()
    }

    override fun doWithEnable() {
        activity.closedPermissionDialog()
        activity.startActivityForResult(activity.intentForPermission, 2)
    }
}
