/*
 * Builds the styling for a pass code view: a default built from theme and resource values, cached
 * in this object, and a per-view variant read from XML attributes. In the variant, each attribute
 * falls back to the matching default value. getFromAttributes always calls getDefault first, so
 * the defaults are resolved before any attribute is looked up. Each result nests a
 * SymbolView.Style, which holds the size, colors and font of one symbol cell, inside a
 * PassCodeView.Style, which adds the code length and the spacing between cells.
 */
package com.bravirex.sdk_components.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.bravirex.metamap_sdk.R

internal object PassCodeViewStyleUtils {

    /**
     * Filled by the first getDefault call and never reset here, so resources are read only once
     * and every later call shares the same instance.
     */
    private var defaultStyle: PassCodeView.Style? = null

    /**
     * Once the cache is filled, the context passed in is no longer used and the cached style is
     * returned as is.
     */
    fun getDefault(context: Context): PassCodeView.Style {
        if (defaultStyle == null) {
            val res = context.resources

            val symbolViewStyle = SymbolView.Style(
                width = res.getDimensionPixelSize(R.dimen.mm_symbol_view_width),
                height = res.getDimensionPixelSize(R.dimen.mm_symbol_view_height),
                backgroundColor = context.getThemeColor(android.R.attr.windowBackground),
                borderColor = ContextCompat.getColor(context, R.color.metamap_view_element),
                inFocusBorderColor = ContextCompat.getColor(context, R.color.metamap_blue),
                borderWidth = res.getDimensionPixelSize(R.dimen.mm_symbol_view_stroke_width),
                borderCornerRadius = res.getDimension(R.dimen.mm_symbol_view_corner_radius),
                textColor = ContextCompat.getColor(context, R.color.metamap_primary_text),
                textSize = res.getDimensionPixelSize(R.dimen.mm_symbol_view_text_size),
                fontFamily = R.font.lato_regular
            )

            // The default code length is fixed at four symbols, while the spacing comes from a
            // dimension resource.
            defaultStyle = PassCodeView.Style(
                codeLength = 4,
                symbolsSpacing = res.getDimensionPixelSize(R.dimen.mm_symbols_spacing),
                symbolViewStyle = symbolViewStyle
            )
        }
        // The assertion holds because the branch above assigns the field whenever it was null.
        return defaultStyle!!
    }

    /**
     * Any attribute absent from attrs keeps the default's value. For example, a layout that sets
     * only pass_code_length to 6 gets six cells with all default sizes and colors.
     */
    fun getFromAttributes(attrs: AttributeSet, context: Context): PassCodeView.Style {
        val style = getDefault(context)
        val symbolStyle = style.symbolViewStyle
        // Both the default style attribute and the default style resource are 0, so only attrs and
        // the current theme can supply values.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.PassCodeView, 0, 0)

        val symbolWidth = typedArray.getDimensionPixelSize(
            R.styleable.PassCodeView_symbol_width,
            symbolStyle.width
        )
        val symbolHeight = typedArray.getDimensionPixelSize(
            R.styleable.PassCodeView_symbol_height,
            symbolStyle.height
        )
        val symbolBackgroundColor = typedArray.getColor(
            R.styleable.PassCodeView_symbol_background_color,
            symbolStyle.backgroundColor
        )
        val symbolBorderColor = typedArray.getColor(
            R.styleable.PassCodeView_symbol_border_color,
            symbolStyle.borderColor
        )
        val symbolInFocusBorderColor = typedArray.getColor(
            R.styleable.PassCodeView_symbol_focus_border_color,
            symbolStyle.inFocusBorderColor
        )
        val symbolBorderWidth = typedArray.getDimensionPixelSize(
            R.styleable.PassCodeView_symbol_border_width,
            symbolStyle.borderWidth
        )
        val symbolTextColor = typedArray.getColor(
            R.styleable.PassCodeView_symbol_text_color,
            symbolStyle.textColor
        )
        val symbolTextSize = typedArray.getDimensionPixelSize(
            R.styleable.PassCodeView_symbol_text_size,
            symbolStyle.textSize
        )
        // The font is kept as a resource id, not a loaded typeface, and an unset attribute keeps
        // the default font id.
        val symbolFontFamily = typedArray.getResourceId(
            R.styleable.PassCodeView_symbol_font_family,
            symbolStyle.fontFamily
        )
        // The corner radius is read as a float dimension, whereas the other sizes are rounded to
        // whole pixels.
        val symbolBorderCornerRadius = typedArray.getDimension(
            R.styleable.PassCodeView_symbol_border_corner_radius,
            symbolStyle.borderCornerRadius
        )

        val passCodeLength = typedArray.getInt(
            R.styleable.PassCodeView_pass_code_length, style.codeLength
        )
        val passCodeSymbolsSpacing = typedArray.getDimensionPixelSize(
            R.styleable.PassCodeView_symbols_spacing,
            style.symbolsSpacing
        )
        // This must come after the last read, because a recycled TypedArray can no longer be read.
        typedArray.recycle()

        // A new style object is built on each call, so the cached default is never modified by
        // attribute values.
        return PassCodeView.Style(
            codeLength = passCodeLength,
            symbolsSpacing = passCodeSymbolsSpacing,
            symbolViewStyle = SymbolView.Style(
                width = symbolWidth,
                height = symbolHeight ,
                backgroundColor = symbolBackgroundColor,
                borderColor = symbolBorderColor,
                inFocusBorderColor = symbolInFocusBorderColor,
                borderWidth = symbolBorderWidth,
                borderCornerRadius = symbolBorderCornerRadius,
                textColor = symbolTextColor,
                textSize = symbolTextSize,
                fontFamily = symbolFontFamily
            )
        )
    }
}
