/*
 * A rate-the-app dialog. Accepting asks the Play review API for a ReviewInfo and, if one comes
 * back, launches the in-app review flow; declining reports "0" through userRateApp. The dialog is
 * dismissed at once, while the review tasks finish later.
 */
package com.obvivio.ui.view.activity

import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.obvivio.ui.view.components.dialog.RateDialog
import com.obvivio.utils.AppLog

class ReviewAppDialog(private val activity: MainDrawerActivity) : RateDialog(activity) {
    override fun positiveButton() {
        val manager : ReviewManager = ReviewManagerFactory.create(activity)
        val request: Task<ReviewInfo> = manager.requestReviewFlow()
        request.addOnCompleteListener { request1 ->
            if (request1.isSuccessful) {
                val reviewInfo: ReviewInfo? = request1.result
                reviewInfo?.let{
                    // We can get the ReviewInfo object
                    val flow = manager.launchReviewFlow(activity, it)
                    flow.addOnCompleteListener {
                        // The review flow has finished
                        if (it.isSuccessful) {
                            AppLog.log(activity.TAG, "Review: ${it.isComplete}")
                            // The Play review API does not say whether the user actually left a
                            // review, so "1" is sent whenever the flow task succeeds.
                            activity.userRateApp("1")
                        }else if(it.exception != null){
                            AppLog.log(activity.TAG, "Review: ${it.exception?.message}")
                        }
                    }
                }
            }else if(request1.exception != null){
                AppLog.log(activity.TAG, "Review: ${request1.exception?.message}")
            }
        }
        // Runs right after the request is queued, not inside its listener, so the dialog closes
        // before any review UI appears.
        activity.rateDialog?.dismiss()
    }

    override fun negativeButton() {
        activity.userRateApp("0")
        activity.rateDialog?.dismiss()
    }
}
