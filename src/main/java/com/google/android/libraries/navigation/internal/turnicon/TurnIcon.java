/*
 * Turn icon contract: an integer value and a Drawable to draw.
 */
package com.google.android.libraries.navigation.internal.turnicon;

import android.graphics.drawable.Drawable;

public interface TurnIcon {
    int getColor();

    Drawable getDrawable();
}
