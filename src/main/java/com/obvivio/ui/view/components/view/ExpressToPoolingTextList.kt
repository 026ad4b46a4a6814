/*
 * Stacks one text item per string vertically.
 */
package com.obvivio.ui.view.components.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class ExpressToPoolingTextList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }

    /**
     * Each call appends new items after any already present, so calling it twice shows both lists.
     */
    fun setList(list: List<String>) {
        for (item in list) {
            val view = ExpressToPoolingTextItem(context)
            view.setText(item)
            addView(view)
        }
    }
}
