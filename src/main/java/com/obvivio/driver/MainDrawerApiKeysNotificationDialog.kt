package com.obvivio.driver

import com.obvivio.driver.components.CustomDialogNotification

/**
 * Notification dialog shown while loading the API keys; closing it finishes the app.
 */
class MainDrawerApiKeysNotificationDialog(
    private val activity: MainDrawerActivityDriver,
    message: String
) : CustomDialogNotification(activity, message) {

    /**
     * finishAffinity closes every activity in this task, so the app cannot continue without the
     * API keys.
     */
    override fun doWithClose() {
        activity.finishAffinity()
    }
}
