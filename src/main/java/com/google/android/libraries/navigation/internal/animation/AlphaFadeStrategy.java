/*
 * Fades a view's alpha whenever the listener is called: a visible-flagged instance waits 2000 ms
 * and then fades to 0.5 over 167 ms, while the other fades to 1.0 at once over 250 ms. An
 * AlphaResetListener sets the target alpha on the view when the animation ends.
 */
package com.google.android.libraries.navigation.internal.animation;

import android.view.View;

import com.google.android.libraries.navigation.internal.binding.ViewProperty.ViewStateListener;
import com.google.android.libraries.navigation.internal.interpolation.Interpolators;

final class AlphaFadeStrategy implements ViewStateListener {
   private final boolean visible;

   AlphaFadeStrategy(boolean visible) {
      this.visible = visible;
   }

   @Override
   public final void onStateChanged(View view, boolean state) {
      float alpha = 1.0F;
      if (this.visible) {
         alpha = 0.5F;
      }

      int duration = this.visible ? 167 : 250;
      int delay = this.visible ? 2000 : 0;
      // animate() returns the view's own ViewPropertyAnimator, so setListener here replaces any
      // listener left by an earlier call on the same view.
      view.animate()
         .alpha(alpha)
         .setInterpolator(Interpolators.STANDARD)
         .setDuration(duration)
         .setStartDelay(delay)
         .setListener(new AlphaResetListener(view, alpha))
         .start();
   }
}
