/*
 * A BigLabelDialog for leaving the app: the positive button dismisses the activity's
 * customDialogExit, sets RESULT_CANCELED on that activity and finishes the host, while the
 * negative button only dismisses.
 */
package com.obvivio.ui.view.activity

import android.app.Activity
import com.obvivio.ui.view.components.dialog.BigLabelDialog

class ExitDialog(private val activity: BaseActivity,
                 private val hostActivity: Activity,
                 title: String,
                 message: String,
                 firstButton: String,
                 secondButton: String
) : BigLabelDialog(activity, title, message, firstButton, secondButton,false) {

    override fun positiveButton() {
        activity.customDialogExit?.dismiss()
        activity.setResult(Activity.RESULT_CANCELED)
        // finishAffinity closes the host together with the activities below it in the task that
        // share its affinity.
        hostActivity.finishAffinity()
    }

    override fun negativeButton() {
        activity.customDialogExit?.dismiss()
    }

    override fun switchButton() {}
}
