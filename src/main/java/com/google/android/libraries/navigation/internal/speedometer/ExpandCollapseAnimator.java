/*
 * Runs a one-shot animation on a speedometer or speed limit control the first time its test method
 * is called with isExpanded false. The constructor snapshots the control's settings and picks a
 * target width. test then either widens the view to that width, or runs an expand or collapse
 * sequence that animates width, the fade of one child view, small scale changes and a horizontal
 * shift together. Width changes reach the view through listeners that rewrite its layout width on
 * each frame.
 */
package com.google.android.libraries.navigation.internal.speedometer;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.libraries.navigation.internal.animation.Interpolators;
import com.google.android.libraries.navigation.internal.binding.ViewProperty;
import com.google.android.libraries.navigation.internal.res.IdRes;
import com.google.android.libraries.navigation.internal.resources.Dimens;

public final class ExpandCollapseAnimator implements ViewProperty.ViewPredicate {
    public static final Dimens COLLAPSED_WIDTH = Dimens.of(55.0f);
    public static final Dimens MEDIUM_WIDTH = Dimens.of(98.0f);
    public static final Dimens EXPANDED_WIDTH = Dimens.of(107.0f);
    public static final Dimens WIDE_WIDTH = Dimens.of(100.0f);
    public static final Dimens WIDE_ALT_WIDTH = Dimens.of(103.0f);
    private final boolean hasIcon;
    private final boolean hasText;
    private final boolean isAnimatable;
    public boolean isExpanded;
    private final boolean isTrailing;
    private final int mode;
    private final Dimens targetWidth;

    public ExpandCollapseAnimator(int mode, NavigationViewSettings navigationViewSettings) {
        this.mode = mode;
        this.hasText = !navigationViewSettings.getSpeedLimitSettings().getSpeedText().equals("--");
        this.hasIcon = navigationViewSettings.hasIcon().booleanValue();
        this.isTrailing = navigationViewSettings.isTrailing().booleanValue();
        this.isAnimatable = navigationViewSettings.isAnimatable().booleanValue();
        // EXPANDED mode starts out expanded, so test skips it while this field stays true.
        this.isExpanded = mode == DisplayMode.EXPANDED;
        // Four target widths are possible: the alt layout gives EXPANDED_WIDTH when medium width
        // and WIDE_ALT_WIDTH otherwise, and the normal layout gives MEDIUM_WIDTH or WIDE_WIDTH.
        if (navigationViewSettings.isAltLayout().booleanValue()) {
            this.targetWidth = navigationViewSettings.isMediumWidth().booleanValue() ? EXPANDED_WIDTH : WIDE_ALT_WIDTH;
        } else {
            this.targetWidth = navigationViewSettings.isMediumWidth().booleanValue() ? MEDIUM_WIDTH : WIDE_WIDTH;
        }
    }

    private final synchronized void animateExpand(final View view) {
        boolean expanding;
        View speedLimitView = view.findViewById(IdRes.SPEED_LIMIT);
        View fadingView = view.findViewById(IdRes.SPEEDOMETER);
        // Only the speedometer mode fades the speedometer view; every other mode fades the speed limit view.
        if (this.mode != DisplayMode.SPEEDOMETER) {
            fadingView = speedLimitView;
        }
        // The view grows only in SPEED_LIMIT mode with an icon, or in SPEEDOMETER mode when
        // trailing; every other case, including other modes, shrinks toward COLLAPSED_WIDTH.
        if ((this.mode != DisplayMode.SPEED_LIMIT || !this.hasIcon) && (this.mode != DisplayMode.SPEEDOMETER || !this.isTrailing)) {
            expanding = false;
        } else {
            expanding = true;
        }
        // Without an animation the faded view just jumps to its final state.
        if ((this.mode == DisplayMode.SPEED_LIMIT && !this.isTrailing) || (this.mode == DisplayMode.SPEEDOMETER && !this.hasIcon)) {
            fadingView.setAlpha(expanding ? 1.0f : 0.0f);
            fadingView.setVisibility(expanding ? 0 : 8);
            return;
        }
        // Width runs from the current measured width to the target over 200 ms; ofInt produces the
        // Integer values that the width listener casts.
        int pixels = (expanding ? this.targetWidth : COLLAPSED_WIDTH).toPixels(view.getContext());
        ValueAnimator widthAnimator = ValueAnimator.ofInt(view.getMeasuredWidth(), pixels).setDuration(200L);
        widthAnimator.addUpdateListener(new ViewWidthUpdater(view));
        // The faded view is made visible at its starting opacity first, so the fade is drawn from
        // its first frame.
        fadingView.setAlpha(expanding ? 0.0f : 1.0f);
        fadingView.setVisibility(0);
        // A collapsing speed limit with no speed text hides the speed limit view at once, keeping
        // its layout space, while the width still animates.
        if (this.mode == DisplayMode.SPEED_LIMIT && !expanding && !this.hasText) {
            speedLimitView.setVisibility(4);
        }
        // The fade lasts 100 ms; when expanding it waits 100 ms, so the content fades in during
        // the second half of the 200 ms width change.
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(fadingView, "alpha", expanding ? 1.0f : 0.0f).setDuration(100L);
        if (expanding) {
            alphaAnimator.setStartDelay(100L);
        }
        // Expanding scales both the inner speed limit view and the whole view to 0.95 and shifts
        // the view 10 left; collapsing returns scale to 1 and the shift to 0.
        ObjectAnimator innerScaleX = ObjectAnimator.ofFloat(speedLimitView, "scaleX", expanding ? 0.95f : 1.0f);
        float outerScaleY = 0.95f;
        ObjectAnimator innerScaleY = ObjectAnimator.ofFloat(speedLimitView, "scaleY", expanding ? 0.95f : 1.0f);
        ObjectAnimator outerScaleX = ObjectAnimator.ofFloat(view, "scaleX", expanding ? 0.95f : 1.0f);
        if (!expanding) {
            outerScaleY = 1.0f;
        }
        ObjectAnimator outerScaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", outerScaleY);
        String xProperty = "translationX";
        ObjectAnimator shiftX = ObjectAnimator.ofFloat(view, xProperty, expanding ? -10.0f : 0.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(innerScaleX, innerScaleY, outerScaleX, outerScaleYAnimator, shiftX);
        AnimatorSet fullSet = new AnimatorSet();
        fullSet.playTogether(widthAnimator, alphaAnimator, animatorSet);
        // The interpolator set on the outer set is applied to each child animation.
        fullSet.setInterpolator(Interpolators.EXPAND);
        fullSet.start();
    }

    private final synchronized void animateWidth(View view) {
        int pixels = this.targetWidth.toPixels(view.getContext());
        ValueAnimator widthAnimator = ValueAnimator.ofInt(view.getMeasuredWidth(), pixels).setDuration(200L);
        widthAnimator.addUpdateListener(new ViewWidthResetter(view));
        widthAnimator.start();
    }

    @Override
    public final boolean test(View view) {
        // Setting isExpanded first makes later calls skip the animation until something clears
        // that public field; the result is true in every case.
        if (this.isAnimatable && !this.isExpanded) {
            this.isExpanded = true;
            if (this.mode == DisplayMode.WIDEN) {
                animateWidth(view);
            } else if (this.mode != DisplayMode.EXPANDED) {
                animateExpand(view);
            }
        }
        return true;
    }
}
