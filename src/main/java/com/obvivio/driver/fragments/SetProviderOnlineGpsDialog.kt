/*
 * Enable dialog that sends the driver to the system screen for granting this app permission to
 * draw over other apps; the disable choice does nothing.
 */
package com.obvivio.driver.fragments

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.obvivio.driver.MainDrawerActivityDriver
import com.obvivio.driver.components.CustomDialogEnable

class SetProviderOnlineGpsDialog(private val mapFragment: MapFragmentDriver,
                                 activity: MainDrawerActivityDriver, message: CharSequence,
                                 cancelText: String, enableText: String) : CustomDialogEnable(activity, message, cancelText, enableText) {
    override fun doWithEnable() {
        // Started from the map fragment with request code 304, so the fragment's onActivityResult
        // gets the result; the "package:" URI opens this app's own entry.
        mapFragment.startActivityForResult(
            Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + mapFragment.drawerActivity?.packageName)), 304) }

    override fun doWithDisable() {}

}
