/*
 * Animation listener that sets the view's layout width to each animated integer and reapplies the
 * params. ExpandCollapseAnimator attaches it to the width animation of its expand and collapse
 * sequence; values must be Integer, as ValueAnimator.ofInt supplies.
 */
package com.google.android.libraries.navigation.internal.speedometer;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

final class ViewWidthUpdater implements ValueAnimator.AnimatorUpdateListener {
    private final View view;

    ViewWidthUpdater(View view) {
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
