package com.google.android.libraries.navigation.internal.eta.display;

import android.animation.Animator;

final class DelayedHideListener implements Animator.AnimatorListener {
  /** The animator whose callback this listener notifies. */
  private final SlideAnimator controller;

  DelayedHideListener(SlideAnimator controller) {
    this.controller = controller;
  }

  @Override
  public void onAnimationStart(Animator animation) {}

  @Override
  public void onAnimationEnd(Animator animation) {
    // The callback is posted on the handler after hideDelay milliseconds (600 by default) instead
    // of being called directly, so onShow runs on that handler's looper once the delay has passed.
    controller.handler.postDelayed(() -> controller.callback.onShow(), controller.hideDelay);
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    // On cancel onShow is called at once with no delay, so the callback is still notified even
    // when the sequence does not finish.
    controller.callback.onShow();
  }

  @Override
  public void onAnimationRepeat(Animator animation) {}
}
