/*
 * A permission notice: enable closes the dialog and starts the activity's permission intent for a
 * result with request code 2; disable closes it, sets RESULT_CANCELED and finishes the task's
 * activities.
 */
package com.obvivio.ui.view.activity

import android.app.Activity

import com.obvivio.ui.view.components.dialog.EnableDialog

class PermissionNotifyDialog(
    private val activity: MainDrawerActivity,
    title: String,
    message: String,
    enable: String
) :
    EnableDialog(activity, title, message, enable) {
    override fun doWithEnable() {
        activity.closedPermissionDialog()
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
