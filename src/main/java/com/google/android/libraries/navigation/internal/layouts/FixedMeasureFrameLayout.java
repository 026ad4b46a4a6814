/*
 * FrameLayout subclass built with a null context, whose final onMeasure throws NoSuchMethodError
 * whenever measuring runs.
 */
package com.google.android.libraries.navigation.internal.layouts;

import android.widget.FrameLayout;

public final class FixedMeasureFrameLayout extends FrameLayout {
    protected FixedMeasureFrameLayout() {
        super(null);
    }

    @Override // android.view.View
    protected final void onMeasure(int i, int i2) {
        throw new NoSuchMethodError();
    }
}
