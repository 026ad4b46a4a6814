package com.google.android.libraries.navigation.internal.eta.display;

import android.animation.Animator;
import android.view.View;

/**
 * Animator listener for the slide-out animation. Hides the old visible child and exposes the other
 * view.
 */
final class ViewSwapListener implements Animator.AnimatorListener {

  /** The animator whose callback this listener notifies. */
  private final SlideAnimator controller;

  /** The view that's being left. */
  private final View hiddenView;

  /** The view that's being entered. */
  private final View shownView;

  ViewSwapListener(SlideAnimator controller, View hiddenView, View shownView) {
    this.controller = controller;
    this.hiddenView = hiddenView;
    this.shownView = shownView;
  }

  @Override
  public void onAnimationStart(Animator animation) {}

  @Override
  public void onAnimationEnd(Animator unused) {
    // Hide previous.
    controller.callback.onHide();
    // Runs after onHide, so the callback sees the views before the swap.
    hiddenView.setVisibility(View.GONE);
    // Not called on cancel, so a cancelled slide-out leaves the original child visible.
    shownView.setVisibility(View.VISIBLE);
  }

  @Override
  public void onAnimationCancel(Animator unused) {}

  @Override
  public void onAnimationRepeat(Animator unused) {}
}
