/*
 * Stacks one UserNotCorporateItem per string vertically.
 */
package com.obvivio.ui.view.components.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class UserNotCorporateItemList(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }

    /**
     * A null list adds nothing; entries are appended after any existing children, so repeated
     * calls accumulate rows.
     */
    fun setData(data: List<String>?) {
        data?.forEach {
            val userNotCorporateItem = UserNotCorporateItem(context)
            userNotCorporateItem.setText(it)
            addView(userNotCorporateItem)
        }
    }
}
