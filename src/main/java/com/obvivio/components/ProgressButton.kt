/*
 * A button-like view whose label and progress value are pushed into its data binding.
 */
package com.obvivio.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.obvivio.R
import com.obvivio.databinding.ProgressButtonBinding

class ProgressButton(
    context: Context,
    attrs: AttributeSet?
): RelativeLayout(context, attrs) {

    private val bind: ProgressButtonBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.progress_button,
            this,
            true
        )

    fun setText(res: Int) {
        bind.text = context.getString(res)
    }

    fun setText(text: String) {
        bind.text = text
    }

    /**
     * Scales a fraction to the binding's float range, so 0.5 becomes 500f. Values are not clamped.
     */
    fun setProgress(progress: Double) {
        bind.progress = (progress * 1000).toFloat()
    }
}
