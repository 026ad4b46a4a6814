package com.dranebex.ui.utils.extensions

import android.content.Context
import android.util.TypedValue
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

/**
 * Show a simple Android Toast to the user.
 *
 * @param msg content text of the toast message
 * @param length displays for a short or long duration
 */
internal fun Context.showToast(msg: String, length: Int = Toast.LENGTH_SHORT) {
  Toast.makeText(this, msg, length).show()
}

/**
 * Retrieve color from theme by attribute of this [Context]
 *
 * @param attrColor The attribute color that will be retrieved of the current context
 * @param typedValue The output [TypedValue] of the resolve attribute
 * @param resolveRefs Whether to resolve all references of the [TypedValue]
 * @return the color int of the attribute color
 */
@ColorInt
internal fun Context.getColorFromAttr(
  @AttrRes attrColor: Int,
  typedValue: TypedValue = TypedValue(),
  resolveRefs: Boolean = true
): Int {
  // The passed typedValue is overwritten, so callers can reuse one instance. With resolveRefs
  // true, references are followed so data holds the final color, not a resource reference.
  theme.resolveAttribute(attrColor, typedValue, resolveRefs)
  return typedValue.data
}
