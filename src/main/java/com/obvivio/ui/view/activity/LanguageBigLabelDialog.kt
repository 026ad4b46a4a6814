/*
 * Points the user to the system language settings: the positive button opens the locale settings
 * screen and dismisses itself, keeping the app open, while the negative button dismisses, sets
 * RESULT_CANCELED and ends the activity with finishAffinity.
 */
package com.obvivio.ui.view.activity

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import com.obvivio.ui.view.components.dialog.BigLabelDialog

class LanguageBigLabelDialog(private val activity: BaseActivity,
                         title: String,
                         message: String,
                         firstButton: String,
                         secondButton: String
) : BigLabelDialog(activity, title, message, firstButton, secondButton,false) {

    override fun positiveButton() {
        activity.startActivity(Intent(Settings.ACTION_LOCALE_SETTINGS))
        dismiss()
    }

    override fun negativeButton() {
        dismiss()
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finishAffinity()
    }

    override fun switchButton() {}
}
