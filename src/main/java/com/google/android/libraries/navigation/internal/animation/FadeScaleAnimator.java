/*
 * Moves a view to one fixed target of visibility, alpha and scale, either at once or through a
 * property animation whose VisibilityListener applies the same target when it ends; all four
 * fields are set once and never change.
 */
package com.google.android.libraries.navigation.internal.animation;

import android.view.View;
import com.google.android.libraries.navigation.internal.interpolation.Interpolators;
import com.google.android.libraries.navigation.internal.binding.ViewProperty;

final class FadeScaleAnimator implements ViewProperty.ViewStateListener {
    private final float alpha;
    private final float scale;
    private final int duration;
    private final boolean visible;

    FadeScaleAnimator(boolean visible, float alpha, float scale, int duration) {
        this.visible = visible;
        this.duration = duration;
        this.alpha = alpha;
        this.scale = scale;
    }

    @Override // com.google.android.libraries.navigation.internal.binding.ViewProperty.ViewStateListener
    public final void onStateChanged(View view, boolean immediately) {
        if (immediately) {
            applyState(view);
        } else {
            // Only alpha and scale are animated here; visibility is left to the listener, which
            // can make the view visible at the start and apply the full target state at the end.
            view.animate().alpha(this.alpha).scaleX(this.scale).scaleY(this.scale).setInterpolator(Interpolators.STANDARD).setDuration(this.duration).setListener(new VisibilityListener(this, view)).start();
        }
    }

    final void applyState(View view) {
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden target also gives up its layout space.
        view.setVisibility(this.visible ? 0 : 8);
        view.setAlpha(this.alpha);
        view.setScaleX(this.scale);
        view.setScaleY(this.scale);
    }
}
