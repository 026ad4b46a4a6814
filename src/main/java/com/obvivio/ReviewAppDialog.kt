/*
 * Rating prompt: accepting starts the Play in-app review flow and records a rating of "1" once the
 * flow finishes, while declining records "0" at once; both paths dismiss the activity's rate
 * dialog.
 */
package com.obvivio

import com.google.android.play.core.review.ReviewManagerFactory
import com.obvivio.components.CustomRateDialog
import com.obvivio.utils.AppLog

class ReviewAppDialog(private val activity: MainDrawerActivity): CustomRateDialog(activity) {
    override fun positiveButton() {
        val manager = ReviewManagerFactory.create(activity)
        val request = manager.requestReviewFlow()
        // The request is asynchronous, so this listener runs after the dismiss below has already
        // closed the dialog.
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We got the ReviewInfo object
                val reviewInfo = task.result
                val flow = manager.launchReviewFlow(activity, reviewInfo)
                flow.addOnCompleteListener { taskFlow ->
                    if (taskFlow.isSuccessful) {
                        AppLog.Log(activity.TAG, "Review: " + taskFlow.isComplete)
                        activity.userRateApp("1")
                    } else if (taskFlow.exception != null) {
                        // Failures are only logged and never reach userRateApp.
                        AppLog.Log(activity.TAG, "Review: " + taskFlow.exception?.message)
                    }
                }
            }else if (task.exception != null){
                AppLog.Log(activity.TAG, "Review: " + task.exception?.message)
            }
        }
        activity.customRateDialog?.dismiss()
    }

    override fun negativeButton() {
        activity.userRateApp("0")
        activity.customRateDialog?.dismiss()
    }
}
