/*
 * Offers the system language settings. The positive button opens the locale settings screen and
 * then dismisses this dialog. The negative button dismisses it, sets a cancelled result on the
 * activity and finishes all activities of its affinity. The switch button does nothing.
 */
package com.obvivio

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import com.obvivio.components.CustomDialogBigLabel

class LanguageDialog(private val baseActivity: BaseAppCompatActivity, title:String,message:String, positiveText: String, negativeText: String):
    CustomDialogBigLabel(baseActivity,title,message,positiveText,negativeText,false)
{
    override fun positiveButton() {
        baseActivity.startActivity(Intent(Settings.ACTION_LOCALE_SETTINGS))
        dismiss()

    }

    override fun negativeButton() {
        dismiss()
        baseActivity.setResult(Activity.RESULT_CANCELED)
        baseActivity.finishAffinity()

    }

    override fun switchButton() {

    }

}
