/*
 * Sets the input type once in init; the length limit lives only in the filter that itemCount's
 * setter installs.
 */
package com.obvivio.driver.components

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The field of a verification code: digits only, at most itemCount of them.
 */
class PinView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * How many digits a complete code has.
     */
    var itemCount: Int = DEFAULT_ITEM_COUNT
        set(value) {
            field = value
            // The whole filter array is replaced, so any other input filter set earlier is lost.
            filters = arrayOf(InputFilter.LengthFilter(value))
        }

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        // A property's initial value does not run its setter, so this assignment is what installs
        // the first length filter of 6 digits.
        itemCount = DEFAULT_ITEM_COUNT
    }

    companion object {
        const val DEFAULT_ITEM_COUNT = 6
    }
}
