/*
 * Same one-second check, but opens the Yuri sheet; a null networkHelper shows nothing.
 */
package com.obvivio.ui.view.activity

import kotlinx.coroutines.delay

suspend fun BaseActivity.showYuriNoConnectionIfOffline() {
    delay(1000)
    if (networkHelper?.isInternetConnected() == false) {
        showYuriNoConnectionBottomSheetDialog()
    }
}
