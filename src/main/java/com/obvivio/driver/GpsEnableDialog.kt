/*
 * Location prompt. Enabling opens the system location settings; declining asks the host activity
 * to close this dialog.
 */
package com.obvivio.driver

import android.content.Intent
import android.provider.Settings
import com.obvivio.driver.components.CustomDialogEnable

class GpsEnableDialog : CustomDialogEnable{

    private var mActivity: BaseAppCompatActivityDriver? = null

    constructor(activity: BaseAppCompatActivityDriver?, message: String?, disableLabel: String?, enableLabel: String?) : super(activity, message, disableLabel, enableLabel) {
        mActivity = activity
    }

    override fun doWithEnable() {
        // The result returns to the host's onActivityResult with request code 2; nothing happens
        // if no activity was given.
        mActivity?.startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS) , 2)
    }

    override fun doWithDisable() {
        mActivity?.closedEnableDialogGps()
    }

}
