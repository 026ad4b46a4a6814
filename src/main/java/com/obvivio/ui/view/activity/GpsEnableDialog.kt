/*
 * Asks the user to turn on location: enabling opens the system location settings and leaves the
 * app running, while declining closes the GPS dialog through the activity, sets RESULT_CANCELED
 * and calls finishAffinity.
 */
package com.obvivio.ui.view.activity

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import com.obvivio.ui.view.components.dialog.EnableDialog

class GpsEnableDialog(private val activity: BaseActivity, title: String, message: String, buttonText: String) : EnableDialog(activity, title, message, buttonText) {

    override fun doWithEnable() {
        activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    override fun doWithDisable() {
        activity.closedEnableDialogGps()
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finishAffinity()
    }
}
