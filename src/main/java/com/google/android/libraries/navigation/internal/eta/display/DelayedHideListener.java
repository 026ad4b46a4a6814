package com.google.android.libraries.navigation.internal.eta.display;

import android.animation.Animator;

final class DelayedHideListener implements Animator.AnimatorListener {
  /** The animator whose callback this listener notifies. */
  private final SlideAnimator controller;

  /** Whether the current run was cancelled, so the following end callback is skipped. */
  private boolean canceled;

  DelayedHideListener(SlideAnimator controller) {
    this.controller = controller;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    canceled = false;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // The callback is posted on the handler after hideDelay milliseconds (600 by default) instead
    // of being called directly, so onShow runs on that handler's looper once the delay has passed.
    if (canceled) {
      return;
    }
    controller.handler.postDelayed(() -> controller.callback.onShow(), controller.hideDelay);
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    // On cancel onShow is called at once with no delay, so the callback is still notified even
    // when the sequence does not finish.
    canceled = true;
    controller.callback.onShow();
  }

  @Override
  public void onAnimationRepeat(Animator animation) {}
}
