package com.bravirex.sdk_components.feature.document.fragment

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The field of a Brazilian taxpayer number (CPF): digits only, shown as 000.000.000-00.
 */
class CpfEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var formatting = false

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (formatting) return
                formatting = true
                val formatted = format(s.filter(Char::isDigit).take(CPF_LENGTH).toString())
                s.replace(0, s.length, formatted)
                formatting = false
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
    }

    private fun format(digits: String): String = buildString {
        digits.forEachIndexed { index, c ->
            when (index) {
                3, 6 -> append('.')
                9 -> append('-')
            }
            append(c)
        }
    }

    private companion object {
        const val CPF_LENGTH = 11
    }
}
