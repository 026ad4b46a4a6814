/*
 * setCount sets the text and the visibility together, so the text is updated even while the view
 * is hidden.
 */
package com.dranebex.ui.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/** The count of a conversation's unread messages: hidden at 0, "99+" above 99. */
internal class KusUnreadCountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setCount(count: Int) {
        // A count of 5 gives "5" and 100 gives "99+". A count of 0 or below is hidden.
        text = if (count > MAX_SHOWN) "$MAX_SHOWN+" else count.toString()
        visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    private companion object {
        const val MAX_SHOWN = 99
    }
}
