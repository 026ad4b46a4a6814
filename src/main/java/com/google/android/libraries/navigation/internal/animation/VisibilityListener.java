/*
 * Listens to a FadeScaleAnimator's view animation and, when a FabLayouts check on the view passes,
 * makes the view visible as the animation starts and applies the animator's full target state as
 * it ends.
 */
package com.google.android.libraries.navigation.internal.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class VisibilityListener extends AnimatorListenerAdapter {
    private final View view;
    private final FadeScaleAnimator owner;

    VisibilityListener(FadeScaleAnimator fadeScaleAnimator, View view) {
        this.owner = fadeScaleAnimator;
        this.view = view;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        if (FabLayouts.access$13800(this.view)) {
            // applyState sets the final visibility, so a hidden target ends as GONE rather than
            // only faded and scaled.
            this.owner.applyState(this.view);
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        if (FabLayouts.access$13800(this.view)) {
            // Made visible at the start so a view that was GONE can be seen while it fades or
            // scales in.
            this.view.setVisibility(0);
        }
    }
}
