/*
 * Draws a row of symbol boxes for a numeric code, takes digits from hardware keys or the soft
 * keyboard, and reports each change to a listener. The entered code and the Style are the two
 * pieces of state. Assigning either one runs updateState, which rebuilds the boxes when their
 * count differs from the code length and then copies each character into its box. Key events reach
 * handleKeyEvent through the key listener set on attach, and onCreateInputConnection asks the soft
 * keyboard for a number pad. The extension properties each change one style field by copying
 * Style, so every such assignment goes through the style setter.
 */
package com.bravirex.sdk_components.widget

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.annotation.SuppressLint
import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.LinearLayout
import android.widget.Space
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.bravirex.metamap_sdk.R

@Suppress("DefaultLocale")
class PassCodeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Receives the full code after every change to enteredCode, with isComplete true once its
     * length equals codeLength.
     */
    interface OnChangeListener {
        fun onCodeChange(code: String, isComplete: Boolean)
    }

    companion object {
        const val DEFAULT_CODE_LENGTH = 4

        private const val KEYBOARD_AUTO_SHOW_DELAY = 500L
    }

    var onChangeListener: OnChangeListener? =
        null

    /**
     * Assigning notifies the listener before the boxes are refreshed, and a value longer than
     * codeLength throws IllegalArgumentException. With codeLength 4, setting "123" reports
     * isComplete false and "1234" reports true.
     */
    var enteredCode = ""
        set(value) {
            require(value.length <= codeLength) { "enteredCode=$value is longer than $codeLength" }
            field = value
            onChangeListener?.onCodeChange(field, enteredCode.length == codeLength)
            updateState()
        }

    /**
     * Starts from the XML attributes when the view is inflated and from the defaults otherwise. A
     * different value clears all children, so the following updateState sees a count mismatch and
     * builds new boxes with the new style. An equal Style, compared field by field as a data
     * class, changes nothing.
     */
    var style: Style = attrs?.let {
        PassCodeViewStyleUtils.getFromAttributes(it, context)
    } ?: PassCodeViewStyleUtils.getDefault(context)
        set(value) {
            if (field == value) return
            field = value
            removeAllViews()
            updateState()
        }

    /**
     * Only SymbolView children count here, so the Space views between them are skipped.
     */
    private val symbolSubviews get() = children.filterIsInstance<SymbolView>()

    private fun updateState() {
        val oldCodeLength = symbolSubviews.count()
        if (codeLength != oldCodeLength) {
            setupSymbolSubviews()
        }
        // The characters the boxes show now, compared with enteredCode so unchanged boxes are not
        // touched.
        val selectedCode = symbolSubviews.map { it.symbol }.filterNotNull().joinToString("")
        if (enteredCode != selectedCode) {
            // Puts the cursor on the box after the last digit. With four boxes and "12", box 2
            // gets focus and boxes 2 and 3 are cleared.
            symbolSubviews.forEachIndexed { i, view ->
                view.setInFocus(i == enteredCode.length)
                view.symbol = enteredCode.getOrNull(i)
            }
        } else if (enteredCode.isEmpty()) {
            // Reached when the code is empty and the boxes are already empty, as after a rebuild,
            // so the first box is still marked as the cursor.
            symbolSubviews.first().apply {
                setInFocus(true)
                invalidate()
            }
        }
    }

    private fun setupSymbolSubviews() {
        removeAllViews()

        // Adds one box per digit and a fixed-width Space between neighbours but not after the
        // last, so four digits give seven children.
        repeat(codeLength) {
            addView(SymbolView(context, style.symbolViewStyle))

            if (it < codeLength - 1) {
                val view = Space(context)
                view.layoutParams = ViewGroup.LayoutParams(style.symbolsSpacing, 0)
                addView(view)
            }
        }
    }

    init {
        orientation = HORIZONTAL

        // Focusable in touch mode so a tap can take focus and open the keyboard without a separate
        // text field.
        isFocusable = true
        isFocusableInTouchMode = true

        // Builds the boxes once from the initial style.
        updateState()

        // In the layout editor every box is filled with '0' for the preview, and each += goes
        // through the enteredCode setter.
        if (isInEditMode) {
            (0 until codeLength).forEach { _ ->
                enteredCode += '0'
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Returning true from handleKeyEvent stops further handling of that key, and any other key
        // passes on.
        setOnKeyListener { _, keyCode, event -> handleKeyEvent(keyCode, event) }
        // Show keyboard automatically after delay
        postDelayed({
            // Runs 500 ms after attach, and focus is requested first so the soft keyboard has this
            // view to send its input to.
            requestFocus()
            showKeyboard()
        }, KEYBOARD_AUTO_SHOW_DELAY)
    }

    private fun handleKeyEvent(keyCode: Int, event: KeyEvent): Boolean {
        var consumed = false
        // Only key-down events act, so each press is counted once.
        if (event.action == KeyEvent.ACTION_DOWN) {
            when {
                event.isDigitKey -> {
                    // getNumber maps the key code to its digit character, so KEYCODE_7 gives '7'.
                    appendSymbol(event.keyCharacterMap.getNumber(keyCode))

                    consumed = true
                }

                event.keyCode == KeyEvent.KEYCODE_DEL -> {
                    removeLastSymbol()

                    consumed = true
                }

                // Enter closes the keyboard but leaves the code as it is.
                event.keyCode == KeyEvent.KEYCODE_ENTER -> {
                    hideKeyboard()
                    consumed = true
                }
            }
        }
        return consumed
    }

    /**
     * Matches only the digit key codes 0 to 9.
     */
    private val KeyEvent.isDigitKey get() = keyCode in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9

    private fun appendSymbol(symbol: Char) {
        // Digits past the code length are dropped here instead of reaching the setter's length
        // check.
        if (enteredCode.length == codeLength) {
            return
        }
        enteredCode += symbol
    }

    private fun removeLastSymbol() {
        // Delete on an empty code does nothing.
        if (enteredCode.isEmpty()) {
            return
        }
        enteredCode = enteredCode.substring(0, enteredCode.length - 1)
    }

    /**
     * Tells the framework this view takes text input, so an input method can attach to it.
     */
    override fun onCheckIsTextEditor() = true

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // The keyboard is shown only when the view actually obtained focus.
                if (requestFocus()) {
                    showKeyboard()
                }
                super.onTouchEvent(event)
            }
            else -> {
                super.onTouchEvent(event)
            }
        }
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection {
        // Asks the soft keyboard for a numeric layout with a Done action.
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER
        outAttrs.imeOptions = EditorInfo.IME_ACTION_DONE

        // A BaseInputConnection that is not a full editor keeps no text of its own and passes
        // typed characters on as key events, which reach handleKeyEvent.
        return BaseInputConnection(this, false)
    }

    /**
     * Going through the setter clears the boxes and notifies the listener with an empty,
     * incomplete code.
     */
    fun reset() {
        enteredCode = ""
    }

    fun changeColor(
        @ColorRes borderColorRes: Int,
        @ColorRes textColorRes: Int = R.color.metamap_primary_text,
    ) {
        // Both ids are resolved before either is applied, and each of the two assignments below
        // replaces the style and rebuilds the boxes.
        val borderColor = ContextCompat.getColor(context, borderColorRes)
        val textColor = ContextCompat.getColor(context, textColorRes)

        symbolTextColor = textColor
        symbolBorderColor = borderColor
    }

    /**
     * Grouped so that one assignment to style replaces length, spacing and box appearance
     * together.
     */
    data class Style(
        val codeLength: Int,
        val symbolsSpacing: Int,
        val symbolViewStyle: SymbolView.Style,
    )
}


/**
 * Negative lengths are rejected, and any change goes through the style setter and rebuilds the
 * boxes.
 */
var PassCodeView.codeLength: Int
    get() = style.codeLength
    set(value) {
        require(value >= 0) { "invalid code length - $value" }
        style = style.copy(codeLength = value)
    }

var PassCodeView.symbolsSpacing: Int
    get() = style.symbolsSpacing
    set(value) {
        style = style.copy(symbolsSpacing = value)
    }

/**
 * Each symbol property from here on copies the nested box style with one field changed and assigns
 * a new Style, so every change rebuilds all boxes.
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
 * Resolves a theme attribute with references followed, and falls back to Color.BLACK when the
 * theme does not define it.
 */
fun Context.getThemeColor(attrRes: Int): Int {
    val value = TypedValue()
    return if (theme.resolveAttribute(attrRes, value, true)) value.data else Color.BLACK
}

/**
 * Asks the input method to show the keyboard for this view without forcing it.
 */
internal fun View.showKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Closes the keyboard by the window token of this view, so the view must be attached for the token
 * to exist.
 */
internal fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}
