/*
 * When the user moves on, this closes the disclosure dialog stored in the activity, if one is
 * held, and then has the activity request location permission.
 */
package com.obvivio.driver

import com.obvivio.driver.components.LocationProminentDisclosureDialog

class MainDrawerLocationProminentDisclosureDialog(private val activity: MainDrawerActivityDriver) :
    LocationProminentDisclosureDialog(activity) {

    public override fun next() {
        if (activity.prominentDisclosureDialog != null) {
            activity.prominentDisclosureDialog?.dismiss()
        }

        activity.requestLocationPermission()
    }
}
