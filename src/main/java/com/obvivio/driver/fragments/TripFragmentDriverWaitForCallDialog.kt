/*
 * Notification dialog on the drawer activity whose close action only dismisses it and touches no
 * trip state.
 */
package com.obvivio.driver.fragments

import com.obvivio.driver.MainDrawerActivityDriver
import com.obvivio.driver.components.CustomDialogNotification

class TripFragmentDriverWaitForCallDialog(activity: MainDrawerActivityDriver, message: String?): CustomDialogNotification(activity, message) {
    override fun doWithClose() {
        dismiss()
    }

}
