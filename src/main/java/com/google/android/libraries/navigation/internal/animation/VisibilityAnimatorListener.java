/*
 * Animator listener paired with a SlideAnimator. It acts only while FabLayouts.hasAttachedTag
 * still finds a bound model for the view. It makes the view visible when the animation starts and
 * passes the view to the SlideAnimator's applyState when it ends.
 */
package com.google.android.libraries.navigation.internal.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
   private final SlideAnimator visibilityStrategy;
   private final View view;

   VisibilityAnimatorListener(SlideAnimator visibilityStrategy, View view) {
      this.visibilityStrategy = visibilityStrategy;
      this.view = view;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      if (FabLayouts.hasAttachedTag(this.view)) {
         this.visibilityStrategy.applyState(this.view);
      }
   }

   @Override
   public final void onAnimationStart(Animator animator) {
      if (FabLayouts.hasAttachedTag(this.view)) {
         // 0 is View.VISIBLE, so the view is shown before the animation's first frame.
         this.view.setVisibility(0);
      }
   }
}
