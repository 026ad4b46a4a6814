package com.bravirex.sdk_components.widget

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Each setter builds a new style by copying and reassigns the whole style, so every change goes
 * through the style setter rather than mutating the current value.
 */
var PassCodeView.codeLength: Int
    get() = style.codeLength
    set(value) {
        // Zero is accepted; only negative lengths throw IllegalArgumentException, and style is
        // left unchanged in that case.
        require(value >= 0) { "invalid code length - $value" }
        style = style.copy(codeLength = value)
    }

var PassCodeView.symbolsSpacing: Int
    get() = style.symbolsSpacing
    set(value) {
        style = style.copy(symbolsSpacing = value)
    }

/**
 * Symbol setters copy the nested symbol style first, then the outer style, so all other symbol
 * fields keep their current values.
 */
var PassCodeView.symbolWidth: Int
    get() = style.symbolViewStyle.width
    set(value) {
        val symbolStyle = style.symbolViewStyle.copy(width = value)
        style = style.copy(symbolViewStyle = symbolStyle)
    }

var PassCodeView.symbolHeight: Int
    get() = style.symbolViewStyle.height
    set(value) {
        val symbolStyle = style.symbolViewStyle.copy(height = value)
        style = style.copy(symbolViewStyle = symbolStyle)
    }

var PassCodeView.symbolTextColor: Int
    get() = style.symbolViewStyle.textColor
    set(value) {
        val symbolStyle = style.symbolViewStyle.copy(textColor = value)
        style = style.copy(symbolViewStyle = symbolStyle)
    }

var PassCodeView.symbolFontFamily: Int
    get() = style.symbolViewStyle.fontFamily
    set(value) {
        val symbolStyle = style.symbolViewStyle.copy(fontFamily = value)
        style = style.copy(symbolViewStyle = symbolStyle)
    }

var PassCodeView.symbolTextSize: Int
    get() = style.symbolViewStyle.textSize
    set(value) {
        val symbolStyle = style.symbolViewStyle.copy(textSize = value)
        style = style.copy(symbolViewStyle = symbolStyle)
    }

var PassCodeView.symbolBackgroundColor: Int
    get() = style.symbolViewStyle.backgroundColor
    set(value) {
        val symbolStyle = style.symbolViewStyle.copy(backgroundColor = value)
        style = style.copy(symbolViewStyle = symbolStyle)
    }

var PassCodeView.symbolBorderColor: Int
    get() = style.symbolViewStyle.borderColor
    set(value) {
        val symbolStyle = style.symbolViewStyle.copy(borderColor = value)
        style = style.copy(symbolViewStyle = symbolStyle)
    }

var PassCodeView.symbolBorderWidth: Int
    get() = style.symbolViewStyle.borderWidth
    set(value) {
        val symbolStyle = style.symbolViewStyle.copy(borderWidth = value)
        style = style.copy(symbolViewStyle = symbolStyle)
    }

var PassCodeView.symbolBorderCornerRadius: Float
    get() = style.symbolViewStyle.borderCornerRadius
    set(value) {
        val symbolStyle = style.symbolViewStyle.copy(borderCornerRadius = value)
        style = style.copy(symbolViewStyle = symbolStyle)
    }

/**
 * Falls back to Color.BLACK when the attribute does not resolve. If the attribute resolves to a
 * drawable or other non-color resource, value.data is not a color and is returned as is.
 */
fun Context.getThemeColor(attrRes: Int): Int {
    val value = TypedValue()
    return if (theme.resolveAttribute(attrRes, value, true)) value.data else Color.BLACK
}

/**
 * SHOW_IMPLICIT is a request the input method may ignore; the view usually needs focus for the
 * keyboard to appear.
 */
internal fun View.showKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Uses this view's window token; a view not attached to a window has a null token and nothing is
 * hidden.
 */
internal fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}
