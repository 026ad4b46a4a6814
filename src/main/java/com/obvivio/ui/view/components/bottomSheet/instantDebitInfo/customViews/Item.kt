/*
 * Shows one line of text by inflating the item layout into this RelativeLayout and passing the
 * text to the binding.
 */
package com.obvivio.ui.view.components.bottomSheet.instantDebitInfo.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.obvivio.R
import com.obvivio.databinding.InstantDebitInfoItemBinding

class Item(
    context: Context,
    attr: AttributeSet? = null
) : RelativeLayout(context, attr) {

    /**
     * Attaches the inflated layout as a child during construction, so setText works right away.
     */
    private val bind = DataBindingUtil.inflate<InstantDebitInfoItemBinding>(LayoutInflater.from(context), R.layout.instant_debit_info_item, this, true)

    fun setText(text: String) {
        bind.setText(text)
    }

}
