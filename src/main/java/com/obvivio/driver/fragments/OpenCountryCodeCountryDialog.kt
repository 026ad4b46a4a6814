/*
 * Country picker for the trip-creation dialog that writes the chosen country's phone code into the
 * trip phone code field and then closes.
 */
package com.obvivio.driver.fragments

import com.obvivio.driver.MainDrawerActivityDriver
import com.obvivio.driver.components.CustomCountryDialog
import com.obvivio.driver.models.datamodels.Country

class OpenCountryCodeCountryDialog(private val mapFragment: MapFragmentDriver,
                                   activity: MainDrawerActivityDriver,
                                   countryList: ArrayList<Country>) : CustomCountryDialog(activity, countryList) {
    override fun onSelect(position: Int, filterList: ArrayList<Country>) {
        // Position indexes the filtered list; while no create-trip dialog exists, a pick is
        // ignored and the picker stays open.
        if (mapFragment.createTripDialog != null) {
            mapFragment.edtCreatePhoneCode?.setText(filterList[position].countryphonecode)
            dismiss()
        }
    }
}
