/*
 * Wraps a drawable in an InsetDrawable with one inset on all four sides, whose getPadding returns
 * false and never writes the given rect.
 */
package com.google.android.libraries.navigation.internal.ax;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

// An inset drawable that reports no padding.
@Deprecated
final class b extends InsetDrawable {
    public b(Drawable drawable, int inset) {
        super(drawable, inset);
    }

    @Override
    public final boolean getPadding(Rect rect) {
        return false;
    }
}
