/*
 * Numeric helpers that round Float and Double values half up to a given count of decimals and
 * format them with caller-chosen separators. The format functions round first, then let
 * DecimalFormat group thousands and drop trailing zeros.
 */
package com.obvivio.driver.utils

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.pow
import kotlin.math.roundToLong

/**
 * Rounds half up to the given number of decimals, for example 2.345f gives 234.5 then 235 and
 * finally 2.35. roundToLong overflows past Long range.
 */
fun Float.round(decimalNumber: Int = 2): Float {
    val multiplier = 10.0.pow(decimalNumber.toDouble())
    return (this.times(multiplier).roundToLong() / multiplier).toFloat()
}

fun Double.round(decimalNumber: Int = 2): Double {
    val multiplier = 10.0.pow(decimalNumber.toDouble())
    return this.times(multiplier).roundToLong() / multiplier
}

fun Float.toNumberFormat(
    decimalNumber: Int = 2,
    decimalSeparator: String = ".",
    groupingSeparator: String = ","
): String {
    val otherSymbols = DecimalFormatSymbols(Locale.getDefault())
    // Only the first character of each separator string is used, and an empty string throws
    // NoSuchElementException.
    otherSymbols.decimalSeparator = decimalSeparator.first()
    otherSymbols.groupingSeparator = groupingSeparator.first()
    // The pattern keeps at most two fraction digits regardless of decimalNumber, so for example
    // 1234.5 formats as 1,234.5.
    val formatter = DecimalFormat("##,###.##", otherSymbols)
    return formatter.format(round(decimalNumber)).toString()
}

fun Double.toNumberFormat(
    decimalNumber: Int = 2,
    decimalSeparator: String = ".",
    groupingSeparator: String = ","
): String {
    val otherSymbols = DecimalFormatSymbols(Locale.getDefault())
    otherSymbols.decimalSeparator = decimalSeparator.first()
    otherSymbols.groupingSeparator = groupingSeparator.first()
    val formatter = DecimalFormat("##,###.##", otherSymbols)
    return formatter.format(round(decimalNumber)).toString()
}
