/*
 * Clears the owner's animator reference when its animation ends or is cancelled, so isRunning
 * returns false and later update frames are ignored.
 */
package com.google.android.libraries.navigation.internal.bk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class TimedAnimatorListener extends AnimatorListenerAdapter {
  private final TimedAnimator owner;

  TimedAnimatorListener(TimedAnimator owner) {
    this.owner = owner;
  }

  @Override
  public final void onAnimationCancel(Animator animation) {
    TimedAnimator.clearAnimator(owner, null);
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    TimedAnimator.clearAnimator(owner, null);
  }
}
