package com.obvivio.driver

import com.obvivio.driver.components.LocationProminentDisclosureDialog

class MainDrawerLocationProminentDisclosureDialog(private val avtivity: MainDrawerActivityDriver) :
    LocationProminentDisclosureDialog(avtivity) {

    /**
     * Dismisses the disclosure before the system permission prompt so both are not shown at once.
     */
    public override fun next() {
        if (avtivity.prominentDisclosureDialog != null) {
            avtivity.prominentDisclosureDialog?.dismiss()
        }

        avtivity.requestLocationPermission()
    }
}
