/*
 * Wraps an inflated data-binding layout as a button whose label and progress are pushed into
 * binding variables; the label comes from a string resource or from raw text.
 */
package com.obvivio.ui.view.components.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.obvivio.R
import com.obvivio.databinding.ProgressButtonBinding

class ProgressButton(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    private val bind: ProgressButtonBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.progress_button, this, true)

    fun setText(res: Int) {
        bind.text = context.getString(res)
    }

    fun setText(text: String) {
        bind.text = text
    }

    fun setProgress(progress: Double) {
        // Scales the input by 1000 before binding, so 0.25 becomes 250f.
        bind.progress = (progress * 1000).toFloat()
    }
}
