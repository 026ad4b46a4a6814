/*
 * Country picker for driver registration: a choice copies the country's phone code, name, phone
 * length limits and city list into the registration fragment, hides the invalid-phone warning,
 * shows the keyboard and closes the picker.
 */
package com.obvivio.driver.fragments

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.obvivio.driver.RegisterDriverActivityDriver
import com.obvivio.driver.components.CustomCountryDialog
import com.obvivio.driver.models.datamodels.Country

class OpenCountryCodeRegisterDialog(private val fragment: RegisterUserFragmentDriver,
                                    activity: RegisterDriverActivityDriver, countryList: ArrayList<Country>)
    : CustomCountryDialog(activity, countryList) {

    override fun onSelect(position: Int, filterList: ArrayList<Country>) {
        // The fragment's views and registerActivity must be set before a selection, because each
        // !! throws on null.
        fragment.tvCountryCode!!.text = filterList[position].countryphonecode
        fragment.country = filterList[position]
        // Both length limits are stored before setContactNoLength, so the contact field is sized
        // from the new country's maximum.
        fragment.phoneNumberLength = filterList[position].phoneNumberLength
        fragment.phoneNumberMinLength = filterList[position].phoneNumberMinLength
        fragment.setContactNoLength(fragment.phoneNumberLength)
        fragment.tvRegisterCountryName!!.setText(filterList[position].countryname)
        fragment.getCityListSelectedCountry(filterList[position].cities)
        fragment.tvPhoneInvalid!!.visibility = View.GONE
        // toggleSoftInput flips keyboard visibility, so the keyboard appears only if it was
        // hidden.
        val imm = fragment.registerActivity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
        dismiss()
    }
}
