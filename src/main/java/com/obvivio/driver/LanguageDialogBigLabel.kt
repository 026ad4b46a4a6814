/*
 * Language dialog. The positive button opens the system language settings and dismisses this
 * dialog; the negative button dismisses it and finishes the host activity along with those below
 * it in its task.
 */
package com.obvivio.driver

import android.content.Intent
import android.provider.Settings
import com.obvivio.driver.components.CustomDialogBigLabel

class LanguageDialogBigLabel(
    private var mContext: BaseAppCompatActivityDriver, title: String?,
    message: String?,
    positiveButtonTitle: String?,
    negativeButtonTitle: String?
) : CustomDialogBigLabel(mContext, title, message, positiveButtonTitle, negativeButtonTitle, false) {

    override fun positiveButton() {
        // The host activity is left running, so returning from settings lands back on it.
        mContext.startActivity(Intent(Settings.ACTION_LOCALE_SETTINGS))
        this.dismiss()
    }

    override fun negativeButton() {
        this.dismiss()
        mContext.finishAffinity()
    }

    override fun switchButton() {
    }
}
