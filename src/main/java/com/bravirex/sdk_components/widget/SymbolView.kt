/*
 * Draws one box of a code entry as a fixed-size text view taken from its Style. Each change of
 * focus, text colour or border colour updates the style or the focus flag, then redraws text and
 * background through applyStyle. Setting symbol shows its character, or clears the text when it is
 * null.
 */
package com.bravirex.sdk_components.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat

/**
 * One symbol box of a PassCodeView: shows the symbol typed at its place, with a border that
 * marks the box where the next symbol goes.
 */
@SuppressLint("ViewConstructor")
class SymbolView(context: Context, private var style: Style) : AppCompatTextView(context) {

    data class Style(
        val width: Int,
        val height: Int,
        @ColorInt val backgroundColor: Int,
        @ColorInt val borderColor: Int,
        @ColorInt val inFocusBorderColor: Int,
        val borderWidth: Int,
        val borderCornerRadius: Float,
        @ColorInt val textColor: Int,
        val textSize: Int,
        val fontFamily: Int,
    )

    /**
     * Chooses which border colour applyStyle draws.
     */
    private var inFocus = false

    var symbol: Char? = null
        set(value) {
            field = value
            text = value?.toString() ?: ""
        }

    init {
        gravity = Gravity.CENTER
        applyStyle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Ignores the parent's measure specs, so the box is always exactly the style's width and
        // height in pixels.
        setMeasuredDimension(style.width, style.height)
    }

    fun setInFocus(inFocus: Boolean) {
        this.inFocus = inFocus
        applyStyle()
    }

    fun setSymbolTextColor(@ColorInt color: Int) {
        style = style.copy(textColor = color)
        applyStyle()
    }

    fun setSymbolBorderColor(@ColorInt color: Int) {
        // Sets both colours, so the box shows the same border whether or not it is in focus.
        style = style.copy(borderColor = color, inFocusBorderColor = color)
        applyStyle()
    }

    private fun applyStyle() {
        setTextColor(style.textColor)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, style.textSize.toFloat())
        // Zero means no font resource and keeps the current typeface. A font that getFont returns
        // as null also keeps it.
        if (style.fontFamily != 0) {
            ResourcesCompat.getFont(context, style.fontFamily)?.let { typeface = it }
        }
        // Builds a new drawable on each call, so the background colour, corners and stroke always
        // follow the current style and focus.
        background = GradientDrawable().apply {
            setColor(style.backgroundColor)
            cornerRadius = style.borderCornerRadius
            setStroke(style.borderWidth, if (inFocus) style.inFocusBorderColor else style.borderColor)
        }
    }
}
