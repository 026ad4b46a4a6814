/*
 * Inflates a text row layout into itself and hands the given string to the binding's text
 * variable.
 */
package com.obvivio.ui.view.components.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.obvivio.R
import com.obvivio.databinding.TextItemComponentBinding

class TextItem(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {
    /**
     * Passing this with attach set to true makes the inflated layout a child of this view.
     */
    private val bind: TextItemComponentBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.text_item_component, this, true)

    fun setText(text: String) {
        bind.text = text
    }
}
