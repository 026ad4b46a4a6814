/*
 * Notification rationale dialog: enabling opens this app's system settings page, and declining
 * only closes the dialog without finishing the activity.
 */
package com.obvivio

import android.content.Intent
import android.net.Uri
import android.provider.Settings

import com.obvivio.components.CustomDialogEnable

class PostNotificationRationaleDialog(private val activity: MainDrawerActivity,
                       title: String,
                       message: String,
                       titleButton: String) : CustomDialogEnable(activity, title, message, titleButton) {
    override fun doWithEnable() {
        val intent: Intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // A "package" URI carrying the app's package name makes the settings action open the
        // details page of this app.
        val uri: Uri = Uri.fromParts("package", activity.packageName, null)
        intent.data = uri
        activity.startActivity(intent)
        activity.closedPermissionDialog()

    }

    override fun doWithDisable() {
        activity.closedPermissionDialog()
    }
}
