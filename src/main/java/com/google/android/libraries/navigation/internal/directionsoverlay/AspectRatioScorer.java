package com.google.android.libraries.navigation.internal.directionsoverlay;

import android.graphics.Rect;

import com.google.android.libraries.navigation.internal.base.Function;

// Scores a rect by how close its aspect ratio is to the target, 1.0 being a perfect match.
final class AspectRatioScorer implements Function {
    private final double targetAspectRatio;

    /**
     * The smaller ratio over the larger one, so the result lies in (0,1]. For example, a target of
     * 2.0 and a rect of 1.0 score 0.5. A zero-height rect gives an infinite ratio, which scores 0.
     */
    private final Double score(Rect rect) {
        double width = rect.width();
        double height = rect.height();
        double aspectRatio = width / height;
        double target = this.targetAspectRatio;
        if (target < aspectRatio) {
            return target / aspectRatio;
        }
        return aspectRatio / target;
    }

    @Override
    public final Object apply(Object obj) {
        return score((Rect) obj);
    }

    AspectRatioScorer(double targetAspectRatio) {
        this.targetAspectRatio = targetAspectRatio;
    }
}
