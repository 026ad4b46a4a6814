/*
 * A RelativeLayout that inflates one text row layout into itself and forwards a string to its
 * binding.
 */
package com.obvivio.fragments.expressToPooling.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.obvivio.R
import com.obvivio.databinding.ExpressToPoolingTextItemBinding

class ExpressToPoolingTextItem(ctx: Context, attrs: AttributeSet? = null): RelativeLayout(ctx, attrs) {

    /**
     * Passing true makes the inflated row a child of this view at construction.
     */
    private val bind = DataBindingUtil.inflate<ExpressToPoolingTextItemBinding>(
        LayoutInflater.from(context), R.layout.express_to_pooling_text_item, this, true
    )

    fun setText(text: String) {
        bind.setText(text)
    }
}
