/*
 * Asks the user to turn on location. Enabling opens the system location settings screen. Declining
 * closes the GPS dialog through the activity, sets a cancelled result and finishes all activities
 * of its affinity.
 */
package com.obvivio

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import com.obvivio.components.CustomDialogEnable

class GpsDialog(private val baseActivity: BaseAppCompatActivity, title: String, message: String, buttonText: String) : CustomDialogEnable(baseActivity,title,message,buttonText) {
    override fun doWithEnable() {
        baseActivity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    override fun doWithDisable() {
        baseActivity.closedEnableDialogGps()
        baseActivity.setResult(Activity.RESULT_CANCELED)
        baseActivity.finishAffinity()
    }
}
