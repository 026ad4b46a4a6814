/*
 * Notification dialog whose close action sets the activity result to cancelled and calls
 * finishAffinity. That finishes this activity and those below it that share its affinity.
 */
package com.obvivio.fragments

import android.app.Activity
import com.obvivio.ui.view.activity.MainDrawerActivity
import com.obvivio.ui.view.components.dialog.NotificationDialog

class MapFragmentNotificationDialog(
  private val mapFragment: MapFragment,
  activity: MainDrawerActivity,
  s: String

): NotificationDialog(activity, s) {
    override fun doWithClose(){
        mapFragment.drawerActivity?.setResult(Activity.RESULT_CANCELED)
        mapFragment.drawerActivity?.finishAffinity()
    }
}
