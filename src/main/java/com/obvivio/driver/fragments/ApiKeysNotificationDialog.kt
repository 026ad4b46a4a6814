/*
 * Notification dialog that, when closed, finishes the map fragment's drawer activity along with
 * every activity below it in the same task; if that activity is null, closing does nothing.
 */
package com.obvivio.driver.fragments

import com.obvivio.driver.MainDrawerActivityDriver
import com.obvivio.driver.components.CustomDialogNotification

class ApiKeysNotificationDialog(private val mapFragment: MapFragmentDriver, activity: MainDrawerActivityDriver,message: String) : CustomDialogNotification(activity, message) {
    override fun doWithClose() {
        mapFragment.drawerActivity?.finishAffinity()
    }
}
