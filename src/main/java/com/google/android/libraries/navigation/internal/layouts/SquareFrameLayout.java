package com.google.android.libraries.navigation.internal.layouts;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.libraries.navigation.internal.logging.Logger2;

/**
 * A FrameLayout that derives one dimension from the other using a fixed ratio.
 */
public class SquareFrameLayout extends FrameLayout {
    private static final Logger2 logger =
            Logger2.forClassName("com/google/android/libraries/navigation/internal/bq/a");

    protected SquareFrameLayout() {
        super(null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sensibleWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int sensibleHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        // The ratio is 1.0f, so widthFromHeight equals the height; for example a height of 300 gives 300.
        int widthFromHeight = (int) (sensibleHeight * 1.0f);
        // Dividing by 1.0f gives a height equal to the width.
        int heightFromWidth = (int) (sensibleWidth / 1.0f);
        if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
            // Specific width and specific height -> just use those.  If they conflict,
            // we'll live with it.
        } else if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            // at most both width and height
            if (widthFromHeight > sensibleWidth) {
                // This branch runs only when widthFromHeight exceeds the width bound.
                sensibleHeight = heightFromWidth;
            } else {
                sensibleWidth = widthFromHeight;
            }
            // Both specs become EXACTLY so that children are measured against the final size, not
            // against the original bounds.
            heightMeasureSpec =
                    MeasureSpec.makeMeasureSpec(sensibleHeight, MeasureSpec.EXACTLY);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(sensibleWidth, MeasureSpec.EXACTLY);
        } else if (isExactlyWithUnspecified(widthMode, heightMode)
                || canFitWidthSpec(sensibleWidth, widthMode, heightMode, widthFromHeight)
                || canFitHeightSpec(widthMode, sensibleHeight, heightMode, heightFromWidth)) {
            // When width is EXACTLY, height is derived from width; otherwise height is the exact
            // side and width is derived from it.
            if (widthMode == MeasureSpec.EXACTLY) {
                sensibleHeight = heightFromWidth;
                heightMeasureSpec =
                        MeasureSpec.makeMeasureSpec(heightFromWidth, MeasureSpec.EXACTLY);
            } else {
                sensibleWidth = widthFromHeight;
                widthMeasureSpec =
                        MeasureSpec.makeMeasureSpec(widthFromHeight, MeasureSpec.EXACTLY);
            }
        }
        // The measured size is set before children are measured, and children receive the possibly
        // rewritten specs.
        setMeasuredDimension(sensibleWidth, sensibleHeight);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
    }

    /** Returns true if one measure mode is exact and the other is unspecified. */
    private static boolean isExactlyWithUnspecified(int widthMode, int heightMode) {
        return ((widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.UNSPECIFIED)
                || (heightMode == MeasureSpec.EXACTLY && widthMode == MeasureSpec.UNSPECIFIED));
    }

    /**
     * Returns whether the height is exact, the width is bounded, and the width derived from the
     * height fits within that bound.
     *
     * @param widthDimension the width bound of the view.
     * @param widthMeasureSpec the width measure mode of the view.
     * @param heightMeasureSpec the height measure mode of the view.
     * @param widthFromHeight the width derived from the height.
     */
    private static boolean canFitWidthSpec(
            int widthDimension,
            int widthMeasureSpec,
            int heightMeasureSpec,
            int widthFromHeight) {
        return heightMeasureSpec == MeasureSpec.EXACTLY
                && widthMeasureSpec == MeasureSpec.AT_MOST
                && widthFromHeight <= widthDimension;
    }

    /**
     * Returns whether the width is exact, the height is bounded, and the height derived from the
     * width fits within that bound.
     *
     * @param widthMeasureSpec the width measure mode of the view.
     * @param heightDimension the height bound of the view.
     * @param heightMeasureSpec the height measure mode of the view.
     * @param heightFromWidth the height derived from the width.
     */
    private static boolean canFitHeightSpec(
            int widthMeasureSpec,
            int heightDimension,
            int heightMeasureSpec,
            int heightFromWidth) {
        return widthMeasureSpec == MeasureSpec.EXACTLY
                && heightMeasureSpec == MeasureSpec.AT_MOST
                && heightFromWidth <= heightDimension;
    }
}
