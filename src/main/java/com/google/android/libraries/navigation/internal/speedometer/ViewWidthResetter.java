/*
 * Animation listener that writes each animated integer into the view's layout width and reapplies
 * the layout params so the new width is laid out. ExpandCollapseAnimator uses it for the
 * widen-only animation; the animator must produce Integer values, as ValueAnimator.ofInt does, or
 * the cast fails.
 */
package com.google.android.libraries.navigation.internal.speedometer;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

final class ViewWidthResetter implements ValueAnimator.AnimatorUpdateListener {
    private final View view;

    ViewWidthResetter(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
        layoutParams.width = intValue;
        this.view.setLayoutParams(layoutParams);
    }
}
