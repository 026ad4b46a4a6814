/*
 * Enumerates the button properties a binder can set; ButtonAttributeBinder dispatches on their
 * ordinals, so constant order matters.
 */
package com.google.android.libraries.navigation.internal.as;

import com.google.android.libraries.navigation.internal.binding.cs;

public enum ButtonAttribute implements cs {
    CORNER_RADIUS,
    ICON,
    ICON_SIZE,
    ICON_GRAVITY,
    ICON_PADDING,
    ICON_TINT,
    BACKGROUND_TINT_LIST,
    BACKGROUND_COLOR,
    RIPPLE_COLOR,
    STROKE_COLOR,
    STROKE_WIDTH
}
