/*
 * Android View for the logo that also implements TimeAnimator.TimeListener, so a TimeAnimator can
 * drive it frame by frame through onTimeUpdate. Its item collection, reached through the
 * package-private getItems, is what the width and height FloatProperty classes read and write.
 */
package com.google.android.libraries.navigation.internal.logo;

import android.animation.TimeAnimator;
import android.graphics.Canvas;
import android.view.View;
import com.google.android.libraries.navigation.internal.iterables.ObjectIterable;

public class LogoView extends View implements TimeAnimator.TimeListener {
    static {
        // Loading the class constructs one width property and one height property with fixed
        // names.
        new LogoWidthProperty("Logo Width");
        new LogoHeightProperty("Logo Height");
    }

    @Override // android.view.View
    protected void onAttachedToWindow() {
        throw new NoSuchMethodError();
    }

    @Override // android.view.View
    public void onDetachedFromWindow() {
        throw new NoSuchMethodError();
    }

    @Override // android.view.View
    protected void onDraw(Canvas canvas) {
        throw new NoSuchMethodError();
    }

    @Override // android.view.View
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        throw new NoSuchMethodError();
    }

    @Override // android.animation.TimeAnimator.TimeListener
    public void onTimeUpdate(TimeAnimator object, long totalTime, long deltaTime) {
        throw new NoSuchMethodError();
    }

    @Override // android.view.View
    protected void onVisibilityChanged(View changedView, int visibility) {
        throw new NoSuchMethodError();
    }

    /**
     * Static, so it takes effect without a view instance.
     */
    public static void startAnimation() {
        throw new NoSuchMethodError();
    }

    public static void stopAnimation() {
        throw new NoSuchMethodError();
    }

    /**
     * Accessor that the width and height property classes call to reach a view's items.
     */
    static ObjectIterable getItems(LogoView view) {
        return null;
    }
}
