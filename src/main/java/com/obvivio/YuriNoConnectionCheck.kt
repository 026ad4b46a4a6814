/*
 * Waits one second, then shows the Yuri no-connection bottom sheet when the network helper reports
 * no internet. A null helper shows nothing.
 */
package com.obvivio

import kotlinx.coroutines.delay

suspend fun checkYuriNoConnectionAfterDelay(activity: BaseAppCompatActivity) {
    delay(1000)
    if (activity.networkHelper?.isInternetConnected() == false) {
        activity.showYuriNoConnectionBottomSheetDialog()
    }
}
