/*
 * Stacks one Item per string vertically.
 */
package com.obvivio.ui.view.components.bottomSheet.instantDebitInfo.customViews

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class ItemList(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    /**
     * Appends without removing existing children, so a second call adds to the rows already shown;
     * an empty list adds nothing.
     */
    fun setItems(items: List<String>){
        items.forEach {
            val item = Item(context)
            item.setText(it)
            addView(item)
        }
    }

}
