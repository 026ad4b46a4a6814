package com.obvivio.driver.fragments

import com.obvivio.driver.MainDrawerActivityDriver
import com.obvivio.driver.components.CustomDialogNotification

class TripFragmentDriverWaitForCallDialog(driver: MainDrawerActivityDriver, message: String?): CustomDialogNotification(driver, message) {
    /**
     * Closing only dismisses this dialog.
     */
    override fun doWithClose() {
        dismiss()
    }

}
