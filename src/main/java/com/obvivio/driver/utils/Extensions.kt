/*
 * Appends an inline drawable to a TextView's text by adding a one-character placeholder and
 * covering it with a bottom-aligned ImageSpan.
 */
package com.obvivio.driver.utils

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.widget.TextView
import androidx.annotation.DrawableRes

fun TextView.setIconifiedText(text: String, @DrawableRes iconResId: Int) {
    val spannable = SpannableStringBuilder("$text#") // Add a placeholder for the icon
    // The span range covers exactly the appended placeholder character.
    spannable.setSpan(
        ImageSpan(context, iconResId, ImageSpan.ALIGN_BOTTOM),
        text.length,
        text.length + 1,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    setText(spannable)
}
