/*
 * Enables the info dialog's accept button once at least three characters are entered, giving it
 * the blue background and white text. Shorter or null text disables it with the gray style.
 */
package com.obvivio.driver.fragments

import android.text.Editable
import android.text.TextWatcher

import com.obvivio.driver.R
import com.obvivio.driver.databinding.DialogInfoMandaditoDriverBinding

class TripFragmentDriverMandaditoTextWatcher(private val binding: DialogInfoMandaditoDriverBinding, private val driver: TripFragmentDriver) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int,
    ) {

    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) {

    }

    override fun afterTextChanged(s: Editable?) {
        if ((s?.length ?: 0) >= 3) {
            binding.btnAccept.isEnabled = true
            binding.btnAccept.setBackgroundResource(R.drawable.selector_rect_shape_blue_driver)
            // The text color changes only while the activity is present, since getColor needs a
            // context; the background and enabled state are set regardless.
            driver.drawerActivity?.let{ binding.btnAccept.setTextColor(it.getColor(R.color.white)) }
        } else {
            binding.btnAccept.isEnabled = false
            binding.btnAccept.setBackgroundResource(R.drawable.selector_round_rect_shape_gray_dark_driver)
            driver.drawerActivity?.let { binding.btnAccept.setTextColor(it.getColor(R.color.color_ride_gray_regular)) }
        }
    }
}
