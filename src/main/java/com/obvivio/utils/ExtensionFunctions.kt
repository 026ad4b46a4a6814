/*
 * Converts dp sizes to pixels using the screen density and masks strings with asterisks, leaving a
 * few leading and trailing characters visible.
 */
package com.obvivio.utils

import android.content.Context

fun Context.dp2px(dp: Int): Int = Math.round(dp * resources.displayMetrics.density)

fun String.hiddenText(prefixSize: Int = 2, suffixSize: Int = 2): String {
    if (isEmpty()) return this
    val totalVisible = prefixSize + suffixSize
    if (length <= totalVisible) return "*".repeat(length)
    // With the defaults, "abcdef" becomes "ab**ef", while a string of four characters or fewer is
    // fully starred.
    return take(prefixSize) + "*".repeat(length - totalVisible) + takeLast(suffixSize)
}

/**
 * hiddenText with the default sizes, called as a plain function.
 */
fun hiddenText(text: String): String = text.hiddenText()
