/*
 * Copies the animator's current integer value, from 0 to 1000, into the owner on every frame and
 * invalidates bindings on the owner.
 */
package com.google.android.libraries.navigation.internal.bk;

import android.animation.ValueAnimator;

import com.google.android.libraries.navigation.internal.binding.ViewBinder4;

final class TimedAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  private final TimedAnimator owner;

  TimedAnimatorUpdateListener(TimedAnimator owner) {
    this.owner = owner;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    // Skips frames that arrive after the owner's animator reference has been cleared.
    if (TimedAnimator.getAnimator(owner) != null) {
      TimedAnimator.setCurrentValue(
          owner, (Integer) TimedAnimator.getAnimator(owner).getAnimatedValue());
      ViewBinder4.invalidate(owner);
    }
  }
}
