/*
 * After the next layout pass, shortens a TextView whose text runs past maxLines and ends it with
 * "..." while keeping spans; the layout listener removes itself, so it runs once.
 */
package com.dranebex.ui.utils.extensions

import android.text.Layout
import android.view.ViewTreeObserver
import android.widget.TextView

internal fun TextView.ellipsizeSpannableTextView() {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            kusApplyEllipsize(this@ellipsizeSpannableTextView)
        }
    })
}

// Cuts the text at the end of the last allowed line and appends "..." while keeping spans.
private fun kusApplyEllipsize(textView: TextView) {
    var maxLines = textView.maxLines
    val layout: Layout = textView.layout
    if (layout.lineCount > maxLines) {
        val lastCharShown: Int
        maxLines = maxLines - 1
        lastCharShown = layout.getLineEnd(maxLines)
        textView.setText(
            textView.text.subSequence(0, lastCharShown - 3), TextView.BufferType.SPANNABLE
        )
        textView.append("...")
    }
}
