/*
 * A vertical LinearLayout that adds one UserNotCorporateItem row per string.
 */
package com.obvivio.components.kotlin

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class UserNotCorporateItemList(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }

    /**
     * A null list adds nothing. Existing children are never cleared, so calling this twice
     * duplicates the rows.
     */
    fun setData(data: List<String>?) {
        if (data != null) {
            for (item in data) {
                val itemUse = UserNotCorporateItem(context)
                itemUse.setText(item)
                addView(itemUse)
            }
        }
    }
}
