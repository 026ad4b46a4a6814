/*
 * Wraps the view's whole text in an UnderlineSpan while underline is true. It does this once at
 * construction and again after every change reported to its own TextWatcher, and the processing
 * flag stops the text re-assignment from repeating the work.
 */
package com.bravirex.sdk_components.widget

import android.content.Context
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

internal class UnderlineTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
): AppCompatTextView(context, attrs, defStyle) {

    /**
     * Set only while underlineText assigns text. That assignment fires afterTextChanged again, and
     * the flag makes the nested call return at once instead of recursing.
     */
    private var processing = false
    var underline = true

    init {
        addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // no-op
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // no-op
            }

            override fun afterTextChanged(s: Editable?) {
                if (processing) return
                underlineText()
            }
        })
        underlineText()
    }

    private fun underlineText() {
        // underline is read only at each change, so clearing it stops later text from being
        // underlined but leaves an existing span in place.
        if(!processing && underline) {
            processing = true
            val content = SpannableString(text)
            content.setSpan(UnderlineSpan(), 0, content.length, 0)
            text = content
            processing = false
        }
    }

}
