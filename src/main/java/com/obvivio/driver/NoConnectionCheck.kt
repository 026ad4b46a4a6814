/*
 * Waits one second, then shows the no-connection sheet only when the helper reports false; a null
 * helper shows nothing.
 */
package com.obvivio.driver

import kotlinx.coroutines.delay

suspend fun BaseAppCompatActivityDriver.checkNoConnectionAfterDelay() {
    delay(1000)
    if (networkHelper?.isInternetConnected() == false)  showNoConnectionBottomSheetDialog()
}
