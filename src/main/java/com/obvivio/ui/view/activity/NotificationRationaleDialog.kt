/*
 * A notification rationale dialog whose enable action opens this app's system settings page and
 * closes the dialog; declining just closes it.
 */
package com.obvivio.ui.view.activity

import android.content.Intent
import android.net.Uri
import android.provider.Settings

import com.obvivio.ui.view.components.dialog.EnableDialog

class NotificationRationaleDialog(
    private val activity: MainDrawerActivity,
    title: String,
    message: String,
    enable: String
) :
    EnableDialog(activity, title, message, enable) {
    override fun doWithEnable() {
        var intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // A package-scheme URI carrying the app's own package name makes the settings screen show
        // this app's details.
        val uri = Uri.fromParts("package", activity.packageName, null)
        intent.data = uri
        activity.startActivity(intent)
        activity.closedPermissionDialog()
    }

    override fun doWithDisable() {
        activity.closedPermissionDialog()
    }

}
