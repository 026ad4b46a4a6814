/*
 * Waits one second, then shows the no-connection sheet only when networkHelper reports offline.
 */
package com.obvivio.ui.view.activity

import kotlinx.coroutines.delay

suspend fun BaseActivity.showNoConnectionIfOffline() {
    delay(1000)
    if (networkHelper?.isInternetConnected() == false) {
        showNoConnectionBottomSheetDialog()
    }
}
