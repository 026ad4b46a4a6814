/*
 * Wraps a data-bound layout that displays one string, set through setText.
 */
package com.obvivio.ui.view.components.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.obvivio.R
import com.obvivio.databinding.ExpressToPoolingTextItemBinding

class ExpressToPoolingTextItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RelativeLayout(context, attrs) {
    /**
     * Inflated into this RelativeLayout with attachToRoot true, so the layout is its child and the
     * binding updates it directly.
     */
    private val bind: ExpressToPoolingTextItemBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.express_to_pooling_text_item,
            this,
            true,
        )

    fun setText(text: String) {
        bind.text = text
    }
}
