/*
 * Offers, on the enable choice, the system screen for managing this app's permission to draw over
 * other apps, and the result comes back to the activity with request code 304; the disable choice
 * does nothing.
 */
package com.obvivio.driver

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.obvivio.driver.components.CustomDialogEnable

class MainDrawerEnableGpsDialog(private val activity: MainDrawerActivityDriver, message: CharSequence, disableLabel: String, enableLabel: String) : CustomDialogEnable(activity, message, disableLabel, enableLabel) {
    override fun doWithDisable() {
    }

    override fun doWithEnable() {
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:" + activity.packageName)
        )
        activity.startActivityForResult(intent, 304)
    }

}
