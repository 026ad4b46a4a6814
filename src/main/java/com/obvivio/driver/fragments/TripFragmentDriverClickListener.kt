package com.obvivio.driver.fragments

import android.view.View
import android.widget.RadioButton

import com.obvivio.driver.components.MyFontEdittextView

// Forwards the click together with the captured option state to the fragment's handler.
class TripFragmentDriverClickListener(
    private val button: RadioButton,
    private val editText: MyFontEdittextView,
    private val driver: TripFragmentDriver,
    private val enabled: Boolean,
    private val text: String,
    private val checked: Boolean,
) : View.OnClickListener {
    /**
     * The option state is fixed when the listener is built, so later changes to the button or text
     * are not seen here.
     */
    override fun onClick(view: View?) {
        TripFragmentDriver.onRadioOptionClick(button, editText, driver, enabled, text, checked, view)
    }
}
