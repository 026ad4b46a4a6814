/*
 * Animator listener that writes one fixed alpha onto one view when the animation ends, so the view
 * keeps the target value afterwards. AlphaFadeStrategy creates a new one for each animation it
 * starts.
 */
package com.google.android.libraries.navigation.internal.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class AlphaResetListener extends AnimatorListenerAdapter {
   private final float alpha;
   private final View view;

   AlphaResetListener(View view, float alpha) {
      this.view = view;
      this.alpha = alpha;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      this.view.setAlpha(this.alpha);
   }

   @Override
   public final void onAnimationStart(Animator animator) {
   }
}
