/*
 * FrameLayout subclass built with a null context that declares an empty nested callback interface.
 * setProgress discards its value and only schedules a redraw, while drawing, click-listener
 * registration and window attach and detach each throw NoSuchMethodError.
 */
package com.google.android.libraries.navigation.internal.views;

import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;

public final class ProgressFrameLayout extends FrameLayout {

    /**
     * Declares no methods.
     */
    public interface ProgressCallback {
    }

    protected ProgressFrameLayout() {
        super(null);
    }

    public final void setProgress(float f) {
        invalidate();
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        throw new NoSuchMethodError();
    }

    @Override // android.view.View
    public final void setOnClickListener(View.OnClickListener onClickListener) {
        throw new NoSuchMethodError();
    }

    /**
     * The framework calls this when the view is attached to a window, so attaching it throws.
     */
    @Override // android.view.View
    protected final void onAttachedToWindow() {
        throw new NoSuchMethodError();
    }

    @Override // android.view.View
    protected final void onDetachedFromWindow() {
        throw new NoSuchMethodError();
    }
}
