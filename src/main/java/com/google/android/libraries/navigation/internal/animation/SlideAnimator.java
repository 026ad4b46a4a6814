/*
 * Shows or hides a view by sliding it vertically by its own height, either instantly or through an
 * animation that runs 250 ms when showing and 167 ms when hiding.
 */
package com.google.android.libraries.navigation.internal.animation;

import android.view.View;
import com.google.android.libraries.navigation.internal.interpolation.Interpolators;
import com.google.android.libraries.navigation.internal.binding.ViewProperty;

final class SlideAnimator implements ViewProperty.ViewStateListener {
    private final boolean shown;

    SlideAnimator(boolean shown) {
        this.shown = shown;
    }

    @Override // com.google.android.libraries.navigation.internal.binding.ViewProperty.ViewStateListener
    public final void onStateChanged(View view, boolean immediately) {
        if (immediately) {
            applyState(view);
        } else {
            // translationYBy is relative: with height 100, a hidden view resting at translationY
            // 100 slides by -100 to 0, and hiding from 0 moves it by +100.
            view.animate().translationYBy(this.shown ? -view.getHeight() : view.getHeight()).setInterpolator(Interpolators.STANDARD).setDuration(this.shown ? 250L : 167L).setListener(new VisibilityAnimatorListener(this, view)).start();
        }
    }

    final void applyState(View view) {
        view.setVisibility(this.shown ? 0 : 8);
        // A hidden view rests one height below its place, the starting point the show animation
        // expects.
        view.setTranslationY(this.shown ? 0.0f : view.getHeight());
    }
}
