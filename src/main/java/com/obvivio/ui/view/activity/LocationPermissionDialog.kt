/*
 * A location permission prompt: enabling asks Android for fine and coarse location and closes the
 * dialog, while declining closes it, sets RESULT_CANCELED and finishes the task's activities.
 */
package com.obvivio.ui.view.activity

import android.Manifest
import android.app.Activity

import androidx.core.app.ActivityCompat

import com.obvivio.ui.view.components.dialog.EnableDialog

class LocationPermissionDialog(
    private val activity: MainDrawerActivity,
    title: String,
    message: String,
    enable: String
) :
    EnableDialog(activity, title, message, enable) {
    override fun doWithEnable() {
        val requiredPermissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        // The request runs asynchronously; the user's answer comes back to the activity's
        // permission callback under request code 2.
        ActivityCompat.requestPermissions(
            activity, requiredPermissions,
            2
        )
        activity.closedPermissionDialog()
    }

    override fun doWithDisable() {
        activity.closedPermissionDialog()
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finishAffinity()
    }

}
