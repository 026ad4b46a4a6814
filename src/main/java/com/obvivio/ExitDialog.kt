/*
 * Confirms leaving the app. The positive button dismisses the activity's exit dialog, sets a
 * cancelled result and finishes every activity sharing the given activity's affinity. The negative
 * button only dismisses.
 */
package com.obvivio

import android.app.Activity
import com.obvivio.components.CustomDialogBigLabel

class ExitDialog (val baseActivity: BaseAppCompatActivity, val activity: Activity, title: String, message: String, positiveText: String, negativeText: String):
    CustomDialogBigLabel(baseActivity,title,message,positiveText,negativeText,false)
{
    override fun positiveButton() {
        baseActivity.customDialogExit?.dismiss()
        baseActivity.setResult(Activity.RESULT_CANCELED)
        activity.finishAffinity()
    }

    override fun negativeButton() {
        baseActivity.customDialogExit?.dismiss()
    }

    override fun switchButton() {

    }

}
