/*
 * Permission prompt that sends the user to the activity's permission intent instead of asking in
 * place, while declining closes the dialog and ends the task as PermissionDialog does.
 */
package com.obvivio

import android.app.Activity

import com.obvivio.components.CustomDialogEnable

class PermissionNotifyDialog(private val activity: MainDrawerActivity,
                       title: String,
                       message: String,
                       titleButton: String) : CustomDialogEnable(activity, title, message, titleButton) {
    override fun doWithEnable() {
        activity.closedPermissionDialog()
        // The outcome comes back through the activity result callback with request code 2.
        activity.startActivityForResult(
            activity.getIntentForPermission(),
            2
        )
    }

    override fun doWithDisable() {
        activity.closedPermissionDialog()
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finishAffinity()
    }
}
