/*
 * A vertical LinearLayout that renders a list of strings as stacked ExpressToPoolingTextItem rows.
 */
package com.obvivio.fragments.expressToPooling.component

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class ExpressToPoolingTextList(ctx: Context, attrs: AttributeSet? = null): LinearLayout(ctx, attrs) {

    init {
        this.orientation = VERTICAL
    }

    /**
     * Appends without clearing: a second call stacks both lists; empty adds nothing.
     */
    fun setList(list: List<String>) {
        list.forEach {
            addView(ExpressToPoolingTextItem(context).apply {
                setText(it)
            })
        }
    }
}
