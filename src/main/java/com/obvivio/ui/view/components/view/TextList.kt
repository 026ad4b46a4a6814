/*
 * Builds a vertical list with one TextItem per string, each passed through
 * Utils.parseMarkdownColor with the white color resource as hex.
 */
package com.obvivio.ui.view.components.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.obvivio.R
import com.obvivio.utils.Utils

class TextList(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }

    fun setList(list: List<String>) {
        // toHexString keeps the alpha byte, so 0xFF112233 gives "#ff112233".
        val color = "#" + Integer.toHexString(ContextCompat.getColor(context, R.color.white))
        list.forEach {
            val textItem = TextItem(context)
            textItem.setText(Utils.parseMarkdownColor(it, color))
            addView(textItem)
        }
    }
}
