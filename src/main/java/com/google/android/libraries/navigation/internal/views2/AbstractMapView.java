/*
 * View base class in which every overridden callback for drawing, measuring, touch, hover,
 * accessibility and lifecycle throws NoSuchMethodError. A subclass must override each callback
 * that the Android view system will invoke during layout, drawing, input dispatch or detach.
 * Otherwise that call throws.
 */
package com.google.android.libraries.navigation.internal.views2;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

public abstract class AbstractMapView extends View {
    @Override
    protected void drawableStateChanged() {
        throw new NoSuchMethodError();
    }

    @Override
    public boolean dispatchHoverEvent(MotionEvent motionEvent) {
        throw new NoSuchMethodError();
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        throw new NoSuchMethodError();
    }

    @Override
    protected void onDetachedFromWindow() {
        throw new NoSuchMethodError();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        throw new NoSuchMethodError();
    }

    /**
     * An override must call setMeasuredDimension, or the framework's layout pass fails.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        throw new NoSuchMethodError();
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        throw new NoSuchMethodError();
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        throw new NoSuchMethodError();
    }

    @Override
    public void setAccessibilityDelegate(AccessibilityDelegate accessibilityDelegate) {
        throw new NoSuchMethodError();
    }

    /**
     * Android calls this to decide whether a drawable belongs to this view, for example when it
     * schedules drawable animation or invalidation.
     */
    @Override
    protected boolean verifyDrawable(Drawable drawable) {
        throw new NoSuchMethodError();
    }
}
