/*
 * Notification dialog whose close action depends on typeStatus. Value 0 only dismisses the dialog.
 * Value 1 sets RESULT_CANCELED and calls finishAffinity on the activity. Value 2 closes through
 * the fragment, first showing the referral sheet when status is 6. Any other value does nothing.
 */
package com.obvivio.fragments

import android.app.Activity
import com.obvivio.ui.view.activity.MainDrawerActivity
import com.obvivio.ui.view.components.dialog.NotificationDialog

class StatusNotificationDialog(type :String,private val typeStatus:Int,private val fragment:TripFragment,private val status:Int?,activity: MainDrawerActivity): NotificationDialog(activity,type) {
   override fun doWithClose() {
      when(typeStatus){
         0-> dismiss()
         1->{
            fragment.drawerActivity?.setResult(Activity.RESULT_CANCELED)
            fragment.drawerActivity?.finishAffinity()
         }
         2->{
            if (status == 6) fragment.showReferralBottomSheetDialog()
            fragment.closedStatusNotifyDialog()
         }
      }
   }

}
