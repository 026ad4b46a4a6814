/*
 * Dialog asking the driver for a toll amount before the destination is checked. Confirming stores
 * the parsed amount and skipping stores 0.0. Both paths then run checkDestination with the saved
 * point and dismiss the fragment's toll dialog.
 */
package com.obvivio.driver.fragments

import android.text.TextUtils
import android.widget.EditText

import com.google.android.gms.maps.model.LatLng
import com.obvivio.driver.MainDrawerActivityDriver
import com.obvivio.driver.R
import com.obvivio.driver.components.CustomDialogVerifyAccount
import com.obvivio.driver.utils.Utils

class TripFragmentDriverTollDialog(private val driver: TripFragmentDriver, private val destLatLng: LatLng,
                                   activity: MainDrawerActivityDriver, title: String?, enableLabel: String?, disableLabel: String?, editTextHint: String?): CustomDialogVerifyAccount (activity, title, enableLabel, disableLabel, editTextHint, true) {

    override fun doWithEnable(editText: EditText) {
        // Trimming with it <= ' ' drops spaces and control characters at both ends.
        val tollPrice = editText.text.toString().trim { it <= ' ' }
        if (!TextUtils.isEmpty(tollPrice)) {
            try {
                // The price is stored before checkDestination so that call sees it. Empty or
                // unparsable text instead shows a toast and leaves the dialog open.
                driver.tollPrice = tollPrice.toDouble()
                driver.checkDestination(destLatLng)
                driver.tollDialog?.dismiss()
            } catch (ex: NumberFormatException) {
                Utils.showToast(driver.drawerActivity?.getString(R.string.text_plz_enter_amount), driver.drawerActivity)
            }
        } else {
            Utils.showToast(driver.drawerActivity?.getString(R.string.text_plz_enter_amount), driver.drawerActivity)
        }
    }

    override fun doWithDisable() {
        driver.tollPrice = 0.0
        driver.checkDestination(destLatLng)
        driver.tollDialog?.dismiss()
    }

    override fun clickOnText() {

    }

}
