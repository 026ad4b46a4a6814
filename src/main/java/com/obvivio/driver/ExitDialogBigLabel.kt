/*
 * Exit confirmation dialog. The positive button dismisses the activity's stored exit dialog and
 * closes the app's activity stack through activityDriver. The negative button only dismisses.
 */
package com.obvivio.driver

import android.app.Activity
import com.obvivio.driver.components.CustomDialogBigLabel

class ExitDialogBigLabel(activity: BaseAppCompatActivityDriver,
                         private val activityDriver : Activity,
                         title: String?,
                         message: String?,
                         positiveButtonTitle: String?,
                         negativeButtonTitle: String?
):  CustomDialogBigLabel(activity, title,message,positiveButtonTitle,negativeButtonTitle,false)
{
    private var mActivity = activity

    override fun positiveButton() {
        // Dismisses through the activity's customDialogExit field rather than this instance, so
        // the dialog must have been stored there to close.
        if (mActivity.customDialogExit!=null)  mActivity.customDialogExit?.dismiss()
        // finishAffinity finishes activityDriver and every activity below it in the task with the
        // same affinity.
        activityDriver.finishAffinity()

    }

    override fun negativeButton() {
        if (mActivity.customDialogExit != null) mActivity.customDialogExit?.dismiss()
    }
    override fun switchButton() {
    }


}
