/*
 * Location permission prompt: enabling asks the system for fine and coarse location with request
 * code 2 and closes the dialog, while declining closes it and ends the task with a cancelled
 * result.
 */
package com.obvivio

import android.Manifest
import android.app.Activity

import androidx.core.app.ActivityCompat

import com.obvivio.components.CustomDialogEnable

class PermissionDialog(private val activity: MainDrawerActivity,
                       title: String,
                       message: String,
                       titleButton: String) : CustomDialogEnable(activity, title, message, titleButton) {
    override fun doWithEnable() {

        // The answer reaches the activity's permission result callback under request code 2.
        ActivityCompat.requestPermissions(
            activity,
            arrayOf<String>(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ), 2
        )
        activity.closedPermissionDialog()

    }

    override fun doWithDisable() {
        activity.closedPermissionDialog()
        activity.setResult(Activity.RESULT_CANCELED)
        // finishAffinity also finishes the activities below this one in the same task.
        activity.finishAffinity()
    }
}
